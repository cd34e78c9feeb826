/*
 * Lets app.webview refer to viewmodels.WebViewModel as BaseViewModel.
 */
package app.webview

typealias BaseViewModel = viewmodels.WebViewModel
