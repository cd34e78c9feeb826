package app.loading

/**
 * Which loader a LoadingStateData shows: a dialog over the screen, a fragment in the screen's
 * loader container, or none.
 */
enum class LoaderType {
    LOADER_DIALOG,
    LOADER_FRAGMENT,
    NO_RESOLUTION
}
