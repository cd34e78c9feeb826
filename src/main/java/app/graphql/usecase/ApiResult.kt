package app.graphql.usecase

/**
 * Container to store data & errors, potentially null.
 */
class ApiResult(
    /**
     * Return received GraphQL data
     *
     * @return Data
     */
    val data: Any?,
    /**
     * Return thrown GraphQL errors
     *
     * @return Errors
     */
    val exceptions: List<Any>
) {

    /**
     * Returns whether there is any error thrown from GraphQL server
     *
     * @return Errors non empty
     */
    fun hasErrors(): Boolean {
        // An empty list counts as success, even when data is null.
        return exceptions!!.isNotEmpty()
    }
}
