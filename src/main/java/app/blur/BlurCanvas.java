/*
 * Canvas subclass whose type marks the offscreen surface the overlay paints its blur source into.
 */
package app.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BlurCanvas extends Canvas {
  public BlurCanvas(Bitmap bitmap) {
    super(bitmap);
  }
}
