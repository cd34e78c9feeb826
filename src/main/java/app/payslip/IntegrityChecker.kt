/*
 * Runs runtime checks on the app and the device, and each public check signals failure by
 * throwing. One check compares the app's signing-certificate SHA-256 fingerprints with one
 * expected value. Another refuses an attached debugger or a debuggable build, and a third scans a
 * fixed list of installed packages and then the output of an external process. For the fingerprint
 * check, verifySignature calls getSignatureHashes, which reads signatures from the package manager
 * and formats each digest. The object holds no state, so the checks can run in any order and be
 * repeated.
 */
package app.payslip

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Debug
import android.util.Log
import com.garveno.worklifeandroid.ApplicationClass
import io.sentry.android.core.SentryLogcatAdapter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object IntegrityChecker {

    /**
     * Throws IllegalArgumentException listing every computed fingerprint when none equals the
     * expected one; an empty list (the lookup failed) also throws, with nothing after "is ".
     */
    fun verifySignature(context: Context) {
        val hashList = getSignatureHashes(context, "SHA-256")
        // The match is exact string equality, so this constant must use the upper-case,
        // colon-separated form that getSignatureHashes builds.
        val valid = "B3:EA:62:B2:35:70:39:57:C9:22:7B:A9:99:20:23:21:33:67:29:86:F1:91:47:80:CE:A6:98:1E:7B:6A:9B:1A"
        if (!hashList.contains(valid)) {
            throw IllegalArgumentException("The SHA-256 is ${hashList.joinToString()}")
        } else {
            Log.i("***", "The SHA-256 is matching")
        }
    }

    // One colon-separated upper-case hex fingerprint per signing certificate
    private fun getSignatureHashes(context: Context, algorithm: String): MutableList<String?> {
        val hashList = mutableListOf<String?>()

        try {
            // A fixed package name is queried, not context.packageName, so a build with another
            // application id gets NameNotFoundException and an empty list.
            val packageName = "com.garveno.daldevel.android"
            val packageInfo = context.packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )

            // The !! throws NullPointerException if signatures is null, and the generic catch
            // below turns that into an empty result.
            for (signature in packageInfo.signatures!!) {
                val digest = MessageDigest.getInstance(algorithm)
                digest.update(signature.toByteArray())

                val hashBytes = digest.digest()
                val hashString = StringBuilder()

                for (i in hashBytes.indices) {
                    if (i != 0) {
                        hashString.append(":")
                    }

                    // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff"
                    // instead of "ffffffff".
                    val byteString = Integer.toHexString(0xFF and hashBytes[i].toInt())

                    // Pads single digits: byte 0x0A gives "a", stored as "0A", so a 32-byte
                    // SHA-256 digest becomes 64 hex characters plus 31 colons.
                    if (byteString.length == 1) {
                        hashString.append("0")
                    }

                    hashString.append(byteString.uppercase(Locale.ROOT))
                }

                hashList.add(hashString.toString())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            SentryLogcatAdapter.d("name not found", e.toString())
        } catch (e: NoSuchAlgorithmException) {
            SentryLogcatAdapter.d("no such an algorithm", e.toString())
        } catch (e: Exception) {
            SentryLogcatAdapter.d("exception", e.toString())
        }

        return hashList
    }

    /**
     * Throws when a debugger is attached now or when the manifest marks the app debuggable, so a
     * debuggable build always fails here.
     */
    fun checkDebugger(application: Application) {
        if (Debug.isDebuggerConnected() || (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            throw Exception("Debugged attached")
        }
    }

    /**
     * Throws on the first listed package found installed; the process check runs only when none of
     * the packages is present.
     */
    fun checkReverseEngineeringTools(applicationClass: ApplicationClass) {
        val reverseEngineeringApps = listOf(
            "com.noshufou.android.su",
            "com.topjohnwu.magisk",
            "eu.faircode.xlua",
            "com.termux",
            "com.termux.api",
            "de.robv.android.xposed.installer"
        )

        val packageManager = applicationClass.packageManager
        for (packageName in reverseEngineeringApps) {
            if (isPackageInstalled(packageName, packageManager)) {
                throw Exception("Reverse engineering tool detected: $packageName")
            }
        }

        if (isFridaRunning()) {
            throw Exception("Reverse engineering tool detected: Frida")
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent or not visible to
     * this app, which maps to false.
     */
    private fun isPackageInstalled(packageName: String, packageManager: PackageManager): Boolean {
        return try {
            packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Runs an executable by name and returns true as soon as an output line contains the marker
     * text; if the command cannot start, the IOException is caught and the result is false.
     */
    private fun isFridaRunning(): Boolean {
        try {
            val process = Runtime.getRuntime().exec("frida-ps")
            val br = BufferedReader(InputStreamReader(process.inputStream))
            var line: String?
            while (br.readLine().also { line = it } != null) {
                if (line?.contains("frida-server") == true) {
                    return true
                }
            }
            br.close()
            process.waitFor()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return false
    }
}
