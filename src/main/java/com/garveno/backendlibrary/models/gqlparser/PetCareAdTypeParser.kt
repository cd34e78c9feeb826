/*
 * Translates pet care ad types both ways between the GraphQL enum and the app enum, one value or a
 * list at a time; the four kinds map one to one, and anything unmatched falls back to the unknown
 * member of the target enum.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.model.PetCareAdType2
import com.garveno.backendlibrary.models.enums.PetCareAdType

object PetCareAdTypeParser {

    fun parse(types: List<PetCareAdType2>?) = types?.map { parse(it) }?.toList() ?: emptyList()

    /**
     * Null also takes the else branch, so a value parsed to UNKNOWN serializes back as UNKNOWN__,
     * not as the value it came from.
     */
    fun parse(adType: PetCareAdType2?): PetCareAdType {
        return when (adType) {
            PetCareAdType2.PET_SITTER_HOME -> PetCareAdType.PET_SITTER_HOME
            PetCareAdType2.PET_OWNER_HOME -> PetCareAdType.PET_OWNER_HOME
            PetCareAdType2.WALK -> PetCareAdType.WALK
            PetCareAdType2.VISIT -> PetCareAdType.VISIT
            else -> PetCareAdType.UNKNOWN
        }
    }

    /**
     * A null list gives an empty list and order is kept, so [WALK, UNKNOWN] serializes to [WALK,
     * UNKNOWN__].
     */
    fun serializeList(list: List<PetCareAdType>?) = list?.map { serialize(it) }?.toList() ?: emptyList()

    fun serialize(input: PetCareAdType?): PetCareAdType2 {
        return when (input) {
            PetCareAdType.PET_SITTER_HOME -> PetCareAdType2.PET_SITTER_HOME
            PetCareAdType.PET_OWNER_HOME -> PetCareAdType2.PET_OWNER_HOME
            PetCareAdType.WALK -> PetCareAdType2.WALK
            PetCareAdType.VISIT -> PetCareAdType2.VISIT
            else -> PetCareAdType2.UNKNOWN__
        }
    }
}
