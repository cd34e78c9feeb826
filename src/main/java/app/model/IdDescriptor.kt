package app.model

public abstract class IdDescriptor {
  public companion object {
    /**
     * ID is paired with kotlin.String, so identifiers are carried as strings.
     */
    public val descriptor: F3.x_2 = F3.x_2("ID", "kotlin.String")
  }
}
