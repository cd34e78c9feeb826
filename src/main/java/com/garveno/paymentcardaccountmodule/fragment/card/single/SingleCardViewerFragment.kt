/*
 * Shows one payment card as a front and back view that can be flipped, built from the fragment
 * arguments and driven by a view model shared with the parent fragment. onCreateView binds the
 * layout, reads the card, logo URL and position from the arguments and hands them to this page's
 * own CardViewModel. It then registers observers on the shared CardFlipViewModel. When the shared
 * selection names this page's position, the card details are written onto the back and flipCard
 * animates the container, while a reset from the shared state snaps it back to the front. Copy
 * triggers from the page view model put the number or the code on the clipboard.
 */
package com.garveno.paymentcardaccountmodule.fragment.card.single

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.BounceInterpolator
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.events.CardInfoEvent
import app.analytics3.AnalyticsDispatcher
import app.card4.CardViewModel
import app.cardflip.CardFlipViewModel
import app.databinding.CardLayoutBinding
import app.loading.ui.NavigationFragment
import app.resources.StringResIds
import com.garveno.backendlibrary.models.daldevel.Card
import io.sentry.android.core.SentryLogcatAdapter
import ui.helpers.UiUtils

class SingleCardViewerFragment : NavigationFragment() {

    /**
     * Scoped to the parent fragment, so every page created under the same parent reads and writes
     * the same selection, flip and reset state. It is assigned in onCreateView before any observer
     * or flipCard touches it.
     */
    private lateinit var sharedViewModel: CardFlipViewModel

    companion object {

        /**
         * Packs the three values into the arguments bundle under the same keys that onCreateView
         * reads back, so they survive when the system recreates the fragment.
         */
        fun newInstance(card: Card,
                        cardLogoUrl: String?,
                        position: Int): SingleCardViewerFragment {
            return SingleCardViewerFragment().apply {
                arguments = Bundle().also {
                    it.putParcelable("extra_card", card)
                    it.putString("extra_logo_url", cardLogoUrl)
                    it.putInt("extra_position", position)
                }
            }
        }

        // Swaps front and back once the rotation passes the halfway point
        private fun updateVisibility(showBack: Boolean, front: CardView, back: CardView,
                                     animation: ValueAnimator) {
            // Runs on every frame of the flip. Flipping to the back, 45 degrees changes nothing
            // and 120 shows the back. Flipping to the front runs from 180 down to -30, so the
            // front returns once the angle reaches 90 or less.
            val angle = animation.animatedValue as Float
            if (showBack && angle >= 90f || !showBack && angle <= 90f) {
                if (showBack) {
                    front.visibility = View.GONE
                    back.visibility = View.VISIBLE
                } else {
                    front.visibility = View.VISIBLE
                    back.visibility = View.GONE
                }
            }

        }
    }

    /**
     * Per-page state: countData is used as this page's position and cardData as its card, and both
     * are compared against the shared requests below.
     */
    override val viewModel: CardViewModel by viewModels()

    /**
     * Set at the start of onCreateView; flipCard and all observers read it, so none of them may
     * run before the view exists.
     */
    lateinit var binding: CardLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = CardLayoutBinding.inflate(inflater, container, false)
        // Ties data-bound LiveData to the view lifecycle, so the layout stops updating when the
        // view is destroyed even if the fragment instance survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.cardViewModel = viewModel

        val parentFragment = requireParentFragment()
        // Must come before itemViewModel is bound and before the shared observers below are
        // registered.
        sharedViewModel = ViewModelProvider(parentFragment).get(CardFlipViewModel::class.java)

        binding.itemViewModel = sharedViewModel

        val paramCard = if (arguments?.containsKey("extra_card") == true) arguments?.getParcelable<Card>("extra_card") else null
        val cardLogoUrl = if (arguments?.containsKey("extra_logo_url") == true) arguments?.getString("extra_logo_url") else null
        // Each value is null when its key is absent; without the check, getInt would give 0 for a
        // missing position. postCardDetails receives any nulls unchanged.
        val position = if (arguments?.containsKey("extra_position") == true) arguments?.getInt("extra_position") else null


