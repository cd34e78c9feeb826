/*
 * Carries the employee, card and token strings needed to fetch an ephemeral key through a Parcel,
 * and starts that fetch when a callback is registered. writeToParcel and Creator.createFromParcel
 * must use the same field order.
 */
package ephemeralkey

import android.os.Parcel
import android.os.Parcelable
import app.link.callback.CallbackRegistrar
import app.link.callback.StatusCallback
import com.garveno.backendlibrary.manager.BackendManager

class EphemeralKeyParcelable(
                             private val employeeId: String, private val cardId: String,
                             private val ephemeralToken: String)
    : CallbackRegistrar, Parcelable {

    override fun describeContents(): Int = 0

    override fun registerCallback(tag: String, statusCallback: StatusCallback) {
        // Each call starts a new fetch through the BackendManager singleton, and
        // EphemeralKeyParcelCallback reports its result to statusCallback.
        BackendManager.getInstance().cardUserManager.fetchEphemeralKey(employeeId, cardId, ephemeralToken)
                .subscribe(EphemeralKeyParcelCallback(statusCallback))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(employeeId)
        dest.writeString(cardId)
        dest.writeString(ephemeralToken)
    }

    class Creator : Parcelable.Creator<EphemeralKeyParcelable> {
        override fun createFromParcel(source: Parcel) =
                EphemeralKeyParcelable(source.readString()!!, source.readString()!!, source.readString()!!)
        override fun newArray(size: Int): Array<EphemeralKeyParcelable?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EphemeralKeyParcelable> = Creator()
    }
}
