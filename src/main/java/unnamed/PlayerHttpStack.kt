package unnamed

import java.net.InetAddress
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.xbill.DNS.ARecord
import org.xbill.DNS.DohResolver
import org.xbill.DNS.Lookup
import org.xbill.DNS.Resolver
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.Type

/**
 * What a player's HTTP stack is built from: hosts rules (a host-name pattern, matched whole, to one or more
 * comma-separated addresses), timeouts in ms, an optional proxy URL (http, https, socks, socks4, socks5), the
 * stack's own settings and the engine's options.
 */
data class PlayerHttpConfig(
    val hosts: Map<String, String> = emptyMap(),
    val connectTimeout: Long = 10_000,
    val readTimeout: Long = 10_000,
    val proxy: String? = null,
    val stackConfig: HttpStackConfig = HttpStackConfig(),
    val options: Map<String, String> = emptyMap(),
)

/** The headers every request of the stack carries, and whether the engine's own HTTP is tried when it fails. */
data class HttpStackConfig(val headers: Map<String, String> = emptyMap(), val fallbackToEngine: Boolean = true) {
    fun settings(): Map<String, String> = headers
    fun fallback(): Boolean = fallbackToEngine
}

object HttpStackConfigFactory {
    fun create(stackConfig: HttpStackConfig): HttpStackConfig = stackConfig
}

/** A player's HTTP stack: the client its requests go through, with the config's settings, options and fallback. */
class HttpStack(
    val client: OkHttpClient,
    val settings: Map<String, String>,
    val options: Map<String, String>,
    val fallback: Boolean,
)

/** Host lookups at the DNS server the user set (AppSettings.customDnsServer): plainly (UDP) or over HTTPS. */
object CustomDnsService {
    /** A plain query to [server] (an address or host name, port 53); null when [server] is a URL or gives no answer. */
    fun lookup(host: String, server: String): List<InetAddress>? {
        if ("://" in server) return null
        return query(host, SimpleResolver(server).apply { timeout = Duration.ofSeconds(3) })
    }

    /** The same query over HTTPS (DoH): [server] as a URL, or a host that answers at /dns-query. */
    suspend fun lookupSuspend(host: String, server: String): List<InetAddress> = withContext(Dispatchers.IO) {
        query(host, DohResolver(if ("://" in server) server else "https://$server/dns-query")).orEmpty()
    }

    private fun query(host: String, resolver: Resolver): List<InetAddress>? {
        val lookup = Lookup(host, Type.A).apply { setResolver(resolver) }
        val records = lookup.run()
        if (lookup.result != Lookup.SUCCESSFUL || records == null) return null
        return records.filterIsInstance<ARecord>().map { it.address }
    }
}
