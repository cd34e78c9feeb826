package app.graphql.fragments;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.schema.AccountFlagsType;
import app.schema.MeCompanyType;
import app.schema.StringScalarType;

import selections.VerificationFields;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeFields {
    public static final MeFields INSTANCE = new MeFields();
    /**
     * Reuses CompanyFragmentFields, so loading this class also initializes that one.
     */
    private static final List meCompanyTypeFields = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("MeCompany", CollectionsKt.e("MeCompany")).selections(CompanyFragmentFields.INSTANCE.getFields()).build()});
    private static final List accountFlagsTypeFields = CollectionsKt.o(new CompiledSelection[]{new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.Companion.getType())).build(), new CompiledFragment.Builder("AccountFlags", CollectionsKt.e("AccountFlags")).selections(VerificationFields.instance.getFields()).build()});
    /**
     * Declared after the nested lists it references, since static fields initialize top to bottom.
     */
    private static final List fields = CollectionsKt.o(new CompiledField[]{new CompiledField.Builder("firstName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("lastName", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("email", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("phoneNumber", StringScalarType.Companion.getType()).build(), new CompiledField.Builder("currentCompany", MeCompanyType.companion.getMeCompanyType()).selections(meCompanyTypeFields).build(), new CompiledField.Builder("flags", AccountFlagsType.companion.getAccountFlagsType()).selections(accountFlagsTypeFields).build()});

    private MeFields() {
    }

    public final List getFields() {
        return fields;
    }
}
