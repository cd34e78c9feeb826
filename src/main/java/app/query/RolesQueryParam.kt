package app.query

import app.values.ValueHolder
import com.garveno.backendlibrary.models.enums.UserRoles

class RolesQueryParam(private val roles: List<UserRoles>) :
  ValueHolder<String> {
  override val key: String = "roles"
  /**
   * Role enum names joined by ", "; an empty list yields "".
   */
  override val value: String
    get() = roles.joinToString(transform = { it.name })
}
