/*
 * Extends AnalyticsProperty with a single untyped getValue accessor; implementations decide the
 * runtime type.
 */
package app.values;

public interface ValueHolder extends AnalyticsProperty {
    Object getValue();
}
