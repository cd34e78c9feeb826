/*
 * Enumerates the deep-link destinations, each paired with a private URI string value.
 */
package app.navigation

enum class DeepLinkTarget(private val uriValue: String) {
    GOTO_MESSENGER("messenger"),
    GOTO_SEARCH("search"),
    START_NEW_INSTANT("instant"),
    GOTO_CURRENT_INSTANT("currentInstant"),
    GOTO_CHAT("thread"),
    GOTO_ADJUSTMENT("adjustment"),
    NOTHING("");

    companion object
}
