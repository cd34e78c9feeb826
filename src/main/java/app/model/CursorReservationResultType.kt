package app.model

abstract class CursorReservationResultType {
  companion object CursorReservationResultTypeCompanion {
    /**
     * The name string is the class name without Type.
     */
    val cursorReservationResult =
        F3.L_2.a_2("CursorReservationResult").a()
  }
}
