/*
 * Shows one partner's details in a bottom sheet and turns the partner's link, phone and email
 * actions into intents, dialogs and clipboard copies. onCreateView inflates the binding, hands the
 * navigation-argument partner to the view model, and fills the coupon list and the card-style
 * header. It then subscribes to three view-model LiveData actions. A link action opens a deeplink
 * or falls back to a web link. A phone action opens a dial confirmation dialog, and an email
 * action opens a copy dialog. Each action dispatches a PartnerLinkEvent recording which channel
 * was used.
 */
package com.garveno.worklifeandroid.fragments.partners.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import analytics.ScreenView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.garveno.worklifeandroid.fragments.partners.Partner
import com.garveno.worklifeandroid.fragments.partners.PartnerLink
import app.binding2.CouponItemBinding
import app.binding2.PartnerSheetBinding
import dialogs.DialogFactory
import app.analytics.PartnerLinkEvent
import app.partners.ui.PartnerLinkHelper
import app.loading.ui.LoaderBottomSheetFragment
import app.logging.AppLogger
import app.partners.detail.PartnerDetailBottomSheetArgs
import app.partners.detail.PartnerDetailViewModel
import analytics.events.PartnerDetailScreenEvent as PartnerDetailEvent
import app.analytics3.AnalyticsDispatcher
import ui.helpers.UiUtils

