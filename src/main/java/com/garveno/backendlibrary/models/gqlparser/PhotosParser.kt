/*
 * Converts profile pictures to Photos, replacing a null object or any null size with an empty
 * string so every field is non-null.
 */
package com.garveno.backendlibrary.models.gqlparser

import pictures.ProfilePictures

import com.garveno.backendlibrary.models.Photos

object PhotosParser {

    fun parse(photos: ProfilePictures?): Photos {
        return Photos(
            thumbnail = photos?.thumbnail ?: "",
            normal = photos?.normal ?: "",
            large = photos?.large ?: "",
        )
    }
}
