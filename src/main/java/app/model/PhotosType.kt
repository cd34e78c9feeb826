package app.model

abstract class PhotosType {
  companion object PhotosTypeCompanion {
    /**
     * Passes the class name with the Type suffix removed.
     */
    val photos = F3.L_2.a_2("Photos").a()
  }
}
