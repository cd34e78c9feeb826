/*
 * Callback contract that takes a parameter index and the string value to bind there.
 */
package app.db;

public interface StatementBinder {
    void bind(int index, String value);
}
