/*
 * Models a single expense record and lets it pass between Android components as a Parcelable.
 * writeToParcel flattens every property into the Parcel in a fixed sequence. The nested Creator's
 * createFromParcel rebuilds an Expense by reading that same sequence back, so the two methods must
 * always change together. Nested money, proof, benefit, payout, charge and preset objects are
 * handled by their own writeToParcel and CREATOR. Three helper predicates derive proof-related
 * states from isOperationProof, daysLeftToSubmitProof and status.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Money
import org.joda.time.DateTime

/**
 * Extends Operation and implements Parcelable. id and benefitId are the only non-null strings and
 * proofs is the only non-null list, which is why each of them is written without a presence flag.
 */
data class Expense(
    val id: String,
    val name: String?,
    val spentAt: DateTime?,
    val endDate: DateTime?,
    val canceledAt: DateTime?,
    val dateOfLastOperation: DateTime?,
    val status: ExpenseStatus?,
    val category: ExpenseCategory?,
    val isCancelable: Boolean?,
    val isStoppable: Boolean?,
    val benefitId: String,
    val amount: Money?,
    val operationAmount: Money?,
    val companySplit: Money?,
    val userSplit: Money?,
    val reason: String?,
    val proofs: List<ExpenseProof>,
    val subscriptionExternalId: String?,
    val benefit: EmployeeBenefit?,
    val payout: List<Payout>?,
    val charges: List<Charge>?,
    val daysLeftToSubmitProof: Int?,
    val isOperationProof: Boolean?,
    val expensePreset: ExpensePreset?,
    val closedBy: ExpenseClosedByEnumType?,
    val balanceId: String?,
) : Operation(), Parcelable {
    /**
     * A null isOperationProof counts as false. Any non-null day count counts as pending action,
     * including 0 or a negative value; for example, true with 0 days gives true.
     */
    fun hasPendingActionProofRequired() =
        isOperationProof == true && daysLeftToSubmitProof != null

    /**
     * Only the PENDING status qualifies, and a null status gives false.
     */
    fun hasPendingReviewProofProcessing() =
        isOperationProof == true && status == ExpenseStatus.PENDING

    /**
     * Ignores status and the day count, so it is true whenever either predicate above is true.
     */
    fun isOperationProofConfirmed() =
        isOperationProof == true

    /**
     * Returns 0 because no special contents such as file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    // Each nullable field is preceded by a presence flag: 0 for null, 1 when a value follows.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel must read values in exactly this order and with these types. A field
        // moved here but not there shifts every later read.
        out.writeString(id)
        // Nullable strings such as name, reason, subscriptionExternalId and balanceId go through
        // writeString with no flag, and readString returns them as null on the way back.
        out.writeString(name)
        // The DateTime values are written as Serializable objects and cast back to DateTime? when
        // read.
        out.writeSerializable(spentAt)
        out.writeSerializable(endDate)
        out.writeSerializable(canceledAt)
        out.writeSerializable(dateOfLastOperation)
        // Enums are stored by constant name: PENDING becomes flag 1 followed by the string
        // PENDING, while a null status writes only 0. Renaming a constant breaks reading parcels
        // that were written with the old name.
        status.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeString(it.name)
        }
        category.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeString(it.name)
        }
        // Booleans take two ints, the presence flag and then 1 for true or 0 for false. The reader
        // treats any nonzero second value as true.
        isCancelable.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(if (it) 1 else 0)
        }
        isStoppable.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(if (it) 1 else 0)
        }
        out.writeString(benefitId)
        amount.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        operationAmount.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        companySplit.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        userSplit.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        out.writeString(reason)
        // proofs has no presence flag, only its size followed by each element, so an empty list
        // writes just 0.
        out.writeInt(proofs.size)
        proofs.forEach { it.writeToParcel(out, flags) }
        out.writeString(subscriptionExternalId)
        benefit.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        // Nullable lists write the flag and then the size, so null (0) and an empty list (1, 0)
        // stay distinct after reading.
        payout.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                out.writeInt(it.size)
                it.forEach { payout -> payout.writeToParcel(out, flags) }
            }
        }
        charges.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) {
                out.writeInt(it.size)
                it.forEach { charge -> charge.writeToParcel(out, flags) }
            }
        }
        daysLeftToSubmitProof.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(it)
        }
        isOperationProof.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeInt(if (it) 1 else 0)
        }
        expensePreset.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) it.writeToParcel(out, flags)
        }
        closedBy.let {
            out.writeInt(if (it == null) 0 else 1)
            if (it != null) out.writeString(it.name)
        }
        out.writeString(balanceId)
    }

    class Creator : Parcelable.Creator<Expense> {
        /**
         * id and benefitId are read with !!, so a parcel holding null in either position throws
         * instead of producing an Expense.
         */
        override fun createFromParcel(parcel: Parcel) = Expense(
            id = parcel.readString()!!,
            name = parcel.readString(),
            spentAt = parcel.readSerializable() as DateTime?,
            endDate = parcel.readSerializable() as DateTime?,
            canceledAt = parcel.readSerializable() as DateTime?,
            dateOfLastOperation = parcel.readSerializable() as DateTime?,
            status = parcel.readInt().let { if (it == 0) null else ExpenseStatus.valueOf(parcel.readString()!!) },
            category = parcel.readInt().let {
                // Enum valueOf throws IllegalArgumentException if the stored name matches no
                // ExpenseCategory constant.
                if (it == 0) null else ExpenseCategory.valueOf(
                    parcel.readString()!!
                )
            },
            isCancelable = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            isStoppable = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            benefitId = parcel.readString()!!,
            amount = parcel.readInt().let { if (it == 0) null else Money.CREATOR.createFromParcel(parcel) },
            operationAmount = parcel.readInt().let { if (it == 0) null else Money.CREATOR.createFromParcel(parcel) },
            companySplit = parcel.readInt().let { if (it == 0) null else Money.CREATOR.createFromParcel(parcel) },
            userSplit = parcel.readInt().let { if (it == 0) null else Money.CREATOR.createFromParcel(parcel) },
            reason = parcel.readString(),
            proofs = parcel.readInt().let { proofLen ->
                ArrayList<ExpenseProof>(proofLen).also { list ->
                    repeat(proofLen) { list.add(ExpenseProof.CREATOR.createFromParcel(parcel)) }
                }
            },
            subscriptionExternalId = parcel.readString(),
            benefit = parcel.readInt().let {
                if (it == 0) null else EmployeeBenefit.CREATOR.createFromParcel(
                    parcel
                )
            },
            payout = parcel.readInt().let {
                if (it == 0) null else {
                    // This size both presizes the ArrayList and sets how many Payout objects are
                    // consumed from the parcel.
                    val payoutlen = parcel.readInt()
                    ArrayList<Payout>(payoutlen).also { list ->
                        repeat(payoutlen) { list.add(Payout.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            charges = parcel.readInt().let {
                if (it == 0) null else {
                    val chargelen = parcel.readInt()
                    ArrayList<Charge>(chargelen).also { list ->
                        repeat(chargelen) { list.add(Charge.CREATOR.createFromParcel(parcel)) }
                    }
                }
            },
            daysLeftToSubmitProof = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            isOperationProof = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
            expensePreset = parcel.readInt().let {
                if (it == 0) null else {
                    ExpensePreset.CREATOR.createFromParcel(parcel)
                }
            },
            closedBy = parcel.readInt().let {
                if (it == 0) null else ExpenseClosedByEnumType.valueOf(
                    parcel.readString()!!
                )
            },
            balanceId = parcel.readString(),
        )

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<Expense?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Expense> = Creator()
    }

}
