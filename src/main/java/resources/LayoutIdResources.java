/*
 * Holds one integer id in a public static field that any code can reassign.
 */
package resources;

public abstract class LayoutIdResources {
   public static int layoutId = 2131689474;
}
