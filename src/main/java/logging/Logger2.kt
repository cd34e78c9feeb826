package logging

/**
 * Receives the push token each time the messaging service is given a new one.
 */
interface Logger2 {
    fun log(token: String)
}
