/*
 * Flattens a teacher search filter into an Android Parcel and rebuilds it, so the filter can
 * travel inside a Bundle or Intent. writeToParcel emits each field in declaration order, and the
 * Parcel constructor, reached through CREATOR, consumes them in that same order. The two sequences
 * must stay aligned field by field, or every later read is shifted and misparsed. Nullable fields
 * are preceded by an int presence flag and lists by their size. Enums travel as their name, and
 * nested inputs delegate to their own parcel code.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.LessonType

/**
 * Adding, removing or reordering a property requires matching changes at the same position in both
 * the Parcel constructor and writeToParcel.
 */
data class TeacherSearchInput(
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
    val withGrades: Boolean?,
    val prices: PricesInput?,
    val lessonType: LessonType?,
    val webcam: Boolean?
) : Parcelable {

    /**
     * Arguments are evaluated left to right, so each expression takes the next values off the
     * parcel. A flag of 0 yields null, and any other value means the payload follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else GenderInput.valueOf(parcel.readString()!!),
        ArrayList<AvailabilityInput>().apply {
            // The size prefix written by writeToParcel says how many availability entries to read.
            // A size of 0 gives an empty list, not null.
            val size = parcel.readInt()
            repeat(size) { add(AvailabilityInput.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<BadgeInput>().apply {
            val size = parcel.readInt()
            // Badges are restored by enum name, so a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            repeat(size) { add(BadgeInput.valueOf(parcel.readString()!!)) }
        },
        if (parcel.readInt() == 0) null else AgeRangeInput.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        ArrayList<Int>().apply {
            // For othersTongue [3, 7] the parcel holds 2, 3, 7, and this loop reads 3 and 7 back
            // in that order.
            val size = parcel.readInt()
            repeat(size) { add(parcel.readInt()) }
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else ExperienceAmount.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PricesInput.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LessonType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Returning 0 declares that the flattened data contains no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field costs a single 0. A present one writes 1 followed by its value, so distance
        // 15 becomes 1, 15.
        if (address == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        if (distance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(distance)
        }
        // Booleans take two ints so that false (1, 0) stays distinct from null (0).
        if (photo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (photo) 1 else 0)
        }
        if (gender == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum constant's name is written, matching the valueOf lookup in the constructor,
            // so renaming a constant changes what is stored.
            parcel.writeString(gender.name)
        }
        // Lists are non-null, so they get a size count instead of a presence flag.
        parcel.writeInt(adAvailability.size)
        adAvailability.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(badges.size)
        badges.forEach { parcel.writeString(it.name) }
        if (ageRange == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            ageRange.writeToParcel(parcel, flags)
        }
        if (studyLevel == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(studyLevel)
        }
        if (motherTongue == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(motherTongue)
        }
        parcel.writeInt(othersTongue.size)
        othersTongue.forEach { parcel.writeInt(it) }
        if (driverLicense == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (driverLicense) 1 else 0)
        }
        if (motorized == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (motorized) 1 else 0)
        }
        if (smoker == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (smoker) 1 else 0)
        }
        if (afps == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (afps) 1 else 0)
        }
        if (verified == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        }
        // Like gender, experienceYears is written as a flag followed by its constant name, and the
        // constructor rebuilds it with ExperienceAmount.valueOf.
        if (experienceYears == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(experienceYears.name)
        }
        if (aE == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (aE) 1 else 0)
        }
        if (aEAvailability == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (aEAvailability) 1 else 0)
        }
        if (averageGrade == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(averageGrade)
        }
        if (withGrades == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (withGrades) 1 else 0)
        }
        // Nested inputs write themselves in place after the flag. The constructor reads them back
        // at the same point with the matching CREATOR.
        if (prices == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            prices.writeToParcel(parcel, flags)
        }
        if (lessonType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(lessonType.name)
        }
        // This last field written must remain the last one the constructor reads.
        if (webcam == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (webcam) 1 else 0)
        }
    }

    /**
     * Android's Parcelable contract needs a static field named CREATOR. createFromParcel only
     * forwards to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TeacherSearchInput> {
        override fun createFromParcel(parcel: Parcel): TeacherSearchInput {
            return TeacherSearchInput(parcel)
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<TeacherSearchInput?> {
            return arrayOfNulls(size)
        }
    }

}
