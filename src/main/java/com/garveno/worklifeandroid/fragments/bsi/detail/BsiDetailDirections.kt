/*
 * Builds the navigation directions that carry one BsiItem to the employer detail action. The
 * companion factory returns a private data class, and that class packs the item into the argument
 * bundle under the key "bsi_item" each time the arguments are read.
 */
package com.garveno.worklifeandroid.fragments.bsi.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garveno.worklifeandroid.fragments.bsi.BsiItem
import resources.R
import java.io.Serializable

abstract class BsiDetailDirections {

    companion object {
        fun toAction(bsiItem: BsiItem): NavDirections = ActionBsiEmployer(bsiItem)
    }

    private data class ActionBsiEmployer(private val bsiItem: BsiItem) : NavDirections {
        override val actionId: Int = R.id.action_info_bsi_employer
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage type is picked at runtime from BsiItem's class: Parcelable is
                // checked before Serializable. If the class is neither, reading the arguments
                // throws instead of building a bundle.
                if (Parcelable::class.java.isAssignableFrom(BsiItem::class.java)) {
                    result.putParcelable("bsi_item", this.bsiItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BsiItem::class.java)) {
                    result.putSerializable("bsi_item", this.bsiItem as Serializable)
                } else {
                    throw UnsupportedOperationException(BsiItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String = "ActionInfoBsiEmployer(bsiItem=" + bsiItem + ")"
    }
}
