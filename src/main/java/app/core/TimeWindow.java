/*
 * Declares a read-only span of time as start and end milliseconds.
 */
package app.core;

public interface TimeWindow {

    long getStartMillis();

    long getEndMillis();
}
