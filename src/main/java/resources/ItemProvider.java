/*
 * Supplies a raw list of items whose element type is unchecked.
 */
package resources;

import java.util.List;

public interface ItemProvider {
   List getItems();
}
