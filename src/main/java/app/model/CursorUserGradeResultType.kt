package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CursorUserGradeResultType {
  companion object CursorUserGradeResultTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * Passes the class name with its Type suffix removed.
     */
    val cursorUserGradeResult =
        ObjectType.Builder("CursorUserGradeResult").build()
  }
}
