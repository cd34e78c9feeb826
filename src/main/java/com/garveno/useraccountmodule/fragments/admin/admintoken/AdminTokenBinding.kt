/*
 * Holds observable token and text values for the admin token layout, and the contract through
 * which the layout asks its host to show input or share.
 */
package com.garveno.useraccountmodule.fragments.admin.admintoken

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.garveno.backendlibrary.models.BearerToken

class AdminTokenBinding(val contract: AdminTokenBinding.AdminTokenContract): BaseObservable() {
    var tokenField = ObservableField(BearerToken(0, 0L, ""))

    var textField = ObservableField("")

    interface AdminTokenContract {
        fun showInputDialog()
        fun shareToken()
    }
}
