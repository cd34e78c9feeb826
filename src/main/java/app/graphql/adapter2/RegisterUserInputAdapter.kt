package app.graphql.adapter2

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.adapter.AddressInputAdapter
import app.adapter.CompanyInputAdapter
import app.adapter.LocaleAdapter
import app.login2.MailPwdSignupMutation

object RegisterUserInputAdapter : b_2<MailPwdSignupMutation> {
    override fun a(
        reader: f_2,
        customScalarAdapters: w_2
    ): MailPwdSignupMutation {
        // Write-only: decoding always throws IllegalStateException through error().
        error("Input type used in output position")
    }

    /**
     * Keys go out in a fixed order: service, email, firstname, lastname, pwd, phone, phoneFormat,
     * address, company, locale.
     */
    override fun b(
        writer: g_2,
        customScalarAdapters: w_2,
        value: MailPwdSignupMutation
    ) {
        // Optional fields are only written when a value is present
        if (value.service is O_2.c_2) {
            writer.J("service")
            d_2.e(d_2.b(LocaleAdapter))
                .d(writer, customScalarAdapters, value.service)
        }
        // email, firstname, lastname and pwd have no guard, so they are sent on every call.
        writer.J("email")
        d_2.a.b(writer, customScalarAdapters, value.email)
        writer.J("firstname")
        d_2.a.b(writer, customScalarAdapters, value.firstname)
        writer.J("lastname")
        d_2.a.b(writer, customScalarAdapters, value.lastname)
        writer.J("pwd")
        d_2.a.b(writer, customScalarAdapters, value.pwd)
        // Any O_2 value other than c_2 leaves the key out entirely, so the request carries no
        // entry rather than a null.
        if (value.phone is O_2.c_2) {
            writer.J("phone")
            d_2.e(d_2.i)
                .d(writer, customScalarAdapters, value.phone)
        }
        if (value.phoneFormat is O_2.c_2) {
            writer.J("phoneFormat")
            d_2.e(d_2.i)
                .d(writer, customScalarAdapters, value.phoneFormat)
        }
        if (value.address is O_2.c_2) {
            writer.J("address")
            d_2.e(d_2.b(d_2.d(AddressInputAdapter, false, 1, null)))
                .d(writer, customScalarAdapters, value.address)
        }
        if (value.company is O_2.c_2) {
            writer.J("company")
            d_2.e(d_2.b(d_2.d(CompanyInputAdapter, false, 1, null)))
                .d(writer, customScalarAdapters, value.company)
        }
        if (value.locale is O_2.c_2) {
            writer.J("locale")
            d_2.e(d_2.k)
                .d(writer, customScalarAdapters, value.locale)
        }
    }

}
