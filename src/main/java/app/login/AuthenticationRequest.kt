package app.login

/**
 * The account asks for a code: the e-mail typed, the token of the attempt and the end of the
 * phone number the code goes to.
 */
data class AuthenticationRequest(
    val email: String,
    val authenticationToken: String,
    val phoneNumber: String
)
