package breadcrumbs;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

/**
 * Every event passed in is dropped; none is stored or forwarded.
 */
public class BreadcrumbHandlerRegistrar implements BreadcrumbSource
{
    // Registration is not supported here, so only the failure is logged.
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler event)
    {
        Logger.getLogger().d("Could not register handler for breadcrumbs events.");
    }
}
