/*
 * Keeps a card screen's state as loading-state LiveData for the card, its text and a count, plus
 * two action LiveData that views fire through triggerRefresh and triggerReload. updateCard posts
 * the card asynchronously, while postCardDetails sets all three values at once with setValue and
 * so must run on the main thread.
 */
package app.card4

import androidx.lifecycle.LiveData
import app.loading.LoadingViewModel
import com.garveno.backendlibrary.models.daldevel.Card
import io.sentry.android.core.SentryLogcatAdapter

class CardViewModel : LoadingViewModel() {
  val textData = createLoadingState<String>()
  val cardData = createLoadingState<Card?>()
  val countData = createLoadingState<Int>()
  val refreshTrigger = createActionLiveData()
  val reloadTrigger = createActionLiveData()

  /**
   * Gives true only for a non-null true, so a null trigger counts as false.
   */
  fun isTrue(trigger: Boolean?) = trigger != null && trigger == true

  private fun LiveData<Unit>.trigger() = invokeAction(this)

  fun triggerRefresh() {
    refreshTrigger.trigger()
  }

  fun triggerReload() {
    reloadTrigger.trigger()
  }

  fun updateCard(paramCard: Card){
    SentryLogcatAdapter.d("test", "${CardViewModel::class.java.simpleName} updateData")
      cardData.castToMutableLiveData().postValue(paramCard)
  }
  fun cardAlpha(card: Card?): Float {
    // A null card, or one whose blocked is not exactly false, is drawn at 0.4.
    return if (card != null && card.blocked == false) 1f else 0.4f
  }

  fun postCardDetails(card: Card?, text: String?, count: Int?) {
    cardData.castToMutableLiveData().setValue(card)
    textData.castToMutableLiveData().setValue(text)
    countData.castToMutableLiveData().setValue(count)
  }
}
