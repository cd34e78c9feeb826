package app.model

/**
 * The ad status enum under the name its parser uses.
 */
typealias AdStatus2 = AdStatusEnum
