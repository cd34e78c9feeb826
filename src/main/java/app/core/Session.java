/*
 * Defines a startable, stoppable session that has a mode and a start and end time.
 */
package app.core;

public interface Session extends TimeWindow {

    SessionMode getMode();

    void start();

    void shutdown();

    abstract class SessionHelpers {
        /**
         * Throws NullPointerException if the session or its mode is null.
         */
        public static long getModeId(Session session) {
            return session.getMode().getId();
        }
    }
}
