/*
 * Process-wide holder for the AddExpenseInfoContract config; it must be assigned before any read.
 */
package com.garveno.notificationservicesmodule

import contract.AddExpenseInfoContract

abstract class NotificationConfigHolder {
    companion object {
        lateinit var config: AddExpenseInfoContract
    }
}
