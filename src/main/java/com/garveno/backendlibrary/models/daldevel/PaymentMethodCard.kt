/*
 * Represents a card payment method, adding brand and optional expiry month and year to the fields
 * it overrides from PaymentMethod. It also formats the expiry date and checks the brand. Equality
 * combines PaymentMethod's check with the card-only fields. The parcel layout is id, type name,
 * last4, createdAt as a Serializable, country and brand. Each expiry part then follows as a 0/1
 * marker, with the int after it when present.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable

import app.feature.checks.DateFormatter

import com.garveno.corelibrary.tools.NotNullBlocks

import org.joda.time.DateTime
import org.joda.time.YearMonth

data class PaymentMethodCard(
    override val id: String,
    override val paymentMethodType: PaymentMethodType,
    override val last4: String,
    override val createdAt: DateTime,
    override val country: String,
    val cardBrand: String,
    val expMonth: Int?,
    val expYear: Int?
): PaymentMethod() {
    /**
     * Delegates to PaymentMethod's equals first, then compares brand and both expiry parts.
     */
    override fun equals(other: Any?): Boolean {
        return other is PaymentMethodCard &&
                super.equals(other) &&
                cardBrand == other.cardBrand &&
                expMonth == other.expMonth &&
                expYear == other.expYear
    }

    /**
     * The lambda is the only place that sets formatted, so if it does not run, the empty string is
     * returned. YearMonth takes the year first, and the day and time fields missing from it come
     * from DateTime.now(). A month outside 1 to 12 makes YearMonth throw.
     */
    fun formatExpirationDate(): String {
        var formatted = ""
        NotNullBlocks.instance.runIfBothNotNull(expMonth, expYear) { expMonth, expYear ->
            formatted = DateFormatter.instance.formatDate(YearMonth(expYear, expMonth).toDateTime(DateTime.now()))
        }
        return formatted
    }

    /**
     * Exact, case-sensitive match, so "MasterCard" returns false. The same holds for isVisa.
     */
    fun isMasterCard(): Boolean {
        return cardBrand == "mastercard"
    }

    fun isVisa(): Boolean {
        return cardBrand == "visa"
    }

    @Suppress("unused")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentMethodCard> = object :
            Parcelable.Creator<PaymentMethodCard> {
            // valueOf throws if the stored type name is not a PaymentMethodType constant. Each
            // expiry part reads its marker before its value.
            override fun createFromParcel(source: Parcel): PaymentMethodCard =
                    PaymentMethodCard(
                            source.readString()!!,
                            PaymentMethodType.valueOf(source.readString()!!),
                            source.readString()!!,
                            source.readSerializable() as DateTime,
                            source.readString()!!,
                            source.readString()!!,
                            if (source.readInt() == 0) null else source.readInt(),
                            if (source.readInt() == 0) null else source.readInt()
                    )

            override fun newArray(size: Int): Array<PaymentMethodCard?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(paymentMethodType.name)
        dest.writeString(last4)
        dest.writeSerializable(createdAt)
        dest.writeString(country)
        dest.writeString(cardBrand)
        // 0 marks an absent value. 1 is followed by the value itself.
        if (expMonth == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(expMonth) }
        if (expYear == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(expYear) }
    }
}
