package app.graphql.fragments;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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
    private static final List meCompanyTypeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("MeCompany", CollectionsKt.listOf("MeCompany")).b(CompanyFragmentFields.INSTANCE.getFields()).a()});
    private static final List accountFlagsTypeFields = CollectionsKt.listOf(new t_2[]{new n_2.a_2("__typename", p_2.b(StringScalarType.Companion.getType())).c(), new o_2.a_2("AccountFlags", CollectionsKt.listOf("AccountFlags")).b(VerificationFields.instance.getFields()).a()});
    /**
     * Declared after the nested lists it references, since static fields initialize top to bottom.
     */
    private static final List fields = CollectionsKt.listOf(new n_2[]{new n_2.a_2("firstName", StringScalarType.Companion.getType()).c(), new n_2.a_2("lastName", StringScalarType.Companion.getType()).c(), new n_2.a_2("email", StringScalarType.Companion.getType()).c(), new n_2.a_2("phoneNumber", StringScalarType.Companion.getType()).c(), new n_2.a_2("currentCompany", MeCompanyType.companion.getMeCompanyType()).e(meCompanyTypeFields).c(), new n_2.a_2("flags", AccountFlagsType.companion.getAccountFlagsType()).e(accountFlagsTypeFields).c()});

    private MeFields() {
    }

    public final List getFields() {
        return fields;
    }
}
