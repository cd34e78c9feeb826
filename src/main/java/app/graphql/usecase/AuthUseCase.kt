package app.graphql.usecase

import app.analytics.events.LoginEvent
import app.analytics3.AnalyticsDispatcher
import app.api.CustomerApi
import app.tracking.UserTracker
import com.garveno.backendlibrary.models.LoginResponse
import io.reactivex.Observable

/**
 * GraphQL & REST API use case to authenticate user
 */
class AuthUseCase(private val graphqlRepository: CustomerApi, private val restRepository: CustomerApi) {

    /**
     * Runs on each ApiResult from login; nothing is tracked or dispatched when the result has
     * errors.
     */
    private object LoginSuccessHandler {
        fun handleLoginResult(result: ApiResult) {
            if (!result.hasErrors()) {
                // An error-free login result must carry non-null LoginResponse data; null or any
                // other type makes this cast throw.
                val user = (result.data as LoginResponse).user
                // Set user tracking
                if (user != null) {
                    // A null user only skips tracking; LoginEvent below is still dispatched.
                    UserTracker.trackUser(user)
                }

                // User login event has been done successfully
                AnalyticsDispatcher.getInstance().dispatch(LoginEvent())
            }
        }
    }

    /**
     * Logs in user on server with specified credentials
     *
     * @param user Username
     * @param pass Password
     * @return Logged in user
     */
    fun login(user: String, pass: String): Observable<ApiResult> {
        // Credentials go to graphqlRepository. Tracking and LoginEvent happen only through
        // LoginSuccessHandler.
        return graphqlRepository.updateCard(user, pass).map { it as ApiResult }.doOnNext { LoginSuccessHandler.handleLoginResult(it) }
    }

    /**
     * Logs in user on server with specified accessToken
     *
     * @param accessToken AccessToken use to login the user
     */
    fun loginWithAccessToken(accessToken: String): Observable<*> {
        return graphqlRepository.deleteCard(accessToken)
    }
    /**
     * Fetch new token on server with specified refreshToken
     *
     * @param refreshToken RefreshToken use to fetch a new token
     */
    fun refreshSession(refreshToken: String): Observable<*> {
        return graphqlRepository.fetchOrders(refreshToken)
    }

    /**
     * Resets user's password on server using email
     *
     * @param email Email of user
     * @return Whether reset password mail has been sent
     */
    fun resetPassword(email: String): Observable<*> {
        // This is the only call routed through restRepository; the other calls use
        // graphqlRepository.
        return restRepository.fetchProfile(email)
    }
}
