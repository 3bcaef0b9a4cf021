package unnamed

import java.io.File
import java.util.TimeZone
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonObject

/**
 * Loads an IPTV source: fetches its text (a playlist at its URL, an Xtream get.php playlist, or
 * a Stalker portal's genres and channels), keeps it in the source's "txt" cache file (a stale copy
 * serves when a fetch fails), parses it and groups the entries into channel groups, channels and
 * lines, kept in the "json" cache file.
 */
class SourceLoader(private val source: PageFlow) : FileCache(source.fileName("txt")) {

    private val logger = Logger.forTag("IptvRepository")

    /** The channel groups of the source; [timeout] bounds the fetch, in milliseconds. */
    suspend fun loadChannels(timeout: Long): ChannelGroupList {
        val entries = try {
            val text = getOrUpdateString({ _, _ -> true }) {
                withTimeoutOrNull(timeout) { fetchText() } ?: throw SourceLoadException("获取订阅源超时")
            }.orEmpty()
            val parser = if (source.sourceType == PageFlow.TYPE_STALKER) {
                StalkerPortalParser()
            } else {
                parsers.firstOrNull { it.canParse(source.url, text) }
                    ?: throw SourceLoadException("订阅源为空或格式无法识别")
            }
            parser.loadChannels(text)
        } catch (e: CancellationException) {
            throw e
        } catch (e: SourceLoadException) {
            throw e
        } catch (e: Exception) {
            logger.error("获取订阅源失败: ${source.url}", e)
            throw SourceLoadException("获取订阅源失败，请检查网络连接", e)
        }
        if (entries.isEmpty()) throw SourceLoadException("订阅源没有频道")
        val groups = toGroupList(entries)
        File(AppGlobals.filesDir, source.fileName("json"))
            .writeText(AppGlobals.json.encodeToString(ChannelGroupList.serializer(), groups))
        logger.info("获取订阅源成功: ${groups.size} 个分组, ${entries.size} 条线路")
        return groups
    }

    /** The EPG URLs the source's M3U header names (x-tvg-url), from the cached text when there is one. */
    suspend fun loadEpgUrls(): List<String> =
        M3uParser().epgUrls(readText() ?: getOrUpdateString({ _, _ -> true }) { fetchText() }.orEmpty())

    private suspend fun fetchText(): String = when (source.sourceType) {
        PageFlow.TYPE_STALKER -> fetchPortal()
        PageFlow.TYPE_XTREAM -> fetchPlaylist(StalkerPortalUtil.buildXtreamUrl(source))
        else -> fetchPlaylist(source.url)
    }.let { text ->
        val script = source.transformJs?.takeIf { it.isNotBlank() } ?: return@let text
        withContext(Dispatchers.IO) { JsEngine.transform(script, text, source.url) }
    }

    private suspend fun fetchPlaylist(url: String, mapRequest: (okhttp3.Request.Builder) -> okhttp3.Request.Builder = { it }): String =
        ImageSources.fetchSource(url, AppGlobals.INSTANCE.context(), mapRequest) { body ->
            StalkerPortalUtil.readPlaylist(body, url)
        }.orEmpty()

    /**
     * The portal's genres and channels, fetched with the handshake token, as the one JSON object
     * StalkerPortalParser reads: {"groupName": genres, "channel": channels}.
     */
    private suspend fun fetchPortal(): String {
        val token = StalkerPortalUtil.handshake(source)
        val cookies = "mac=${source.mac()};stb_lang=en;timezone=${TimeZone.getDefault().id}"
        val portalRequest = { builder: okhttp3.Request.Builder ->
            StalkerPortalUtil.addStalkerHeaders(source, cookies, builder).header("Authorization", "Bearer $token")
        }
        val genres = fetchPlaylist(source.url() + "/portal.php?type=itv&action=get_genres", portalRequest)
        val channels = fetchPlaylist(StalkerPortalUtil.buildAllChannelsUrl(source), portalRequest)
        return JsonObject(
            mapOf(
                "groupName" to AppGlobals.json.parseToJsonElement(genres),
                "channel" to AppGlobals.json.parseToJsonElement(channels),
            ),
        ).toString()
    }

    /**
     * Groups by group title, then channels by name, both in first-seen order; each entry becomes
     * a line of its channel.
     */
    private fun toGroupList(entries: List<ChannelInfo>): ChannelGroupList =
        ChannelGroupList(entries.groupBy { it.title }.map { (title, inGroup) ->
            ChannelGroup(title, ChannelList(inGroup.groupBy { it.name }.map { (name, same) ->
                val first = same.first()
                Channel(
                    name = name,
                    groupTitle = first.tvgName.ifBlank { name },
                    group = title,
                    epgId = first.tvgId,
                    epgName = first.tvgName.ifBlank { name },
                    logo = first.logo.ifBlank { null },
                    streams = ChannelLineList(same.map {
                        ChannelLine(
                            url = it.url,
                            catchupSource = it.catchupSource,
                            userAgent = it.userAgent,
                            referrer = it.referrer,
                        )
                    }),
                )
            }))
        }).normalized()

    private companion object {
        val parsers = listOf(M3uParser(), TxtParser())
    }
}
