package app.graphql.adapter

import app.model.AgeRange2
import com.apollographql.apollo3.api.Fragment

/**
 * The Child fragment: id is required, a missing ageRange stays null.
 */
data class ChildData(
  val id: Int,
  val ageRange: AgeRange2?
) : Fragment.Data
