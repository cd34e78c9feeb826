/*
 * Describes the blockCard GraphQL mutation for the Apollo Kotlin runtime, shaped like the activate
 * mutation but with an optional block reason in place of the last four digits.
 * BlockCardMutationSerializer writes the variables and BlockCardAdapter parses the reply into
 * Data, then Card2, then Block. equals and hashCode in each class cover every constructor field.
 */
package app.card2

import app.graphql.card.BlockCardAdapter
import app.graphql.card.BlockCardMutationSerializer
import app.schema.CardBlockReason2
import app.schema.MutationType
import card.queries.BlockCardQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * reason uses Apollo's Optional, which lets a caller leave the variable out entirely as distinct
 * from sending an explicit null. The document declares $reason without "!", so both forms are
 * accepted by the operation's signature.
 */
class BlockCardMutation(
    val employeeId: Any,
    val cardId: Any,
    val reason: Optional<CardBlockReason2?>
) : Mutation<BlockCardMutation.Data> {

    companion object {
        fun document(): String {
            // The variable $reason is passed to the argument blockReason, so the names differ
            // between the variables and the schema field. The same four fragment definitions
            // follow as in the activate mutation, because each spread needs its definition.
            return "mutation blockCard(\$employeeId: UUID!, \$cardId: UUID!, \$reason: CardBlockReason) { card: Card { block(employeeId: \$employeeId, cardId: \$cardId, blockReason: \$reason) { __typename ...StripeCardFragment ...AdyenCardFragment } } }  fragment StripeAddressFragment on StripeAddress { line1 line2 city administrativeArea postalCode country }  fragment CardFragment on Card { id last4 expMonth expYear status blocked shippingAddress { __typename ...StripeAddressFragment } orderSource orderDate expDate shippingTrackingUrl shippingDate }  fragment StripeCardFragment on StripeCard { __typename ...CardFragment stripeId }  fragment AdyenCardFragment on AdyenCard { __typename ...CardFragment deviceRegisteredAt deviceName }"
        }
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "blockCard"
    }

    /**
     * Fixed identifier returned as-is, not derived from document().
     */
    override fun id(): String {
        return "fce743127ed11d78319875a45fc307675d8af135dacc7b590fc1a2a13f6a020f"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        BlockCardMutationSerializer.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return BlockCardAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.mutationType)
            .selections(BlockCardQuery.INSTANCE.selections)
            .build()
    }

    override fun toString(): String {
        return "BlockCardMutation(employeeId=${employeeId}, cardId=${cardId}, reason=${reason})"
    }

    override fun hashCode(): Int {
        // reason is never null itself; only its wrapped value may be. For example, hashes 5, 0 and
        // 2 fold to (5*31+0)*31+2 = 4807.
        var result = employeeId.hashCode()
        result = result * 31 + cardId.hashCode()
        result = result * 31 + reason.hashCode()
        return result
    }

    /**
     * Compares the same three fields hashCode uses. Two instances whose reason is absent are
     * compared through Optional's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is BlockCardMutation) return false
        if (employeeId != o.employeeId) return false
        if (cardId != o.cardId) return false
        if (reason != o.reason) return false
        return true
    }

    class Data(
        val card: Card2?
    ) : Mutation.Data {

        override fun toString(): String {
            return "Data(card=${card})"
        }

        override fun hashCode(): Int {
            return card?.hashCode() ?: 0
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Data) return false
            if (card != o.card) return false
            return true
        }
    }

    class Card2(
        val block: Block?
    ) {

        override fun toString(): String {
            // Labelled Card in output even though the class is Card2.
            return "Card(block=${block})"
        }

        override fun hashCode(): Int {
            return block?.hashCode() ?: 0
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Card2) return false
            if (block != o.block) return false
            return true
        }
    }

    /**
     * Uses fully qualified fragment types instead of imports, but they are the same
     * cards.fragments types as in the activate result.
     */
    class Block(
        val __typename: String,
        val stripeCardFragment: cards.fragments.StripeCardFragment?,
        val adyenCardFragment: cards.fragments.AdyenCardFragment?
    ) {

        override fun toString(): String {
            return "Block(__typename=${__typename}, stripeCardFragment=${stripeCardFragment}, adyenCardFragment=${adyenCardFragment})"
        }

        override fun hashCode(): Int {
            // A null fragment adds 0. With hashes t for __typename, null for Stripe and a for
            // Adyen, the result is (t*31+0)*31+a.
            var result = __typename.hashCode()
            result = result * 31 + (stripeCardFragment?.hashCode() ?: 0)
            result = result * 31 + (adyenCardFragment?.hashCode() ?: 0)
            return result
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Block) return false
            if (__typename != o.__typename) return false
            if (stripeCardFragment != o.stripeCardFragment) return false
            if (adyenCardFragment != o.adyenCardFragment) return false
            return true
        }
    }
}
