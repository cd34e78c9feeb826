/*
 * Exposes one shared Apollo object type named LoginResponse, built once in the companion.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class LoginResponseHolder 
{
    companion object {

        val loginResponse: com.apollographql.apollo3.api.ObjectType = ObjectType.Builder("LoginResponse").build()
    }
}
