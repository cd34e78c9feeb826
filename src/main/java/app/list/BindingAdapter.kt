package app.list

import app.recycler.BaseObservableAdapter

/**
 * Holds the base of the items that BaseObservableAdapter rows are bound to.
 */
abstract class BindingAdapter {
    abstract class ItemViewModel : BaseObservableAdapter.ItemObservable()
}
