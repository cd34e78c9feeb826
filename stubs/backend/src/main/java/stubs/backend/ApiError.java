// Stand-in for the app's backend (not the real one): an error answer, as the app's error parsers read it.
package stubs.backend;

/**
 * A refused request. {@code key} is the snake_case key the benefits endpoint sends (read by the app's
 * DaldevelGqlApiExceptionFactory), {@code type} the exception class name the platform endpoint and the
 * REST calls send (GarvenoGqlApiExceptionFactory / GarvenoRestApiExceptionFactory), {@code status} the
 * HTTP-like code carried in the error.
 */
final class ApiError extends RuntimeException {
    final String key;
    final int status;
    final String type;

    ApiError(String key, int status) {
        this(key, status, null);
    }

    ApiError(String key, int status, String type) {
        super(key);
        this.key = key;
        this.status = status;
        this.type = type;
    }

    static ApiError auth() {
        return new ApiError("authentication_failed", 401);
    }

    static ApiError notFound(String key) {
        return new ApiError(key, 404);
    }

    static ApiError invalid(String key) {
        return new ApiError(key, 400);
    }
}
