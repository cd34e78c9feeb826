/*
 * Declares a logging contract for plain messages, timing spans and errors.
 */
package app.core;

public interface Logger2 {

    void logInfo(String message);

    /**
     * Both arguments are epoch-style millisecond marks, start first.
     */
    void logTiming(long startTimeMillis, long endTimeMillis);

    void logError(String message, Throwable throwable);
}
