/*
 * Carries the onboarding data (user, benefit count, payment methods, card, employee benefits)
 * through a Parcel so it can travel in a navigation argument Bundle. writeToParcel and
 * ParamsCreator.createFromParcel must handle the fields in exactly the same order, because the
 * Parcel has no field names. Each nullable collection starts with a 0/1 presence flag and, if
 * present, its size, followed by one parcelable per element. CREATOR exposes the reader under the
 * static field name that Android's Parcelable machinery looks up.
 */
package com.garveno.paymentcardmodule.fragment.onboarding

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethod

@Keep
data class OnBoardingParams(
    val me: Me?,
    val countBenefits: Int,
    val paymentMethods: Array<PaymentMethod>?,
    val card: Card?,
    val employeeBenefits: List<EmployeeBenefit>?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(me, flags)
        dest.writeInt(countBenefits)
        // A 0 flag means null. An empty array writes 1 then size 0, so it reads back as an empty
        // array, not null.
        if (paymentMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(paymentMethods.size)
            paymentMethods.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeParcelable(card, flags)
        // Same flag-then-size layout as the payment methods, so the reader can use one pattern for
        // both collections.
        if (employeeBenefits == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(employeeBenefits.size)
            employeeBenefits.forEach {
                dest.writeParcelable(it, flags)
            }
        }
    }

    class ParamsCreator : Parcelable.Creator<OnBoardingParams> {
        /**
         * Covers the unchecked casts below, where collections filled by nullable readParcelable
         * calls are treated as non-null element types.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OnBoardingParams {
            val me = parcel.readParcelable<Me>(OnBoardingParams::class.java.classLoader)
            val countBenefits = parcel.readInt()
            val paymentMethods = if (parcel.readInt() == 0) {
                null
            } else {
                // The size read here must be the count written after the presence flag. The lambda
                // then reads exactly that many parcelables in order.
                Array(parcel.readInt()) {
                    parcel.readParcelable<PaymentMethod>(OnBoardingParams::class.java.classLoader)
                } as Array<PaymentMethod>
            }
            val card = parcel.readParcelable<Card>(OnBoardingParams::class.java.classLoader)
            val employeeBenefits = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<EmployeeBenefit?>(size)
                repeat(size) {
                    list.add(parcel.readParcelable(OnBoardingParams::class.java.classLoader))
                }
                // The cast does not check elements, so a null read from the Parcel stays null
                // inside the list.
                list as List<EmployeeBenefit>
            }
            return OnBoardingParams(me, countBenefits, paymentMethods, card, employeeBenefits)
        }

        override fun newArray(size: Int): Array<OnBoardingParams?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingParams> = ParamsCreator()
    }
}
