package app.adapter

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.CompanyInput

object CompanyInputAdapter : b_2<CompanyInput> {
    // Input types are only ever written, never read
    override fun a(reader: f_2, customScalarAdapters: w_2): CompanyInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: CompanyInput) {
        // company is always written first; the other three fields follow only in the c_2 state.
        writer.J("company")
        d_2.a.b(writer, customScalarAdapters, value.company)
        // Optional fields are written only when present
        if (value.registrationTokenString is O_2.c_2) {
            writer.J("registrationTokenString")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.registrationTokenString as O_2.c_2)
        }
        if (value.registrationTokenPermanent is O_2.c_2) {
            writer.J("registrationTokenPermanent")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.registrationTokenPermanent as O_2.c_2)
        }
        if (value.subsidiary is O_2.c_2) {
            writer.J("subsidiary")
            // subsidiary goes through d_2.k, while both token fields use d_2.i.
            d_2.e(d_2.k).d(writer, customScalarAdapters, value.subsidiary as O_2.c_2)
        }
    }
}
