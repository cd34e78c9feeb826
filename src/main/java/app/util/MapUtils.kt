/*
 * Copies the map without its null-valued entries, keeping the remaining ones in their order.
 */
package app.util

fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> = buildMap {
    for ((key, value) in this@filterNotNullValues) {
        if (value != null) {
            put(key, value)
        }
    }
}
