package appsource

import app.config3.PresenterView

/**
 * Lists the analytics data source of every SDK module.
 */
interface AppInfoSource {
    val packageNames: List<PresenterView?>
}
