/*
 * Exposes a UserRoles list as a ValueHolder under the key roles, with the enum names joined by ",
 * ".
 */
package app.query

import app.values.ValueHolder
import com.garveno.backendlibrary.models.enums.UserRoles

class RolesQueryParam(private val roles: List<UserRoles>) :
  ValueHolder {
  override fun getKey(): String = "roles"
  override fun getValue(): String =
    roles.joinToString(transform = { it.name })
}
