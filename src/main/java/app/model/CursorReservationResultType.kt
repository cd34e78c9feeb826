package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CursorReservationResultType {
  companion object CursorReservationResultTypeCompanion {
    /**
     * The name string is the class name without Type.
     */
    val cursorReservationResult =
        ObjectType.Builder("CursorReservationResult").build()
  }
}
