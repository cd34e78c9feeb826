/*
 * Holds one integer id in a public static field that any code can reassign.
 */
package resources;

public abstract class ViewIdResources {
   public static int viewId = 2131363379;
}
