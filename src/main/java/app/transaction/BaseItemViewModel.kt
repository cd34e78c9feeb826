package app.transaction

import androidx.databinding.ObservableBoolean
import app.adapters.AbstractViewHolderAdapter

/**
 * Base of the operation rows of OperationListAdapter. detailVisible shows the row's month header;
 * the adapter sets it on every bind.
 */
abstract class BaseItemViewModel : AbstractViewHolderAdapter.ItemHolderBase() {
    val detailVisible = ObservableBoolean()
}
