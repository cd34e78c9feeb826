/*
 * Describes the cardEncryptedPan GraphQL query for the Apollo Kotlin runtime. It sends a card and
 * employee id together with two token strings, and receives a single EncryptedPanFragment wrapped
 * in Data, then Card, then CardEncryptedPan. Variable writing goes through CardKeyInputAdapter and
 * parsing through CardEncryptedPanAdapter.
 */
package app.card2

import app.graphql.card.CardEncryptedPanAdapter
import app.graphql.card.CardKeyInputAdapter
import app.schema.QueryType
import card.queries.CardEncryptedPanQuery as CardEncryptedPanSelections
import cards.fragments.EncryptedPanFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * cardId and employeeId are the custom UUID scalar, so they are typed Any. encryptedKey and
 * ephemeralToken must be non-empty according to the document, which this class does not check.
 */
class CardEncryptedPanQuery(
    val cardId: Any,
    val employeeId: Any,
    val encryptedKey: String,
    val ephemeralToken: String
) : Query<CardEncryptedPanQuery.Data> {

    companion object {
        fun document(): String {
            // Unlike the mutations, Card is selected without an alias. The only fragment defined
            // is the one it spreads.
            return "query cardEncryptedPan(\$cardId: UUID!, \$employeeId: UUID!, \$encryptedKey: NonEmptyString!, \$ephemeralToken: NonEmptyString!) { Card { cardEncryptedPan(cardId: \$cardId, employeeId: \$employeeId, encryptedKey: \$encryptedKey, ephemeralToken: \$ephemeralToken) { __typename ...EncryptedPanFragment } } }  fragment EncryptedPanFragment on EncryptedPan { encryptedData }"
        }
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "cardEncryptedPan"
    }

    override fun id(): String {
        return "40d06e304b8351be690ab45e6b4d7ebf2f49f42c1d7be86edc7af6156c076138"
    }

    /**
     * The variables are written by CardKeyInputAdapter, not by a serializer named after this
     * query.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        CardKeyInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return CardEncryptedPanAdapter.obj()
    }

    override fun rootField(): CompiledField {
        // Selections come from the import alias CardEncryptedPanSelections, which avoids a clash
        // with this class's own name. The field tree hangs off QueryType.type rather than the
        // mutation type.
        return CompiledField.Builder("data", QueryType.type)
            .selections(CardEncryptedPanSelections.INSTANCE.selections)
            .build()
    }

    override fun toString(): String {
        // Includes all four variables verbatim.
        return "CardEncryptedPanQuery(cardId=${cardId}, employeeId=${employeeId}, encryptedKey=${encryptedKey}, ephemeralToken=${ephemeralToken})"
    }

    override fun hashCode(): Int {
        // Four fields are folded with 31. For example, hashes 1, 1, 1 and 1 give
        // ((1*31+1)*31+1)*31+1 = 30817.
        var result = cardId.hashCode()
        result = result * 31 + employeeId.hashCode()
        result = result * 31 + encryptedKey.hashCode()
        result = result * 31 + ephemeralToken.hashCode()
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CardEncryptedPanQuery) return false
        if (cardId != o.cardId) return false
        if (employeeId != o.employeeId) return false
        if (encryptedKey != o.encryptedKey) return false
        if (ephemeralToken != o.ephemeralToken) return false
        return true
    }

    class Data(
        val card: Card?
    ) : Query.Data {

        override fun toString(): String {
            // Prints Card= with a capital C, following the field name in the document rather than
            // the property name.
            return "Data(Card=${card})"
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

    class Card(
        val cardEncryptedPan: CardEncryptedPan?
    ) {

        override fun toString(): String {
            return "Card(cardEncryptedPan=${cardEncryptedPan})"
        }

        override fun hashCode(): Int {
            return cardEncryptedPan?.hashCode() ?: 0
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Card) return false
            if (cardEncryptedPan != o.cardEncryptedPan) return false
            return true
        }
    }

    /**
     * encryptedPanFragment is non-null, so the model expects the fragment to apply to every object
     * returned here, unlike the nullable card fragments.
     */
    class CardEncryptedPan(
        val __typename: String,
        val encryptedPanFragment: EncryptedPanFragment
    ) {

        override fun toString(): String {
            return "CardEncryptedPan(__typename=${__typename}, encryptedPanFragment=${encryptedPanFragment})"
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = result * 31 + encryptedPanFragment.hashCode()
            return result
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is CardEncryptedPan) return false
            if (__typename != o.__typename) return false
            if (encryptedPanFragment != o.encryptedPanFragment) return false
            return true
        }
    }
}
