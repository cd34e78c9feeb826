package graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;

import app.model.AdDescriptor;
import app.model.AdMethod2;
import app.model.CesuCredentialsType;
import app.model.ChildType;
import app.model.CompanyType;
import app.model.CreditCardType;
import app.model.CursorReservationResultType;
import app.model.DateType;
import app.model.IntDescriptor;
import app.model.NumberOfRevenues2;
import app.model.PajemploiCredentialsType;
import app.model.RevenueRangeHolder;
import app.model.StringDescriptor;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * User selection set that LoginSelections nests under Employer. Class initialization loads every
 * selection class named in the static block.
 */
public final class UserSelections {

    public static final UserSelections instance = new UserSelections();

    private static final List<CompiledSelection> companyFields;

    private static final List<CompiledSelection> childrenFields;

    private static final List<CompiledSelection> revenueRangeFields;

    private static final List<CompiledSelection> creditCardFields;

    private static final List<CompiledSelection> reservationsFields;

    private static final List<CompiledField> adsFields;

    private static final List<CompiledField> cesuCredentialsFields;

    private static final List<CompiledField> pajemploiCredentialsFields;

    private static final List<CompiledSelection> fields;

    public final List<CompiledSelection> getFields() {
        return fields;
    }

    private UserSelections() {
    }
    static {
        // Each wrapper pairs __typename with a condition on a single type name. This lets the
        // parsed result record which concrete type matched.
        companyFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("Company", CollectionsKt.e("Company")).selections(CompanySelections.instance.getFields()).build()
        );

        childrenFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("Child", CollectionsKt.e("Child")).selections(AgeRangeSelections.instance.getFields()).build()
        );

        revenueRangeFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("RevenueRange", CollectionsKt.e("RevenueRange")).selections(RevenueRangeSelections.instance.getFields()).build()
        );

        creditCardFields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("CreditCard", CollectionsKt.e("CreditCard")).selections(CreditCardSelections.instance.getFields()).build()
        );

        // Reservations select only count and none of the items.
        reservationsFields = CollectionsKt.e(
                new CompiledField.Builder("count", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build()
        );

        adsFields = CollectionsKt.o(
                new CompiledField.Builder("id", new CompiledNotNullType(IntDescriptor.Companion.getDescriptor())).build(),
                new CompiledField.Builder("method", AdMethod2.Companion.getType()).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build()
        );

        // The CESU and Pajemploi credential lists hold the same three fields but are separate. An
        // edit to one does not reach the other.
        cesuCredentialsFields = CollectionsKt.o(
                new CompiledField.Builder("id", IntDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("externalId", StringDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("birthDate", DateType.Companion.getDate()).build()
        );

        pajemploiCredentialsFields = CollectionsKt.o(
                new CompiledField.Builder("id", IntDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("externalId", StringDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("birthDate", DateType.Companion.getDate()).build()
        );

        // Assigned last because it nests every list above. A list not yet assigned would be passed
        // as null.
        fields = CollectionsKt.o(
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringDescriptor.Companion.getDescriptor())).build(),
                new CompiledFragment.Builder("User", CollectionsKt.o("Employer", "Applicant")).selections(UserFields.instance.getUserFields()).build(),
                new CompiledField.Builder("company", CompanyType.Companion.getCompanyType()).selections(companyFields).build(),
                new CompiledField.Builder("children", new CompiledListType(ChildType.Companion.getChildType())).selections(childrenFields).build(),
                new CompiledField.Builder("indexOfRevenues", RevenueRangeHolder.Companion.getRevenueRange()).selections(revenueRangeFields).build(),
                new CompiledField.Builder("creditCard", CreditCardType.Companion.getCreditCard()).selections(creditCardFields).build(),
                new CompiledField.Builder("numberOfRevenues", NumberOfRevenues2.Companion.getType()).build(),
                new CompiledField.Builder("freeAnswerRemaining", IntDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("freeFirstMessagesRemaining", IntDescriptor.Companion.getDescriptor()).build(),
                new CompiledField.Builder("reservations", CursorReservationResultType.Companion.getCursorReservationResult()).selections(reservationsFields).build(),
                new CompiledField.Builder("ads", new CompiledListType(AdDescriptor.Companion.getDescriptor())).selections(adsFields).build(),
                new CompiledField.Builder("cesuCredentials", CesuCredentialsType.Companion.getCredentials()).selections(cesuCredentialsFields).build(),
                new CompiledField.Builder("pajemploiCredentials", PajemploiCredentialsType.Companion.getPajemploiCredentialsType()).selections(pajemploiCredentialsFields).build(),
                new CompiledField.Builder("autologToken", StringDescriptor.Companion.getDescriptor()).build()
        );
    }

}
