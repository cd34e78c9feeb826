/*
 * Holds one expense's employee, benefit, balance, dates, category, preset and type as mutable
 * fields and lets it be passed between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and createFromParcel reads them back in that same order, so adding
 * or reordering a field means changing both.
 */
package com.garveno.paymentcardmodule.fragment.expense

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.ExpenseCategory
import com.garveno.backendlibrary.models.daldevel.ExpensePreset
import com.garveno.backendlibrary.models.daldevel.Transaction
import org.joda.time.LocalDate

/**
 * createFromParcel calls this constructor positionally, so the parameter order must match the read
 * order.
 */
@Keep
class ExpenseInfo(
    var employeeId: String? = null,
    var benefitId: String? = null,
    var balanceId: String? = null,
    var name: String? = null,
    var startDate: LocalDate? = null,
    var endDate: LocalDate? = null,
    var category: ExpenseCategory? = null,
    var expensePreset: ExpensePreset? = null,
    var applicableBalances: List<String> = emptyList(),
    var benefit: EmployeeBenefit? = null,
    var expenseType: ExpenseType? = null,
    var transactionPendingProof: Transaction? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeId)
        parcel.writeString(benefitId)
        parcel.writeString(balanceId)
        parcel.writeString(name)
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        // A 0 marks a null category, and a 1 is followed by the constant's name; valueOf on read
        // throws if that name no longer exists in ExpenseCategory.
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(category?.name)
        }
        parcel.writeParcelable(expensePreset, flags)
        // applicableBalances is non-null, so a list is always written, though it may be empty.
        parcel.writeStringList(applicableBalances)
        parcel.writeParcelable(benefit, flags)
        // Uses the same 0/1 flag-then-name scheme as category.
        if (expenseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(expenseType?.name)
        }
        parcel.writeParcelable(transactionPendingProof, flags)
    }

    /**
     * 0 signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExpenseInfo> {
        override fun createFromParcel(parcel: Parcel): ExpenseInfo {
            // Each enum's int flag is read before its name, mirroring the write side.
            return ExpenseInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else ExpenseCategory.valueOf(parcel.readString()!!),
                parcel.readParcelable(ExpenseInfo::class.java.classLoader),
                parcel.createStringArrayList() as MutableList<String>,
                parcel.readParcelable(ExpenseInfo::class.java.classLoader),
                if (parcel.readInt() == 0) null else ExpenseType.valueOf(parcel.readString()!!),
                parcel.readParcelable(ExpenseInfo::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ExpenseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
