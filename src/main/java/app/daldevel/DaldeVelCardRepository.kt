/*
 * Runs each card and payment-method operation for an employee as one Apollo query or mutation
 * through execute, then maps the response with its errors into toResult. Domain inputs are
 * serialized by matching parsers, and nullable arguments are wrapped with
 * Optional.presentIfNotNull. Nested nullable response paths are unwrapped and parsed back into
 * models. Queries set FetchPolicy.NetworkOnly so they skip the normalized cache, while mutations
 * set no policy.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import repository.CardRepository2
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.network.apollo.BaseApiClient
import api.BaseApi
import adyen.CompleteDeviceRegistrationMutation
import adyen.CreatePaymentMethodCardAdyenMutation
import adyen.CreatePaymentMethodSepaAdyenMutation
import adyen.CreateStripeSetupIntentSecretMutation
import adyen.DeactivatePaymentMethodMutation
import adyen.GetPaymentMethodsQuery
import adyen.GetThreeDsChallengeQuery
import adyen.InitiateDeviceRegistrationMutation
import adyen.List3dsChallengeQuery
import adyen.ProvideAdyenPaymentDetailsMutation
import adyen.Resolve3dsChallengeMutation
import adyen2.PaymentCrypto
import com.garveno.backendlibrary.models.gqlparser.daldevel.Adyen3dsChallengeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.AdyenCardInputParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.AdyenPaymentMethodCreateResultParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.AdyenSepaInputParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.BrowserInfoParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.PaymentMethodParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.PaymentMethodTypeParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.SetupIntentParser
import com.garveno.backendlibrary.models.daldevel.AdyenCardInput
import com.garveno.backendlibrary.models.daldevel.AdyenSepaInput
import com.garveno.backendlibrary.models.daldevel.BrowserInfo
import com.garveno.backendlibrary.models.daldevel.PaymentMethodType
import org.json.JSONObject

internal class DaldeVelCardRepository(client: BaseApiClient) : BaseApi(client), CardRepository2 {

    /**
     * Sends DeactivatePaymentMethodMutation for the given payment method and yields its success
     * flag. When data, any step of the path or the flag is null, the value falls back to false, so
     * a failed response gives false together with its errors.
     */
    override fun isPaymentMethodEnabled(employeeId: String, paymentMethodId: String) = DeactivatePaymentMethodMutation(employeeId, paymentMethodId).let { mutation ->
        execute(client.mutation(mutation)).map { result ->
            toResult(result.data?.paymentMethod?.deactivatePaymentMethod?.success ?: false, result.errors)
        }
    }

    /**
     * Sends InitiateDeviceRegistrationMutation with the SCA SDK output and device name, and passes
     * the raw initiateDeviceRegistration object, possibly null, to toResult.
     */
    override fun confirmCardSetup(employeeId: String, cardId: String, scaSdkOutput: String, deviceName: String) =
        InitiateDeviceRegistrationMutation(employeeId, cardId, scaSdkOutput, deviceName).let { mutation ->
            execute(client.mutation(mutation)).map { result ->
                toResult(result.data?.adyen?.initiateDeviceRegistration, result.errors)
            }
        }

    /**
     * Serializes the SEPA input and browser info before building the mutation. employeeId is a
     * non-null String, so presentIfNotNull always wraps it as present. The result fragment is
     * parsed only when it is returned.
     */
    override fun createSepaPaymentMethod(
        employeeId: String,
        adyenSepaInput: AdyenSepaInput,
        browserInfo: BrowserInfo,
        returnUrl: String
    ) =
        CreatePaymentMethodSepaAdyenMutation(
            Optional.presentIfNotNull(employeeId),
            returnUrl,
            Optional.presentIfNotNull(AdyenSepaInputParser.serialize(adyenSepaInput)),
            Optional.presentIfNotNull(BrowserInfoParser.serialize(browserInfo))
        ).let { mutation ->
            execute(client.mutation(mutation)).map { result ->
                toResult(result.data?.adyen?.createPaymentMethod?.adyenPaymentMethodCreateResultFragment?.let { AdyenPaymentMethodCreateResultParser.parser(it) }, result.errors)
            }
        }

    /**
     * Converts the details JSON with PaymentCrypto.jsonToMap. A null idempotencyKey becomes
     * Optional.Absent, so the argument is left out instead of sent as null. The response is parsed
     * like the create calls.
     */
    override fun submitPaymentDetails(
        employeeId: String,
        details: JSONObject,
        paymentData: String,
        idempotencyKey: String?
    ) = ProvideAdyenPaymentDetailsMutation(
        Optional.presentIfNotNull(employeeId),
        PaymentCrypto.jsonToMap(details),
        paymentData,
        Optional.presentIfNotNull(idempotencyKey)
    ).let { mutation ->
        execute(client.mutation(mutation)).map { result ->
            toResult(result.data?.adyen?.provideAdyenPaymentDetails?.adyenPaymentMethodCreateResultFragment?.let { AdyenPaymentMethodCreateResultParser.parser(it) }, result.errors)
        }
    }

    /**
     * Sends CompleteDeviceRegistrationMutation and yields the success flag as is, so a missing
     * flag stays null rather than defaulting to false.
     */
    override fun isCardVerified(
        employeeId: String,
        cardId: String,
        scaSdkOutput: String
    ) = CompleteDeviceRegistrationMutation(employeeId, cardId, scaSdkOutput).let { mutation ->
        execute(client.mutation(mutation)).map { result ->
            toResult(result.data?.adyen?.completeDeviceRegistration?.success, result.errors)
        }
    }


    /**
     * Every entry is parsed, and a null one hands a null fragment to PaymentMethodParser. A
     * missing list becomes empty. For example, [a, null] yields two parsed items, and an absent
     * byEmployeeId yields an empty list.
     */
    override fun getPaymentMethods(employeeId: String) = GetPaymentMethodsQuery(employeeId).let { query ->
        execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map { result ->
            toResult(result.data?.paymentMethod?.byEmployeeId?.map { PaymentMethodParser.parse(it?.paymentMethodsFragment) }.orEmpty(), result.errors)
        }
    }

    /**
     * There is no orEmpty here, so a missing challenge list stays null. A null entry or fragment
     * becomes a null element instead of being dropped.
     */
    override fun getChallenges(employeeId: String, cardId: String) = List3dsChallengeQuery(employeeId, cardId).let { query ->
        execute(client.query(query).fetchPolicy(FetchPolicy.NetworkOnly)).map { result ->
            toResult(result.data?.adyen?.list3dsChallenge?.map { it?.adyen3dsChallengeFragment?.let { Adyen3dsChallengeParser.parse(it) } }, result.errors)
        }
    }

    /**
     * Sends the challenge id, SCA SDK output and accept flag for one card and yields the nullable
     * success flag.
     */
    override fun submitChallengeResponse(
        employeeId: String,
        cardId: String,
        challengeId: String,
        scaSdkOutput: String,
        accept: Boolean
    ) = Resolve3dsChallengeMutation(
        employeeId,
        cardId,
        challengeId,
        scaSdkOutput,
        accept
    ).let { mutation ->
        execute(client.mutation(mutation)).map { result ->
            toResult(result.data?.adyen?.resolve3dsChallenge?.success, result.errors)
        }
    }

    /**
     * Serializes the payment method type and wraps iban so that a null one is left out. The setup
     * intent fragment reaches SetupIntentParser.parse even when it is null.
     */
    override fun getSetupIntent(
        employeeId: String,
        paymentMethodType: PaymentMethodType,
        iban: String?
    ) =
        CreateStripeSetupIntentSecretMutation(
            employeeId,
            PaymentMethodTypeParser.serialize(paymentMethodType),
            Optional.presentIfNotNull(iban)
        ).let { mutation ->
            execute(client.mutation(mutation)).map { result ->
                toResult(SetupIntentParser.parse(result.data?.paymentMethod?.createStripeSetupIntentSecret?.setupIntentFragment), result.errors)
            }
        }

    /**
     * Reads a single 3DS challenge by id from the network only. The fragment is parsed when
     * present, and otherwise toResult receives null.
     */
    override fun getChallenge(
        employeeId: String,
        cardId: String,
        challengeId: String
    ) = GetThreeDsChallengeQuery(
        employeeId, cardId, challengeId
    ).let { mutation ->
        execute(
            client.query(mutation).fetchPolicy(FetchPolicy.NetworkOnly)
        ).map { result ->
            toResult(result.data?.adyen?.get3dsChallenge?.adyen3dsChallengeFragment?.let { Adyen3dsChallengeParser.parse(it) }, result.errors)
        }
    }

    /**
     * Builds the mutation the same way as createSepaPaymentMethod but with a card input serialized
     * by AdyenCardInputParser, and reads the same createPaymentMethod fragment.
     */
    override fun createCardPaymentMethod(
        employeeId: String,
        adyenCardInput: AdyenCardInput,
        browserInfo: BrowserInfo,
        returnUrl: String
    ) =
        CreatePaymentMethodCardAdyenMutation(
            Optional.presentIfNotNull(employeeId),
            returnUrl,
            Optional.presentIfNotNull(AdyenCardInputParser.serialize(adyenCardInput)),
            Optional.presentIfNotNull(BrowserInfoParser.serialize(browserInfo))
        ).let { mutation ->
            execute(client.mutation(mutation)).map { result ->
                toResult(result.data?.adyen?.createPaymentMethod?.adyenPaymentMethodCreateResultFragment?.let { AdyenPaymentMethodCreateResultParser.parser(it) }, result.errors)
            }
        }

}
