/*
 * Holds one shared list of stage entries given through initConfigStages, returns their titles in
 * list order and looks up a host by list index.
 */
package com.ixvatia.managers

class StageManager {

    companion object {
        val instance: StageManager by lazy { StageManager() }

    }

    data class Stage(val title: String, val host: String)

    private var configStages: ArrayList<Stage>? = null

    fun initConfigStages(stages: ArrayList<Stage>) {
        this.configStages = stages
    }

    fun getTitles(): Array<String> {
        val stages = configStages
        if (stages != null) {
            val titles = ArrayList<String>(stages.size)
            for ((index, _) in stages.withIndex()) {
                titles.add(stages[index].title)
            }
            return titles.toArray(arrayOf())
        } else {
            return arrayOf()
        }
    }

    /**
     * Returns "" when no list was set, while an index outside the list throws.
     */
    fun getHostById(id: Int): String {
        return configStages?.get(id)?.host ?: ""
    }

}
