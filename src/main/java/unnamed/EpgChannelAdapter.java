package unnamed;

public final class EpgChannelAdapter extends j94 {
    @Override
    public String b() {
        // INSERT OR REPLACE overwrites a row with a conflicting key instead of failing.
        return "INSERT OR REPLACE INTO `epg_channels` (`id`,`epgSourceId`,`epgId`,`displayName`,`standardName`,`logo`) VALUES (?,?,?,?,?,?)";
    }

    public void bindEntity(l8b statement, EpgChannel value) {
        statement.getClass();
        value.getClass();
        // Indices 1 to 6 follow the column list order. Only logo has a null path.
        statement.Q(1, value.getId());
        statement.Q(2, value.getEpgSourceId());
        statement.Q(3, value.getEpgId());
        statement.Q(4, value.getDisplayName());
        statement.Q(5, value.getStandardName());
        String logo = value.getLogo();
        if (logo == null) {
            statement.w(6);
        } else {
            statement.Q(6, logo);
        }
    }

    @Override
    public void a(l8b statement, Object obj) {
        bindEntity(statement, (EpgChannel) obj);
    }
}
