/*
 * Holds a start date, end date and text as a Parcelable, writing both Joda DateTime values through
 * Java serialization and the content as a string, then reading them back in the same order.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime

data class Experience(val startDate: DateTime,val endDate: DateTime,val content: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(content)
    }
    class Creator: Parcelable.Creator<Experience> {
        override fun createFromParcel(parcel: Parcel): Experience {
            val _sd = parcel.readSerializable() as DateTime
            val _ed = parcel.readSerializable() as DateTime
            // The !! throws if the parcel held a null string at this position, so content is
            // required.
            val _c = parcel.readString()!!
            return Experience(_sd,_ed,_c)
        }
        override fun newArray(size: Int): Array<Experience?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Experience> = Experience.Creator()
    }
}
