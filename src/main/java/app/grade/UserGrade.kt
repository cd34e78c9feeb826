package app.grade

import F3.C_2

/**
 * Data represents GraphQL response on 'UserGrade'
 */
data class UserGrade(
  val count: Int,
  val average: Double?,
  val edges: List<Edge?>?
) : C_2.a_2 {
  data class Edge(
    val node: Node?
  )

  /**
   * Both fields are read from one response object; __typename is required.
   */
  data class Node(
    val __typename: String,
    val review: Review
  )
}
