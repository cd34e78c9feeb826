package app.bootstrap2

/**
 * The RUM credentials CredentialsHolder carries.
 */
typealias Credentials = BootstrapConfig
