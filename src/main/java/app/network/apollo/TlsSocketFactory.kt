/*
 * Wraps the platform's default TLS socket factory so that every socket it hands to OkHttp passes
 * through enableTls first. Each createSocket overload forwards its arguments unchanged to the
 * delegate and differs only in how the target is given. Cipher suite lists come from the delegate
 * untouched.
 */
package app.network.apollo

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

// Delegates to the default TLS socket factory and limits sockets to TLS 1.1 and 1.2
internal class TlsSocketFactory : SSLSocketFactory() {
    private val delegate: SSLSocketFactory

    init {
        val sslContext = SSLContext.getInstance("TLS")
        // Null arguments select the default key managers, trust managers and random source.
        sslContext.init(null, null, null)
        delegate = sslContext.socketFactory
    }

    private fun enableTls(socket: Socket?): Socket? {
        // Non-TLS sockets and null pass through unchanged. On a TLS socket this list replaces the
        // defaults, so TLS 1.3 stays off even where it is supported, and a platform lacking either
        // version makes the setter throw.
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    override fun createSocket(): Socket? {
        return enableTls(delegate.createSocket())
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket? {
        return enableTls(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket? {
        return enableTls(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress, port: Int): Socket? {
        return enableTls(delegate.createSocket(host, port))
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket? {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort))
    }
}
