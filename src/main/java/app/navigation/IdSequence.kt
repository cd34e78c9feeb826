package app.navigation

import notifications.CounterStore

abstract class IdSequence {

    companion object Generator {
        // Increments the shared counter and returns the new value
        fun next(): Int {
            // The new id is one above the stored count, so a count of 0 gives 1.
            val id = CounterStore.count + 1
            CounterStore.count = id
            return id
        }
    }
}
