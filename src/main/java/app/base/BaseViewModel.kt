/*
 * Any use of BaseViewModel in code means viewmodels.WebViewModel itself.
 */
package app.base

typealias BaseViewModel = viewmodels.WebViewModel
