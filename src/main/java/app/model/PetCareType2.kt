package app.model

/**
 * The pet-care ad type enum under the name the generated pet-owner ad input uses.
 */
typealias PetCareType2 = PetCareAdType2
