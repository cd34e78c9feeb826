/*
 * Wraps an SdkCore instance as a BalanceValueFragmentAdapter and adds no members of its own.
 */
package app.sdk

import core.SdkCore
import adapter.BalanceValueFragmentAdapter

class SdkCoreHolder(private val sdkCore: SdkCore) : BalanceValueFragmentAdapter {

    companion object
}
