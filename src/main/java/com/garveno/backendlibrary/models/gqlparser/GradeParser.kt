/*
 * Builds a Grade from a nullable UserGrade2: a missing average or count becomes 0.0 or 0, and null
 * edges, nodes or reviews are dropped.
 */
package com.garveno.backendlibrary.models.gqlparser

import app.grade.UserGrade2
import com.garveno.backendlibrary.models.Grade

object GradeParser {

  fun parse(grade: UserGrade2?): Grade {
    return Grade(
      average = grade?.average ?: 0.0,
      count = grade?.count ?: 0,
      userGrades = UserGradeParser.parse(grade?.edges?.mapNotNull { it?.node?.review })
    )
  }
}
