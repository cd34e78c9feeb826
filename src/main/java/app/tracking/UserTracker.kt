/*
 * Pushes user and employee attributes to the analytics dispatcher as typed property objects.
 * trackUser sends five profile properties in one call, then makes a second call with the company
 * id and name when the user is an Employer that has a company. trackEmployee sends each employee
 * field as a separate call and skips any field that is null.
 */
package app.tracking

import app.analytics3.AnalyticsDispatcher
import app.company.CompanyIdParams
import app.company.CompanyNameParams
import app.query.LocaleQueryParam
import app.query.RolesQueryParam
import app.query2.CompanyIdParam
import app.query2.IdParam
import app.query2.PaymentProviderParam
import com.garveno.backendlibrary.models.Employer
import com.garveno.backendlibrary.models.User
import com.garveno.backendlibrary.models.daldevel.Employee
import user.EmailField
import user.IntegerProperty
import user.PremiumProperty

object UserTracker {

    /**
     * Returns the singleton itself, so callers going through instance and callers using
     * UserTracker directly reach the same object.
     */
    val instance: UserTracker get() = this

    fun trackUser(user: User) {
        AnalyticsDispatcher.lazy.dispatchProperties(
            IntegerProperty(user.id),
            EmailField(user.email),
            PremiumProperty(user.isPremium),
            RolesQueryParam(user.roles),
            LocaleQueryParam(user.locale)
        )
        // Company properties go out only for an Employer whose company is non-null; any other user
        // gets just the five base properties.
        if (user is Employer) {
            user.company?.let {
                AnalyticsDispatcher.lazy.dispatchProperties(
                    CompanyIdParams(it.id),
                    CompanyNameParams(it.name)
                )
            }
        }
    }

    fun trackEmployee(employee: Employee) {
        employee.id?.let { AnalyticsDispatcher.lazy.dispatchProperties(IdParam(it)) }
        employee.companyId?.let { AnalyticsDispatcher.lazy.dispatchProperties(CompanyIdParam(it)) }
        // Only the provider's name is sent, and nothing is dispatched if either the company or its
        // payment provider is null.
        employee.company?.paymentProvider?.let { AnalyticsDispatcher.lazy.dispatchProperties(
            PaymentProviderParam(it.name)
        ) }

    }
}
