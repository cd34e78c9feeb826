/*
 * Produces NurseryNeeds from -1, AddressParser's result for null, an empty child list and null,
 * whatever the argument.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.nurseryneeds.AddUserNurseryNeeds
import com.garveno.backendlibrary.models.NurseryNeeds

object NurseryNeedsParser {

    fun parse(addUserNurseryNeeds: AddUserNurseryNeeds?): NurseryNeeds {

        return NurseryNeeds(-1, AddressParser.parse(null), NurseryChildParser.parse(null), null)
    }
}
