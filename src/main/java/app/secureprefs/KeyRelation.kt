package app.secureprefs

/**
 * What a stored preference belongs to: nothing (NONE), the session (cleared at logout) or the
 * e-mail of the signed-in user (USER_EMAIL_ONLY).
 */
enum class KeyRelation {
    NONE,
    SESSION,
    USER_EMAIL_ONLY
}
