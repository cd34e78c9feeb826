/*
 * Lets code in the types package name app.model.ParentAdType2 without an import.
 */
package types

typealias ParentAdType2 = app.model.ParentAdType2
