/*
 * Holds one shared Apollo object type named Address, built once in the companion.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AddressTypeHolder {
  companion object {
    val addressType: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("Address").build()
  }
}
