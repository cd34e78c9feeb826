/*
 * Builds a list of socket adapters, keeping only those whose isSupported is true, and passes each
 * socket's setup call e and string query g to the first adapter whose a accepts that socket.
 * Cleartext permission comes straight from the platform NetworkSecurityPolicy.
 */
package tm

import android.os.Build
import android.security.NetworkSecurityPolicy
import um.k_2
import um.l_2
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

class a_2 : j_2() {
    private val d =
        listOf(
            um.c_2.a.a(),
            l_2(um.h_2.f.d()),
            l_2(k_2.a.a()),
            l_2(um.i_2.a.a()),
        ).filter { it.isSupported() }

    /**
     * The superclass result is used only when um.d_2.d.a returns null.
     */
    override fun c(trustManager: X509TrustManager): wm.c_2 =
        um.d_2.d.a(trustManager) ?: super.c(trustManager)

    override fun e(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmSuppressWildcards Protocol>,
    ) {
        // If no adapter accepts the socket, nothing is configured and no error is raised.
        d.firstOrNull { it.a(sslSocket) }?.c(sslSocket, hostname, protocols)
    }

    /**
     * Returns null both when no adapter matches and when the matching one returns null.
     */
    override fun g(sslSocket: SSLSocket): String? =
        d.firstOrNull { it.a(sslSocket) }?.b(sslSocket)

    override fun i(hostname: String): Boolean =
        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

    companion object {
        // Evaluated once: only used on Android API 29 and above
        private val f: Boolean = j_2.a.h() && Build.VERSION.SDK_INT >= 29

        // Callers get null unless f is true, so they must handle a missing instance.
        fun a(): j_2? =
            if (b()) {
                a_2()
            } else {
                null
            }

        fun b(): Boolean = f
    }
}
