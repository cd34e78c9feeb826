/*
 * Three flow values, kept from code shrinking by @Keep.
 */
package com.garveno.useraccountmodule.fragments.myaddress

import androidx.annotation.Keep

@Keep
enum class CongratulationsUpdateAddressFlowEnum {
    REORDER_CONFIRMATION, REORDER_UPDATE, ACCOUNT
}
