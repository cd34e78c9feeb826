package app.values;

/**
 * A user property handed to every analytics data source, under its name.
 */
public interface AnalyticsProperty {
    String getName();
}
