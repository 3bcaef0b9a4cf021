/*
 * Builds an OkHttp-based HttpStack for the player from a PlayerHttpConfig. Every client built here
 * shares one connection pool and one compiled-pattern cache, but gets its own cookie store,
 * timeouts and optional HTTP or SOCKS proxy. Host names go through resolve on each lookup: a
 * matching hosts rule wins, then the custom DNS server from AppSettings, then system DNS, with
 * each failing step logged and passed over.
 */
package unnamed

import android.util.LruCache
import java.net.CookieManager
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.ConnectionPool
import okhttp3.Dns
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient

/**
 * 播放器HTTP栈工厂
 * 负责根据配置创建HTTP栈
 * 支持自定义DNS解析、Hosts规则和代理配置
 */
object PlayerHttpStackFactory {
    private val logger = Logger.forTag("PlayerHttpStackFactory")
    /**
     * Shared by every client built here: at most 15 idle connections, each kept for up to 5
     * minutes.
     */
    private val connectionPool = ConnectionPool(15, 5, java.util.concurrent.TimeUnit.MINUTES)
    /**
     * Compiled hosts patterns keyed by their pattern text, up to 64 entries, shared across all
     * configs.
     */
    private val dnsCache = LruCache<String, Regex>(64)
    
    // 创建Hosts规则的正则表达式
    private fun createHostRegex(pattern: String): Regex = Regex(pattern)
    
    // 解析DNS：支持hosts规则和自定义DNS服务器
    private fun resolve(config: PlayerHttpConfig, host: String): List<InetAddress> {
        // 1. 检查Hosts规则
        val hostsEntry = config.hosts.entries.find { 
            // The first entry in map iteration order whose pattern matches the whole host name
            // wins. An invalid pattern is treated as not matching.
            try {
                (dnsCache.get(it.key) ?: createHostRegex(it.key).also { regex -> dnsCache.put(it.key, regex) }).matches(host)
            } catch (e: IllegalArgumentException) {
                false
            }
        }
        val hostsRule = hostsEntry?.value
        
        // 应用Hosts规则
        hostsEntry?.let {
            logger.info("应用Hosts规则: $host -> ${it.key} -> ${it.value}")
        }
        
        // 如果有Hosts规则，解析多个IP
        hostsRule?.let {
            try {
                // A rule value may list several addresses separated by commas; each is trimmed and
                // resolved, so "a, b" yields the addresses of a followed by those of b.
                val addresses = it.split(",")
                    .map { addr -> InetAddress.getAllByName(addr.trim()) }
                    .flatMap { list -> list.toList() }
                if (addresses.isNotEmpty()) return addresses
            } catch (e: Exception) {
                // If any listed address fails, none of the rule's addresses are used and the
                // lookup falls through to custom DNS.
                logger.error("Hosts规则解析异常: $host,", e)
            }
        }
        
        // 2. 使用自定义DNS服务器
        val customDns = AppSettings.customDnsServer()
        if (!customDns.isNullOrBlank()) {
            try {
                // 先尝试同步查询
                val udpResult = CustomDnsService.lookup(host, customDns)
                // A null or empty result here does not end the search; the suspend lookup below is
                // tried next.
                if (udpResult != null && udpResult.isNotEmpty()) {
                    return udpResult
                }
                
                // 备用：在协程中执行挂起查询
                val dohResult = runBlocking {
                    CustomDnsService.lookupSuspend(host, customDns)
                }
                if (dohResult.isNotEmpty()) {
                    logger.info("应用自定义DNS($customDns): $host -> $dohResult")
                    return dohResult
                }
            } catch (e: Exception) {
                // Exceptions from either lookup, like empty results, fall through to system DNS.
                logger.error("自定义DNS解析异常: $host", e)
            }
        }
        
        // 3. 使用系统DNS
        return Dns.SYSTEM.lookup(host)
    }
    
