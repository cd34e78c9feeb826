package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PhoneFormatType {
  companion object PhoneFormatTypeCompanion {
    /** The names the Java selections reach this companion and its value by. */
    @JvmField val Companion = this
    /**
     * The name string is the class name without its Type suffix.
     */
    val phoneFormat = ObjectType.Builder("PhoneFormat").build()
  }
}
