package app.bootstrap2

/**
 * 认证信息持有者
 */
class CredentialsHolder(val credentials: Credentials)
