/*
 * Holds the parsed fragment: a required count, an optional average, and an optional list of edges
 * whose nodes each carry a typename and a review.
 */
package app.grade

import com.apollographql.apollo3.api.Fragment

/**
 * Data represents GraphQL response on 'UserGrade'
 */
data class UserGrade(
  val count: Int,
  val average: Double?,
  val edges: List<Edge?>?
) : Fragment.Data {
  data class Edge(
    val node: Node?
  )

  data class Node(
    val __typename: String,
    val review: Review
  )
}
