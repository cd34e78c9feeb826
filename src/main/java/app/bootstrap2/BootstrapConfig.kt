package app.bootstrap2

/**
 * The RUM application id and its client token.
 */
interface BootstrapConfig {
    val appId: String
    val publicKey: String
}
