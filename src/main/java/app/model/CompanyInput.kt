/*
 * Holds a required company string plus three Apollo Optional fields, each of which may be absent,
 * present as null, or present with a value.
 */
package app.model

public data class CompanyInput(
  public val company: String,
  public val registrationTokenString: com.apollographql.apollo3.api.Optional<String?>,
  public val registrationTokenPermanent: com.apollographql.apollo3.api.Optional<Boolean?>,
  public val subsidiary: com.apollographql.apollo3.api.Optional<Int?>,
)
