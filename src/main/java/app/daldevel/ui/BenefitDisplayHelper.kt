/*
 * Turns employee benefit and operation models into display values: a formatted total balance,
 * tinted icon drawables, formatted benefit names and localized sworn-statement texts. The benefit
 * and operation icon methods share one path: the model's EmployeeBenefitIconType goes through
 * getIconResId, the drawable is loaded, mutated and tinted, and a fixed drawable is used instead
 * when there is no icon or it fails to load. Tint colors come from PaletteManager shades when it
 * returns one, otherwise from color resources. The object keeps no state, so its methods can be
 * called in any order.
 */
package app.daldevel.ui

import ResIds.DrawableRes
import ResIds.StringRes
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.feature.checks.MoneyFormatter
import app.feature.checks.PaletteManager
import app.ui2.ColorRes
import app.ui2.DrawableIds
import com.garveno.backendlibrary.models.Money
import com.garveno.backendlibrary.models.daldevel.BenefitFeatureName
import com.garveno.backendlibrary.models.daldevel.BenefitFeatureParameterSwornStatement
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefitIconType
import com.garveno.backendlibrary.models.daldevel.EmployeeWalletOrder
import com.garveno.backendlibrary.models.daldevel.Expense
import com.garveno.backendlibrary.models.daldevel.Operation
import com.garveno.backendlibrary.models.daldevel.Refund
import com.garveno.backendlibrary.models.daldevel.Transaction
import java.util.Locale

/**
 * Has no fields; results depend only on the arguments, the context's resources, PaletteManager and
 * the default locale.
 */
object BenefitDisplayHelper {
    
    /**
     * Sums the balances of all non-paused benefits and formats the sum with one currency code, so
     * an empty list gives a zero total in EUR.
     */
    fun formatTotalBalance(employeeBenefits: List<EmployeeBenefit>): String {
        // The last benefit that carries a currency decides it
        var currencyCode = "EUR"
        // Paused benefits are still read here, so a paused benefit can decide the currency even
        // though its amount is left out of the sum.
        employeeBenefits.forEach { benefit ->
            benefit.mainBalance?.amount?.currencyCode?.let { currencyCode = it }
        }
        
        // Uses the rule-limited amount when present, else the plain amount, and drops benefits
        // with neither; e.g. paused 50, limited 30 over 100, and plain 20 give 30 + 20 = 50.
        val totalBalance = employeeBenefits
            .filter { !it.isPaused() }
            .mapNotNull { it.mainBalance?.ruleLimitedAmount?.amount ?: it.mainBalance?.amount?.amount }
            .sum()
        
        // Formatting follows the device's default locale, not a locale tied to the currency.
        return MoneyFormatter.formatMoney(Money(totalBalance, currencyCode), Locale.getDefault())
    }
    
    fun getLargeOperationIcon(context: Context, operation: Operation?): android.graphics.drawable.Drawable? {
        val iconResId = DrawableRes.largeOperationIcon
        // Shade 100 from the palette wins; the defaultTint color resource is used only when
        // getShade returns null.
        val shade100 = PaletteManager.getShade(100) ?: ContextCompat.getColor(context, ColorRes.defaultTint)
        
        val drawable = ContextCompat.getDrawable(context, iconResId)
        return drawable?.also {
            DrawableCompat.setTint(it, shade100)
        }
    }

    /**
     * Same steps as getLargeOperationIcon, only with the small operation drawable.
     */
    fun getSmallOperationIcon(context: Context, operation: Operation?): android.graphics.drawable.Drawable? {
        val iconResId = DrawableRes.smallOperationIcon
        val shade100 = PaletteManager.getShade(100) ?: ContextCompat.getColor(context, ColorRes.defaultTint)
        
        val drawable = ContextCompat.getDrawable(context, iconResId)
        return drawable?.also {
            DrawableCompat.setTint(it, shade100)
        }
    }
    
    /**
     * Tints with the fixed iconTint color whatever the palette holds; getBenefitIconWithFallback
     * is the palette-driven variant.
     */
    fun getBenefitIcon(context: Context, benefit: EmployeeBenefit?): android.graphics.drawable.Drawable? {
        val iconColor = ContextCompat.getColor(context, ColorRes.iconTint)
        val fallbackIcon = DrawableIds.card
        
        benefit?.icon?.let { icon ->
            val iconResId = getIconResId(icon)
            // mutate() gives this drawable its own state, so the tint does not reach other
            // drawables loaded from the same resource.
            ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                DrawableCompat.setTint(drawable, iconColor)
                // Non-local return out of getBenefitIcon; if the drawable fails to load, execution
                // falls through to the card fallback.
                return drawable
            }
        }
        
