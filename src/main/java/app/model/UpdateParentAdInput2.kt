package app.model

/**
 * The generated parent-ad update input under the name its parser uses.
 */
typealias UpdateParentAdInput2 = UpdateParentAdInput
