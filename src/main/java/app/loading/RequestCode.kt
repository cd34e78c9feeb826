package app.loading

/**
 * Request codes of the activities started for a result; the ordinal is the code.
 */
enum class RequestCode {
    PLACE_AUTOCOMPLETE_REQUEST
}
