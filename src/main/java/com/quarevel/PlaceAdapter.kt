/*
 * Holds a PlaceType, an optional PlaceSubType that may be null, and a clazz string.
 */
package com.quarevel

class PlaceAdapter(val type: PlaceType, val subType: PlaceSubType?, val clazz: String)
