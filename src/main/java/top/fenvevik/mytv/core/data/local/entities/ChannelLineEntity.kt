package top.fenvevik.mytv.core.data.local.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One row of `channel_lines`: a stream of one channel with its request and playback options. */
@Entity(tableName = "channel_lines", indices = [Index("channelId", "sortIndex")])
data class ChannelLineEntity(
    @PrimaryKey val id: String,
    val channelId: String,
    val url: String,
    val name: String?,
    val userAgent: String?,
    val referrer: String?,
    val cookie: String?,
    val origin: String?,
    val manifestType: String?,
    val licenseType: String?,
    val licenseKey: String?,
    val playbackType: String?,
    val playbackFormat: String?,
    val sortIndex: Int,
)
