/*
 * Holds app-wide settings lists and carries them across Android Parcels. writeToParcel writes the
 * versions as a string list, then each model list as a count followed by each element's own parcel
 * record, then the two enum lists as a count followed by constant names. CREATOR.createFromParcel
 * reads the fields back in exactly that order, so any change to one side needs the same change on
 * the other.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdServiceType
import com.garveno.backendlibrary.models.enums.ParentAdType
import com.garveno.backendlibrary.models.enums.Service

data class Settings(
    val versions: List<String>,
    val adSkills: List<AdSkill>,
    val locales: List<Locale>,
    val studyLevels: List<StudyLevel>,
    val languages: List<Language>,
    val nationalities: List<Nationality>,
    val phoneFormats: List<PhoneFormat>,
    val socialSupportPhoneNumbers: List<SocialSupportPhoneNumber>,
    val enabledBookingService: List<Service>,
    val enabledParentAdTypes: List<ParentAdType>
) : Parcelable {
    /**
     * Keeps the skills whose type equals adType, in their original order; the result is empty when
     * none match.
     */
    fun getAdSkillsForAdType(adType: AdServiceType): List<AdSkill> {
        return adSkills.filter { it.type == adType }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(versions)

        // Each element writes itself with no length marker, so the count written first tells the
        // reader how many element records follow.
        dest.writeInt(adSkills.size)
        adSkills.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(locales.size)
        locales.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(studyLevels.size)
        studyLevels.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(languages.size)
        languages.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(nationalities.size)
        nationalities.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(phoneFormats.size)
        phoneFormats.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(socialSupportPhoneNumbers.size)
        socialSupportPhoneNumbers.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(enabledBookingService.size)
        // Enums travel as their constant names; the reader turns them back with valueOf, which
        // throws IllegalArgumentException for a name that is not a constant.
        enabledBookingService.forEach { dest.writeString(it.name) }

        dest.writeInt(enabledParentAdTypes.size)
        enabledParentAdTypes.forEach { dest.writeString(it.name) }
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelable needs the creator to be reachable under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(src: Parcel): Settings {
            // The !! throws NullPointerException if a null list was written; an empty list reads
            // back as empty.
            val versions = src.createStringArrayList()!!

            val adSkillsSize = src.readInt()
            // With a count of 2, the element creator runs twice and consumes two consecutive
            // records, leaving the parcel positioned at the locales count.
            val adSkills = (0 until adSkillsSize).map { AdSkill.CREATOR.createFromParcel(src) }

            val localesSize = src.readInt()
            val locales = (0 until localesSize).map { Locale.CREATOR.createFromParcel(src) }

            val studyLevelsSize = src.readInt()
            val studyLevels = (0 until studyLevelsSize).map { StudyLevel.CREATOR.createFromParcel(src) }

            val languagesSize = src.readInt()
            val languages = (0 until languagesSize).map { Language.CREATOR.createFromParcel(src) }

            val nationalitiesSize = src.readInt()
            val nationalities = (0 until nationalitiesSize).map { Nationality.CREATOR.createFromParcel(src) }

            val phoneFormatsSize = src.readInt()
            val phoneFormats = (0 until phoneFormatsSize).map { PhoneFormat.CREATOR.createFromParcel(src) }

            val socialSupportPhoneNumbersSize = src.readInt()
            val socialSupportPhoneNumbers = (0 until socialSupportPhoneNumbersSize).map {
                SocialSupportPhoneNumber.CREATOR.createFromParcel(
                    src
                )
            }

            val enabledBookingServiceSize = src.readInt()
            // readString must not return null here, so a missing name fails with
            // NullPointerException before valueOf runs.
            val enabledBookingService =
                (0 until enabledBookingServiceSize).map { Service.valueOf(src.readString()!!) }

            val enabledParentAdTypesSize = src.readInt()
            val enabledParentAdTypes =
                (0 until enabledParentAdTypesSize).map { ParentAdType.valueOf(src.readString()!!) }

            return Settings(
                versions,
                adSkills,
                locales,
                studyLevels,
                languages,
                nationalities,
                phoneFormats,
                socialSupportPhoneNumbers,
                enabledBookingService,
                enabledParentAdTypes
            )
        }

        /**
         * Returns an array of the given size holding only nulls.
         */
        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls<Settings?>(size)
        }
    }
}
