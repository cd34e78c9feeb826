/*
 * Reports either a numeric response code with a message, or an error message.
 */
package app.link.callback;

public interface StatusCallback {
    void onResult(int responseCode, String message);
    void onError(String errorMessage);

}
