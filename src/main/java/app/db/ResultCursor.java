/*
 * Cursor contract that is also Closeable: a boolean next step plus string access by column index.
 */
package app.db;

import java.io.Closeable;

public interface ResultCursor extends Closeable {
    boolean next();

    String getString(int index);
}
