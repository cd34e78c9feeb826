/*
 * Declares what a presenter view must do: register and unregister a presenter with a ScreenView,
 * show screens and dialogs, and supply an AnalyticsDestination.
 */
package app.config3;

import app.values.AnalyticsProperty;

import analytics.AnalyticsEvent;

import analytics.ScreenView;

import analytics.AnalyticsDestination;

public interface PresenterView {
    void register(Object presenter, ScreenView view);
    void unregister(Object presenter, ScreenView view);
    void showScreen(AnalyticsProperty eventProperty);
    void showDialog(AnalyticsEvent screen);
    AnalyticsDestination getNavigator();
}
