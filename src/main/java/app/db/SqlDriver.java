package app.db;

import java.io.Closeable;

import com.squareup.sqldelight.Transacter;
import kotlin.jvm.functions.Function1;

/**
 * Closeable, so a driver can be opened in try-with-resources.
 */
public interface SqlDriver extends Closeable {
    interface SchemaCallback {
        void onCreate(SqlDriver driver);
        void onUpgrade(SqlDriver driver, int oldVersion, int newVersion);
        int getVersion();
    }

    void execute(Integer identifier, String sql, int parameters, Function1 binders);

    // Entry points for calls that leave out the optional binders argument (bit 8 of the mask).
    static abstract class SqlDriverDefaults {
        public static void execute(SqlDriver driver, Integer identifier, String sql, int parameters, Function1 binders, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            // When the mask has the value 8 set, the passed binders are dropped and the driver
            // gets null.
            driver.execute(identifier, sql, parameters, (mask & 8) != 0 ? null : binders);
        }

        public static ResultCursor executeQuery(SqlDriver driver, Integer identifier, String sql, int parameters, Function1 binders, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: executeQuery");
            }
            // Same rule as execute: value 8 in the mask sends null binders to the driver.
            return driver.executeQuery(identifier, sql, parameters, (mask & 8) != 0 ? null : binders);
        }
    }

    /**
     * Executes the query on the database.
     *
     * @param identifier identifier of the query, may be null
     * @param sql The SQL query to execute
     * @param parameters Number of bind parameters
     * @param binders function that binds arguments to the query, may be null
     */
    ResultCursor executeQuery(Integer identifier, String sql, int parameters, Function1 binders);

    Transacter.Transaction beginTransaction();

    Transacter.Transaction currentTransaction();
}
