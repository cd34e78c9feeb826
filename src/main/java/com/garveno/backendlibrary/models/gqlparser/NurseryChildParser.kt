/*
 * Converts nursery children between GraphQL and model forms. parse casts each list item to
 * NurseryChildFragment for a private per-item parser, while serialize maps each NurseryChild to a
 * NurseryChildInput; null lists become empty lists.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.graphql.nursery.NurseryChildFragment
import app.model.NurseryChildInput
import com.garveno.backendlibrary.models.NurseryChild

object NurseryChildParser {

    private fun parse(nurseryChild: NurseryChildFragment): NurseryChild {

        throw NullPointerException()
    }

    fun parse(nurseryChildren: List<Any>?): List<NurseryChild> {
        // An item that is not a NurseryChildFragment makes the cast throw ClassCastException.
        return nurseryChildren?.map { parse(it as NurseryChildFragment) }?.toList() ?: emptyList()
    }

    private fun serialize(child: NurseryChild): NurseryChildInput {
        // The child's fields are passed in order: first name, last name, birth date, start date.
        return NurseryChildInput(child.firstName, child.lastName, child.birthDate, child.startDate)
    }

    /**
     * Serializes a Nullable list into a non null graphql Input list
     */
    fun serialize(children: List<NurseryChild>?): List<NurseryChildInput> {
        return children?.map { serialize(it) }?.toList() ?: emptyList()
    }

}
