package app.graphql.adapter

import app.model.AgeRange2

/**
 * A child of an employer profile: the id and age range its adapter reads, and the age its parser
 * reads.
 */
data class ChildData(
  val id: Int,
  val ageRange: AgeRange2?,
  val age: Int? = null,
)
