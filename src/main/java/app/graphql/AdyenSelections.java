/*
 * Builds the compiled selections for an Adyen record once, in the static block: id, cardId,
 * sdkInput, merchantName, receivedAt, and amount with a nested Money fragment. Unlike the classes
 * beside it, this one creates INSTANCE inside the static block instead of in its field
 * declaration.
 */
package app.graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.money.MoneyFields;
import app.schema.DateTimeScalar;
import app.schema.MoneyType;
import app.schema.StringScalarType;
import app.schema.UuidScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdyenSelections {
    public static final AdyenSelections INSTANCE;
    private static final List selections;
    private static final List moneySelections;

    static {
        // A local alias that only shortens the repeated StringScalarType calls. It holds no state.
        StringScalarType.Companion stringType = StringScalarType.Companion;

        // Must be assigned before selections, which nests it under amount; read any earlier, it
        // would still be null.
        moneySelections = CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new CompiledNotNullType(stringType.getType())).build(),
                new CompiledFragment.Builder("Money",
                        CollectionsKt.listOf("Money")).selections(MoneyFields.INSTANCE.getSelections()).build()
        );

        // amount is the only field with sub-selections. No field here is wrapped in
        // CompiledNotNullType, so each may be null in the response.
        selections = CollectionsKt.listOf(
                new CompiledField.Builder("id", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("cardId", UuidScalarType.Companion.getType()).build(),
                new CompiledField.Builder("sdkInput", stringType.getType()).build(),
                new CompiledField.Builder("merchantName", stringType.getType()).build(),
                new CompiledField.Builder("receivedAt", DateTimeScalar.Companion.getDateTimeScalar()).build(),
                new CompiledField.Builder("amount", MoneyType.Companion.getType()).selections(moneySelections).build()
        );

        // Set last, so the instance exists only once both lists are built.
        INSTANCE = new AdyenSelections();
    }

    private AdyenSelections() {}

    public final List getSelections() {
        // Returns the list built in the static block, the same instance on every call.
        return selections;
    }
}
