/*
 * Implements the authentication repository over GraphQL by turning each method's arguments into
 * one Apollo query or mutation on the inherited client, passing it through BaseApi's execute, and
 * mapping the response to an ApiResult. Each payload is reached by a null-safe chain through the
 * response data, so if the data or any step on the path is missing, the payload is null or a
 * chosen default. Any failure then shows up only in the GraphQL errors. The class keeps no state
 * of its own. All three queries and one mutation force NetworkOnly; the other mutations use the
 * client's default fetch policy.
 */
package app.daldevel

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import api.BaseApi
import repository.AuthRepository
import com.garveno.backendlibrary.models.gqlparser.daldevel.AccessTokenParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.AuthAttemptResponseParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.EmployeeToActivateParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.LoginInputParser
import com.garveno.backendlibrary.models.gqlparser.daldevel.TokenAndEmployeeParser
import com.garveno.backendlibrary.models.daldevel.LoginInput
import io.reactivex.Observable
import app.activation.ActivationLoginMutation
import app.activation.CheckContactForActivationQuery
import app.activation.CodeLoginMutation
import app.activation.CreateUserMutation
import app.activation.GetEmployeeToActivateQuery
import app.activation.GetEphemeralTokenMutation
import app.activation.GetSSOLinkQuery
import app.activation.LoginMutation
import app.activation.RefreshTokenMutation
import app.activation.RequestPasswordResetMutation
import app.activation.SendNewActivationTokenMutation
import app.activation.SendVerificationSmsMutation
import app.activation.SetFirstPasswordMutation
import app.activation.SsoCodeLoginMutation
import app.activation.TryAuthMutation
import app.activation.VerifyPhoneMutation
import app.network.apollo.BaseApiClient
import app.graphql.usecase.ApiResult
import app.schema.CodeLoginInput2
import app.schema.LoginInput2
import app.schema.UserRoleEnum
import app.schema.VerifyPhoneInput

/**
 * Each method builds exactly one GraphQL operation, executes it, and hands the extracted payload
 * together with it.errors to toResult to form an ApiResult.
 */
class GraphQlAuthService(client: BaseApiClient) : BaseApi(client), AuthRepository {

    /**
     * Sends GetEphemeralTokenMutation with codeLogin set to Optional.present(null), which makes
     * Apollo send an explicit null for that variable rather than leaving it out. The password
     * input is built as a LoginInput model and converted to the generated input type by
     * LoginInputParser.serialize.
     */
    override fun loginWithPassword(
        email: String?, 
        clientId: String?, 
        password: String, 
        mfaCode: String?
    ): Observable<ApiResult> = client
        .mutation(
            GetEphemeralTokenMutation(
                codeLogin = Optional.present(null),
                passwordLogin = Optional.present(
                    LoginInputParser.serialize(
                        LoginInput(email, clientId, password, mfaCode)
                    )
                )
            )
        )
        .let { execute(it) }
        .map {
            // Only the ephemeral token string is returned, not the whole fragment, so callers get
            // a String or null.
            toResult(it.data?.auth?.getEphemeralToken?.ephemeralTokenFragment?.ephemeralToken, it.errors)
        }

    /**
     * Sets the first password for the account identified by the activation token. It returns the
     * same token-and-employee shape as submitPhoneForActivation and activateWithSms.
     */
    override fun activateAccount(
        activationToken: String, 
        newPassword: String
    ): Observable<ApiResult> = client
        .mutation(
            SetFirstPasswordMutation(
                activationToken = activationToken,
                newPassword = newPassword
            )
        )
        .let { execute(it) }
        .map {
            // The fragment can be null when the mutation fails, and it is passed to the parser as
            // it is, so the parser must handle the null case.
            toResult(TokenAndEmployeeParser.parse(it.data?.activate?.setFirstPassword?.tokenAndEmployeeFragment), it.errors)
        }

