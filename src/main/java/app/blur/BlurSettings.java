/*
 * Fluent setters for auto-update, enablement and radius, each returning the settings for chaining.
 */
package app.blur;

public interface BlurSettings {

  BlurSettings setAutoUpdate(boolean enable);

  BlurSettings setEnabled(boolean enable);

  BlurSettings setBlurRadius(float radius);
}
