package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.IntDescriptor;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CompanySelections {

    public static final CompanySelections instance = new CompanySelections();

    /**
     * Leaf selection nested under the Company condition in UserSelections. Only id and name are
     * wrapped in p_2.b.
     */
    private static final List<CompiledField> fields = CollectionsKt.o(
            new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("logo", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("name", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
            new CompiledField.Builder("supportPhone", StringDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("freeHours", IntDescriptor.Companion.getDescriptor()).build(),
            new CompiledField.Builder("domain", StringDescriptor.Companion.getDescriptor()).build()
    );

    public final List<CompiledField> getFields() {
        return fields;
    }

    private CompanySelections() {
    }

}
