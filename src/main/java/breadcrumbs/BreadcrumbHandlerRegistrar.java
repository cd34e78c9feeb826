package breadcrumbs;

import logging.Logger;

/**
 * Every event passed in is dropped; none is stored or forwarded.
 */
public class BreadcrumbHandlerRegistrar implements BreadcrumbHandler
{
    // Registration is not supported here, so only the failure is logged.
    @Override
    public void register(BreadcrumbEvent event)
    {
        Logger.getInstance().log("Could not register handler for breadcrumbs events.");
    }
}
