package permissions

/**
 * Runtime permission requests; the ordinal is the request code.
 */
enum class PermissionRequest {
    CALL_PERMISSION
}
