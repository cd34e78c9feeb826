package app.di3

import app.injection.Dependencies

// Static holder for the shared dependencies.
abstract class DependencyHolder {
    companion object {
        /**
         * Must be assigned before the first read, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dependencies: Dependencies
    }
}
