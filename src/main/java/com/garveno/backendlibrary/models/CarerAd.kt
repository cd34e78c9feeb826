/*
 * Models an elderly-care applicant ad and moves it through an Android Parcel. writeToParcel writes
 * the fields in constructor order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so adding, removing or reordering a field means changing both sides together. Nullable
 * nested objects and enums are preceded by an int flag, 1 for present and 0 for absent, and lists
 * are preceded by their size.
 */
package com.garveno.backendlibrary.models

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.enums.AdMethod
import com.garveno.backendlibrary.models.enums.AdStatus
import com.garveno.backendlibrary.models.enums.ExperienceAmount
import com.garveno.backendlibrary.models.enums.Service
import org.joda.time.DateTime

data class CarerAd(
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
    val rates: CarerRates?,
    val costs: CarerCosts?
) : ApplicantAd(), Parcelable {

    /**
     * Computed rather than stored, so it is never written to or read from the parcel.
     */
    override val associatedService: Service
        get() = Service.ELDERLYCARE

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(content)
        // let runs only for a non-null address, and its last call returns Unit rather than null,
        // so the elvis branch writing 0 is taken only when address is null.
        address?.let {
            writeInt(1)
            address.writeToParcel(this, flags)
        } ?: writeInt(0)
        // Written with Java serialization; the reader casts the result straight back to DateTime.
        writeSerializable(createdAt)
        // Enums are stored by constant name and restored with valueOf, so a name that matches no
        // constant throws IllegalArgumentException on read.
        status?.let {
            writeInt(1)
            writeString(status.name)
        } ?: writeInt(0)
        method?.let {
            writeInt(1)
            writeString(method.name)
        } ?: writeInt(0)
        // Size first, then each element: with two requests the reader reads 2 and calls
        // AvailabilityRequest.CREATOR twice.
        writeInt(availabilityRequests.size)
        availabilityRequests.forEach {
            it.writeToParcel(this, flags)
        }
        // Unlike the other nullable fields, user gets no manual flag, because writeParcelable
        // records null itself and stores the class name that readParcelable resolves with this
        // class's loader.
        writeParcelable(user, flags)
        applicant.writeToParcel(this, flags)
        writeInt(experiences.size)
        experiences.forEach {
            it.writeToParcel(this, flags)
        }
        // experienceAmount is non-null, so its name is written with no presence flag.
        writeString(experienceAmount.name)
        writeInt(services.size)
        services.forEach {
            it.writeToParcel(this, flags)
        }
        rates?.let {
            writeInt(1)
            rates.writeToParcel(this, flags)
        } ?: writeInt(0)
        costs?.let {
            writeInt(1)
            costs.writeToParcel(this, flags)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarerAd> {
            override fun createFromParcel(parcel: Parcel): CarerAd = with(parcel) {
                // Constructor arguments are evaluated left to right, and that is what keeps each
                // read in step with the matching write.
                CarerAd(
                    readInt(),
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else Address.CREATOR.createFromParcel(this),
                    readSerializable() as DateTime,
                    if (readInt() == 0) null else AdStatus.valueOf(readString()!!),
                    if (readInt() == 0) null else AdMethod.valueOf(readString()!!),
                    List(readInt()) {
                        // List(n) calls the lambda n times in index order, so elements come back
                        // in the order they were written.
                        AvailabilityRequest.CREATOR.createFromParcel(this)
                    },
                    readParcelable(CarerAd::class.java.classLoader),
                    Applicant.CREATOR.createFromParcel(this),
                    List(readInt()) {
                        Experience.CREATOR.createFromParcel(this)
                    },
                    ExperienceAmount.valueOf(readString()!!),
                    List(readInt()) {
                        ServiceGrade.CREATOR.createFromParcel(this)
                    },
                    if (readInt() == 0) null else CarerRates.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else CarerCosts.CREATOR.createFromParcel(this)
                )
            }

            override fun newArray(size: Int): Array<CarerAd?> = arrayOfNulls(size)
        }
    }
}
