package app.schema

/**
 * IdfmInput: the birth date the transport operator asks for, sent as the Date scalar.
 */
data class BirthDateInput(
  val birthdate: Any
)
