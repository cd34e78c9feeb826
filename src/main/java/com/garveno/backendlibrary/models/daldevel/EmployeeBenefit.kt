/*
 * Models one benefit of an employee, with its descriptive texts, balances of several kinds,
 * enabled features and status. It answers queries over that data and moves it across Android
 * Parcels by hand. The query methods read only constructor fields, and the feature checks all
 * treat a missing feature the same as a disabled one. writeToParcel and Creator.createFromParcel
 * form a pair: every value is written and read in one fixed sequence, nullable objects sit behind
 * an int presence flag, and lists are written as a flag, a size and then per-element entries, so
 * any change to one side must be mirrored in the other.
 */
package com.garveno.backendlibrary.models.daldevel

import android.os.Parcel
import android.os.Parcelable
import com.garveno.backendlibrary.models.Translatable
import org.joda.time.DateTime
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/** The creator @Parcelize generates for Translatable, which Kotlin code cannot name directly. */
private val Translatable.Companion.CREATOR: Parcelable.Creator<Translatable>
    get() = parcelableCreator<Translatable>()

/**
 * True when at least one benefit in the list still needs its sworn statement signed; an empty list
 * gives false.
 */
fun List<EmployeeBenefit>.hasAllRequirementsForSwornStatement(): Boolean {
    return any { it.hasAllRequirementsForSwornStatement() }
}

