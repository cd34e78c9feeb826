package app.userinfo

import user.UserInformation

/**
 * Receives the signed-in user's information for the SDK modules.
 */
interface UserInfoContract {
    fun setUserInformation(userInformation: UserInformation)
}
