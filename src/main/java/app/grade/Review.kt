/*
 * Holds one review as GraphQL fragment data: four nullable grades, a creation time, text, the
 * owner and the experience name.
 */
package app.grade

import com.apollographql.apollo3.api.Fragment
import org.joda.time.DateTime

data class Review(
    val generalGrade: Int?,
    val seriousGrade: Int?,
    val dynamismGrade: Int?,
    val punctualityGrade: Int?,
    val createdAt: DateTime?,
    val content: String?,
    val owner: Owner?,
    val experienceName: String?
) : Fragment.Data {
    data class Owner(
        val __typename: String,
        val reviewOwner: ReviewOwner
    )
}
