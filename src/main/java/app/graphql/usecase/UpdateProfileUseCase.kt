/*
 * Wraps the registration repository's registerCustomer call for both profile updates and account
 * creation. Each emitted value is cast to ApiResult, then passed through doOnNext, which
 * dispatches a SuccessEvent to analytics before downstream subscribers receive it.
 */
package app.graphql.usecase

import app.analytics.events.SuccessEvent
import app.analytics3.AnalyticsDispatcher
import app.api.RegistrationApi
import com.garveno.backendlibrary.models.Address
import io.reactivex.Observable

/**
 * GraphQL use case to update user's profile
 */
class UpdateProfileUseCase(private val graphqlRepository: RegistrationApi) {

    /**
     * Updates user's profile on server
     */
    fun updateProfile(
        userId: String?, address: Address,
        firstName: String?, lastName: String?, email: String?,
        civility: String?, birthDay: Int?,
        birthYear: Int?, phone: String, phoneFormat: String,
        type: Int
    ): Observable<ApiResult> {
        // If the repository emits a value that is not an ApiResult, the cast throws inside map and
        // subscribers get it as onError instead of onNext.
        return graphqlRepository.registerCustomer(
            userId, address, firstName,
            lastName, email, civility, birthDay,
            birthYear, phone, phoneFormat, type
        ).map { it as ApiResult }.doOnNext { ErrorEventPoster.postErrorEvent(it) }
    }

    /** Creates a new account, through the same registration as updateProfile. */
    fun createAccount(
        email: String?, address: Address, firstName: String?, lastName: String?, password: String?,
        referralCode: String?, companyId: Int?, subsidiaryId: Int?, phone: String, phoneFormat: String,
        accountTypeId: Int
    ): Observable<ApiResult> = graphqlRepository.registerCustomer(
        email, address, firstName, lastName, password, referralCode, companyId, subsidiaryId, phone, phoneFormat, accountTypeId
    ).map { it as ApiResult }.doOnNext { ErrorEventPoster.postErrorEvent(it) }

    /**
     * Both methods share this handler, so a successful account creation sends the same
     * SuccessEvent as a profile update.
     */
    private object ErrorEventPoster {
        fun postErrorEvent(result: ApiResult) {
            // Any entry in exceptions counts as a failure even when data is present, and then no
            // event is sent.
            if (!result.hasErrors()) {
                // Profile successfully updated
                AnalyticsDispatcher.getInstance().dispatch(SuccessEvent())
            }
        }
    }
}
