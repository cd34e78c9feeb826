package adapters

import F3.O_2
import F3.b_2
import F3.d_2
import F3.w_2
import J3.f_2
import J3.g_2
import app.schema.SubscriptionDataInput2

object DeviceInputAdapter : b_2<SubscriptionDataInput2> {
    /**
     * Reading always throws IllegalStateException, so this input type can only be written.
     */
    override fun a(reader: f_2, customScalarAdapters: w_2): SubscriptionDataInput2 =
        error("Input type used in output position")

    override fun b(writer: g_2, customScalarAdapters: w_2, value: SubscriptionDataInput2) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: g_2,
        customScalarAdapters: w_2,
        value: SubscriptionDataInput2
    ) {
        // source and externalId are always written. source goes through SourceAdapter.write, so it
        // is written as its rawValue.
        writer.J("source")
        SourceAdapter.write(writer, customScalarAdapters, value.source)
        writer.J("externalId")
        d_2.a.b(writer, customScalarAdapters, value.externalId)
        if (value.idfm is O_2.c_2) {
            writer.J("idfm")
            (d_2.e(d_2.b(d_2.d(BirthdateInputAdapter)))).d(writer, customScalarAdapters, value.idfm)
        }
    }
}
