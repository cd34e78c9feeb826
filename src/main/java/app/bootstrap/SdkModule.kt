/*
 * Contract for every module SdkManager holds: initialize and release for its lifecycle, a
 * user-update hook, and three providers that may each return null.
 */
package app.bootstrap

import android.app.Application
import app.config3.PresenterView
import logging.Logger2
import resources.ItemProvider
import user.UserInformation

abstract class SdkModule(val application: Application) {
    abstract fun initialize()

    abstract fun release()

    abstract fun updateUserInformation(userInformation: UserInformation)

    abstract fun getDataSource(): PresenterView?

    abstract fun getAnalytics(): ItemProvider?

    abstract fun getLogger(): Logger2?
}
