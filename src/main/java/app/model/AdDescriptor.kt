/*
 * Publishes the Apollo interface-type descriptor for the GraphQL interface named Ad.
 */
package app.model

import com.apollographql.apollo3.api.InterfaceType

public abstract class AdDescriptor {
  public companion object {
    public val descriptor: com.apollographql.apollo3.api.InterfaceType = InterfaceType.Builder("Ad").build()
  }
}
