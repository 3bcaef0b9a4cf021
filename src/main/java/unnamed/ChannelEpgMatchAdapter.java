package unnamed;

public final class ChannelEpgMatchAdapter extends j94 {
    @Override
    public String b() {
        // Five columns. A conflicting key replaces the existing match row.
        return "INSERT OR REPLACE INTO `channel_epg_matches` (`channelId`,`epgChannelId`,`matchType`,`confidence`,`updatedAt`) VALUES (?,?,?,?,?)";
    }

    public void bindEntity(l8b statement, ChannelEpgMatch value) {
        statement.getClass();
        value.getClass();
        // Indices follow the column list. No field here has a null path.
        statement.Q(1, value.getChannelId());
        statement.Q(2, value.getEpgChannelId());
        statement.Q(3, value.getMatchType());
        statement.d(4, value.getConfidence());
        statement.g(5, value.getUpdatedAt());
    }

    @Override
    public void a(l8b statement, Object obj) {
        bindEntity(statement, (ChannelEpgMatch) obj);
    }
}