class PartnerDetailBottomSheetFragment :
    LoaderBottomSheetFragment(withMarginTop = false) {

    /**
     * Built once per fragment instance, so analyticsScreen returns the same event object on every
     * read.
     */
    private val sheetState: ScreenView = PartnerDetailEvent()

    override val analyticsScreen: ScreenView get() {
        return sheetState
    }

    override val viewModel: PartnerDetailViewModel by viewModels<PartnerDetailViewModel>()

    private val navArgs: PartnerDetailBottomSheetArgs by navArgs()

    /**
     * Assigned first in onCreateView; populateCoupons, updateDaldevelCardStyle and the observers
     * read it, so they must run after that assignment.
     */
    lateinit var binding: PartnerSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PartnerSheetBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Gives the data-bound layout its partner before any view-model action can fire.
        viewModel.selectPartner(navArgs.partner)

        // Rounded top corners for the header image
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, UiUtils.dpToPx(requireContext(), 28).toFloat())
            .setTopRightCorner(
                CornerFamily.ROUNDED,
                UiUtils.dpToPx(requireContext(), 28).toFloat()
            )
            .build()

        binding.photoImage.shapeAppearanceModel = shapeAppearanceModel

        // With no coupons, the whole coupon section is hidden and populateCoupons is never called.
        if(navArgs.partner.coupons.isEmpty())
            binding.rootSectionLayout.visibility = View.GONE
        else {
            binding.rootSectionLayout.visibility = View.VISIBLE

            populateCoupons(navArgs.partner)
        }

        // Bound to viewLifecycleOwner, so callbacks stop once the view is destroyed, while binding
        // would otherwise point at a dead view.
        viewModel.linkAction.observe(viewLifecycleOwner)  {
           handleLinkClick(it)
        }

        viewModel.phoneAction.observe(viewLifecycleOwner)  {
            showCallDialog(it)
        }

        viewModel.emailAction.observe(viewLifecycleOwner) {
            showEmailDialog(it)
        }

        updateDaldevelCardStyle(navArgs.partner)

        return binding.root
    }

    private fun populateCoupons(
        partner: Partner,
    ) {
        // Each item is inflated detached (attachToRoot false) and added by hand, giving one child
        // per coupon in list order.
        partner.coupons.forEach { coupon ->
            val couponBinding = CouponItemBinding.inflate(layoutInflater, binding.flexContainerPromoCode, false).also { binding ->
                binding.contentText.text = coupon.content

                // A null or empty amount hides the amount text instead of showing a blank line.
                if(coupon.displayAmount.isNullOrEmpty()) {
                    binding.amountText.visibility = View.GONE
                }
                else {
                    binding.amountText.visibility = View.VISIBLE
                    binding.amountText.text = coupon.displayAmount
                }

                binding.root.setOnClickListener {
                    onCouponClicked(coupon, partner, it)
                }
            }
            // Gives every added item its own id, since all items inflated from one layout would
            // otherwise share the same root id.
            couponBinding.root.id = View.generateViewId()

            binding.flexContainerPromoCode.addView(couponBinding.root)
        }
    }

    private fun onCouponClicked(
        coupon: PartnerLink,
        partner: Partner,
        view: View
    ) {
        // The helper receives the coupon and only the partner id, not the whole partner.
        PartnerLinkHelper.showPartnerLinkDialog(requireContext(), coupon, partner.id, )
    }

    private fun updateDaldevelCardStyle(partner: Partner){
        // Comparing with true treats a null flag the same as false.
        if(partner.usageDaldevelCard == true){
            binding.extraLayout.visibility = View.VISIBLE
            // getDimension already returns pixels, so COMPLEX_UNIT_PX applies the size without
            // scaling it a second time.
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(design.R.dimen.text_size_large))
        } else {
            binding.extraLayout.visibility = View.GONE
            binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(design.R.dimen.text_size_small))
        }
    }

    /**
     * Tries the deeplink first. If starting it throws, for example because no activity handles the
     * URI, the code falls back to bestLink. Example: deeplink fails and bestLink is non-null, so
     * the event is ("link", bestLink). If bestLink is null, openedInBrowser stays false and the
     * event is ("deeplink", deeplinkUrl).
     */
    private fun handleLinkClick(partner: Partner) {
        val deeplinkUrl = partner.bestDeeplink
        val url = partner.bestLink
        var openedInBrowser = false
        try {
            val intent = Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(deeplinkUrl)
            }

            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

            // The deeplink could not be opened, fall back to the web link
            if (url != null) {
                openedInBrowser = true

                with(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )) {
                    // resolveActivity returning null means no app can open the web link, so a
                    // toast is shown instead.
                    requireContext().packageManager?.let { packageManager ->
                        this.resolveActivity(packageManager)?.also {
                            context?.startActivity(this)
                        } ?: Toast.makeText(
                            context, getString(config.R.string.no_supported_link), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }

        // Sent after either path; a null URL is recorded as an empty string.
        AnalyticsDispatcher.getLazyInstance()
            .dispatchEvent(
                PartnerLinkEvent(
                    partner.id,
                    if (openedInBrowser) "link" else "deeplink",
                    (if (openedInBrowser) url else deeplinkUrl) ?: ""
                )
            )
    }

    private fun callPhone(
        phone: String?,
        partner: Partner?,
    ) {
        try {
            // A null phone logs a warning and sends no event and no dial intent.
            if (phone != null) {
                AnalyticsDispatcher.getLazyInstance()
                    .dispatchEvent(PartnerLinkEvent(partner!!.id, "phone", phone))

                val intent = Intent(Intent.ACTION_DIAL)
                // The dialed number is read again from the view model's selected partner; the
                // phone argument only gates this branch and is the value logged in the event.
                intent.data = Uri.parse("tel:" + viewModel.getSelectedPartner().value?.bestPhoneNumber)

                requireContext().startActivity(intent)
            }
            else {
                AppLogger.getLazyInstance().logWarning("Wrong phone number on partner ${viewModel.getSelectedPartner().value?.id}")
            }
        } catch (e: Exception) {
            // Any exception here is caught and logged, including the one from partner!! when
            // partner is null.
            AppLogger.getLazyInstance().logWarning("Phone number exception ${e.message}")
        }
    }

    private fun showCallDialog(partner: Partner?) {
        // Read once, so the number shown in the message is the one passed to callPhone on confirm.
        var linkUrl = partner?.bestPhoneNumber
        DialogFactory.createBuilder(requireContext())
            .setTitle(config.R.string.activity_partner_phone_title)
            .setMessage(getString(config.R.string.activity_partner_phone_message, linkUrl))
            .setPositiveButton(config.R.string.activity_partner_phone_action) { dialog, which ->
                callPhone(linkUrl, partner)
                dialog.dismiss()
            }
            .setNegativeButton(design.R.string.cancel) { dialog, which -> dialog.dismiss() }
            .show()
    }

    private fun copyEmail(email: String?, partner: Partner?,) {
        AnalyticsDispatcher.getLazyInstance()
            .dispatchEvent(PartnerLinkEvent(partner!!.id, "email", email ?: ""))
        val clipboard: ClipboardManager? =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The email is used both as the clip label and as its text; if the clipboard service is
        // missing, nothing is copied.
        val clip = ClipData.newPlainText(email, email)
        clipboard?.setPrimaryClip(clip)
    }

    /**
     * The dialog can be dismissed by back or an outside tap without copying anything or sending an
     * event.
     */
    private fun showEmailDialog(partner: Partner?) {
        var partnerEmail = partner?.bestEmail
        DialogFactory.createBuilder(requireContext())
            .setTitle(config.R.string.activity_partner_email_title)
            .setMessage(getString(config.R.string.activity_partner_email_message, partnerEmail))
            .setPositiveButton(config.R.string.activity_partner_email_copy) { dialog, which ->
                copyEmail(partnerEmail, partner)
                dialog.dismiss()
            }
            .setNegativeButton(design.R.string.cancel) { dialog, which -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .show()
    }
}