        // Reached when the benefit is null, has no icon, or its icon drawable could not be loaded.
        return ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
            DrawableCompat.setTint(drawable, iconColor)
        }
    }
        
    // The partners screen's name for the benefit's chip icon
    fun createBenefitIcon(context: Context, benefit: EmployeeBenefit?) = getBenefitIcon(context, benefit)

    /**
     * Same flow as getBenefitIcon, but tinted with palette shade 500, falling back to the iconTint
     * color when the palette has none.
     */
    fun getBenefitIconWithFallback(context: Context, benefit: EmployeeBenefit?): android.graphics.drawable.Drawable? {
        val fallbackIcon = DrawableIds.card
        val shade500 = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.iconTint)
        
        benefit?.icon?.let { icon ->
            val iconResId = getIconResId(icon)
            ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                DrawableCompat.setTint(drawable, shade500)
                return drawable
            }
        }
        
        return ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
            DrawableCompat.setTint(drawable, shade500)
        }
    }
        
    /**
     * Picks a fallback drawable by operation subtype: card for Transaction, bank for Refund,
     * receipt for Expense, wallet for EmployeeWalletOrder.
     */
    fun getOperationIcon(context: Context, operation: Operation?): android.graphics.drawable.Drawable? {
        // A null operation or any other subtype reaches the else branch and yields no drawable.
        return when (operation) {
            is Transaction -> {
                val fallbackIcon = DrawableIds.card
                val shade500 = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.iconTint)
                // Transaction and Refund read their icon from benefitShort, while Expense and
                // EmployeeWalletOrder read it from benefit.
                operation.benefitShort?.icon?.let { icon ->
                    val iconResId = getIconResId(icon)
                    ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                        DrawableCompat.setTint(drawable, shade500)
                        // Returns from getOperationIcon itself, skipping this branch's fallback.
                        return drawable
                    }
                }
                
                ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
                    DrawableCompat.setTint(drawable, shade500)
                }
            }
            is Refund -> {
                // Refund without a usable benefit icon shows the bank drawable.
                val fallbackIcon = DrawableIds.bank
                val shade500 = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.iconTint)
                operation.benefitShort?.icon?.let { icon ->
                    val iconResId = getIconResId(icon)
                    ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                        DrawableCompat.setTint(drawable, shade500)
                        return drawable
                    }
                }
                
                ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
                    DrawableCompat.setTint(drawable, shade500)
                }
            }
            is Expense -> {
                // Expense without a usable benefit icon shows the receipt drawable.
                val fallbackIcon = DrawableIds.receipt
                val shade500 = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.iconTint)
                operation.benefit?.icon?.let { icon ->
                    val iconResId = getIconResId(icon)
                    ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                        DrawableCompat.setTint(drawable, shade500)
                        return drawable
                    }
                }
                
                ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
                    DrawableCompat.setTint(drawable, shade500)
                }
            }
            is EmployeeWalletOrder -> {
                // Wallet order without a usable benefit icon shows the wallet drawable.
                val fallbackIcon = DrawableIds.wallet
                val shade500 = PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.iconTint)
                operation.benefit?.icon?.let { icon ->
                    val iconResId = getIconResId(icon)
                    ContextCompat.getDrawable(context, iconResId)?.mutate()?.let { drawable ->
                        DrawableCompat.setTint(drawable, shade500)
                        return drawable
                    }
                }
                
                ContextCompat.getDrawable(context, fallbackIcon)?.mutate()?.also { drawable ->
                    DrawableCompat.setTint(drawable, shade500)
                }
            }
            else -> null
        }
    }
    
    /**
     * Returns the expense drawable untinted, unlike the other icon methods.
     */
    fun getExpenseIcon(context: Context, expense: Expense?): android.graphics.drawable.Drawable? {
        val iconResId = DrawableRes.expenseIcon
        return ContextCompat.getDrawable(context, iconResId)
    }
    
    fun getBenefitTitle(context: Context, employeeBenefit: EmployeeBenefit): String {
        // The benefit name is passed as the format argument of the benefitTitle string resource.
        return context.getString(StringRes.benefitTitle, employeeBenefit.name)
    }
    
    /**
     * Upper-cases only the first character, e.g. "meal card" becomes "Meal card"; an empty name
     * stays empty before formatting.
     */
    fun getCapitalizedBenefitName(context: Context, benefitName: String): String {
        val capitalizedName = if (benefitName.isNotEmpty()) {
            val firstChar = benefitName[0]
            val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                // uppercase returns a String, so one character can become several, and it follows
                // the default locale.
                firstChar.uppercase(Locale.getDefault())
            } else {
                firstChar.toString()
            }
            // The rest of the name is kept as given, so "mEAL" becomes "MEAL".
            capitalizedFirstChar + benefitName.substring(1)
        } else {
            benefitName
        }
        
        // The adjusted name is inserted into the capitalizedBenefitName string resource.
        return context.getString(StringRes.capitalizedBenefitName, capitalizedName)
    }
    
    /**
     * The when is an expression and must cover every enum constant plus null to compile, so a new
     * icon type needs a branch here.
     */
    fun getIconResId(iconType: EmployeeBenefitIconType?): Int {
        return when (iconType) {
            EmployeeBenefitIconType.PLANE -> DrawableIds.plane
            EmployeeBenefitIconType.BASKET -> DrawableIds.basket
            EmployeeBenefitIconType.BANK -> DrawableIds.bank
            EmployeeBenefitIconType.BOOK -> DrawableIds.book
            EmployeeBenefitIconType.BOX -> DrawableIds.box
            EmployeeBenefitIconType.BRIEFCASE -> DrawableIds.briefcase
            EmployeeBenefitIconType.BROOM -> DrawableIds.broom
            EmployeeBenefitIconType.CARD -> DrawableIds.card
            EmployeeBenefitIconType.CROWN -> DrawableIds.crown
            EmployeeBenefitIconType.CUP -> DrawableIds.cup
            EmployeeBenefitIconType.WALLET -> DrawableIds.wallet
            EmployeeBenefitIconType.FLAG -> DrawableIds.flag
            EmployeeBenefitIconType.GAS -> DrawableIds.gas
            EmployeeBenefitIconType.GIFT -> DrawableIds.gift
            EmployeeBenefitIconType.GLASS -> DrawableIds.glass
            EmployeeBenefitIconType.WORLD -> DrawableIds.world
            EmployeeBenefitIconType.HEART -> DrawableIds.heart
            EmployeeBenefitIconType.HOSPITAL -> DrawableIds.hospital
            EmployeeBenefitIconType.HOUSE -> DrawableIds.house
            EmployeeBenefitIconType.KEY -> DrawableIds.key
            EmployeeBenefitIconType.LOCK -> DrawableIds.lock
            EmployeeBenefitIconType.CUTLERY -> DrawableIds.cutlery
            EmployeeBenefitIconType.MEDAL -> DrawableIds.medal
            EmployeeBenefitIconType.CAR -> DrawableIds.car
            EmployeeBenefitIconType.PHONE -> DrawableIds.phone
            EmployeeBenefitIconType.MONEY -> DrawableIds.money
            EmployeeBenefitIconType.MONEYS -> DrawableIds.moneys
            EmployeeBenefitIconType.PEOPLE -> DrawableIds.people
            EmployeeBenefitIconType.PET -> DrawableIds.pet
            EmployeeBenefitIconType.PRINTER -> DrawableIds.printer
            EmployeeBenefitIconType.USERS -> DrawableIds.users
            EmployeeBenefitIconType.PERSON -> DrawableIds.person
            EmployeeBenefitIconType.RECEIPT -> DrawableIds.receipt
            EmployeeBenefitIconType.DEVICES -> DrawableIds.devices
            EmployeeBenefitIconType.GEAR -> DrawableIds.gear
            EmployeeBenefitIconType.LIGHTNING -> DrawableIds.lightning
            EmployeeBenefitIconType.BOAT -> DrawableIds.boat
            EmployeeBenefitIconType.CART -> DrawableIds.cart
            EmployeeBenefitIconType.BIKE -> DrawableIds.bike
            EmployeeBenefitIconType.STAR -> DrawableIds.star
            EmployeeBenefitIconType.VAULT -> DrawableIds.vault
            EmployeeBenefitIconType.BUS -> DrawableIds.bus
            EmployeeBenefitIconType.HAT -> DrawableIds.hat
            EmployeeBenefitIconType.VOUCHER -> DrawableIds.voucher
            EmployeeBenefitIconType.TREE -> DrawableIds.tree
            EmployeeBenefitIconType.TRUCK -> DrawableIds.truck
            EmployeeBenefitIconType.WEIGHT -> DrawableIds.weight
            EmployeeBenefitIconType.NETWORK -> DrawableIds.network
            // A missing icon type maps to the card drawable, the same default the icon methods
            // fall back to.
            null -> DrawableIds.card
        }
    }
    
    /**
     * Reads the localized description of the benefit's first sworn-statement feature, or null when
     * the benefit, the feature or its parameters are missing.
     */
    fun getSwornStatementDescription(benefit: EmployeeBenefit?): String? {
        // find stops at the first matching feature; null entries in the list never match.
        val swornStatementFeature = benefit?.features?.find { 
            it?.feature == BenefitFeatureName.SWORN_STATEMENT 
        }
        
        // as? yields null instead of throwing when the parameters are of another type.
        val swornStatementParam = swornStatementFeature?.parameters as? BenefitFeatureParameterSwornStatement
        
        // Localized with the device's default locale.
        return swornStatementParam?.getTranslatableDescription()?.getValueForLocale(Locale.getDefault())
    }
    
    /**
     * Same lookup as getSwornStatementDescription, but returns the localized title.
     */
    fun getSwornStatementTitle(benefit: EmployeeBenefit?): String? {
        val swornStatementFeature = benefit?.features?.find { 
            it?.feature == BenefitFeatureName.SWORN_STATEMENT 
        }
        
        val swornStatementParam = swornStatementFeature?.parameters as? BenefitFeatureParameterSwornStatement
        
        return swornStatementParam?.getTranslatableTitle()?.getValueForLocale(Locale.getDefault())
    }
}
