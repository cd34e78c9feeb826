package authentication

/**
 * Implemented by the activity that hosts the login screens: routes the signed-in user to the
 * first screen of the app.
 */
interface AuthenticationContract {
    fun checkAuthentication()
}
