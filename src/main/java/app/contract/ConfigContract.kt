package app.contract

/**
 * The shared dependencies registered in DependencyHolder at start-up.
 */
interface ConfigContract
