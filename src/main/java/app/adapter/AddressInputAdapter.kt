package app.adapter

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.model.AddressInput

object AddressInputAdapter : b_2<AddressInput> {
    // Input types are only ever written, never read
    override fun a(reader: f_2, customScalarAdapters: w_2): AddressInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AddressInput) {
        // latitude, longitude and name are always written, whatever state the optional fields are
        // in.
        writer.J("latitude")
        d_2.c.b(writer, customScalarAdapters, value.latitude)
        writer.J("longitude")
        d_2.c.b(writer, customScalarAdapters, value.longitude)
        // Optional fields are written only when present
        if (value.zipCode is O_2.c_2) {
            writer.J("zipCode")
            // The cast restates the is check, and the c_2 wrapper itself is handed to d.
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.zipCode as O_2.c_2)
        }
        if (value.city is O_2.c_2) {
            writer.J("city")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.city as O_2.c_2)
        }
        if (value.country is O_2.c_2) {
            writer.J("country")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.country as O_2.c_2)
        }
        if (value.countryCode is O_2.c_2) {
            writer.J("countryCode")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.countryCode as O_2.c_2)
        }
        if (value.street is O_2.c_2) {
            writer.J("street")
            d_2.e(d_2.i).d(writer, customScalarAdapters, value.street as O_2.c_2)
        }
        // name is always written last, after whichever optional fields were present.
        writer.J("name")
        d_2.a.b(writer, customScalarAdapters, value.name)
    }
}
