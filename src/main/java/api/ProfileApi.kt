/*
 * Builds a MailPwdSignupMutation from registration fields and maps its
 * registerUserRegular.loginResponse to an ApiResult with LoginResponseParser.
 */
package api

import app.api.RegistrationApi
import app.graphql.usecase.ApiResult
import app.login2.MailPwdSignupMutation
import app.model.CompanyInput
import app.network.apollo.CoreApiClient as GatewayApiClient
import com.garveno.backendlibrary.models.Address
import com.garveno.backendlibrary.models.gqlparser.AddressParser
import com.garveno.backendlibrary.models.gqlparser.LoginResponseParser
import com.apollographql.apollo3.api.Optional
import io.reactivex.Observable

class ProfileApi(client: GatewayApiClient) : BaseApi(client), RegistrationApi {

    override fun registerCustomer(email: String?, address: Address, firstname: String?, lastname: String?, pwd: String?, registrationTokenString: String?, companyId: Int?, subsidiaryId: Int?, phone: String, phoneFormat: String, typeId: Int): Observable<ApiResult> {

        // With a null companyId, company stays null and is still sent as a present null value
        // rather than being omitted.
        var company: CompanyInput? = null
        if (companyId != null) {
            // The id goes as a string; the token and subsidiaryId are sent even when null, while
            // the third field is left out of the request.
            company = CompanyInput(
                    companyId.toString(),
                    Optional.present(registrationTokenString),
                    Optional.Absent,
                    Optional.present(subsidiaryId)
            )
        }

        // Null email, names or password become empty strings, so the mutation never receives null
        // for them.
        val mutation = MailPwdSignupMutation(
                email ?: "",
                firstname ?: "",
                lastname ?: "",
                pwd ?: "",
                Optional.present(phone),
                Optional.present(phoneFormat),
                Optional.present(AddressParser.serialize(address)),
                Optional.present(company),
                Optional.present(typeId)
        )
        return execute<MailPwdSignupMutation.Data>(client.mutation(mutation)).map { data ->
            toResult(LoginResponseParser.parse(data.data?.registerUserRegular?.loginResponse), data.errors)
        }
    }

}
