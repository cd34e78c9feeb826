/*
 * Moves a set of housekeeper search filters between Android components as a Parcel, by writing
 * every field in declaration order and reading the fields back in that same order. writeToParcel
 * writes nullable fields as an int flag (0 for absent, 1 for present) followed by the value.
 * Booleans are written as 1/0 ints and enums as their name strings. Address, AgeRangeInput and
 * AvailabilityInput values write their own fields inline. The parcel constructor, reached through
 * CREATOR, must match this sequence exactly, because adding, removing or reordering a field on
 * only one side shifts every later read.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ExperienceAmount

/**
 * A null field means that filter is unset, and null survives the parcel round trip. Most list
 * fields cannot be null but may be empty. homeServices is the exception: it keeps null and empty
 * as different values.
 */
data class HousekeeperSearchInput(
    val address: Address?,
    val distance: Int?,
    val photo: Boolean?,
    val gender: GenderInput?,
    val adAvailability: List<AvailabilityInput>,
    val badges: List<BadgeInput>,
    val ageRange: AgeRangeInput?,
    val studyLevel: Int?,
    val motherTongue: Int?,
    val othersTongue: List<Int>,
    val driverLicense: Boolean?,
    val motorized: Boolean?,
    val smoker: Boolean?,
    val afps: Boolean?,
    val verified: Boolean?,
    val experienceYears: ExperienceAmount?,
    val aE: Boolean?,
    val aEAvailability: Boolean?,
    val averageGrade: Int?,
    val homeServices: List<Int>?,
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag; lists are preceded by their size.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else GenderInput.valueOf(parcel.readString()!!),
        List(parcel.readInt()) { AvailabilityInput.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { BadgeInput.valueOf(parcel.readString()!!) },
        if (parcel.readInt() == 0) null else AgeRangeInput.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        List(parcel.readInt()) { parcel.readInt() },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ExperienceAmount.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcel.readInt() }
    )

    /**
     * On read, only a flag of 0 means absent, and any other flag value counts as present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Right after reading the flag, the reader passes the same parcel to Address.CREATOR,
            // so the Address fields must come next with nothing in between.
            address.writeToParcel(parcel, flags)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        if (photo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader turns any nonzero int back into true.
            parcel.writeInt(if (photo) 1 else 0)
        }
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the name ties the parcel to the current constant names, and valueOf throws
            // IllegalArgumentException on a name it does not know.
            parcel.writeString(gender.name)
        }
        // This list has no presence flag. An empty list writes only a size of 0, and the reader
        // rebuilds it as an empty List.
        parcel.writeInt(adAvailability.size)
        for (availability in adAvailability) {
            availability.writeToParcel(parcel, flags)
        }
        parcel.writeInt(badges.size)
        for (b in badges) {
            // Badges are also written by name and read back with BadgeInput.valueOf.
            parcel.writeString(b.name)
        }
        if (ageRange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ageRange.writeToParcel(parcel, flags)
        }
        if (studyLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(studyLevel)
        }
        if (motherTongue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(motherTongue)
        }
        // For example, [3, 7] is written as 2, 3, 7.
        parcel.writeInt(othersTongue.size)
        for (n in othersTongue) {
            parcel.writeInt(n)
        }
        if (driverLicense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (driverLicense) 1 else 0)
        }
        if (motorized == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (motorized) 1 else 0)
        }
        if (smoker == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (smoker) 1 else 0)
        }
        if (afps == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (afps) 1 else 0)
        }
        if (verified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        }
        if (experienceYears == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(experienceYears.name)
        }
        if (aE == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (aE) 1 else 0)
        }
        if (aEAvailability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (aEAvailability) 1 else 0)
        }
        if (averageGrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(averageGrade)
        }
        // homeServices writes both a flag and a size so that null and empty stay different: null
        // writes 0, an empty list writes 1, 0, and [4] writes 1, 1, 4.
        if (homeServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeServices.size)
            for (n in homeServices) {
                parcel.writeInt(n)
            }
        }
    }

    /**
     * A mask of 0 declares that the flattened form holds no special objects, such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework reads the Creator from a member named CREATOR. createFromParcel only
     * forwards to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<HousekeeperSearchInput> {
        override fun createFromParcel(parcel: Parcel): HousekeeperSearchInput {
            return HousekeeperSearchInput(parcel)
        }

        /**
         * Every slot in the returned array starts as null.
         */
        override fun newArray(size: Int): Array<HousekeeperSearchInput?> {
            return arrayOfNulls(size)
        }
    }
}
