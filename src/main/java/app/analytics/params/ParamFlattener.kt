/*
 * Recursively walks nested maps and writes each leaf into one flat ParamKey map whose keys join
 * the path in brackets, so {a:{b:{c:"x"}}} gives a[b][c] = "x".
 */
package app.analytics.params

import app.params.ParamKey

private fun flattenInto(map: Map<String, Any?>, prefix: String, result: MutableMap<ParamKey, String?>) {
    for((key, value) in map.entries){
        // Only null, String and nested Map values produce entries; numbers, lists and other types
        // fall through and are dropped.
        when(value){
            null -> result[ParamKey.create(joinKey(prefix, key))] = null
            is String -> result[ParamKey.create(joinKey(prefix, key))] = value
            is Map<*,*> -> flattenInto(value as Map<String, Any?>, joinKey(prefix, key), result)
        }
    }
}

private fun joinKey(prefix: String, key:String) = when(prefix.isEmpty()){
    true -> key
    false -> "$prefix[$key]"
}

/**
 * Flattens the param map hierarchy into bracket-notation keys
 */
fun flatten(paramMap: Map<String, Any?>):  Map<ParamKey, String?> =
    mutableMapOf<ParamKey, String?>().also { flattenInto(paramMap, "", it) }
