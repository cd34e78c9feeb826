/*
 * Holds the signed-in account's profile, its optional company and its account flags, with helpers
 * for the display name and company checks. When parcelled, the strings are written first. The
 * nested company and flags are each preceded by a 0/1 presence marker, and createFromParcel reads
 * each marker before handing off to that type's CREATOR, so the field order in both methods must
 * match exactly.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class Me(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val currentCompany: MeCompany? = null,
    val flags: AccountFlags? = null
): Parcelable {

    /**
     * Joins the trimmed parts with one space and keeps any empty side. For example, firstName
     * "Ann" with a null lastName gives "Ann " with a trailing space.
     */
    fun formatFullName(): String {
        val first = firstName?.trim() ?: ""
        val last = lastName?.trim() ?: ""
        return "$first $last"
    }

    /**
     * The == true checks make a null company count as not a daldevel user.
     */
    fun isDaldevelUser(): Boolean {
        return currentCompany?.isDaldevel() == true || currentCompany?.isDaldevelCorp() == true
    }

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Me> = object :
            Parcelable.Creator<Me> {
            // Each readInt consumes a presence marker. When it is not 0, the nested CREATOR
            // immediately reads that object's fields, so markers and nested data interleave
            // exactly as written.
            override fun createFromParcel(source: Parcel): Me =
                    Me(
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            source.readString(),
                            if (source.readInt() == 0) null else MeCompany.CREATOR.createFromParcel(source),
                            if (source.readInt() == 0) null else AccountFlags.CREATOR.createFromParcel(source)
                    )

            override fun newArray(size: Int): Array<Me?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(email)
        writeString(phoneNumber)
        // Inside with(dest), this is the Parcel, not Me. The nested object writes itself right
        // after its marker.
        if (currentCompany == null) writeInt(0) else { writeInt(1); currentCompany.writeToParcel(this, flags) }
        // the parameter "flags" shadows the property of the same name
        val accountFlags = this@Me.flags
        if (accountFlags == null) writeInt(0) else { writeInt(1); accountFlags.writeToParcel(this, flags) }
    }
}
