/*
 * Maps pet types in both directions between the app's PetType and the generated PetType2. Null and
 * any unmatched value go to the UNKNOWN counterpart, so neither direction returns null.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.enums.PetType

import app.model.PetType2

object PetTypeParser {

    fun parse(type: PetType2?): PetType {
        return when (type) {
            PetType2.DOG -> PetType.DOG
            PetType2.CAT -> PetType.CAT
            PetType2.OTHER -> PetType.OTHER
            else -> PetType.UNKNOWN
        }
    }

    fun serialize(type: PetType?): PetType2 {
        return when (type) {
            PetType.DOG -> PetType2.DOG
            PetType.CAT -> PetType2.CAT
            PetType.OTHER -> PetType2.OTHER
            else -> PetType2.UNKNOWN__
        }
    }

    /**
     * A null list gives an empty list, not null; elements map one to one, so order and size are
     * kept.
     */
    fun serializeList(type: List<PetType>?): List<PetType2> {
        return type?.map { serialize(it) } ?: emptyList()
    }
}
