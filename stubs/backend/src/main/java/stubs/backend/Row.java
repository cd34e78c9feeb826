// Stand-in for the app's backend (not the real one): one record of its state, shaped like a GraphQL object.
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

/** A field-name to value map: the store's rows, the answers built from them, and their nested objects. */
final class Row extends LinkedHashMap<String, Object> {
    Row() {
    }

    Row(Map<String, ?> m) {
        super(m);
    }
}
