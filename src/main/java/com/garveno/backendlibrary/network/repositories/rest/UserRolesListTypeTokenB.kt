/*
 * Same captured List<UserRoles?>? type as the A variant, under another class.
 */
package com.garveno.backendlibrary.network.repositories.rest

import com.google.gson.reflect.TypeToken
import com.garveno.backendlibrary.models.enums.UserRoles

class UserRolesListTypeTokenB : TypeToken<List<UserRoles?>?>() {

}
