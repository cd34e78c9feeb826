/*
 * Immutable holder of a labelled credential and a set of classes.
 */
package analytics.braze

class Settings2(
	val credentials: LabelledValue,
	val blacklist: Set<Class<*>>
)
