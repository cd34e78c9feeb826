/*
 * Describes the address fields as Apollo CompiledField entries, each pairing a response name with
 * a type descriptor: one ID, six strings, then latitude and longitude as floats. The list is built
 * once during static initialisation, and every caller of getFields on the single instance shares
 * it.
 */
package addresses;

import com.apollographql.apollo3.api.CompiledField;

import app.model.FloatDescriptor;
import app.model.IdDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fields of the AddressInfo fragment, nested under a user's address.
 */
public final class AddressSelections {

    public static final AddressSelections instance = new AddressSelections();
    /**
     * This initializer reads instance, which is declared and set just above. Java's textual order
     * of static initialisation is what makes INSTANCE the same object.
     */
    public static final AddressSelections INSTANCE = instance;

    /**
     * The entries carry only names and types, with no arguments or nested selections. Their order
     * follows the fragment's fields.
     */
    private static final List<CompiledField> fields = CollectionsKt.listOf(
            new CompiledField.Builder("globalId", IdDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("street", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("name", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("countryCode", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("zipCode", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("city", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("country", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("latitude", FloatDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("longitude", FloatDescriptor.Companion.getDescriptor()).build()
    );

    public final List<CompiledField> getFields() {
        // Returns the same shared list on every call, not a copy.
        return fields;
    }

    /**
     * Private, so the static instance above is the only one.
     */
    private AddressSelections() {
    }

}
