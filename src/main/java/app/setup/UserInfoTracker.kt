/*
 * Hands each UserInformation to SdkManager.instance.updateAll. The context and flag are kept but
 * not read.
 */
package app.setup

import android.content.Context
import app.bootstrap.SdkManager
import app.userinfo.UserInfoContract
import user.UserInformation

class UserInfoTracker(private val appContext: Context, private val debugMode: Boolean) : UserInfoContract {
  override fun setUserInformation(userInformation: UserInformation) {
    SdkManager.instance.updateAll(userInformation)
  }
}
