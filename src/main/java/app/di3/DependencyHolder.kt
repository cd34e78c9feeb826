package app.di3

import app.contract.ConfigContract

// Static holder for the shared dependencies.
abstract class DependencyHolder {
    companion object {
        /**
         * Must be assigned before the first read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dependencies: ConfigContract
    }
}
