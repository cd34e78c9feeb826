package connection

/**
 * The ad of a booking request connection; parsed like an ad's data.
 */
typealias EmployerAdItem = ads.AdData
