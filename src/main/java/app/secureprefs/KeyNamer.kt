package app.secureprefs

/**
 * Derives the storage key of a preference from its name and its relation.
 */
interface KeyNamer {
    fun resolveKey(key: String, relation: KeyRelation): String

    fun buildKey(key: String, relation: KeyRelation): String = resolveKey(key, relation)
}
