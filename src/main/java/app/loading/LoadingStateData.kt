/*
 * Pairs whether a loader is shown with which kind of loader it is.
 */
package app.loading

data class LoadingStateData(val show: Boolean, val action: LoaderType)
