package rates;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.FloatDescriptor;
import app.model.StringDescriptor;
import app.model.TimeUnit2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fields of the Rate fragment: a non-null amount, its currency code and the time unit it is paid by.
 */
public final class RateSelections {

    public static final RateSelections instance = new RateSelections();

    private static final List<CompiledField> fields = CollectionsKt.listOf(
            new CompiledField.Builder("amount", new CompiledNotNullType(FloatDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("currencyCode", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("timeUnit", TimeUnit2.Companion.getType()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private RateSelections() {
    }

}
