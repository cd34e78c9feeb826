/*
 * Turns a nullable list of GraphQL Review objects into UserGrade models. The public parse maps
 * each review, in order, through the private per-review parse.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.grade.Review
import com.garveno.backendlibrary.models.UserGrade

object UserGradeParser {
    /**
     * A null review still yields a UserGrade, with every field set to null.
     */
    private fun parse(userGrade: Review?): UserGrade {
        return UserGrade(
            generalGrade = userGrade?.generalGrade,
            seriousGrade = userGrade?.seriousGrade,
            dynamismGrade = userGrade?.dynamismGrade,
            punctualityGrade = userGrade?.punctualityGrade,
            createdAt = userGrade?.createdAt,
            content = userGrade?.content,
            owner = if (userGrade != null && userGrade.owner != null && userGrade.owner.reviewOwner != null) {
                // The owner is parsed only when the review, its owner and reviewOwner are all
                // non-null; otherwise it is null.
                UserParser.parse(userGrade.owner.reviewOwner)
            } else {
                null
            },
            experienceName = userGrade?.experienceName,
        )
    }

    /**
     * A null list gives an empty list rather than null.
     */
    fun parse(userGrades: List<Review>?): List<UserGrade> {
        return userGrades?.map {
            parse(it)
        }?.toList() ?: listOf()
    }
}
