/*
 * Holds a Credentials value as a read-only property that is set once at construction.
 */
package app.analytics4

class CredentialsConfig(
    val credentials: Credentials)