    /**
     * 使用配置创建增强的HTTP栈
     */
    fun createHttpStack(config: PlayerHttpConfig): HttpStack {
        // Built anew on each call; the Dns object captures config, so every lookup by this client
        // applies that config's hosts rules. Both timeouts are read as milliseconds.
        val builder = OkHttpClient.Builder()
            .connectionPool(connectionPool)
            .dns(object : Dns { override fun lookup(hostname: String) = resolve(config, hostname) })
            .cookieJar(JavaNetCookieJar(CookieManager()))
            .connectTimeout(config.connectTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
            .readTimeout(config.readTimeout, java.util.concurrent.TimeUnit.MILLISECONDS)
        
        // 配置代理：支持HTTP和SOCKS5
        config.proxy?.let { proxyUrl ->
            if (proxyUrl.isNotBlank()) {
                try {
                    val uri = android.net.Uri.parse(proxyUrl)
                    val scheme = uri.scheme?.lowercase()
                    val (proxyType, defaultPort) = getProxyTypeAndPort(scheme)
                    
                    // 将任意 scheme 统一替换为 http://，以便解析 host 和 port
                    val hostPortRegex = Regex("^([a-zA-Z][a-zA-Z0-9+.-]*)://", RegexOption.IGNORE_CASE)
                    val normalizedUrl = hostPortRegex.replace(proxyUrl, "http://")
                    val normalizedUri = android.net.Uri.parse(normalizedUrl)
                    
                    val proxyHost = normalizedUri.host
                    val proxyPort = normalizedUri.port.takeIf { it > 0 } ?: defaultPort
                    
                    // 如果 normalizedUri.host 为 null，改用 java.net.URI 解析；构造失败时忽略
                    val fallbackUri = if (proxyHost == null) {
                        try {
                            java.net.URI(normalizedUrl)
                        } catch (e: Exception) {
                            null
                        }
                    } else null
                    val finalHost = proxyHost ?: fallbackUri?.host
                    val finalPort = if (proxyHost == null) {
                        fallbackUri?.port?.takeIf { it > 0 } ?: proxyPort
                    } else proxyPort
                    
                    if (finalHost != null) {
                        val socks = java.net.Proxy(
                            proxyType,
                            java.net.InetSocketAddress.createUnresolved(finalHost, finalPort)
                        )
                        builder.proxy(socks)
                        // A socks4 URL is also logged as SOCKS5, since both schemes map to the
                        // SOCKS type.
                        val protocolName = if (proxyType == java.net.Proxy.Type.SOCKS) "SOCKS5" else "HTTP"
                        logger.info("应用${protocolName}代理: $finalHost:$finalPort")
                    } else {
                        logger.error("代理地址解析失败: $proxyUrl (normalized=$normalizedUrl)")
                    }
                } catch (e: Exception) {
                    // Errors are logged and the stack is still built; a failure before the proxy
                    // call leaves the client without a proxy.
                    logger.error("代理地址设置失败: $proxyUrl", e)
                }
            }
        }
        
        val client = builder.build()
        val stackConfig = HttpStackConfigFactory.create(config.stackConfig)
        
        return HttpStack(client, stackConfig.settings(), config.options, stackConfig.fallback())
    }
    
    // 根据协议类型返回对应的代理类型和默认端口
    fun getProxyTypeAndPort(scheme: String?): Pair<java.net.Proxy.Type, Int> {
        // An unknown or null scheme falls back to an HTTP proxy on port 80, and "https" maps to an
        // HTTP proxy on 443.
        return when (scheme?.lowercase()) {
            "socks5", "socks" -> java.net.Proxy.Type.SOCKS to 1080
            "socks4" -> java.net.Proxy.Type.SOCKS to 1080
            "http" -> java.net.Proxy.Type.HTTP to 80
            "https" -> java.net.Proxy.Type.HTTP to 443
            else -> java.net.Proxy.Type.HTTP to 80  // 默认为 HTTP
        }
    }
}
