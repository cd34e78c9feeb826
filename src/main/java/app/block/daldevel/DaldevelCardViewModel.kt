/*
 * Wraps two backend card-user calls behind a loader dialog and reports their results through plain
 * callbacks rather than LiveData.
 */
package app.block.daldevel

import app.graphql.usecase.BaseResultObserver
import app.loading.LoaderType
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.manager.BackendManager
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardBlockReason
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.network.errors.handling.ErrorsContainer

class DaldevelCardViewModel : LoadingViewModel() {

	fun blockCard(employeeId: String, cardId: String, reason: CardBlockReason, callback: () -> Unit) {
		BackendManager.getInstance().cardUserManager.blockCard(employeeId, cardId, reason)
			.subscribe(object : BaseResultObserver<Card?>(this, LoaderType.LOADER_DIALOG) {
				override fun onSuccess(card: Card?) {
					// The callback runs only when the returned card reports blocked as true; a
					// null card or a false or null flag leaves the caller unnotified.
					if (card != null && card.blocked == true) {
						callback()
					}
				}
			})
	}

	fun loadEmployee(callback: (Me?) -> Unit) {
		BackendManager.getInstance().cardUserManager.getMe()
			.subscribe(object : BaseResultObserver<Me?>(this, LoaderType.LOADER_DIALOG) {
				override fun showErrors(container: ErrorsContainer) {
					// After the base error display, the callback receives null, the same value a
					// successful but empty response would deliver.
					super.showErrors(container)
					callback.invoke(null)
				}

				override fun onSuccess(me: Me?) {
					handleMe(me)
				}

				private fun handleMe(me: Me?) {
					callback.invoke(me)
				}
			})
	}
}
