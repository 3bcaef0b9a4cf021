/*
 * Picks a downloadable build from a JSON release description: it takes the device's first
 * supported ABI, finds the first asset whose name contains it and reads that asset's download URL.
 * A minimum SDK parsed from the URL is compared with the device SDK to choose between the
 * release's own version and notes and a fixed unsupported notice. When no asset matches or the
 * matched asset has no URL, a plain checked Exception is thrown through sneakyThrow.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ReleaseFetcher implements ReleaseSource {
    @Override
    public Object fetchLatestRelease(String releaseJson, Continuation continuation) {
        JsonElement asset;
        JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(releaseJson));
        String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
        SUPPORTED_ABIS.getClass();
        // An empty ABI list yields "unknown", which then only matches an asset name containing
        // that word.
        String abi = (String) ArraysKt.firstOrNull(SUPPORTED_ABIS);
        if (abi == null) {
            abi = "unknown";
        }
        String deviceSdk = String.valueOf(Build.VERSION.SDK_INT);
        Iterator it = JsonElementKt.getJsonArray((JsonElement) MapsKt.getValue(json, "assets")).iterator();
        while (true) {
            asset = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            JsonElement nameNode = (JsonElement) JsonElementKt.getJsonObject((JsonElement) next).get("name");
            JsonPrimitive namePrimitive = nameNode != null ? JsonElementKt.getJsonPrimitive(nameNode) : null;
            String assetName = namePrimitive != null ? namePrimitive.getContent() : null;
            // Matching ignores case, so "App-ARM64-v8a.apk" matches abi "arm64-v8a"; assets
            // without a name are skipped.
            if (assetName != null ? StringsKt.contains(assetName, abi, true) : false) {
                asset = (JsonElement) next;
                break;
            }
        }
        if (asset != null) {
            JsonObject assetJson = JsonElementKt.getJsonObject(asset);
            JsonElement urlNode = assetJson != null ? (JsonElement) assetJson.get("browser_download_url") : null;
            JsonPrimitive urlPrimitive = urlNode != null ? JsonElementKt.getJsonPrimitive(urlNode) : null;
            String downloadUrl = urlPrimitive != null ? urlPrimitive.getContent() : null;
            if (downloadUrl != null) {
                MatchResult match = new Regex("_sdk(\\d+)_").find(downloadUrl, 0);
                MatchGroupCollection groups = match != null ? match.getGroups() : null;
                MatchGroup group;
                // From "app_sdk26_arm64.apk" group 1 is "26"; a URL without the pattern falls back
                // to "0", which every device SDK passes.
                String minSdk = (groups == null || (group = groups.get(1)) == null) ? null : group.getValue();
                if (minSdk == null) {
                    minSdk = "0";
                }
                // On a device at SDK 23, 26 > 23 returns the fixed notice instead of the release's
                // version and notes.
                if (Integer.parseInt(minSdk) > Integer.parseInt(deviceSdk)) {
                    return new ReleaseInfo("V1.0.0.0", downloadUrl, "The Android system is no longer supported. ");
                }
                // substring(1) drops the tag's first character, so "v1.2.3" becomes "1.2.3"; a
                // missing tag_name or body key makes getValue throw NoSuchElementException.
                return new ReleaseInfo(JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(json, "tag_name")).getContent().substring(1), downloadUrl, JsonElementKt.getJsonPrimitive((JsonElement) MapsKt.getValue(json, "body")).getContent());
            }
        }
        throw sneakyThrow(new Exception("No suitable download URL found for architecture: ".concat(abi)));
    }

    @Override
    public boolean isGiteeUrl(String url) {
        url.getClass();
        // The match is case-sensitive.
        return StringsKt.contains(url, "gitee.com", false);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked; the declared return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
