package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PhotosType {
  companion object PhotosTypeCompanion {
    /**
     * Passes the class name with the Type suffix removed.
     */
    val photos = ObjectType.Builder("Photos").build()
  }
}
