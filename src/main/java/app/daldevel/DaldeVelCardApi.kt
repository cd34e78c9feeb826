/*
 * Implements the card repository on top of a GraphQL client, covering blocking, verifying and
 * activating cards, reading and updating the user profile, and fetching encrypted card data and
 * keys. Each method builds a generated query or mutation and passes it to the inherited execute,
 * which returns an Observable. Each response is mapped by reading one nested field, converting it
 * with a parser where one is used, and handing the value and the response errors to toResult.
 * Besides the client given to the base class, the methods share no state, so they can be called in
 * any order.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import api.BaseApi
import app.graphql.usecase.ApiResult
import app.card2.ActivateCardMutation
import app.card2.BlockCardMutation
import app.card2.CardEncryptedPanQuery
import app.card2.CardEncryptedPinQuery
import app.card2.CardPublicKeyQuery
import app.card2.GetEphemeralKeyMutation
import app.card2.SendVerificationMutation
import app.network.apollo.PaymentApiClient as DaldevelApiClient
import com.garveno.backendlibrary.models.gqlparser.daldevel.AdyenPublicKeyPurposeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.CardBlockReasonParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.CardParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EncryptedPanParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EncryptedPinParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.MeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.MeUpdateInputParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.StripeEphemeralKeyParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.UpdatedUserParser
import com.garveno.backendlibrary.models.input.MeUpdateInput
import com.garveno.backendlibrary.models.daldevel.AdyenPublicKeyPurpose
import com.garveno.backendlibrary.models.daldevel.Card
import com.garveno.backendlibrary.models.daldevel.CardBlockReason
import com.garveno.backendlibrary.models.daldevel.EncryptedPan
import com.garveno.backendlibrary.models.daldevel.EncryptedPin
import com.garveno.backendlibrary.models.daldevel.Me
import com.garveno.backendlibrary.models.daldevel.StripeEphemeralKey
import com.garveno.backendlibrary.models.daldevel.StripeVerification
import com.garveno.backendlibrary.models.daldevel.UpdatedUser
import io.reactivex.Observable
import repository.CardRepository
import user.me.MeQuery
import user.me.MeUpdateMutation

/**
 * The client is only forwarded to BaseApi, and the methods below reach it through the inherited
 * client property.
 */
internal class DaldeVelCardApi(client: DaldevelApiClient) : BaseApi(client), CardRepository {

    override fun blockCard(
        employeeId: String,
        cardId: String,
        cardBlockReason: CardBlockReason
    ): Observable<ApiResult> {
        // Optional.present marks the reason as explicitly supplied, so Apollo sends it as a
        // variable instead of leaving it out.
        val reason = Optional.present(CardBlockReasonParser.serialize(cardBlockReason))
        return execute(
            client.mutation(BlockCardMutation(employeeId, cardId, reason))
        ).map { apiResult ->
            val card = apiResult.data?.card?.let { CardParser.parse(it) }
            // If the response has no card, card is null and toResult still receives it together
            // with whatever errors came back.
            toResult(card, apiResult.errors)
        }
    }

    override fun sendVerification(employeeId: String, cardId: String): Observable<ApiResult> {
        return execute(
            client.mutation(SendVerificationMutation(employeeId, cardId))
        ).map { apiResult ->
            toResult(StripeVerification(verificationId = apiResult.data?.card?.sendVerification?.verificationId), apiResult.errors)
        }
    }

    override fun activateCard(employeeId: String, cardId: String, last4digits: String): Observable<ApiResult> {
        return execute(
            client.mutation(ActivateCardMutation(employeeId, cardId, last4digits))
        ).map { apiResult ->
            val card = apiResult.data?.card?.let { CardParser.parse(it) }
            toResult(card, apiResult.errors)
        }
    }

    override fun getMe(): Observable<ApiResult> {
        // NetworkOnly makes Apollo skip its normalized cache, so the profile is read fresh from
        // the server on every call.
        return execute(client.query(MeQuery()).fetchPolicy(FetchPolicy.NetworkOnly))
            .map { apiResult ->
                toResult(MeParser.parse(apiResult.data?.me?.me?.meFragment), apiResult.errors)
            }
    }

    override fun getEncryptedPan(
        cardId: String,
        employeeId: String,
        encryptedKey: String,
        ephemeralToken: String
    ): Observable<ApiResult> {
        // cardId comes before employeeId here, the reverse of blockCard, and the values are passed
        // to the query in that same positional order.
        return execute(
            client.query(CardEncryptedPanQuery(cardId, employeeId, encryptedKey, ephemeralToken)).fetchPolicy(FetchPolicy.NetworkOnly)
        ).map { apiResult ->
            val encryptedPan = apiResult.data?.card?.cardEncryptedPan?.encryptedPanFragment?.let {
                EncryptedPanParser.parse(it)
            }
            // The result is null when the card or its encrypted PAN fragment is absent.
            toResult(encryptedPan, apiResult.errors)
        }
    }

    override fun getCardPublicKey(employeeId: String, purpose: AdyenPublicKeyPurpose): Observable<ApiResult> {
        return execute(
            client.query(CardPublicKeyQuery(employeeId, AdyenPublicKeyPurposeParser.serialize(purpose))).fetchPolicy(FetchPolicy.NetworkOnly)
        ).map { apiResult ->
            toResult(apiResult.data?.card?.cardPublicKey, apiResult.errors)
        }
    }

    override fun getEphemeralKey(
        employeeId: String,
        cardId: String,
        ephemeralToken: String
    ): Observable<ApiResult> {
        // As a mutation this takes no fetch policy, unlike the encrypted PAN and PIN queries,
        // which are forced to the network.
        return execute(
            client.mutation(GetEphemeralKeyMutation(employeeId, cardId, ephemeralToken))
        ).map { apiResult ->
            val stripeEphemeralKeys = apiResult.data?.card?.ephemeralKey?.stripeEphemeralKeyFragment?.let {
                StripeEphemeralKeyParser.parse(it)
            }
            // The result is null when the ephemeral key fragment is missing from the response.
            toResult(stripeEphemeralKeys, apiResult.errors)
        }
    }

    override fun getEncryptedPin(
        cardId: String,
        employeeId: String,
        encryptedKey: String,
        ephemeralToken: String
    ): Observable<ApiResult> {
        // This mirrors getEncryptedPan, including the cardId-first parameter order and the
        // NetworkOnly policy.
        return execute(
            client.query(CardEncryptedPinQuery(cardId, employeeId, encryptedKey, ephemeralToken)).fetchPolicy(FetchPolicy.NetworkOnly)
        ).map { apiResult ->
            val encryptedPin = apiResult.data?.card?.cardEncryptedPin?.encryptedPinFragment?.let {
                EncryptedPinParser.parse(it)
            }
            toResult(encryptedPin, apiResult.errors)
        }
    }

    override fun updateMe(
        ephemeralToken: String,
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?
    ): Observable<ApiResult> {
        // Null name, email or phone arguments go into the input unchanged, and the fifth field is
        // always null.
        val meUpdateInput = MeUpdateInput(firstName, lastName, email, phoneNumber, null)
        return execute(
            client.mutation(
                MeUpdateMutation(meUpdateInput = MeUpdateInputParser.serialize(meUpdateInput), ephemeralToken = ephemeralToken)
            )
        ).map { apiResult ->
            val updatedUser = apiResult.data?.me?.meUpdate?.updatedUserFragment?.let { UpdatedUserParser.parse(it) }
            // The result is null when the response has no updated-user fragment.
            toResult(updatedUser, apiResult.errors)
        }
    }
}
