package app.locale

/**
 * Certificate pins for the GraphQL hosts. The pin set of the production hosts is not part of this
 * source, so none is configured and the hosts are checked against the system trust store only.
 */
object PinsProvider {
    fun pins(): Array<String> = emptyArray()
}
