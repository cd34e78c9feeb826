package app.model

/**
 * Generated age-range input of the other schema version, under the name its parser uses: the two
 * bounds it fills.
 */
data class Payslip(
    val ageMin: Int,
    val ageMax: Int,
)