        // The destructuring takes the first element of the selection pair, the payment info.
        // Nothing is copied when there is no selection, no info or no number.
        viewModel.refreshTrigger.observe(viewLifecycleOwner) {
            sharedViewModel.cardSelectionData.value?.let { (paymentInstrumentInfo) ->
                paymentInstrumentInfo?.pan?.let { pan ->
                    UiUtils.copyToClipboard(requireContext(), pan)
                    Toast.makeText(context, StringResIds.copiedToClipboard, Toast.LENGTH_SHORT).show()
                }
            }

        }

        // Same path as the number copy above, but copies the security code instead.
        viewModel.reloadTrigger.observe(viewLifecycleOwner) {
            sharedViewModel.cardSelectionData.value?.let { (paymentInstrumentInfo) ->
                paymentInstrumentInfo?.cvc?.let { cvc ->
                    UiUtils.copyToClipboard(requireContext(), cvc)
                    Toast.makeText(context, StringResIds.copiedToClipboard, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Runs before the shared observers, which compare their requests against the countData and
        // cardData that this call feeds.
        viewModel.postCardDetails(paramCard, cardLogoUrl, position)

        // A reset forces the front face and zero rotation whatever the current state is; the
        // emitted value itself is never read.
        sharedViewModel.stateData.observe(viewLifecycleOwner) { requestForceResetCardUI ->
            SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} - observe requestForceResetCardUI")
            binding.cvDaldevelCardFront.visibility = View.VISIBLE
            binding.cvDaldevelCardBack.visibility = View.GONE
            binding.cvDaldevelCardFront.clearAnimation()
            binding.cvDaldevelCardBack.clearAnimation()
            binding.clCardContainer.clearAnimation()
            binding.clCardContainer.rotationY = 0f
        }

        sharedViewModel.cardSelectionData.observe(viewLifecycleOwner) {
            val requestPosition = it.second
            val cardPosition = viewModel.countData.value
            // Every page observes the same selection, and only the page whose position equals the
            // pair's second element reacts.
            if (cardPosition != null && requestPosition == cardPosition) {

                SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} - observe requestPaymentInfoUIChange requestPosition: $requestPosition - cardPosition: $cardPosition")

                val paymentInstrumentInfo = it.first

                SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} - observe requestPaymentInfoUIChange info: " + if (paymentInstrumentInfo == null) "NULL" else "NOT NULL")
                // A null flipStateData counts as not false. So with an unset flip state this
                // branch clears the text and flips to the front, the same as when the card is
                // already turned. Info whose cardId differs from this page's card is ignored.
                if (paymentInstrumentInfo == null || sharedViewModel.flipStateData.value != false) {
                    binding.subtitleText.text = ""
                    binding.labelText.text = ""
                    binding.dateText.text = ""
                    flipCard(false)
                } else if (viewModel.cardData.value?.id == paymentInstrumentInfo.cardId) {
                    // Card number shown in groups of four digits
                    val formattedPan = paymentInstrumentInfo.pan.chunked(4).joinToString(" ")
                    // For example, "12345678" becomes "1234 5678"; a length not divisible by four
                    // leaves a shorter last group.
                    binding.subtitleText.text = formattedPan
                    binding.labelText.text = "${paymentInstrumentInfo.expiration.month} / ${paymentInstrumentInfo.expiration.year}"
                    binding.dateText.text = paymentInstrumentInfo.cvc
                    flipCard(true)
                    // The analytics event fires only on this reveal path, never when the card is
                    // hidden.
                    AnalyticsDispatcher.lazyInstance.dispatchEvent(CardInfoEvent())
                }
            }
        }

        // Rebinds this page to the card at its position each time the shared list changes; a page
        // with no position yet is skipped.
        sharedViewModel.cardsData.observe(viewLifecycleOwner) { cardData ->
            val position = viewModel.countData.value ?: return@observe
            val data = cardData?.first
            SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} updateData size: ${data?.size} - position: $position")
            // If the list is too short, index 0 is used instead. For example, size 3 with position
            // 5 gives 0, and size 3 with position 2 stays 2.
            val savePosition = if ((data?.size ?: 0) > position) {
                SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} updateData SAFE")
                position
            } else {
                SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} updateData NOT SAFE")
                0
            }

            // The empty check keeps the index 0 fallback from running on an empty list.
            if (cardData.first.isNotEmpty()) {
                SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} updateData $position")
                val currentCard = cardData.first[savePosition]
                viewModel.updateCard(currentCard)
            }

        }

        return binding.root
    }

    private fun flipCard(showBack: Boolean) {
        SentryLogcatAdapter.d("test", "${SingleCardViewerFragment::class.java.simpleName} - flipCard: $showBack")
        // The shared flip state is updated before the animation starts, so the next selection
        // request already sees the new side.
        sharedViewModel.setFlipState(showBack)

        val front = binding.cvDaldevelCardFront
        val back = binding.cvDaldevelCardBack
        val flipAnimatorView = binding.clCardContainer

        val scale: Float = requireContext().resources.displayMetrics.density
        // Camera distance is given in pixels, so scaling it by density keeps the same perspective
        // depth on every screen. A short distance would visibly distort the card as it turns.
        flipAnimatorView.cameraDistance = 4000 * scale

        val durationMs: Long = 500L
        val scaleDuration: Long = 250L

        // The flip overshoots the final angle and then bounces back to it
        val startAngle: Float = if (showBack) 0f else 180f
        // Showing the back runs from 0 to 210 and then bounces to 180. Showing the front runs from
        // 180 to -30 and then bounces to 0. Each direction passes 30 degrees beyond its resting
        // angle.
        val overshootAngle: Float = if (showBack) 210f else -30f
        val finalAngle: Float = if (showBack) 180f else 0f

        val flipAnimator: ObjectAnimator = ObjectAnimator.ofFloat(
            flipAnimatorView, "rotationY", startAngle, overshootAngle
        ).apply {
            duration = durationMs
            interpolator = AccelerateDecelerateInterpolator()
        }

        // The shrink lasts half of the 500 ms rotation, so the card stays at 0.85 for the second
        // half. The matching grow animators are not started here but are handed to the bounce
        // listener.
        val scaleXDown: ObjectAnimator = ObjectAnimator.ofFloat(
            flipAnimatorView, "scaleX", 1f, 0.85f
        ).apply {
            duration = scaleDuration
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleYDown: ObjectAnimator = ObjectAnimator.ofFloat(
            flipAnimatorView, "scaleY", 1f, 0.85f
        ).apply {
            duration = scaleDuration
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleXUp: ObjectAnimator = ObjectAnimator.ofFloat(
            flipAnimatorView, "scaleX", 0.85f, 1f
        ).apply {
            duration = scaleDuration
            interpolator = AccelerateDecelerateInterpolator()
        }

        val scaleYUp: ObjectAnimator = ObjectAnimator.ofFloat(
            flipAnimatorView, "scaleY", 0.85f, 1f
        ).apply {
            duration = scaleDuration
            interpolator = AccelerateDecelerateInterpolator()
        }

        flipAnimator.addUpdateListener { updateVisibility(showBack, front, back, it) }
        // The listener is attached to the rotation alone, so the bounce stage begins when the 500
        // ms turn ends, not when the shrink ends.
        flipAnimator.addListener(FlipBounceListener(flipAnimatorView, overshootAngle, finalAngle, scaleXUp, scaleYUp))
        AnimatorSet().apply {
            playTogether(flipAnimator, scaleXDown, scaleYDown)
        }.start()
    }

    /**
     * Chains the second stage of the flip: from the overshoot angle back to the final angle with a
     * bounce, while scale returns to 1.
     */
    private class FlipBounceListener(
        private val container: ConstraintLayout,
        private val angleA: Float,
        private val angleB: Float,
        private val scaleXAnimator: ObjectAnimator,
        private val scaleYAnimator: ObjectAnimator
    ) : AnimatorListenerAdapter() {

        override fun onAnimationEnd(animation: Animator) {
            // Starts from angleA rather than from the view's current rotation, which relies on the
            // flip having stopped exactly at the overshoot. The 400 ms bounce runs alongside the
            // 250 ms scale-up.
            val bounceAnimator = ObjectAnimator.ofFloat(container, "rotationY", angleA, angleB).apply {
                duration = 400L
                interpolator = BounceInterpolator()
            }

            AnimatorSet().apply {
                playTogether(scaleXAnimator, scaleYAnimator, bounceAnimator)
            }.start()
        }
    }
}
