/*
 * An immutable, serializable group of five values with value-based equality, hashing and a
 * parenthesized text form.
 */
package com.garveno.corelibrary.tools

import java.io.Serializable

class Quintuple<A, B, C, D, E>(public val first: A, public val second: B, public val third: C, public val fourth: D, public val fifth: E) : Serializable {

    public override fun toString(): String = "($first, $second, $third, $fourth, $fifth)"

    /**
     * Compares components in order with equals and stops at the first difference. Type arguments
     * are not checked, so any two Quintuples with equal components match.
     */
    public override fun equals(other: Any?): Boolean = if (this === other) true else if (other !is Quintuple<*, *, *, *, *>) false else when {
        if (first != other.first) true else false -> false
        if (second != other.second) true else false -> false
        if (third != other.third) true else false -> false
        if (fourth != other.fourth) true else false -> false
        if (fifth != other.fifth) true else false -> false
        else -> true
    }

    public override fun hashCode(): Int {
        // Null components count as 0, so five nulls hash to 0.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        result = 31 * result + (fifth?.hashCode() ?: 0)
        return result
    }
}
