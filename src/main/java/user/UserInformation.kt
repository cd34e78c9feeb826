/*
 * Carries a user's id, email and company id across Parcel boundaries, so writeToParcel and CREATOR
 * must keep the same field order.
 */
package user

import android.os.Parcel
import android.os.Parcelable

data class UserInformation(val id: String?, val email: String?, val companyId: String?): Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<UserInformation> = object : Parcelable.Creator<UserInformation> {
            // Reads in the order writeToParcel writes: id, email, then companyId. Any of them may
            // be null.
            override fun createFromParcel(parcel: Parcel): UserInformation =
                    UserInformation(parcel.readString(), parcel.readString(),parcel.readString())
            override fun newArray(size: Int): Array<UserInformation?> =  arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(email)
        out.writeString(companyId)
    }
}
