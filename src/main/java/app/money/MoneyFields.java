/*
 * Builds the compiled field list of the Money selection once, in a singleton, and returns that
 * same list from all three getters.
 */
package app.money;

import com.apollographql.apollo3.api.CompiledField;
import app.schema.Currency;
import app.schema.IntScalarType;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Compiled selections of the Money fragment: value and currencyCode, as MoneyFragment reads them. */
public final class MoneyFields {
    public static final MoneyFields INSTANCE = new MoneyFields();
    /**
     * value is typed with IntScalarType and currencyCode with Currency, in the same order that
     * MoneyFragment reads them.
     */
    private static final List moneySelections = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("value", IntScalarType.Companion.getType()).build(), new CompiledField.Builder("currencyCode", Currency.Companion.getType()).build()});

    private MoneyFields() {
    }

    /**
     * All three getters return the one list instance built above, so callers share it.
     */
    public final List getSelections() {
        return moneySelections;
    }

    public final List getMoneySelections() {
        return moneySelections;
    }

    public final List getMoneyFields() {
        return moneySelections;
    }
}
