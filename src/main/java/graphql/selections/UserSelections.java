package graphql.selections;

import F3.n_2;
import F3.o_2;
import F3.p_2;
import F3.t_2;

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

    private static final List<t_2> companyFields;

    private static final List<t_2> childrenFields;

    private static final List<t_2> revenueRangeFields;

    private static final List<t_2> creditCardFields;

    private static final List<t_2> reservationsFields;

    private static final List<n_2> adsFields;

    private static final List<n_2> cesuCredentialsFields;

    private static final List<n_2> pajemploiCredentialsFields;

    private static final List<t_2> fields;

    public final List<t_2> getFields() {
        return fields;
    }

    private UserSelections() {
    }
    static {
        // Each wrapper pairs __typename with a condition on a single type name. This lets the
        // parsed result record which concrete type matched.
        companyFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("Company", CollectionsKt.listOf("Company")).b(CompanySelections.instance.getFields()).a()
        );

        childrenFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("Child", CollectionsKt.listOf("Child")).b(AgeRangeSelections.instance.getFields()).a()
        );

        revenueRangeFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("RevenueRange", CollectionsKt.listOf("RevenueRange")).b(RevenueRangeSelections.instance.getFields()).a()
        );

        creditCardFields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("CreditCard", CollectionsKt.listOf("CreditCard")).b(CreditCardSelections.instance.getFields()).a()
        );

        // Reservations select only count and none of the items.
        reservationsFields = CollectionsKt.listOf(
                new n_2.a_2("count", p_2.b(IntDescriptor.Companion.getDescriptor())).c()
        );

        adsFields = CollectionsKt.listOf(
                new n_2.a_2("id", p_2.b(IntDescriptor.Companion.getDescriptor())).c(),
                new n_2.a_2("method", AdMethod2.Companion.getType()).c(),
                new n_2.a_2("type", p_2.b(StringDescriptor.Companion.getDescriptor())).c()
        );

        // The CESU and Pajemploi credential lists hold the same three fields but are separate. An
        // edit to one does not reach the other.
        cesuCredentialsFields = CollectionsKt.listOf(
                new n_2.a_2("id", IntDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("externalId", StringDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("birthDate", DateType.Companion.getDate()).c()
        );

        pajemploiCredentialsFields = CollectionsKt.listOf(
                new n_2.a_2("id", IntDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("externalId", StringDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("birthDate", DateType.Companion.getDate()).c()
        );

        // Assigned last because it nests every list above. A list not yet assigned would be passed
        // as null.
        fields = CollectionsKt.listOf(
                new n_2.a_2("__typename", p_2.b(StringDescriptor.Companion.getDescriptor())).c(),
                new o_2.a_2("User", CollectionsKt.listOf("Employer", "Applicant")).b(UserFields.instance.getUserFields()).a(),
                new n_2.a_2("company", CompanyType.Companion.getCompanyType()).e(companyFields).c(),
                new n_2.a_2("children", p_2.a(ChildType.Companion.getChildType())).e(childrenFields).c(),
                new n_2.a_2("indexOfRevenues", RevenueRangeHolder.Companion.getRevenueRange()).e(revenueRangeFields).c(),
                new n_2.a_2("creditCard", CreditCardType.Companion.getCreditCard()).e(creditCardFields).c(),
                new n_2.a_2("numberOfRevenues", NumberOfRevenues2.Companion.getType()).c(),
                new n_2.a_2("freeAnswerRemaining", IntDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("freeFirstMessagesRemaining", IntDescriptor.Companion.getDescriptor()).c(),
                new n_2.a_2("reservations", CursorReservationResultType.Companion.getCursorReservationResult()).e(reservationsFields).c(),
                new n_2.a_2("ads", p_2.a(AdDescriptor.Companion.getDescriptor())).e(adsFields).c(),
                new n_2.a_2("cesuCredentials", CesuCredentialsType.Companion.getCredentials()).e(cesuCredentialsFields).c(),
                new n_2.a_2("pajemploiCredentials", PajemploiCredentialsType.Companion.getPajemploiCredentialsType()).e(pajemploiCredentialsFields).c(),
                new n_2.a_2("autologToken", StringDescriptor.Companion.getDescriptor()).c()
        );
    }

}
