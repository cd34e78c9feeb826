/*
 * Exposes a single resource id, iconSize, as a non-final static int.
 */
package resourceids;

public abstract class DimenIdsC {
   public static int iconSize = 2131362955;
}
