package graphql.selections;

import F3.n_2;
import F3.p_2;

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
    private static final List<n_2> fields = CollectionsKt.listOf(
            new n_2.a_2("id", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("logo", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("name", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
            new n_2.a_2("supportPhone", StringDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("freeHours", IntDescriptor.Companion.getDescriptor()).c(),
            new n_2.a_2("domain", StringDescriptor.Companion.getDescriptor()).c()
    );

    public final List<n_2> getFields() {
        return fields;
    }

    private CompanySelections() {
    }

}
