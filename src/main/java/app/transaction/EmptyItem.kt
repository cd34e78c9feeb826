package app.transaction

/**
 * The row shown for an EmptyOperation; it binds no data.
 */
class EmptyItem : BaseItemViewModel()
