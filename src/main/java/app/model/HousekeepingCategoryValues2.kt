package app.model

/**
 * The housekeeping category enum under the name the generated house-ad update input uses.
 */
typealias HousekeepingCategoryValues2 = HousekeepingCategory2
