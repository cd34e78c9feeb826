/*
 * Subclassing keeps the List<UserRoles?>? type at runtime so Gson can read it.
 */
package com.garveno.backendlibrary.network.repositories.rest

import com.google.gson.reflect.TypeToken
import com.garveno.backendlibrary.models.enums.UserRoles

class UserRolesListTypeTokenA : TypeToken<List<UserRoles?>?>() {

}
