/*
 * Builds Discussion values from the many GraphQL shapes that carry one, singly and in lists. Most
 * overloads return the same fixed Discussion, built from 0, false, null, an empty list and null,
 * without reading their input. parseDiscussion and the edge form instead fill status, participants
 * and messages from the DiscussionStatus, User and MessageConnection parsers called with null. The
 * list functions map each element, in order, through the matching single form and turn a null list
 * into an empty one.
 */
package com.garveno.backendlibrary.models.gqlparser

import com.garveno.backendlibrary.models.CursorElement
import com.garveno.backendlibrary.models.Discussion
import details.DiscussionDetails
import details.MessageConnectionNode
import discussion.DiscussionFragment
import discussion.DiscussionNode
import fragments.AccountEditBinding
import fragments.AdSummary
import lastdiscussions.DiscussionEdge
import lastdiscussions.MessageConnectionEdge
import stats.Stats

object DiscussionParser {
    fun parse(discussion: DiscussionFragment): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    /**
     * The discussion of an employment, from each employment shape; the fragment is not read.
     */
    fun parse(discussion: employment.DiscussionFragment?): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    /**
     * Unlike the fixed overloads, status, participants and messages come from their parsers' null
     * cases; casting null picks the List overload of UserParser and the MessageConnectionNode
     * overload of MessageConnectionParser.
     */
    fun parseDiscussion(discussion: DiscussionDetails): Discussion {
        return Discussion(
            0,
            false,
            DiscussionStatusParser.parse(null),
            UserParser.parse(null as List<Nothing>?),
            MessageConnectionParser.parse(null as MessageConnectionNode?),
        )
    }

    fun parse(discussion: AccountEditBinding.Discussion): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    fun parse(discussion: AccountEditBinding.OnDiscussion): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    fun parse(discussion: DiscussionNode): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    /**
     * The AdSummary and Stats overloads are private and reached only through the named list
     * functions below.
     */
    private fun parse(discussion: AdSummary.Senior): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    private fun parse(discussion: AdSummary.Parent): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    private fun parse(discussion: AdSummary.Student): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    private fun parse(discussion: AdSummary.PetOwner): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    private fun parse(discussion: AdSummary.Ad): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    private fun parse(discussion: Stats.Stat): Discussion {
        return Discussion(
            0,
            false,
            null,
            emptyList(),
            null,
        )
    }

    /**
     * Wraps each last-discussions edge as a CursorElement; the null cast selects the
     * MessageConnectionEdge overload, and participants come from UserParser.parseParticipants.
     */
    private fun parse(discussion: DiscussionEdge): CursorElement<Discussion> {
        return CursorElement(
            cursor = "",
            node = Discussion(
                0,
                false,
                DiscussionStatusParser.parse(null),
                UserParser.parseParticipants(null),
                MessageConnectionParser.parse(null as MessageConnectionEdge?)
            )
        )
    }

    /**
     * A null edge list gives an empty list; otherwise there is one element per edge, in the same
     * order.
     */
    fun parseLastDiscussions(edges: List<DiscussionEdge>?): List<CursorElement<Discussion>> {
        return edges?.map { parse(it) }?.toList().orEmpty()
    }

    /**
     * The list functions carry distinct names because List parameters with different element types
     * erase to the same JVM signature, so they could not all be overloads of parse.
     */
    fun parseStudent(discussion: List<AdSummary.Student>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }

    fun parseHouse(discussion: List<AdSummary.Ad>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }

    /**
     * Each Stats.Stat maps to the same fixed Discussion as the ad shapes.
     */
    fun parseStats(discussion: List<Stats.Stat>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }

    fun parseParent(discussion: List<AdSummary.Parent>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }


    fun parseSenior(discussion: List<AdSummary.Senior>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }

    fun parsePetOwner(discussion: List<AdSummary.PetOwner>?): List<Discussion> {
        return discussion?.map { parse(it) }?.toList().orEmpty()
    }
}
