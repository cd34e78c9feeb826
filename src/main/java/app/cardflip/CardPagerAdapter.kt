/*
 * Feeds a ViewPager2 with one SingleCardViewerFragment per card, built from the cards and logo URL
 * set by updateCards. Item ids carry a generation counter, so every updateCards call turns all
 * existing page ids stale and the pages get rebuilt.
 */
package app.cardflip

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.paymentcardaccountmodule.fragment.card.single.SingleCardViewerFragment
import io.sentry.android.core.SentryLogcatAdapter
import java.lang.ref.WeakReference

class CardPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val cards = mutableListOf<Card>()
    private var logoUrl: String? = null
    private var generation = 0L
    /**
     * Weak references, so this list does not keep fragments alive; createFragment adds entries and
     * nothing here removes them.
     */
    private val fragments = mutableListOf<WeakReference<SingleCardViewerFragment>>()

    override fun createFragment(position: Int): Fragment {
        SentryLogcatAdapter.d("test", "${this.javaClass.simpleName} createFragment - position: $position")
        val fragment = SingleCardViewerFragment.newInstance(cards[position], logoUrl, position)
        fragments.add(WeakReference(fragment))  // Store fragment reference
        return fragment
    }

    override fun getItemCount(): Int = cards.size

    /**
     * The generation goes in the high 32 bits and the position in the low 32 bits; for example,
     * generation 2 and position 3 give 8589934595.
     */
    override fun getItemId(position: Int): Long = (generation shl 32) or position.toLong()

    /**
     * An id counts as present only if it is from the current generation and its position is still
     * in range.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32) == generation && (itemId and 0xFFFFFFFFL) < cards.size

    fun updateCards(newCards: List<Card>, newLogoUrl: String) {
        cards.clear()
        cards.addAll(newCards)
        logoUrl = newLogoUrl
        generation++
        notifyDataSetChanged()
    }
}
