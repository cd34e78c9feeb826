package senior

/**
 * The ad details under the name SeniorAdParser uses (StudentAdParser names the same fragment so).
 */
typealias GqlAdDetails = studentad.AdDetailFragment
