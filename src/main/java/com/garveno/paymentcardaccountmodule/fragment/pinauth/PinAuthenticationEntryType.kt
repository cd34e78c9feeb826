/*
 * Two entry types are sent through a Parcel as their constant name. createFromParcel throws if the
 * stored string is null or matches no constant.
 */
package com.garveno.paymentcardaccountmodule.fragment.pinauth

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public enum class PinAuthenticationEntryType : Parcelable {
  PIN,
  PAN,
  ;

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int): Unit {
    out.writeString(name)
  }

  public companion object CREATOR : Parcelable.Creator<PinAuthenticationEntryType> {
    /**
     * A renamed constant breaks the reading of parcels written under the old name.
     */
    public override fun createFromParcel(parcel: Parcel): PinAuthenticationEntryType =
        valueOf(parcel.readString()!!)

    public override fun newArray(size: Int): Array<PinAuthenticationEntryType?> =
        arrayOfNulls(size)
  }
}
