/*
 * Blur settings plus lifecycle: rebuild after resizing, draw onto a canvas, then destroy.
 */
package app.blur;

import android.graphics.Canvas;

public interface BlurOverlay extends BlurSettings {

  void rebuild();

  boolean draw(Canvas c);

  void destroy();
}