data class EmployeeBenefit(
    val id: String?,
    val name: String?,
    val slug: String?,
    val what: Translatable?,
    val how: Translatable?,
    val why: Translatable?,
    val mainBalance: BalanceValue?,
    val limits: List<EmployeeLimitBalance?>?,
    val wallet: EmployeeWalletBalance?,
    val allowance: List<EmployeeAllowanceBalance?>?,
    val startDate: DateTime?,
    val balances: List<EmployeeBalanceInterface?>?,
    val status: EmployeeBenefitStatus?,
    val features: List<BenefitFeature?>?,
    val pauseRange: DateRange?,
    val swornStatementSignedAt: DateTime?,
    val icon: EmployeeBenefitIconType?,
    val color: String?,
    val colorPalette: ColorPalette?,
    val expenseCategory: List<ExpenseCategory>,
    val hiddenDirectives: HiddenDirectives?,
    val activeOnWeekend: Boolean?
) : Parcelable {

    /**
     * Builds the list from the typed fields in the order wallet, allowances, limits, and does not
     * read the balances field. Null entries inside allowance or limits are kept, while a null
     * wallet or null list adds nothing; for example, a wallet, two allowances and null limits give
     * three entries.
     */
    fun getAllBalances(): List<EmployeeBalanceInterface?> {
        val balances = mutableListOf<EmployeeBalanceInterface?>()
        wallet?.let { balances.add(it) }
        allowance?.let { balances.addAll(it.toList()) }
        limits?.let { balances.addAll(it.toList()) }

        return balances
    }

    /**
     * Searches only the balances field, so a balance that appears only in wallet, allowance or
     * limits is not found. A null entry, or one with a null id, never matches because ids holds no
     * nulls, and a null balances field gives an empty list.
     */
    fun getAllBalancesFromIds(ids: List<String>): List<EmployeeBalanceInterface?> =
        balances?.filter { ids.contains(it?.getBalanceId()) }?.toList() ?: listOf()

    /**
     * True only while the sworn-statement feature is enabled and no signing date is set, meaning
     * the statement is still owed; it is exactly the negation of hasSignedSwornStatement.
     */
    fun hasAllRequirementsForSwornStatement() = swornStatementSignedAt == null && hasFeatureSwornStatement()
    /**
     * Each feature check needs an entry with the matching name and enabled == true; an enabled
     * value of null counts as off, and a null features list gives false.
     */
    fun hasFeatureExpense() = features?.any { it?.feature == BenefitFeatureName.EXPENSE && it?.enabled == true } ?: false
    fun hasFeatureGenericMerchant() = features?.any { it?.feature == BenefitFeatureName.GENERIC_MERCHANT && it?.enabled == true } ?: false
    fun hasFeaturePayout() = features?.any { it?.feature == BenefitFeatureName.PAYOUT && it?.enabled == true } ?: false
    fun hasFeatureSwornStatement() = features?.any { it?.feature == BenefitFeatureName.SWORN_STATEMENT && it?.enabled == true } ?: false
    fun hasFeatureVatCollection() = features?.any { it?.feature == BenefitFeatureName.VAT_COLLECTION && it?.enabled == true } ?: false

    /**
     * A missing balance or amount counts as 0.0, so only a strictly positive amount returns true;
     * for example, 0.0 and a null mainBalance both give false.
     */
    fun hasMoney(): Boolean {
        return (mainBalance?.amount?.amount ?: 0.0) > 0
    }

    // Only false when every text resolves to an empty value for the current locale
    fun hasOneInfoAvailable(): Boolean =
        when {
            // If all three texts are null, the else branch returns false. Otherwise a non-null
            // text counts as available when its value for the default locale is non-empty, and
            // also when that lookup returns null, through the ?: true fallback.
            what != null || how != null || why != null -> (what != null && (what.getValueForLocale(Locale.getDefault())?.isNotEmpty()
                ?: true))
                    || (how != null && (how.getValueForLocale(Locale.getDefault())?.isNotEmpty() ?: true))
                    || (why != null && (why.getValueForLocale(Locale.getDefault())?.isNotEmpty() ?: true))
            else -> false
        }

    fun hasSignedSwornStatement() = hasFeatureSwornStatement().not() || swornStatementSignedAt != null
    /**
     * A null status is not treated as paused.
     */
    fun isPaused() = status == EmployeeBenefitStatus.PAUSED

    /**
     * Strings, dates and the expense list carry no presence flag, while every other nullable value
     * does.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(slug)
        if (what != null) {
            out.writeInt(1)
            what.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (how != null) {
            out.writeInt(1)
            how.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (why != null) {
            out.writeInt(1)
            why.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (mainBalance != null) {
            out.writeInt(1)
            mainBalance.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // A nullable list of nullable items is written as flag 1, the size, and then per slot
        // either a 1 followed by the item or a lone 0. For example, [limitA, null] writes 1, 2, 1,
        // limitA's fields, 0, and a null list writes only 0.
        if (limits != null) {
            out.writeInt(1)

            out.writeInt(limits.size)
            limits.forEach { p ->
                if (p != null) {
                    out.writeInt(1)
                    p.writeToParcel(out, flags)
                } else {
                    out.writeInt(0)
                }
            }

        } else {
            out.writeInt(0)
        }
        if (wallet != null) {
            out.writeInt(1)
            wallet.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (allowance != null) {
            out.writeInt(1)
            out.writeInt(allowance.size)
            allowance.forEach { p ->
                if (p != null) {
                    out.writeInt(1)
                    p.writeToParcel(out, flags)
                } else {
                    out.writeInt(0)
                }
            }
        } else {
            out.writeInt(0)
        }
        out.writeSerializable(startDate)
        // Unlike the other lists, these entries go through writeParcelable, which stores each
        // element's class name and handles null itself, so mixed subtypes of
        // EmployeeBalanceInterface come back as their concrete classes.
        if (balances != null) {
            out.writeInt(1)
            out.writeInt(balances.size)
            balances.forEach {
                out.writeParcelable(it as Parcelable?, flags)
            }
        } else {
            out.writeInt(0)
        }
        if (status != null) {
            out.writeInt(1)
            out.writeString(status.name)
        } else {
            out.writeInt(0)
        }
        if (features != null) {
            out.writeInt(1)
            out.writeInt(features.size)
            features.forEach { p ->
                if (p != null) {
                    out.writeInt(1)
                    p.writeToParcel(out, flags)
                } else {
                    out.writeInt(0)
                }
            }
        } else {
            out.writeInt(0)
        }
        if (pauseRange != null) {
            out.writeInt(1)
            pauseRange.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        out.writeSerializable(swornStatementSignedAt)
        if (icon != null) {
            out.writeInt(1)
            out.writeString(icon.name)
        } else {
            out.writeInt(0)
        }
        out.writeString(color)
        if (colorPalette != null) {
            out.writeInt(1)
            colorPalette.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // expenseCategory is non-null, so it has no presence flag: only the size followed by each
        // constant name.
        out.writeInt(expenseCategory.size)
        expenseCategory.forEach{
            out.writeString(it.name)
        }
        if (hiddenDirectives != null) {
            out.writeInt(1)
            hiddenDirectives.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        // The flag and then a 1 or 0 keep null, false and true distinct.
        if (activeOnWeekend != null) {
            out.writeInt(1)
            out.writeInt(if (activeOnWeekend) 1 else 0)
        } else {
            out.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeBenefit> = Creator()
    }

    class Creator : Parcelable.Creator<EmployeeBenefit> {

        override fun newArray(size: Int): Array<EmployeeBenefit?> {
            return arrayOfNulls(size)
        }

        /**
         * The locals start null and are filled field by field in write order, and any value whose
         * flag reads 0 stays null.
         */
        override fun createFromParcel(parcel: Parcel): EmployeeBenefit {
            var id: String? = null
            var name: String? = null
            var slug: String? = null
            var what: Translatable? = null
            var how: Translatable? = null
            var why: Translatable? = null
            var mainBalance: BalanceValue? = null
            var limits: ArrayList<EmployeeLimitBalance?>? = null
            var wallet: EmployeeWalletBalance? = null
            var allowance: ArrayList<EmployeeAllowanceBalance?>? = null
            var startDate: DateTime? = null
            var balances: ArrayList<EmployeeBalanceInterface?>? = null
            var status: EmployeeBenefitStatus? = null
            var features: ArrayList<BenefitFeature?>? = null
            var pauseRange: DateRange? = null
            var swornStatementSignedAt: DateTime? = null
            var icon: EmployeeBenefitIconType? = null
            var color: String? = null
            var colorPalette: ColorPalette? = null
            var hiddenDirectives: HiddenDirectives? = null
            var activeOnWeekend: Boolean? = null

            id = parcel.readString()
            name = parcel.readString()
            slug = parcel.readString()
            if (parcel.readInt() != 0) {
                what = Translatable.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                how = Translatable.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                why = Translatable.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                mainBalance = BalanceValue.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                limits = ArrayList<EmployeeLimitBalance?>(size)

                // For size 0 the range 0..-1 is empty, so no items are read.
                for (i in 0..(size - 1)) {
                    var p: EmployeeLimitBalance? = null
                    if (parcel.readInt() != 0) {
                        p = EmployeeLimitBalance.CREATOR.createFromParcel(parcel)
                    }
                    limits.add(p)
                }
            }
            if (parcel.readInt() != 0) {
                wallet = EmployeeWalletBalance.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                allowance = ArrayList<EmployeeAllowanceBalance?>(size)

                for (i in 0..(size - 1)) {
                    var p: EmployeeAllowanceBalance? = null
                    if (parcel.readInt() != 0) {
                        p = EmployeeAllowanceBalance.CREATOR.createFromParcel(parcel)
                    }
                    allowance.add(p)
                }
            }
            // readSerializable gives null where null was written, so the let leaves the date null.
            startDate = parcel.readSerializable()?.let { it as DateTime }
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                balances = ArrayList<EmployeeBalanceInterface?>(size)
                for (i in 0..size - 1) {
                    // This class's loader is passed so that the stored class names of the balance
                    // subtypes can be resolved.
                    balances.add(parcel.readParcelable<EmployeeBalanceInterface>(EmployeeBenefit::class.java.classLoader))
                }
            }
            if (parcel.readInt() != 0) {
                status = EmployeeBenefitStatus.valueOf(parcel.readString()!!)
            }
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                features = ArrayList<BenefitFeature?>(size)

                for (i in 0..(size - 1)) {
                    var p: BenefitFeature? = null
                    if (parcel.readInt() != 0) {
                        p = BenefitFeature.CREATOR.createFromParcel(parcel)
                    }
                    features.add(p)
                }
            }

            if (parcel.readInt() != 0) {
                pauseRange = DateRange.CREATOR.createFromParcel(parcel)
            }

            swornStatementSignedAt = parcel.readSerializable()?.let { it as DateTime }

            if (parcel.readInt() != 0) {
                icon = EmployeeBenefitIconType.valueOf(parcel.readString()!!)
            }

            color = parcel.readString()

            if (parcel.readInt() != 0) {
                colorPalette = ColorPalette.CREATOR.createFromParcel(parcel)
            }
            // Read without a flag to match writeToParcel; valueOf throws IllegalArgumentException
            // for a name that no ExpenseCategory constant has.
            var size = parcel.readInt()
            val expensesCategory = mutableListOf<ExpenseCategory>()
            (0 until size).forEach { _ ->
                val category = parcel.readString()
                expensesCategory.add(ExpenseCategory.valueOf(category!!))
            }

            if (parcel.readInt() != 0) {
                hiddenDirectives = HiddenDirectives.CREATOR.createFromParcel(parcel)
            }

            if (parcel.readInt() != 0) {
                activeOnWeekend = parcel.readInt() != 0
            }

            // The positional arguments must follow the constructor's parameter order.
            return EmployeeBenefit(
                id, name, slug, what, how, why, mainBalance,
                limits, wallet, allowance, startDate, balances, status, features, pauseRange, swornStatementSignedAt, icon,
                color, colorPalette, expensesCategory, hiddenDirectives, activeOnWeekend
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
