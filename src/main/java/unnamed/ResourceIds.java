package unnamed;

/**
 * Holds one resource identifier as a mutable static field, not a constant.
 */
public abstract class ResourceIds {
    public static int resourceId = 2131099681;

    // EpgViewModel's loading messages.
    public static final int loading = top.fenvevik.mytv.tv.R.string.epg_loading;
    public static final int pullCloudData = top.fenvevik.mytv.tv.R.string.epg_pull_cloud_data;
}
