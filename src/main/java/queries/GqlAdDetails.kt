package queries

/**
 * The ad details under the name HouseAdParser uses (StudentAdParser names the same fragment so).
 */
typealias GqlAdDetails = studentad.AdDetailFragment
