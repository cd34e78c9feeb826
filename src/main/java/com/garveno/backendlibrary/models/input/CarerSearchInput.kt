/*
 * Carries carer search filters and flattens them into an Android Parcel and back. writeToParcel
 * emits all 22 properties in declaration order. The CREATOR companion rebuilds the object by
 * reading them back in that same order, as positional constructor arguments. Nested objects use
 * their own writeToParcel and CREATOR, enums travel as constant names, and booleans as 1 or 0. The
 * parcel stores no field names, so any change to the order or encoding on one side must be
 * mirrored on the other.
 */
package com.garveno.backendlibrary.models.input

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.enums.CarerSpecialAvailability
import com.garveno.backendlibrary.models.enums.ElderlycareCategory
import com.garveno.backendlibrary.models.enums.ExperienceAmount

/**
 * The non-null lists adAvailability, badges and othersTongue are always present. The nullable
 * lists keep null apart from empty, so a null categories and an empty categories come back as
 * different values.
 */
data class CarerSearchInput(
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
    val categories: List<ElderlycareCategory>?,
    val specialAvailability: List<CarerSpecialAvailability>?,
    val homeServices: List<Int>?
) : Parcelable {
    /**
     * Returns a zero bitmask, which declares no special object kinds such as file descriptors.
     */
    override fun describeContents(): Int = 0

    // Nullable fields are written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (address != null) {
            parcel.writeInt(1)
            // Address writes its own fields inline right after the flag, so on read the same
            // parcel position must go to Address.CREATOR.
            address.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (distance != null) {
            parcel.writeInt(1)
            // Example: distance = 25 appends the ints 1 then 25. A null distance appends only 0,
            // so the next field starts one int earlier.
            parcel.writeInt(distance)
        } else {
            parcel.writeInt(0)
        }
        if (photo != null) {
            parcel.writeInt(1)
            // The reader decodes with != 0, so photo = false writes 1 then 0 and reads back as
            // false, not null.
            parcel.writeInt(if (photo) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (gender != null) {
            parcel.writeInt(1)
            // Only the constant name is stored, so reading needs GenderInput to still have a
            // constant with exactly that name.
            parcel.writeString(gender.name)
        } else {
            parcel.writeInt(0)
        }
        // Non-null lists skip the presence flag and write the count first, so an empty list writes
        // just 0.
        parcel.writeInt(adAvailability.size)
        adAvailability.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(badges.size)
        // Each badge is one string, its constant name, which BadgeInput.valueOf turns back into
        // the constant on read.
        badges.forEach { parcel.writeString(it.name) }
        if (ageRange != null) {
            parcel.writeInt(1)
            ageRange.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        if (studyLevel != null) {
            parcel.writeInt(1)
            parcel.writeInt(studyLevel)
        } else {
            parcel.writeInt(0)
        }
        if (motherTongue != null) {
            parcel.writeInt(1)
            parcel.writeInt(motherTongue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(othersTongue.size)
        // Example: othersTongue = [3, 7] writes 2, 3, 7.
        othersTongue.forEach { parcel.writeInt(it) }
        if (driverLicense != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (driverLicense) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (motorized != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (motorized) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (smoker != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (smoker) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (afps != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (afps) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (verified != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (experienceYears != null) {
            parcel.writeInt(1)
            // Like gender, this enum is stored by name rather than ordinal.
            parcel.writeString(experienceYears.name)
        } else {
            parcel.writeInt(0)
        }
        if (aE != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (aE) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (aEAvailability != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (aEAvailability) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (averageGrade != null) {
            parcel.writeInt(1)
            parcel.writeInt(averageGrade)
        } else {
            parcel.writeInt(0)
        }
        if (categories != null) {
            parcel.writeInt(1)
            // Nullable lists write the flag, then the count, then the elements. Two categories
            // write 1, 2 and both names, an empty list writes 1, 0, and null writes only 0.
            parcel.writeInt(categories.size)
            categories.forEach { cate ->
                parcel.writeString(cate.name)
            }
        } else {
            parcel.writeInt(0)
        }
        if (specialAvailability != null) {
            parcel.writeInt(1)
            parcel.writeInt(specialAvailability.size)
            specialAvailability.forEach { cate ->
                parcel.writeString(cate.name)
            }
        } else {
            parcel.writeInt(0)
        }
        if (homeServices != null) {
            parcel.writeInt(1)
            parcel.writeInt(homeServices.size)
            homeServices.forEach { cate ->
                parcel.writeInt(cate)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Naming the companion object CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<CarerSearchInput> {
        /**
         * Kotlin evaluates arguments left to right, and that keeps each read lined up with the
         * write order. Each readInt() == 0 check consumes the presence flag before its else branch
         * reads the payload.
         */
        override fun createFromParcel(parcel: Parcel): CarerSearchInput =
            CarerSearchInput(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Address.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // readString()!! throws NullPointerException if the read string is null, and
                    // valueOf throws IllegalArgumentException for a name that is not a GenderInput
                    // constant. A misaligned parcel therefore fails here instead of yielding a
                    // default.
                    GenderInput.valueOf(parcel.readString()!!)
                },
                MutableList(parcel.readInt()) {
                    AvailabilityInput.CREATOR.createFromParcel(parcel)
                },
                MutableList(parcel.readInt()) {
                    BadgeInput.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    AgeRangeInput.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                MutableList(parcel.readInt()) {
                    // These elements are plain ints with no per-element flag, which matches the
                    // write loop.
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The same name-based decoding as gender applies, with the same exceptions on
                    // a missing or unknown name.
                    ExperienceAmount.valueOf(parcel.readString()!!)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The count is read only after a nonzero flag, mirroring the write side, where
                    // a null list writes no count.
                    MutableList(parcel.readInt()) {
                        ElderlycareCategory.valueOf(parcel.readString()!!)
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MutableList(parcel.readInt()) {
                        CarerSpecialAvailability.valueOf(parcel.readString()!!)
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    MutableList(parcel.readInt()) {
                        // This is the last value written, so after it the parcel position sits
                        // just past this object's data.
                        parcel.readInt()
                    }
                }
            )

        /**
         * Parcel calls this when reading typed arrays of this class; it returns an array of the
         * requested size filled with nulls for the caller to populate.
         */
        override fun newArray(size: Int): Array<CarerSearchInput?> =
            arrayOfNulls(size)
    }
}
