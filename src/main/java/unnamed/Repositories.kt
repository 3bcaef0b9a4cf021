package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/** Where the sources' lists are kept (AppGlobals' files and Json), and the tables that loading a source reads. */
object Repositories {
    fun cacheDir(): File = AppGlobals.filesDir

    fun json(): Json = AppGlobals.json

    /** Reads the web-page stream table (ChannelSourceLookup) before a source's channel rules need it. */
    suspend fun load() = withContext(Dispatchers.IO) { ChannelSourceLookup.load() }
}