    /**
     * Sends SendNewActivationTokenMutation. A missing success field becomes false through the
     * elvis default, so the payload is always a Boolean and never null.
     */
    override fun verifyEmailActivation(
        email: String, 
        activationToken: String
    ): Observable<ApiResult> =
        // NetworkOnly: always fetch from the network, bypassing the normalized cache
        client.mutation(
                SendNewActivationTokenMutation(
                    email = email,
                    activationToken = activationToken
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        .let { execute(it) }
        .map { toResult(it.data?.activate?.activate?.success ?: false, it.errors) }

    /**
     * Roles are fixed to EMPLOYEE and are not taken from the caller. The returnURL argument maps
     * to the query's returnUrl variable, and the payload is the link URL or null.
     */
    override fun getSsoLink(
        returnURL: String, 
        email: String
    ): Observable<ApiResult> = client.query(
                GetSSOLinkQuery(
                    returnUrl = returnURL,
                    email = email,
                    roles = Optional.present(listOf(UserRoleEnum.EMPLOYEE))
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        .let { execute(it) }
        .map { toResult(it.data?.sso?.getSSOLink?.url, it.errors) }

    /**
     * All four CodeLoginInput2 fields are wrapped in Optional.present even though the parameters
     * are non-null, so every field is always sent. Roles are fixed to EMPLOYEE, as in getSsoLink.
     */
    override fun exchangeCodeForToken(
        code: String, 
        token: String, 
        clientId: String
    ): Observable<ApiResult> = client
        .mutation(
            CodeLoginMutation(
                loginInfo = CodeLoginInput2(
                    token = Optional.present(token),
                    providedCode = Optional.present(code),
                    clientId = Optional.present(clientId),
                    roles = Optional.present(listOf(UserRoleEnum.EMPLOYEE))
                )
            )
        )
        .let { execute(it) }
        .map { 
            toResult(AccessTokenParser.parse(it.data?.auth?.codeLogin?.accessToken), it.errors) }

    /**
     * The client id and refresh token are required variables here, so no Optional wrapping is
     * needed. The result is parsed the same way as the other access-token logins.
     */
    override fun refreshAccessToken(
        clientId: String, 
        refreshToken: String
    ): Observable<ApiResult> = client
        .mutation(
            RefreshTokenMutation(
                clientId = clientId,
                refreshToken = refreshToken
            )
        )
        .let { execute(it) }
        .map {
            toResult(AccessTokenParser.parse(it.data?.auth?.refreshAccessToken?.accessToken), it.errors)
        }

    /**
     * Sends RequestPasswordResetMutation for the email and returns its success flag. Unlike
     * verifyEmailActivation and verifyPhoneNumber, no false default is applied, so a missing flag
     * gives a null payload.
     */
    override fun checkEmailExists(
        email: String
    ): Observable<ApiResult> = client
        .mutation(
            RequestPasswordResetMutation(
                email = email
            )
        )
        .let { execute(it) }
        .map { toResult(it.data?.auth?.requestPasswordReset?.success, it.errors) }

    /**
     * Exchanges an SSO code for an access token. The code is wrapped in Optional.present, so it is
     * always sent.
     */
    override fun loginWithCode(code: String): Observable<ApiResult> = client
        .mutation(
            SsoCodeLoginMutation(
                code = Optional.present(code)
            )
        )
        .let { execute(it) }
        .map {
            toResult(AccessTokenParser.parse(it.data?.auth?.ssoCodeLogin?.accessToken), it.errors)
        }

    /**
     * Logs in directly with the activation token and yields an access token parsed by
     * AccessTokenParser.
     */
    override fun loginWithActivationToken(
        activationToken: String
    ): Observable<ApiResult> = client
        .mutation(
            ActivationLoginMutation(
                activationToken = activationToken
            )
        )
        .let { execute(it) }
        .map {
            toResult(AccessTokenParser.parse(it.data?.auth?.activationLogin?.accessToken), it.errors)
        }

    /**
     * Asks the backend to send a verification SMS to the phone number for the given activation
     * token.
     */
    override fun requestSmsCode(
        phoneNumber: String, 
        token: String
    ): Observable<ApiResult> = client
        .mutation(
            SendVerificationSmsMutation(
                phoneNumber = phoneNumber,
                activationToken = token
            )
        )
        .let { execute(it) }
        .map {
            // A missing response string becomes an empty string rather than null, so the payload
            // is always a String.
            toResult(it.data?.activate?.sendVerificationSms ?: "", it.errors)
        }

    /**
     * Sends CreateUserMutation with the token, email and phone, and parses the returned
     * token-and-employee fragment.
     */
    override fun submitPhoneForActivation(
        token: String, 
        email: String, 
        phone: String
    ): Observable<ApiResult> = client
        .mutation(
            CreateUserMutation(
                token = token,
                email = email,
                phone = phone
            )
        )
        .let { execute(it) }
        .map {
            toResult(TokenAndEmployeeParser.parse(it.data?.activate?.createUser?.tokenAndEmployeeFragment), it.errors)
        }

    /**
     * Uses NetworkOnly so the employee details are always fetched fresh instead of being read from
     * the normalized cache.
     */
    override fun getEmployeeToActivate(token: String) : Observable<ApiResult> = client.query(
                GetEmployeeToActivateQuery(
                    token = token
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        .let { execute(it) }
        .map {
            val employee = it.data?.employee?.employeeToActivate2?.employeeToActivateFragment
            toResult(EmployeeToActivateParser.parse(employee), it.errors)
        }

    /**
     * The returnUrl argument is sent as the mutation's clientId variable. When it is null,
     * Optional.present(null) sends an explicit null.
     */
    override fun attemptAuthentication(
        email: String, 
        returnUrl: String?
    ): Observable<ApiResult> = client
        .mutation(
            TryAuthMutation(
                email = email,
                clientId = Optional.present(returnUrl)
            )
        )
        .let { execute(it) }
        .map {
            // AuthAttemptResponseParser runs only when the fragment is non-null; otherwise the let
            // is skipped and the response stays null.
            val response = it.data?.auth?.tryAuth?.authAttemptResponseFragment?.let { dto ->
                AuthAttemptResponseParser.parse(dto)
            }
            toResult(response, it.errors)
        }

    /**
     * Performs LoginMutation with an MFA token. Email and mfaToken are wrapped in
     * Optional.present, while the password is a required field of LoginInput2.
     */
    override fun loginWithMfa(
        email: String, 
        password: String, 
        mfaToken: String
    ): Observable<ApiResult> = client
        .mutation(
            LoginMutation(
                LoginInput2(
                    email = Optional.present(email),
                    password = password,
                    mfaToken = Optional.present(mfaToken)
                )
            )
        )
        .let { execute(it) }
        .map {
            toResult(AccessTokenParser.parse(it.data?.auth?.login?.accessToken), it.errors)
        }

    /**
     * Completes activation by verifying the SMS code together with its challenge value in a
     * VerifyPhoneInput.
     */
    override fun activateWithSms(
        activationToken: String, 
        smsCode: String, 
        smsChallenge: String
    ): Observable<ApiResult> = client
        .mutation(
            VerifyPhoneMutation(
                activationToken = activationToken,
                input = VerifyPhoneInput(
                    smsCode = smsCode,
                    smsChallenge = smsChallenge
                )
            )
        )
        .let { execute(it) }
        .map {
            toResult(TokenAndEmployeeParser.parse(it.data?.activate?.verifyPhone?.tokenAndEmployeeFragment), it.errors)
        }

    /**
     * Checks the token, email and phone through CheckContactForActivationQuery, fetched
     * NetworkOnly so a cached answer is never reused.
     */
    override fun verifyPhoneNumber(
        token: String, 
        email: String, 
        phoneNumber: String
    ): Observable<ApiResult> = client.query(
                CheckContactForActivationQuery(
                    token = token,
                    email = email,
                    phone = phoneNumber
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly)
        .let { execute(it) }
        .map {
            // A missing success flag defaults to false, so the payload is always a Boolean.
            toResult(it.data?.activation?.checkContactForActivation?.success ?: false, it.errors)
        }
}
