package compat;

import android.graphics.RenderNode;

/**
 * Creates the RenderNode that RenderNodeBlur draws its blurred bitmap through.
 */
public final class RenderNodeCreator {

  private RenderNodeCreator() {
  }

  public static RenderNode create(String name) {
    return new RenderNode(name);
  }
}
