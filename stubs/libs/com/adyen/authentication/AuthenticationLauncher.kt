// Stands in for the Adyen Authentication SDK's AuthenticationLauncher (com.adyen.authentication,
// served by no registry here): registers the two intent-sender launchers of a fragment or activity
// and hands their results to whoever set the callbacks.
package com.adyen.authentication

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

class AuthenticationLauncher private constructor() {

    lateinit var createCredentialIntentLauncher: ActivityResultLauncher<IntentSenderRequest>
        private set
    lateinit var authenticateCredentialIntentLauncher: ActivityResultLauncher<IntentSenderRequest>
        private set
    lateinit var lifecycleCoroutineScope: LifecycleCoroutineScope
        private set

    var createCredentialResultCallback: ((ActivityResult) -> Unit)? = null
    var authenticateCredentialResultCallback: ((ActivityResult) -> Unit)? = null

    constructor(fragment: Fragment) : this() {
        createCredentialIntentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            createCredentialResultCallback?.invoke(it)
        }
        authenticateCredentialIntentLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            authenticateCredentialResultCallback?.invoke(it)
        }
        lifecycleCoroutineScope = fragment.lifecycleScope
    }

    constructor(activity: FragmentActivity) : this() {
        createCredentialIntentLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            createCredentialResultCallback?.invoke(it)
        }
        authenticateCredentialIntentLauncher = activity.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            authenticateCredentialResultCallback?.invoke(it)
        }
        lifecycleCoroutineScope = activity.lifecycleScope
    }
}
