package unnamed

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS setup every app HTTP client shares (script HTTP, websockets, source fetches): the platform's
 * trusted certificates.
 */
object TlsConfig {
    private val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    private val socketFactory: SSLSocketFactory by lazy {
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
    }

    @JvmStatic
    fun trustManager(): X509TrustManager = trustManager

    @JvmStatic
    fun socketFactory(): SSLSocketFactory = socketFactory
}
