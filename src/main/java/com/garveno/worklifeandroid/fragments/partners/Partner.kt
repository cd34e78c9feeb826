/*
 * Holds one partner record and picks out the details to show, preferring the company-level fields
 * over the plain ones and choosing contact links by type and enabled flag. The instance is passed
 * through Android's Parcel as a flat stream that is written and read in one fixed order.
 * writeToParcel marks each nullable Int, Boolean or link list with a 0 (absent) or 1 (present)
 * before the value. createFromParcel reads that stream back field by field, so both methods must
 * change together.
 */
package com.garveno.worklifeandroid.fragments.partners

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Partner(
    val id: String,
    val enabled: Boolean?,
    val name: String?,
    val description: String?,
    val shortDescription: String?,
    val type: Int?,
    val companyType: Int?,
    val companyDescription: String?,
    val logo: String?,
    val image: String?,
    val tags: List<String>?,
    val links: List<PartnerLink?>?,
    val companyLinks: List<PartnerLink?>?,
    val usageDaldevelCard: Boolean?
) : Parcelable {
    /**
     * Falls back to type only when companyType is null, so a company value of 0 still wins.
     */
    val bestType: Int?
        get() = companyType ?: type
    val bestDescription: String?
        get() = companyDescription ?: description
    /**
     * When companyLinks is set, even as an empty list, the plain links are ignored.
     */
    val bestLinks: List<PartnerLink?>?
        get() = companyLinks ?: links
    /**
     * Takes the first enabled deeplink whose platform is "any" or "android" and whose content is
     * non-empty. If bestLinks is null or nothing matches, the result is null.
     */
    val bestDeeplink: String?
        get() = bestLinks?.firstOrNull { it?.enabled == true && it.type == "deeplink" && (it.platform == "any" || it.platform == "android") && !it.content.isNullOrEmpty() }?.content
    val bestLink: String?
        get() = bestLinks?.firstOrNull { it?.enabled == true && it.type == "link" && !it.content.isNullOrEmpty() }?.content
    val bestPhoneNumber: String?
        get() = bestLinks?.firstOrNull { it?.enabled == true && it.type == "phone" && !it.content.isNullOrEmpty() }?.content
    val bestEmail: String?
        get() = bestLinks?.firstOrNull { it?.enabled == true && it.type == "email" && !it.content.isNullOrEmpty() }?.content
    /**
     * filterNotNull only narrows the element type, because the filter already drops null entries.
     * Returns an empty list, never null.
     */
    val coupons: List<PartnerLink>
        get() = bestLinks?.filter { it?.enabled == true && it.type == "coupon" && !it.content.isNullOrEmpty() }?.filterNotNull() ?: listOf()
    /**
     * Unlike the getters above, this one does not check the enabled flag. It takes the first
     * non-null link with a non-empty displayAmount.
     */
    val firstAmountDisplay: String?
        get() = bestLinks?.firstOrNull { !it?.displayAmount.isNullOrEmpty() }?.displayAmount

    override fun describeContents(): Int {
        return 0
    }

    // Warn: need to read in exactly the same order than writeToParcel()
    class PartnerCreator : Parcelable.Creator<Partner> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read matches the write
         * order. For example, enabled = false was written as 1 then 0. The first readInt is 1,
         * which is non-zero, so the second read gives 0 and enabled becomes false.
         */
        override fun createFromParcel(source: Parcel): Partner {
            return Partner(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<PartnerLink?>(size).apply {
                        // Each slot reads its own marker first, so a null entry costs one int and
                        // keeps the list size and positions intact.
                        repeat(size) {
                            this.add(
                                if (source.readInt() == 0) null else PartnerLink.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt().let { size ->
                    ArrayList<PartnerLink?>(size).apply {
                        repeat(size) {
                            this.add(
                                if (source.readInt() == 0) null else PartnerLink.CREATOR.createFromParcel(
                                    source
                                )
                            )
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Partner?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * id is the only field written without a null check, which is why createFromParcel can assert
     * it is non-null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)

        if (enabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(shortDescription)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        if (companyType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(companyType)
        }
        dest.writeString(companyDescription)
        dest.writeString(logo)
        dest.writeString(image)
        // tags goes through the Parcel string-list helpers, which carry their own length, so no
        // marker is written here. createFromParcel reads it back with createStringArrayList at the
        // same position.
        dest.writeStringList(tags)
        if (links == null) {
            dest.writeInt(0)
        } else {
            // Writes the size and then a per-entry marker plus the PartnerLink's own data, in the
            // layout the reader's repeat loop expects.
            dest.writeInt(1).run {
                dest.writeInt(links.size)
                links.forEach {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
        if (companyLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1).run {
                dest.writeInt(companyLinks.size)
                companyLinks.forEach {
                    if (it == null) {
                        dest.writeInt(0)
                    } else {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }
        // This is the last field in the stream and is read by the final argument of
        // createFromParcel.
        if (usageDaldevelCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (usageDaldevelCard) 1 else 0)
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild Partner instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Partner> = PartnerCreator()
    }

}
