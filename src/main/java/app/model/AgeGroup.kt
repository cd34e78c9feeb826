package app.model

/**
 * A child of the generated parent-ad create input: its parser fills the children with ints.
 */
typealias AgeGroup = Int
