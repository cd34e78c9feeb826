/*
 * Every call to parse throws IllegalArgumentException; the GraphqlHiringProcess argument is never
 * read.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.HiringProcess
import fragments.GraphqlHiringProcess

object HiringProcessParser {

  fun parse(hiringProcess: GraphqlHiringProcess?): HiringProcess {
    throw IllegalArgumentException("Not defined yet")
  }
}
