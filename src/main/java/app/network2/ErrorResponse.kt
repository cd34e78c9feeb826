/*
 * Gson model for an error body; each field stays null when its JSON key is missing.
 */
package app.network2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ErrorResponse {
    @SerializedName("message")
    @Expose
    open var mMessage: String? = null

    @SerializedName("status")
    @Expose
    open var mStatus: String? = null
}
