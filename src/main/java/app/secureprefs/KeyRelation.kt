package app.secureprefs

/**
 * What a stored preference key belongs to. The order is the order in which a value stored under
 * another relation is looked up when it is moved.
 */
enum class KeyRelation {
    NONE,
    USER_EMAIL_ONLY,
    SESSION
}
