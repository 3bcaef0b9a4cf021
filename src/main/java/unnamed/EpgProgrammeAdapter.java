package unnamed;

public final class EpgProgrammeAdapter extends j94 {
    @Override
    public String b() {
        // A conflicting key replaces the stored programme row rather than failing.
        return "INSERT OR REPLACE INTO `epg_programmes` (`id`,`epgChannelId`,`startAt`,`endAt`,`title`,`desc`) VALUES (?,?,?,?,?,?)";
    }

    public void bindEntity(l8b statement, EpgProgramme value) {
        statement.getClass();
        value.getClass();
        // Indices follow the column list. Times go through g, and only desc has a null path.
        statement.Q(1, value.getId());
        statement.Q(2, value.getEpgChannelId());
        statement.g(3, value.getStartAt());
        statement.g(4, value.getEndAt());
        statement.Q(5, value.getTitle());
        String desc = value.getDesc();
        if (desc == null) {
            statement.w(6);
        } else {
            statement.Q(6, desc);
        }
    }

    @Override
    public void a(l8b statement, Object obj) {
        bindEntity(statement, (EpgProgramme) obj);
    }
}
