package graphql.selections;

import F3.n_2;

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
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("alias", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("active", BooleanDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("currency", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("expirationDate", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("cardType", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("validity", CardValidity2.Companion.getType()).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private CreditCardSelections() {
    }

}
