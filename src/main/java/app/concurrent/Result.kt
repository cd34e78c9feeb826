/*
 * Wraps any value as a result in which a Failed marker means no value and its Failure subclass
 * also carries a cause, while a success is the raw value itself.
 */
package app.concurrent

@JvmInline
value class Result(val value: Any?) {

	/**
	 * A plain Failed counts as neither success nor failure, and only Failure yields an exception.
	 */
	val isSuccess: Boolean
		get() = value !is Failed

	val isFailure: Boolean
		get() = value is Failure

	fun getOrNull(): Any? = if (value is Failed) null else value

	fun exceptionOrNull(): Throwable? = if (value is Failure) value.cause else null

	override fun toString(): String = when (value) {
		is Failure -> value.toString()
		else -> "Value($value)"
	}

	open class Failed {
		override fun toString(): String = "Failed"
	}

	class Failure(@JvmField val cause: Throwable?) : Failed() {
		override fun equals(other: Any?): Boolean = other is Failure && cause == other.cause
		override fun hashCode(): Int = cause.hashCode()
		override fun toString(): String = "Closed($cause)"
	}

	companion object {
		// Shared marker for a failed result
		private val failed = Failed()

		fun failedResult(): Result = Result(failed)

		fun success(value: Any?): Result = Result(value)

		fun failure(throwable: Throwable?): Result = Result(Failure(throwable))
	}
}
