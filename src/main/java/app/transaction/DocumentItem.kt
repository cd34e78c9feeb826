package app.transaction

/**
 * The row of the item_document layout, which only shows its header; OperationListAdapter uses it
 * for the placeholder rows and any operation type it has no other row for.
 */
class DocumentItem : BaseItemViewModel()
