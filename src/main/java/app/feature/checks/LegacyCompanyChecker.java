/*
 * Tells whether the logged-in user's current company id begins with a fixed prefix. A missing
 * profile, company or id counts as not matching.
 */
package app.feature.checks;

import com.garveno.backendlibrary.manager.LoggedUserManager;
import com.garveno.backendlibrary.models.daldevel.Me;
import com.garveno.backendlibrary.models.daldevel.MeCompany;

import kotlin.text.StringsKt;

public final class LegacyCompanyChecker {
    public static final LegacyCompanyChecker INSTANCE = new LegacyCompanyChecker();

    private LegacyCompanyChecker() {
    }

    /**
     * Uses the same null-safe chain as isSpecialCompany in CompanyAccessChecker, but with a
     * different prefix. The comparison is case-sensitive.
     */
    public final boolean isLegacyCompany() {
        Me me = LoggedUserManager.INSTANCE.getMeProfile();
        MeCompany currentCompany = me != null ? me.getCurrentCompany() : null;
        String strCompanyId = currentCompany != null ? currentCompany.getCompanyId() : null;
        return strCompanyId != null && StringsKt.startsWith(strCompanyId, "eb280a91-69f3-48b6-b9c2", false);
    }
}
