/*
 * Defines a mutable timer contract with start, end and elapsed milliseconds plus a reset.
 */
package app.core;

public interface Stopwatch {

    long getStartMillis();

    void setStartMillis(long startMillis);

    void setEndMillis(long endMillis);

    void clear();

    long getEndMillis();

    long getElapsedMillis();

    void setElapsedMillis(long elapsedMillis);
}
