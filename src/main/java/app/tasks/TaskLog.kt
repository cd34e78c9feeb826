/*
 * Writes FINE-level task log lines through the TaskRunner logger, imported as LoggerProvider, and
 * turns nanosecond durations into fixed-width text.
 */
package app.tasks

import java.util.logging.Logger
import okhttp3.internal.concurrent.TaskQueue as Fragments
import okhttp3.internal.concurrent.TaskRunner as LoggerProvider

object TaskLog {

    /**
     * Logs a message about a task in the given queue.
     */
    fun log(task: Task, queue: Fragments, message: String) = writeLog(task, queue, message)

    fun formatNanos(ns: Long): String {
        val s: String = when {
            // Negative values subtract half a unit and positive values add it, so both round away
            // from zero. The 999500 thresholds move values that would round to 1000 up to the next
            // unit. For example, 1,500,000 ns gives (1,500,000+500,000)/1,000,000 = 2 ms.
            ns <= -999500000 -> ((ns - 500000000) / 1000000000).toString() + " s "
            ns <= -999500 -> ((ns - 500000) / 1000000).toString() + " ms"
            ns <= 0 -> ((ns - 500) / 1000).toString() + " µs"
            ns < 999500 -> ((ns + 500) / 1000).toString() + " µs"
            ns < 999500000 -> ((ns + 500000) / 1000000).toString() + " ms"
            else -> ((ns + 500000000) / 1000000000).toString() + " s "
        }
        // Right-aligns to six columns, so 2 ms prints as "  2 ms".
        return String.format("%6s", s)
    }

    private fun writeLog(task: Task, queue: Fragments, message: String) {
        val logger: Logger = LoggerProvider.logger

        // The message is padded to 22 columns so task names line up.
        logger.fine(queue.toString() + " " + String.format("%-22s", message) + ": " + task.name)
    }
}
