/*
 * Carries an employer's situation as plain values, with untyped lists and an Apollo optional
 * location.
 */
package app.model

import com.apollographql.apollo3.api.Optional

data class EmployerSituationInput2(
    val civilStatus: CivilStatus2,
    val incomeBrackets: List<*>,
    val children: List<*>,
    val location: Optional<*>
) {
    /**
     * Replaces the generated data-class text, printing the name without the trailing 2.
     */
    override fun toString(): String =
        "EmployerSituationInput(civilStatus=$civilStatus, incomeBrackets=$incomeBrackets, children=$children, location=$location)"
}
