package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CursorUserGradeResultType {
  companion object CursorUserGradeResultTypeCompanion {
    /**
     * Passes the class name with its Type suffix removed.
     */
    val cursorUserGradeResult =
        ObjectType.Builder("CursorUserGradeResult").build()
  }
}
