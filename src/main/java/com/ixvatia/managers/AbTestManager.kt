/*
 * Keeps the tracker's A/B test groups in step with tests from three sources: a bridge JSON "test"
 * map, a config "ab" list and BI user properties under "fs_ab". Each source is parsed into a
 * test-id to group map, and updateTests compares that map with the tracker's current fs_ab map and
 * sends only what changed. Keys sent to the tracker get the companion prefix. Any parse failure
 * leaves an empty map, so nothing is sent.
 */
package com.ixvatia.managers

import cloud.itpub.api.PNDTracker
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class AbTestManager {

    companion object {
        private var instance: AbTestManager? = null
        /**
         * Prepended to every test key passed to assignUserAB and presetUserAB.
         */
        var prefix = ""

        fun getInstance(): AbTestManager {
            if (instance == null) {
                instance = AbTestManager()
            }

            return instance!!
        }
    }

    /**
     * Gson fills these by field name, so elements of "ab" must use the keys test_id and group_id.
     */
    data class AbTest(val test_id: String, val group_id: String)

    fun updateTestsByBridge(obj: JSONObject?) {
        try {
            val tests = HashMap<String, String>()

            obj?.let {
                if (obj.has("test")) {
                    try {
                        val type = object : TypeToken<HashMap<String, String>>() {

                        }.type
                        // The value is turned into text and parsed again. Anything that is not a
                        // string-to-string map throws, and the catch leaves tests empty.
                        val testsMap = Gson().fromJson<HashMap<String, String>>("${obj["test"]}", type)
                        testsMap.forEach {
                            tests[it.key] = it.value
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // This runs even when tests is empty. With no entries there are no differences, so
            // nothing is sent.
            updateTests(tests)
        } catch (e: Exception) {
        }
    }

    fun updateTestsByConfig(obj: JsonObject?) {
        updateTests(getConfigTests(obj))
    }

    fun updateTestsByBI(obj: JSONObject?) {
        updateTests(getBiTests(obj))
    }

    private fun getConfigTests(obj: JsonObject?): HashMap<String, String> {
        val tests = HashMap<String, String>()

        obj?.let {
            if (obj.has("ab")) {
                try {
                    val type = object : TypeToken<List<AbTest>>() {

                    }.type
                    val testsList = Gson().fromJson<List<AbTest>>("${obj["ab"]}", type)
                    testsList.forEach {
                        tests[it.test_id] = it.group_id
                    }
                } catch (e: Exception) {
                }
            }
        }

        return tests
    }

    /**
     * The default argument reads the tracker's current user properties. updateTests relies on this
     * to get the baseline it compares against.
     */
    private fun getBiTests(obj: JSONObject? = PNDTracker.getInstance().userProperties): HashMap<String, String> {
        val fsTests = HashMap<String, String>()

        obj?.let {
            if (obj.has("fs_ab")) {
                try {
                    val type = object : TypeToken<HashMap<String, String>>() {

                    }.type
                    val testsMap = Gson().fromJson<HashMap<String, String>>("${obj["fs_ab"]}", type)
                    testsMap.forEach {
                        fsTests[it.key] = it.value
                    }
                } catch (e: Exception) {
                }
            }
        }

        return fsTests
    }

    private fun updateTests(tests: Map<String, String>) {
        val fsTests = getBiTests()

        // On duplicate keys the right side wins, so incoming groups override the current ones.
        val resultTests = fsTests + tests // new or updated

        val differentTests = HashMap<String, String>()
        tests.forEach {
            // Example: current {a:1, b:2} and incoming {b:3} give {b:3}, one change. Incoming
            // {b:2} gives nothing.
            if (!(fsTests.contains(it.key) && fsTests.get(it.key) == it.value)) {
                differentTests[it.key] = it.value
            }
        }

        if (differentTests.size == 1) { // Если 1 разный - то assignUserAB
            val entry = differentTests.entries.firstOrNull()

            entry?.let { entry ->
                PNDTracker.getInstance().assignUserAB(String.format(Locale.ENGLISH, "%s%s", prefix, entry.key), entry.value)
            }
        }

        // The merged set is preset, so unchanged current tests are sent again too. Example:
        // current {a:1} and incoming {b:1, c:2} preset {a:1, b:1, c:2}.
        if (differentTests.size > 1) { // Если > 1 разного - presetUserAB
            replaceTests(resultTests)
        }

    }


    private fun replaceTests(tests: Map<String, String>?) {
        tests?.let {
            val props = JSONObject()
            tests.forEach {
                try {
                    // A JSONException on one key is printed and that key is skipped. The other
                    // keys are still sent.
                    props.put(String.format(Locale.ENGLISH, "%s%s", prefix, it.key), it.value)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            PNDTracker.getInstance().presetUserAB(props)
        }
    }

    /**
     * Properties are captured before logSignUp. Afterwards their fs_ab tests are compared with the
     * tracker's current ones, and any that differ are sent back.
     */
    fun logPndSignUpSavingTests(userId: String, userParams: JSONObject) {
        val preRegisterBiUserProperties = PNDTracker.getInstance().getUserProperties()
        PNDTracker.getInstance().logSignUp(userId, userParams)
        updateTestsByBI(preRegisterBiUserProperties) // update tests
    }


}
