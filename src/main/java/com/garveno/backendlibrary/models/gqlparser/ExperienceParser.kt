/*
 * Declares conversions from BalanceValueFragmentAdapter to Experience, for one value or for a
 * list.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.Experience

import experience.BalanceValueFragmentAdapter

object ExperienceParser {
    fun parse(experience: BalanceValueFragmentAdapter): Experience {
        // Always fails with a NullPointerException.
        throw NullPointerException()
    }

    /**
     * An empty list returns an empty list; any element makes the single-item parse throw.
     */
    fun parse(experiences: List<BalanceValueFragmentAdapter>): List<Experience> {
        return experiences.map(ExperienceParser::parse).toList()
    }
}
