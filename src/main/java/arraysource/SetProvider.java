/*
 * Declares a single accessor that returns a raw Set of items.
 */
package arraysource;

import java.util.Set;

public interface SetProvider {
   Set items();
}
