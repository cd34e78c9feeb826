package app.model

abstract class CursorUserGradeResultType {
  companion object CursorUserGradeResultTypeCompanion {
    /**
     * Passes the class name with its Type suffix removed.
     */
    val cursorUserGradeResult =
        F3.L_2.a_2("CursorUserGradeResult").a()
  }
}
