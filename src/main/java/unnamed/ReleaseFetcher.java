package unnamed;

import android.os.Build;

import java.util.Iterator;

public final class ReleaseFetcher implements ReleaseSource {
    @Override
    public Object fetchLatestRelease(String str, Continuation continuation) {
        JsonNode asset;
        JsonMap json = JsonElements.jsonObject(JsonParsing.INSTANCE.getParser().parse(str));
        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        SUPPORTED_ABIS.getClass();
        // The first supported ABI is the preferred one; an empty list falls back to "unknown".
        String abi = (String) ArrayHelpers.firstOrNull(SUPPORTED_ABIS);
        if (abi == null) {
            abi = "unknown";
        }
        String release = String.valueOf(Build.VERSION.SDK_INT);
        Iterator it = JsonElements.jsonArray((JsonNode) MapUtils.getValue(json, "assets")).iterator();
        while (true) {
            asset = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            JsonNode nameNode = (JsonNode) JsonElements.jsonObject((JsonNode) next).get("name");
            JsonScalar namePrimitive = nameNode != null ? JsonElements.jsonPrimitive(nameNode) : null;
            String str2 = namePrimitive != null ? namePrimitive.content() : null;
            // Takes the first asset whose name contains the ABI, ignoring case.
            if (str2 != null ? StringMatching.contains(str2, abi, true) : false) {
                asset = (JsonNode) next;
                break;
            }
        }
        if (asset != null) {
            JsonMap assetJson = JsonElements.jsonObject(asset);
            JsonNode urlNode = assetJson != null ? (JsonNode) assetJson.get("browser_download_url") : null;
            JsonScalar urlPrimitive = urlNode != null ? JsonElements.jsonPrimitive(urlNode) : null;
            String strA = urlPrimitive != null ? urlPrimitive.content() : null;
            if (strA != null) {
                // Reads the minimum SDK from the URL, e.g. "app_sdk26_arm64.apk" gives 26; with no
                // match, "0" imposes no limit.
                RegexMatch match = RegexPattern.findDefault(new RegexPattern("_sdk(\\d+)_"), strA, 0, 2, null);
                MatchGroups groups = match != null ? match.groups() : null;
                MatchedGroup group;
                String strA2 = (groups == null || (group = groups.get(1)) == null) ? null : group.value();
                if (strA2 == null) {
                    strA2 = "0";
                }
                // An asset needing a newer SDK than the device yields a fixed placeholder release
                // instead of the tagged one.
                if (Integer.parseInt(strA2) > Integer.parseInt(release)) {
                    return new ReleaseInfo("V1.0.0.0", strA, "The Android system is no longer supported. ");
                }
                // substring(1) drops the first character of tag_name, e.g. "v1.2.3" becomes
                // "1.2.3".
                return new ReleaseInfo(JsonElements.jsonPrimitive((JsonNode) MapUtils.getValue(json, "tag_name")).content().substring(1), strA, JsonElements.jsonPrimitive((JsonNode) MapUtils.getValue(json, "body")).content());
            }
        }
        // No matching asset, or one without a download URL, ends here; the checked exception
        // escapes undeclared.
        throw sneakyThrow(new Exception("No suitable download URL found for architecture: ".concat(abi)));
    }

    @Override
    public boolean isGiteeUrl(String str) {
        str.getClass();
        // True for any URL containing gitee.com anywhere, including its path or query.
        return StringMatching.containsDefault(str, "gitee.com", false, 2, null);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
