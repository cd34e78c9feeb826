/*
 * Holds one shared Apollo object type named "AEStatuses", built once with no fields set.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AEStatusHolder {

    companion object {
        val aeStatuses = ObjectType.Builder("AEStatuses").build()
    }
}
