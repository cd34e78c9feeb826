/*
 * Holds a tutoring ad, with its optional address, status, method, rates and costs plus several
 * lists, and converts it to and from an Android Parcel. writeToParcel emits the fields in one
 * fixed sequence and createFromParcel reads them back in exactly that sequence, so the two must
 * always be changed together. A nullable field is preceded by an int flag, 0 for null or 1 for a
 * payload that follows. A list is preceded by its size, and enums travel as their constant names.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

/**
 * The data class that represents the teacher's ad
 */
data class TeacherAd(
        override val id: Int,
        override val title: String,
        override val content: String,
        override val address: Address?,
        override val createdAt: DateTime,
        override val status: AdStatus?,
        override val method: AdMethod?,
        override val availabilityRequests: List<AvailabilityRequest>,
        override val user: User?,
        override val applicant: Applicant,
        override val experiences: List<Experience>,
        override val experienceAmount: ExperienceAmount,
        override val services: List<ServiceGrade>,
        val lessons: List<Lesson>,
        val rates: TeacherRates?,
        val costs: TeacherCosts?
): ApplicantAd(), Parcelable {
    /**
     * Fixed value that does not depend on any field, so every TeacherAd reports TUTORING.
     */
    override val associatedService: Service
        get() = Service.TUTORING

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format. Inserting or reordering a field without mirroring
     * it in createFromParcel would misalign every read after that point.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(content)
        // The reader checks this 0/1 flag before it calls Address.CREATOR, so the flag must come
        // before the address payload.
        if (address == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        // The DateTime goes through Java serialization, and the reader casts the readSerializable
        // result back to DateTime.
        parcel.writeSerializable(createdAt)
        if (status == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Writing the enum by name lets valueOf find it even if the constants are reordered. A
            // renamed or removed constant makes valueOf throw IllegalArgumentException on read.
            parcel.writeString(status.name)
        }
        if (method == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(method.name)
        }

        // availability
        parcel.writeInt(availabilityRequests.size)
        // Elements carry no per-item flag; the count written just before tells the reader how many
        // to consume. For example, two requests give the int 2, then two request payloads.
        for (request in availabilityRequests)
            request.writeToParcel(parcel, flags)

        // writeParcelable handles a null user itself and records the class name, which is why the
        // reader passes a class loader.
        parcel.writeParcelable(user, flags)
        // applicant is non-nullable, so it is written directly with no presence flag.
        applicant.writeToParcel(parcel, flags)
        parcel.writeInt(experiences.size)
        for (exp in experiences)
            exp.writeToParcel(parcel, flags)
        // experienceAmount is non-nullable, so only its name is written, with no flag.
        parcel.writeString(experienceAmount.name)
        parcel.writeInt(services.size)
        for (s in services)
            s.writeToParcel(parcel, flags)
        parcel.writeInt(lessons.size)
        for (l in lessons)
            l.writeToParcel(parcel, flags)
        // rates and costs use the same 0/1 presence flag as address.
        if (rates == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            rates.writeToParcel(parcel, flags)
        }
        if (costs == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            costs.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeacherAd> = object : Parcelable.Creator<TeacherAd> {
            override fun createFromParcel(parcel: Parcel): TeacherAd {
                val id: Int = parcel.readInt()
                // The !! relies on writeToParcel always writing a non-null title. A parcel holding
                // null here throws NullPointerException.
                val title: String = parcel.readString()!!
                val content: String = parcel.readString()!!
                val address: Address? = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel)
                // A serialized object that is not a DateTime makes this cast throw
                // ClassCastException.
                val createdAt: DateTime = parcel.readSerializable() as DateTime
                val status: AdStatus? = if (parcel.readInt() == 0) null else AdStatus.valueOf(parcel.readString()!!)
                val method: AdMethod? = if (parcel.readInt() == 0) null else AdMethod.valueOf(parcel.readString()!!)
                val rcount: Int = parcel.readInt()
                // The count only presizes the list. A count of 0 gives an empty list and the loop
                // below does not run.
                val availabilityRequests: MutableList<AvailabilityRequest> = ArrayList(rcount)
                for (idx in 0 until rcount)
                    availabilityRequests.add(AvailabilityRequest.CREATOR.createFromParcel(parcel))
                // TeacherAd's class loader resolves the User class name that writeParcelable
                // recorded.
                val user: User? = parcel.readParcelable(TeacherAd::class.java.classLoader)
                val applicant: Applicant = Applicant.CREATOR.createFromParcel(parcel)
                val ecount: Int = parcel.readInt()
                val experiences: MutableList<Experience> = ArrayList(ecount)
                for (idx in 0 until ecount)
                    experiences.add(Experience.CREATOR.createFromParcel(parcel))
                val experienceAmount: ExperienceAmount = ExperienceAmount.valueOf(parcel.readString()!!)
                val scount: Int = parcel.readInt()
                val services: MutableList<ServiceGrade> = ArrayList(scount)
                for (idx in 0 until scount)
                    services.add(ServiceGrade.CREATOR.createFromParcel(parcel))
                val lcount: Int = parcel.readInt()
                val lessons: MutableList<Lesson> = ArrayList(lcount)
                for (idx in 0 until lcount)
                    lessons.add(Lesson.CREATOR.createFromParcel(parcel))
                val rates: TeacherRates? = if (parcel.readInt() == 0) null else TeacherRates.CREATOR.createFromParcel(parcel)
                val costs: TeacherCosts? = if (parcel.readInt() == 0) null else TeacherCosts.CREATOR.createFromParcel(parcel)
                // Arguments follow the constructor's parameter order, which here matches the read
                // order.
                return TeacherAd(id, title, content, address, createdAt, status, method, availabilityRequests, user, applicant, experiences, experienceAmount, services, lessons, rates, costs)
            }

            // Creates an array whose entries are all null, for callers that parcel arrays of
            // TeacherAd.
            override fun newArray(size: Int): Array<TeacherAd?> {
                return arrayOfNulls(size)
            }
        }
    }
}
