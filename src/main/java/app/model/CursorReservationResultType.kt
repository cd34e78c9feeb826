package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CursorReservationResultType {
  companion object CursorReservationResultTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * The name string is the class name without Type.
     */
    val cursorReservationResult =
        ObjectType.Builder("CursorReservationResult").build()
  }
}
