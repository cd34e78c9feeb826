/*
 * BlurOverlay that does nothing: each setter returns itself for chaining, draw reports true
 * without painting, and rebuild and destroy are empty.
 */
package app.blur;

import android.graphics.Canvas;

public class NoOpBlurOverlay implements BlurOverlay {

  @Override
  public void rebuild() {

  }

  @Override
  public boolean draw(Canvas input) {
    return true;
  }

  @Override
  public BlurSettings setEnabled(boolean enabled) {
    return this;
  }

  @Override
  public void destroy() {

  }

  @Override
  public BlurSettings setBlurRadius(float radius) {
    return this;
  }

  @Override
  public BlurSettings setAutoUpdate(boolean autoUpdate) {
    return this;
  }
}
