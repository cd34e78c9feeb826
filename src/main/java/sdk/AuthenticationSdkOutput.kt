/*
 * Holds the authentication result fields. toJson writes them into a JSONObject together with
 * version and device inherited from SdkOutput.
 */
package sdk

import org.json.JSONObject

/**
 * Object for SDK used for return variables for Authentication
 */
data class AuthenticationSdkOutput (
    val credentialId: String,
    val assertionObject: String,
    val clientData: String,
    val signature: String,
    val pspReference: String?,
    val rpId: String
) : SdkOutput() {

    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("version", version)
        jsonObject.put("device", device)
        jsonObject.putOpt("assertionObject", assertionObject)
        jsonObject.putOpt("credentialId", credentialId)
        jsonObject.putOpt("clientData", clientData)
        jsonObject.putOpt("signature", signature)
        // pspReference is the only nullable field; putOpt skips a null value, so the key is left
        // out of the JSON rather than written as null.
        jsonObject.putOpt("pspReference", pspReference)
        jsonObject.put("rpId", rpId)
        return jsonObject
    }
}
