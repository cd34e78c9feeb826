package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PhotosType {
  companion object PhotosTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * Passes the class name with the Type suffix removed.
     */
    val photos = ObjectType.Builder("Photos").build()
  }
}
