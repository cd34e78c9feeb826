/*
 * Backs a payment-method screen. loadPaymentMethods fetches the employee's payment methods
 * together with the current user and publishes them in methodsAndUser, and the first card and the
 * first SEPA method are derived from that. deletePaymentMethod removes one method and fires
 * cardsLoader when it succeeds. If the backend reports ongoing operations, it fires the card or
 * SEPA blocked event instead. The other action LiveData and single events carry one-off UI
 * signals, and getPaymentIcon and getCardColor choose tint colors from the palette or from
 * fallback resources.
 */
package app.payment.masking

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.feature.checks.PaletteManager
import app.graphql.usecase.ApiResult
import app.graphql.usecase.BaseResultObserver
import app.lifecycle.SingleLiveEvent
import app.loading.LoaderType
import app.loading.LoadingViewModel
import app.ui2.ColorRes
import app.ui2.DrawableIds
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.PaymentMethod
import com.garveno.backendlibrary.models.daldevel.PaymentMethodCard
import com.garveno.backendlibrary.models.daldevel.PaymentMethodSEPA
import com.garveno.backendlibrary.network.errors.exceptions.HasOngoingOperationsException
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer
import gl.ApiCall

class PaymentMethodViewModel : LoadingViewModel() {
    var selected = false

    /**
     * Written only by loadPaymentMethods, which replaces a null list with an empty one, so first
     * is never null once a value is set.
     */
    val methodsAndUser = MutableLiveData<Pair<List<PaymentMethod>, Me?>>()
    /**
     * Holds the first card in the list, or null when there is none. sepaMethod below does the same
     * for SEPA.
     */
    val cardMethod = methodsAndUser.map { pair -> pair.first.find { it is PaymentMethodCard } as? PaymentMethodCard }
    val sepaMethod = methodsAndUser.map { pair -> pair.first.find { it is PaymentMethodSEPA } as? PaymentMethodSEPA }

    val cardBlocked = createActionLiveData()
    val sepaBlocked = createActionLiveData()
    val cardDialog = createActionLiveData()
    val sepaDialog = createActionLiveData()

    val sepaSelection = SingleLiveEvent<PaymentMethodSEPA>()
    val cardSelection = SingleLiveEvent<PaymentMethodCard>()

    val cardsLoader = createActionLiveData()
    val deleteDialog = createActionLiveData()

    fun getPaymentIcon(context: Context, isSelected: Boolean): Drawable? {
        // Palette shade when available, otherwise the fixed color resource
        val color = if (isSelected)
            PaletteManager.getShade(100) ?: ContextCompat.getColor(context, ColorRes.iconSelected)
        else
            ContextCompat.getColor(context, ColorRes.iconUnselected)
        // Returns null without tinting when the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, DrawableIds.paymentIcon) ?: return null
        DrawableCompat.setTint(drawable, color)
        return drawable
    }

    /**
     * Uses the same fallback as getPaymentIcon: a selected card takes the palette shade if there
     * is one, and otherwise the fixed selected color.
     */
    fun getCardColor(context: Context, isSelected: Boolean) = if (isSelected)
        PaletteManager.getShade(500) ?: ContextCompat.getColor(context, ColorRes.cardSelected)
    else
        ContextCompat.getColor(context, ColorRes.cardUnselected)

    fun showDeleteDialog() = invokeLiveData(deleteDialog)
    fun selectCard(paymentMethodCard: PaymentMethodCard) = cardSelection.setValueSafely(paymentMethodCard)
    fun selectSepa(paymentMethodSEPA: PaymentMethodSEPA) = sepaSelection.setValueSafely(paymentMethodSEPA)
    fun showCardDialog() = invokeLiveData(cardDialog)

    /**
     * isSepa only decides which blocked event fires when the backend refuses the delete because of
     * ongoing operations.
     */
    fun deletePaymentMethod(employeeId: String, paymentMethodId: String, isSepa: Boolean) {
        BackendManager.instance.paymentMethodManager.delete(employeeId, paymentMethodId)
            .subscribe(object : BaseResultObserver<Boolean?>(this@PaymentMethodViewModel, LoaderType.LOADER_DIALOG) {
                override fun showErrors(errorsContainer: ErrorsContainer) {
                    val exceptions = errorsContainer.exceptions
                    // One HasOngoingOperationsException anywhere in the container is enough to
                    // replace the default error display with the blocked event.
                    if (exceptions.any { it is HasOngoingOperationsException }) {
                        if (isSepa) {
                            invokeLiveData(sepaBlocked)
                        } else {
                            invokeLiveData(cardBlocked)
                        }
                    } else {
                        super.showErrors(errorsContainer)
                    }
                }

                override fun onSuccess(value: Boolean?) {
                    // The Boolean result is ignored. Any success fires cardsLoader.
                    invokeLiveData(cardsLoader)
                }
            })
    }

    /**
     * Gives false until methods have loaded, because value is null before then. After loading, it
     * gives true when either argument is null: card present and sepa null gives true, and both
     * present gives false.
     */
    fun isSelectionIncomplete(card: PaymentMethodCard?, sepa: PaymentMethodSEPA?) =
            methodsAndUser.value?.first != null && (card == null || sepa == null)

    fun loadPaymentMethods(employeeId: String) {
        // Runs both calls and merges them into one ApiResult. The data is the pair (methods, user)
        // and the exceptions are the two lists joined, so an error from either call shows up in
        // the combined result.
        ApiCall.combineWith(
            BackendManager.instance.paymentMethodManager
                .getPaymentMethods(employeeId),
            BackendManager.instance.cardUserManager.getMe(),
            { methods, currentUser ->
                ApiResult(
                    methods.data to currentUser.data,
                    methods.exceptions + currentUser.exceptions
                )
            }
        )
            .subscribe(object : BaseResultObserver<Pair<List<PaymentMethod>?, Me?>?>(this, LoaderType.LOADER_FRAGMENT) {

                override fun onSuccess(value: Pair<List<PaymentMethod>?, Me?>?) {
                    // A null methods list becomes empty, so observers and isSelectionIncomplete
                    // can tell loaded from not loaded. The user may still be null.
                    methodsAndUser.value = Pair(value?.first ?: emptyList(), value?.second)
                }
            })
    }
}
