/*
 * Base for a named unit of work that binds to at most one okhttp TaskQueue, imported as Fragments.
 */
package app.tasks

import okhttp3.internal.concurrent.TaskQueue as Fragments

abstract class Task(val name: String, val keepAlive: Boolean = true) {
    var queue: Fragments? = null
        private set

    var nextRunTime: Long = -1

    fun attachToQueue(queue: Fragments) {
        // Attaching again to the same queue is a no-op, while attaching to a second queue throws.
        if (this.queue !== queue) {
            if (this.queue != null) throw IllegalStateException("task is in multiple queues")
            this.queue = queue
        }
    }

    /**
     * Runs the task once.
     */
    abstract fun execute(): Long
    override fun toString(): String {
        return name
    }
}
