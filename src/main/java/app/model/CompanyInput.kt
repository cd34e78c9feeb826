package app.model

/**
 * Only company is a plain non-null String; the other fields are wrapped nullables.
 */
public data class CompanyInput(
  public val company: String,
  public val registrationTokenString: F3.O_2<String?>,
  public val registrationTokenPermanent: F3.O_2<Boolean?>,
  public val subsidiary: F3.O_2<String?>,
)
