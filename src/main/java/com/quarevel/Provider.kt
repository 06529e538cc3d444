/*
 * Holds one ad provider's settings and its list of place adapters, and turns that list into a
 * lookup from a placement key to each adapter's clazz string.
 */
package com.quarevel

class Provider(_provider: ProviderType, _mainPackage: String, _mediationAlias: String?, _adapters: List<PlaceAdapter>) {

    var provider: ProviderType = _provider
    var mainPackage: String = _mainPackage
    var mediationAlias: String? = _mediationAlias
    var mainVersion: String? = null
    var mediationAdapters: HashMap<String, String>? = null

    var adapters: List<PlaceAdapter> = getSupportedAdapters(_adapters)

    /**
     * Fullscreen and inline adapters are keyed by their subtype id, or by an empty key if they
     * have no subtype; an inline native adapter gets the fixed key native_banner; every other
     * adapter is keyed by its type id. When adapters share a key, the last one wins.
     */
    fun getTypesMap() : HashMap<String, String> {
        val map = HashMap<String, String>()

        adapters.forEach {
            var id: String = it.type.id
            if(it.type == PlaceType.TYPE_FULLSCREEN)
                id = it.subType?.id.orEmpty()
            if(it.type == PlaceType.TYPE_INLINE)
                when(it.subType) {
                    PlaceSubType.TYPE_NATIVE -> {
                        id = "native_banner"
                    }
                    else -> id = it.subType?.id.orEmpty()
                }

            map[id] = it.clazz
        }

        return map
    }

    private fun getSupportedAdapters(_types: List<PlaceAdapter>): List<PlaceAdapter> {
        return _types
    }

}
