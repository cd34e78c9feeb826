/*
 * Shows payment method types as tabs over a ViewPager2 and reports the user's choice and entered
 * data to a caller-supplied Contract. initialize gets an AddingPaymentMethodsViewModel scoped to
 * the host fragment, then wires pager, tabs and styling in setupTabs. It also forwards the view
 * model's cardInfoSource and cardInfo values to the contract. On each page change the view calls
 * triggerRequest with the type being left and then reports the new type, while selectType sends
 * triggerResponse. initialize must run before any other public method, since the view model,
 * contract and types are lateinit.
 */
package com.garveno.yoopiescustomview.addingpaymentmethods

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.paymentmethods.adapter.PaymentMethodsPagerAdapter
import app.ui2.ColorRes
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garveno.backendlibrary.models.payment.PaymentCardInfo
import weltera.CustomAddingPaymentMethodsBinding
import resources.CustomViewLayoutIds
import resources.MethodIconRes
import resources.StringIds
import resources.TabIconRes
import ui.helpers.UiUtils

class CustomAddingPaymentMethodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The view calls these with text from cardInfoSource, the type of each newly selected page and
     * card info from cardInfo.
     */
    interface Contract {
        fun onTextChanged(text: String)
        fun onTypeSelected(type: PaymentType)
        fun onCardSelected(info: PaymentCardInfo)
    }

    enum class PaymentType {
        IBAN,
        CARD
    }

    // The type and contract under the names the onboarding bank screen uses: a validated IBAN
    // arrives as the entered text, a validated card as the card info.
    typealias PaymentMethodType = PaymentType

    /**
     * Its default methods forward each Contract call to the matching Listener method, so an
     * implementer writes only the three Listener methods; for example, a cardInfoSource value
     * reaches onIbanValidated.
     */
    interface Listener : Contract {
        fun onIbanValidated(iban: String)
        fun onPaymentMethodTypeChanged(type: PaymentType)
        fun onCardValidated(card: PaymentCardInfo)

        override fun onTextChanged(text: String) = onIbanValidated(text)
        override fun onTypeSelected(type: PaymentType) = onPaymentMethodTypeChanged(type)
        override fun onCardSelected(info: PaymentCardInfo) = onCardValidated(info)
    }

    private lateinit var sharedViewModel: AddingPaymentMethodsViewModel
    private lateinit var contract: Contract
    private lateinit var types: List<PaymentType>
    /**
     * Null until the first onPageSelected, so the first selection triggers no request for a
     * previous type.
     */
    private var selectedIndex: Int? = null

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * as soon as the view is constructed.
     */
    private val binding: CustomAddingPaymentMethodsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        CustomViewLayoutIds.customAddingPaymentMethods,
        this,
        true
    )

    private fun applyTabIconTint(tabLayout: TabLayout, resId: Int) {
        tabLayout.tabIconTint = context.getColorStateList(resId)
    }

    /**
     * setTabTextColors takes the normal color first and the selected color second, so the
     * arguments are passed in swapped order.
     */
    private fun applyTabTextColors(tabLayout: TabLayout, resIdSelected: Int, resIdNotSelected: Int) {
        tabLayout.setTabTextColors(
            ContextCompat.getColor(context, resIdNotSelected),
            ContextCompat.getColor(context, resIdSelected)
        )
    }

    /**
     * Only hides the soft keyboard; it runs on every page change so input from the page being left
     * does not stay open.
     */
    private fun showHelp() {
        UiUtils.hideKeyboard(context, this)
    }

    private fun applyTabBackground(tabLayout: TabLayout, tabViewBgResId: Int) {
        // Child 0 of a TabLayout is the strip holding one view per tab; if it is not a ViewGroup,
        // no tab gets a background.
        val tabStrip = tabLayout.getChildAt(0)
        if (tabStrip is ViewGroup) {
            val tabCount = tabStrip.childCount
            for (i in 0 until tabCount) {
                val tabView = tabStrip.getChildAt(i)
                if (tabView != null) {
                    //save original padding
                    val paddingStart = tabView.paddingStart
                    val paddingTop = tabView.paddingTop
                    val paddingEnd = tabView.paddingEnd
                    val paddingBottom = tabView.paddingBottom
                    // A background drawable with its own padding can replace the tab's padding, so
                    // the values read above are written back right after.
                    ViewCompat.setBackground(
                        tabView,
                        AppCompatResources.getDrawable(tabView.context, tabViewBgResId)
                    )
                    //now set back to the original padding
                    ViewCompat.setPaddingRelative(
                        tabView,
                        paddingStart,
                        paddingTop,
                        paddingEnd,
                        paddingBottom
                    )
                }
            }
        }
    }

    private fun setupTabs(fragment: Fragment, types: List<PaymentType>, typeDisabled: PaymentType?) {
        val pagerAdapter = PaymentMethodsPagerAdapter(fragment, types)
        binding.pager.adapter = pagerAdapter

        // Null removes the touch ripple from every tab.
        binding.tabs.tabRippleColor = null

        // True when the disabled type is among types; it only chooses the disabled-type styling
        // below.
        var isTypeEnabled = false
        if (types.contains(typeDisabled)) {
            isTypeEnabled = true
        }

        // The mediator runs this block for each page when attached, setting the tab's text and
        // icon and locking the tab of the disabled type.
        TabLayoutMediator(binding.tabs, binding.pager) { tab, position ->
            if (typeDisabled == types[position]) {
                tab.view.isClickable = false

                //disabling the swipe
                binding.pager.isUserInputEnabled = false
                //manually moving to the other tab, away from the disabled one
                binding.pager.post {
                    // Posted, so the jump runs after attach() has returned; with two pages it
                    // lands on the other page, e.g. disabled at 0 moves to 1.
                    setCurrentTab(position, this)
                }
            }
            tab.setText(
                    context.getString(
                    when (types[position]) {
                        PaymentType.IBAN -> StringIds.ibanTab
                        PaymentType.CARD -> StringIds.cardTab
                    }
                )
            )
            tab.icon = when(types[position]) {
                PaymentType.IBAN -> ContextCompat.getDrawable(context, MethodIconRes.ibanIcon)
                PaymentType.CARD -> ContextCompat.getDrawable(context, MethodIconRes.cardIcon)
            }
        }.attach()

        //set offscreen page limit to 1 so only the adjacent pages are kept
        binding.pager.offscreenPageLimit = 1

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Reports the type being left before the new one; for example, going from page 0
                // to 1 with types [IBAN, CARD] calls triggerRequest(IBAN), then
                // onTypeSelected(CARD).
                selectedIndex?.let { onTypeSwitched(types[it]) }

                showHelp()
                contract.onTypeSelected(types[position])

                // Stored last, so during this call selectedIndex still names the page being left.
                selectedIndex = position
            }
        })

        // The disabled-type variant shows unselected tab text in the disabled color instead of the
        // normal unselected color.
        if(isTypeEnabled){
            applyTabBackground(binding.tabs, MethodIconRes.tabBackgroundWithDisabledType)
            applyTabIconTint(binding.tabs, TabIconRes.tabIconTintWithDisabledType)
            applyTabTextColors(binding.tabs, ColorRes.selectedTabText, ColorRes.disabledTabText)

        } else {
            applyTabBackground(binding.tabs, MethodIconRes.tabBackground)
            applyTabIconTint(binding.tabs, TabIconRes.tabIconTint)
            applyTabTextColors(binding.tabs, ColorRes.selectedTabText, ColorRes.unselectedTabText)


        }

        // With zero or one type there is nothing to switch between, so the tab row is removed from
        // layout.
        if (types.size <= 1) {
            binding.tabs.visibility = View.GONE
        } else {
            binding.tabs.visibility = View.VISIBLE
        }
    }

    private fun setCurrentTab(position: Int, myCustomView: CustomAddingPaymentMethodsView) {
        // Maps position 1 to 0 and every other position to 1, so it picks the other page only when
        // there are two pages.
        val currentTabIndex = if(position == 1) 0 else 1
        myCustomView.binding.pager.setCurrentItem(currentTabIndex, false)
    }

    fun initialize(
        fragment: Fragment, types: List<PaymentType>,
        typeDisabled: PaymentType?,
        contract: Contract,
        lifecycleOwner: LifecycleOwner
    ) {
        // Scoped to fragment, so anything else that gets AddingPaymentMethodsViewModel from the
        // same fragment shares this instance.
        sharedViewModel =
            ViewModelProvider(fragment).get(AddingPaymentMethodsViewModel::class.java)
        // Assigned before setupTabs, whose page callback reads contract; reading an unassigned
        // lateinit field throws.
        this.contract = contract
        this.types = types
        setupTabs(fragment, this.types, typeDisabled)

        // Each cardInfoSource value is passed to the contract as entered text.
        sharedViewModel.cardInfoSource.observe(
            lifecycleOwner,
            {
                this.contract.onTextChanged(it)
            }
        )

        sharedViewModel.cardInfo.observe(
            lifecycleOwner,
            {
                this.contract.onCardSelected(it)
            }
        )
    }

    /**
     * Called from the page callback with the type being left; it is public, so a caller can also
     * trigger it directly.
     */
    fun onTypeSwitched(previousTypeSwitched: PaymentType) {
        sharedViewModel.triggerRequest(previousTypeSwitched)
    }

    /**
     * Only passes the type to triggerResponse; it does not move the pager.
     */
    fun selectType(type: PaymentType) {
        sharedViewModel.triggerResponse(type)
    }

    /**
     * Same as initialize, but takes a Listener so that its renamed callbacks receive the events.
     */
    fun setup(
        fragment: Fragment, types: List<PaymentType>,
        typeDisabled: PaymentType?,
        listener: Listener,
        lifecycleOwner: LifecycleOwner
    ) = initialize(fragment, types, typeDisabled, listener, lifecycleOwner)

    fun selectPaymentMethodType(type: PaymentType) = selectType(type)
}
