package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;

import app.model.BooleanDescriptor;
import app.model.CardValidity2;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CreditCardSelections {

    public static final CreditCardSelections instance = new CreditCardSelections();

    /**
     * Leaf selection nested under the CreditCard condition in UserSelections. expirationDate uses
     * the string descriptor, not a date type.
     */
    private static final List<CompiledField> fields = CollectionsKt.o(
            new CompiledField.Builder("alias", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("active", BooleanDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("currency", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("expirationDate", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("cardType", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("validity", CardValidity2.Companion.getType()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private CreditCardSelections() {
    }

}
