package paging

/**
 * The items the benefit detail list pages through: the operations and search results that
 * BenefitDetailViewModel hands to the paging callbacks, untyped as the view model keeps them.
 */
typealias Product = Any
