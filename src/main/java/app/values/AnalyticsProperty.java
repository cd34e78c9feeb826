package app.values;

/**
 * A user property handed to every analytics data source, under its key.
 */
public interface AnalyticsProperty {
    String getKey();
}
