/*
 * Describes the activateCard GraphQL mutation for the Apollo Kotlin runtime. The constructor holds
 * the three variables and document() supplies the operation text. Writing variables and parsing
 * the response are handed to ActivateCardMutationSerializer and ActivateCardAdapter. A response is
 * parsed into Data, then Card2, then Activate, which carries the activated card through a Stripe
 * or an Adyen fragment.
 */
package app.card2

import app.graphql.card.ActivateCardAdapter
import app.graphql.card.ActivateCardMutationSerializer
import app.schema.MutationType
import card.queries.ActivateCardQuery
import cards.fragments.AdyenCardFragment
import cards.fragments.StripeCardFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * employeeId and cardId are typed Any because the document declares them as the custom UUID
 * scalar, so the constructor accepts any value for them. last4Digits is declared NonEmptyString!
 * in the document, but nothing here checks that it is non-empty.
 */
class ActivateCardMutation(
    val employeeId: Any,
    val cardId: Any,
    val last4Digits: String
) : Mutation<ActivateCardMutation.Data> {

    companion object {
        /**
         * Kept in the companion so the text can be read without an instance. The four fragment
         * definitions after the operation are needed because GraphQL rejects a document that
         * spreads a fragment it does not define. StripeCardFragment and AdyenCardFragment each
         * spread CardFragment, which in turn spreads StripeAddressFragment.
         */
        fun document(): String {
            return "mutation activateCard(\$employeeId: UUID!, \$cardId: UUID!, \$last4Digits: NonEmptyString!) { card: Card { activate(employeeId: \$employeeId, cardId: \$cardId, last4Digits: \$last4Digits) { __typename ...StripeCardFragment ...AdyenCardFragment } } }  fragment StripeAddressFragment on StripeAddress { line1 line2 city administrativeArea postalCode country }  fragment CardFragment on Card { id last4 expMonth expYear status blocked shippingAddress { __typename ...StripeAddressFragment } orderSource orderDate expDate shippingTrackingUrl shippingDate }  fragment StripeCardFragment on StripeCard { __typename ...CardFragment stripeId }  fragment AdyenCardFragment on AdyenCard { __typename ...CardFragment deviceRegisteredAt deviceName }"
        }
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "activateCard"
    }

    /**
     * Returns a fixed identifier that is not computed from document(), so editing the document
     * text leaves this value unchanged.
     */
    override fun id(): String {
        return "597939fd59e2765bbed3bf70ce4b7e155a277494b2154f524dcefbad48f7ef40"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ActivateCardMutationSerializer.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return ActivateCardAdapter.obj()
    }

    /**
     * Builds the field tree rooted at "data" on the mutation type. It reuses the selections held
     * by ActivateCardQuery.INSTANCE rather than deriving them from the document string.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", MutationType.mutationType)
            .selections(ActivateCardQuery.INSTANCE.selections)
            .build()
    }

    override fun toString(): String {
        return "ActivateCardMutation(employeeId=${employeeId}, cardId=${cardId}, last4Digits=${last4Digits})"
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 and lets Int overflow wrap. For example, field
        // hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        var result = employeeId.hashCode()
        result = result * 31 + cardId.hashCode()
        result = result * 31 + last4Digits.hashCode()
        return result
    }

    /**
     * Checks identity, then type, then each constructor field in turn, returning false at the
     * first mismatch. It compares exactly the fields that hashCode mixes, so equal instances hash
     * alike.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ActivateCardMutation) return false
        if (employeeId != o.employeeId) return false
        if (cardId != o.cardId) return false
        if (last4Digits != o.last4Digits) return false
        return true
    }

    class Data(
        val card: Card2?
    ) : Mutation.Data {

        override fun toString(): String {
            return "Data(card=${card})"
        }

        override fun hashCode(): Int {
            // A missing card hashes to 0, so two Data objects without a card are equal and share a
            // hash.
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
        val activate: Activate?
    ) {

        override fun toString(): String {
            // Prints the label Card rather than the class name Card2, matching the card alias in
            // the document.
            return "Card(activate=${activate})"
        }

        override fun hashCode(): Int {
            return activate?.hashCode() ?: 0
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Card2) return false
            if (activate != o.activate) return false
            return true
        }
    }

    /**
     * __typename records which concrete card type came back. Both fragment fields are nullable
     * because each fragment applies only to objects of its own type condition.
     */
    class Activate(
        val __typename: String,
        val stripeCardFragment: StripeCardFragment?,
        val adyenCardFragment: AdyenCardFragment?
    ) {

        override fun toString(): String {
            return "Activate(__typename=${__typename}, stripeCardFragment=${stripeCardFragment}, adyenCardFragment=${adyenCardFragment})"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + (stripeCardFragment?.hashCode() ?: 0)
            result = result * 31 + (adyenCardFragment?.hashCode() ?: 0)
            return result
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Activate) return false
            if (__typename != o.__typename) return false
            if (stripeCardFragment != o.stripeCardFragment) return false
            if (adyenCardFragment != o.adyenCardFragment) return false
            return true
        }
    }
}
