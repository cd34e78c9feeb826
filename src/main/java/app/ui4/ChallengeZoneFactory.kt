/*
 * Builds the three kinds of 3DS2 challenge-zone view from a challenge response: a select list, a
 * text entry box and a web view. Each builder creates a fresh view with the factory's Context and
 * fills it from the response data. Where the view accepts it, the builder also applies label,
 * button or text-box styling from UiCustomization. The factory holds no other state, so every call
 * returns an independent view.
 */
package app.ui4

import android.content.Context
import com.stripe.android.stripe3ds2.transactions.ChallengeResponseData
import com.stripe.android.stripe3ds2.transactions.UiType
import com.stripe.android.stripe3ds2.views.ChallengeZoneSelectView
import com.stripe.android.stripe3ds2.views.ChallengeZoneTextView
import com.stripe.android.stripe3ds2.views.ChallengeZoneWebView
import customization.UiCustomization

class ChallengeZoneFactory(
    private val context: Context
) {
    /**
     * Example: a response whose uiType is SingleSelect yields a single-choice view, and every
     * other uiType yields a multi-select one. The options get the SELECT button styling.
     */
    fun createSelectView(
        challengeResponseData: ChallengeResponseData,
        uiCustomization: UiCustomization
    ): ChallengeZoneSelectView {
        // Any uiType other than SingleSelect builds a multi-select view.
        val isSingleSelectMode = UiType.SingleSelect == challengeResponseData.uiType

        return ChallengeZoneSelectView(
            context,
            null,
            0,
            isSingleSelectMode
        ).apply {
            setTextEntryLabel(
                challengeResponseData.j(),
                uiCustomization.getLabelCustomization()
            )

            setChallengeSelectOptions(
                challengeResponseData.l(),
                uiCustomization.getButtonCustomization(UiCustomization.ButtonType.SELECT)
            )
        }
    }

    fun createTextView(
        challengeResponseData: ChallengeResponseData,
        uiCustomization: UiCustomization
    ): ChallengeZoneTextView {
        return ChallengeZoneTextView(
            context
        ).apply {
            // Unlike the select view, the label is set here without label customization; only the
            // text box gets styling.
            setTextEntryLabel(challengeResponseData.j())
            setTextBoxCustomization(uiCustomization.getTextBoxCustomization())
        }
    }

    /**
     * Takes no UiCustomization, so this view receives no styling from the factory.
     */
    fun createWebView(challengeResponseData: ChallengeResponseData): ChallengeZoneWebView {
        return ChallengeZoneWebView(context).apply {
            c(challengeResponseData.d())
        }
    }
}
