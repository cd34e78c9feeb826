/*
 * Lets base refer to viewmodels.WebViewModel as BaseViewModel, the class app.webview's alias also
 * names.
 */
package base

typealias BaseViewModel = viewmodels.WebViewModel
