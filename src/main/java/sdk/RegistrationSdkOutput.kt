/*
 * Holds the registration result. toJson writes it into a JSONObject with version and device from
 * SdkOutput; the three own fields are non-null, so each of their keys is written.
 */
package sdk

import org.json.JSONObject

/**
 * Object for SDK used for return variables for Registration
 */
data class RegistrationSdkOutput(
    val attestationObject: String,
    val clientData: String,
    val rpId: String
): SdkOutput( ) {
    fun toJson(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("version", version)
        jsonObject.put("device", device)
        jsonObject.putOpt("attestationObject", attestationObject)
        jsonObject.putOpt("clientData", clientData)
        jsonObject.put("rpId", rpId)
        return jsonObject
    }
}
