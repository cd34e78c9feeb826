package sdk

/**
 * Object for SDK used for input parameters
 */
data class SdkInputObject(
    val challenge: String,
    val rpId: String,
    val registeredCredentials: List<Credential>?,
    val pspReference: String?
)
