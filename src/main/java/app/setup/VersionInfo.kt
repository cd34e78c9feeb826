/*
 * Supplies version data through VersionInfoContract: a fixed build timestamp and version name,
 * locale-specific legal URLs, and a way to reopen the splash screen.
 */
package app.setup

import android.content.Context
import app.payslip.LegalUrls
import app.versioninfo.VersionInfoContract
import com.garveno.worklifeandroid.activities.SplashScreenNewActivity
import java.util.Locale

class VersionInfo(private val appContext: Context, private val debugMode: Boolean) : VersionInfoContract {
  override val buildTimestamp: Long? get() = 1743070920886L
  override val versionName get() = "2.1.5"
  /**
   * Returns the locale's terms URL from LegalUrls.
   */
  override fun getReleaseNotes(locale: Locale) = LegalUrls.getTermsUrl(locale)
  /**
   * Returns the locale's privacy policy URL.
   */
  override fun getAboutText(locale: Locale) = LegalUrls.getPrivacyPolicyUrl(locale)
  /**
   * clearStack is ignored, because createIntent always receives true.
   */
  override fun openSplashScreen(context: Context, clearStack: Boolean) {
    val intent = SplashScreenNewActivity.createIntent(context, true)
    context.startActivity(intent)
  }
}
