package app.graphql.usecase

/** A result whose data the caller reads untyped, as the repositories return it. */
typealias ApiResult = ApiResultOf<Any?>

/**
 * Container to store data & errors, potentially null.
 */
class ApiResultOf<out T>(
    /**
     * Return received GraphQL data
     *
     * @return Data
     */
    val data: T,
    /**
     * Return thrown GraphQL errors
     *
     * @return Errors
     */
    val exceptions: List<Any>
) {

    /** The errors that are throwables, as the screens read them. */
    val errors: List<Throwable> get() = exceptions.filterIsInstance<Throwable>()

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

/** The same result with its data read as [T], for screens that type it. */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult.typed(): ApiResultOf<T> = this as ApiResultOf<T>
