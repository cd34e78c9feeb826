package adapters

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.AdyenCardInput2

object CardInputAdapter : b_2<AdyenCardInput2> {
    /**
     * Reading always throws IllegalStateException, so card input is never decoded.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): AdyenCardInput2 =
        error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: AdyenCardInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: g_2,
        customScalarAdapters: w_2,
        value: AdyenCardInput2
    ) {
        // holderName is the only optional field; its key is left out unless it is O_2.c_2.
        if (value.holderName is O_2.c_2) {
            writer.J("holderName")
            (d_2.e(d_2.i)).d(writer, customScalarAdapters, value.holderName)
        }
        // The four encrypted fields are always written, in this order.
        writer.J("encryptedCardNumber")
        d_2.a.b(writer, customScalarAdapters, value.encryptedCardNumber)
        writer.J("encryptedExpiryMonth")
        d_2.a.b(writer, customScalarAdapters, value.encryptedExpiryMonth)
        writer.J("encryptedExpiryYear")
        d_2.a.b(writer, customScalarAdapters, value.encryptedExpiryYear)
        writer.J("encryptedSecurityCode")
        d_2.a.b(writer, customScalarAdapters, value.encryptedSecurityCode)
    }
}
