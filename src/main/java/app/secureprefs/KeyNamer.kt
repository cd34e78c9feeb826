package app.secureprefs

/** Derives the stored key of a preference from its name and relation. */
interface KeyNamer {
    fun resolveKey(key: String, relation: KeyRelation): String
}
