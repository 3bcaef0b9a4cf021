package top.fenvevik.mytv.core.data.local.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** One row of `channel_epg_matches`: the EPG channel a channel takes its programmes from. */
@Entity(tableName = "channel_epg_matches", indices = [Index("epgChannelId")])
data class ChannelEpgMatchEntity(
    @PrimaryKey val channelId: String,
    val epgChannelId: String,
    val matchType: String,
    val confidence: Double,
    val updatedAt: Long,
)
