package app.model

/**
 * A child of the generated parent-ad update input: its parser fills the children with ints.
 */
typealias ParentAdChild2 = Int
