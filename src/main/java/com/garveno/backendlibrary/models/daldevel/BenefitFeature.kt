/*
 * Parcels a feature entry made of an optional enum name, an optional flag and an optional
 * polymorphic parameter object, in a fixed field order.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

data class BenefitFeature(
    val feature: BenefitFeatureName?,
    val enabled: Boolean?,
    val parameters: BenefitFeatureParameter?
) : Parcelable {
    /**
     * For enabled, null is read back from a single 0. A present value is read from a 1 followed by
     * 1 for true or 0 for false.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else BenefitFeatureName.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readParcelable(BenefitFeature::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (feature == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(feature.name)
        }
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // writeParcelable records the runtime class along with the data. The constructor's
        // readParcelable uses this class's loader to find the concrete BenefitFeatureParameter
        // subclass, and it also restores null.
        parcel.writeParcelable(parameters, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BenefitFeature> {
        override fun createFromParcel(parcel: Parcel) = BenefitFeature(parcel)

        override fun newArray(size: Int): Array<BenefitFeature?> = arrayOfNulls(size)
    }
}
