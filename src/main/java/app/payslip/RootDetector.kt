package app.payslip

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import app.config5.StringRes
import app.logging2.SentryBundleLogger
import app.ui2.CommonStrings
import com.garveno.backendlibrary.manager.BackendErrorType
import dialogs.DialogFactory
import com.scottyab.rootbeer.RootBeer

object RootDetector {

    fun isRooted(context: Context): Boolean {
        val rootChecker = RootBeer(context)
        return rootChecker.o()
    }

    private fun reportRootStatus(context: Context) {
        // A fresh checker is built here, so every flag in the report is evaluated again rather
        // than reused from isRooted.
        val rootChecker = RootBeer(context)
        SentryBundleLogger.logBundle(
            BackendErrorType.ROOTED_DEVICE.toString(),
            "",
            bundleOf(
                "ROOT_MANAGEMENT_APPS" to rootChecker.k(),
                "POTENTIALLY_DANGEROUS_APPS" to rootChecker.i(),
                "TEST_KEYS" to rootChecker.m(),
                "SU_BINARY" to rootChecker.g(),
                "SECOND_SU_BINARY" to rootChecker.h(),
                "FOR_RW_PATHS" to rootChecker.e(),
                "DANGEROUS_PROPS" to rootChecker.c(),
                "ROOT_VIA_NATIVE_CHECK" to rootChecker.f(),
                "MAGISK_SPECIFIC_CHECKS" to rootChecker.d()
            )
        )
    }

    private fun showRootDialog(context: Context) {
        // Not cancelable, so back or outside taps cannot dismiss it. OK finishes the host only
        // when the context is an Activity; otherwise the dialog just closes.
        DialogFactory.create(context)
            .setTitle(StringRes.rootTitle)
            .setMessage(StringRes.rootMessage)
            .setPositiveButton(CommonStrings.okButton) { _, _ ->
                (context as? Activity)?.finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    fun handleRootDetected(context: Context) {
        // The blocking dialog is shown before the report is logged.
        showRootDialog(context)
        reportRootStatus(context)
    }

}
