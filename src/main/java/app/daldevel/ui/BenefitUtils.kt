/*
 * Helpers for benefit screens: they gather balance ids from a benefit, list a preset's applicable
 * balances, read a content URI's byte size, check a benefit's start date, and read or write one
 * enabled flag in the shared preferences store.
 */
package app.daldevel.ui

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.garveno.backendlibrary.models.daldevel.EmployeeBenefit
import com.garveno.backendlibrary.models.daldevel.ExpensePreset
import preferences.PreferencesStore

object BenefitUtils {
    /**
     * The wallet's balance id comes first, then allowance ids in list order. Null allowance
     * entries and null ids are skipped, duplicates are kept, and a null benefit gives an empty
     * list.
     */
    fun collectBalanceIds(benefit: EmployeeBenefit?): List<String> {
        val balanceIds = mutableListOf<String>()

        benefit?.wallet?.balanceId?.let { balanceIds.add(it) }
        benefit?.allowance?.mapNotNull { it?.balanceId }?.let { balanceIds.addAll(it) }

        return balanceIds
    }

    fun getApplicableBalances(preset: ExpensePreset?): List<String> {
        return preset?.applicableBalances ?: emptyList()
    }

    /**
     * Reads the SIZE column of the first row. The result is null when the query returns no cursor,
     * the cursor is empty, or any exception is thrown, such as a missing SIZE column. The cursor
     * is closed by use.
     */
    fun getFileSize(context: Context, uri: Uri): Long? = try {
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
            if (cursor.moveToFirst()) cursor.getLong(sizeIndex) else null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    fun isEnabled(): Boolean {
        return PreferencesStore.getInstanceLazy().getOtherPreferences().isEnabled()
    }

    /**
     * False when either the benefit or its start date is null.
     */
    fun isStarted(benefit: EmployeeBenefit?): Boolean {
        return  benefit?.startDate?.isBeforeNow ?: false
    }

    fun setEnabled(enabled: Boolean) {
        PreferencesStore.getInstanceLazy().getOtherPreferences().setEnabled(enabled)
    }

    fun isAvailable(benefit: EmployeeBenefit?): Boolean {
        return true
    }
}
