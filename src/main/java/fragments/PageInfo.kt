package fragments

/**
 * The page info under the name JobApplicationConnectionParser uses.
 */
typealias PageInfo = PageInfoFragment
