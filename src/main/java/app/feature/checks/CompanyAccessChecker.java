/*
 * Answers two company-based checks through one singleton. One asks whether an id is an exact
 * member of a fixed list. The other asks whether the logged-in user's current company id starts
 * with a fixed prefix. The static isActive and matchesBalance entry points delegate to these two
 * instance methods, so callers need not go through INSTANCE.
 */
package app.feature.checks;

import com.garveno.backendlibrary.manager.LoggedUserManager;
import com.garveno.backendlibrary.models.daldevel.Me;
import com.garveno.backendlibrary.models.daldevel.MeCompany;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CompanyAccessChecker {
    public static final CompanyAccessChecker INSTANCE = new CompanyAccessChecker();
    /**
     * These ids are compared by exact, case-sensitive string equality in isKnownCompanyId.
     */
    private static final ArrayList knownCompanyIds = CollectionsKt.arrayListOf(new String[]{"221a0252-e554-4006-994f-da0d0ef531fd", "21c87ded-670d-4bbf-96ec-840c3029cba2", "fa931394-9414-4417-a0b5-7ce1aa4cc4bc", "3d5964e3-ca28-4a66-afac-5549af51615d", "90ccce6b-0684-40be-b5e7-08fb0e107b22", "14fa10e2-44d1-45a3-98c8-a5c83df20de6", "5c3d3483-3852-4807-868e-0276aedfb158", "0e75ab91-25df-4487-9c6e-ed8793342402", "dfaf8ea0-2111-43b0-8817-6d3f54dc38f6"});
    private static final ArrayList testCompanyIds = CollectionsKt.arrayListOf(new String[]{"6069c462-5c6b-4dbd-823f-32a21ac94d86"});

    private CompanyAccessChecker() {
    }

    public final boolean isKnownCompanyId(String companyId) {
        // A null id gives false, because the list holds no null entry.
        return CollectionsKt.contains(knownCompanyIds, companyId);
    }

    /**
     * A missing profile, current company or id yields false rather than throwing. The prefix match
     * is case-sensitive because ignoreCase is false.
     */
    public final boolean isSpecialCompany() {
        Me me = LoggedUserManager.INSTANCE.getMeProfile();
        MeCompany currentCompany = me != null ? me.getCurrentCompany() : null;
        String strCompanyId = currentCompany != null ? currentCompany.getCompanyId() : null;
        return strCompanyId != null && StringsKt.startsWith(strCompanyId, "ddd894bd-6abf-4011-aae4", false);
    }

    // The calls the balance info screen makes: the check applies to the special company, for the listed ids
    public static boolean isActive() {
        return INSTANCE.isSpecialCompany();
    }

    /**
     * The balance id is checked against the same fixed id list as isKnownCompanyId, by exact
     * equality.
     */
    public static boolean matchesBalance(String balanceId) {
        return INSTANCE.isKnownCompanyId(balanceId);
    }
}
