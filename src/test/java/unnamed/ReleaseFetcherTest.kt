/*
 * Feeds release JSON, in GitHub and Gitee shapes, straight to ReleaseFetcher through the
 * ReleaseSource interface and checks the ReleaseInfo it builds: the tag without its v or V prefix,
 * the APK for the device's ABI, and the body as changelog. Device ABIs are faked by setting
 * Build.SUPPORTED_ABIS through reflection before each test, and one test changes them midway.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class ReleaseFetcherTest {
    private val source: ReleaseSource = ReleaseFetcher()

    @Before
    fun arm64Device() {
        // Order matters: arm64-v8a comes first, so it is the preferred ABI.
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a", "armeabi-v7a"))
    }

    /**
     * The argument is the JSON text itself, not a URL.
     */
    private fun fetch(json: String) = runBlocking { source.fetchLatestRelease(json) }

    @Test
    fun gitHubReleaseGivesTheAssetOfTheFirstAbiTheTagWithoutItsPrefixAndTheNotes() {
        val info = fetch(
            """{"id":1,"tag_name":"v2.3.0","name":"2.3.0","body":"Fixes","draft":false,"assets":[
              {"name":"app-armeabi-v7a.apk","size":1,"browser_download_url":"https://github.com/o/r/releases/download/v2.3.0/app_sdk21_armeabi-v7a.apk"},
              {"name":"app-ARM64-v8a.apk","size":2,"browser_download_url":"https://github.com/o/r/releases/download/v2.3.0/app_sdk21_arm64-v8a.apk"}]}"""
        )
        // The arm64 asset wins although it is listed second, so the pick follows the ABI order
        // rather than the asset order, whatever the case of the asset name.
        assertEquals(ReleaseInfo("2.3.0", "https://github.com/o/r/releases/download/v2.3.0/app_sdk21_arm64-v8a.apk", "Fixes"), info)
        assertFalse(source.isGiteeUrl("https://api.github.com/repos/o/r/releases/latest"))
    }

    @Test
    fun giteeReleaseReadsTheSameWayAndAMissingAbiFails() {
        val gitee = """{"id":9,"tag_name":"V2.4.0","target_commitish":"main","prerelease":false,"name":"2.4.0","body":"Notes",
            "author":{"login":"o"},"created_at":"2024-01-01T00:00:00+08:00","assets":[
            {"browser_download_url":"https://gitee.com/o/r/releases/download/V2.4.0/app-arm64-v8a.apk","name":"app-arm64-v8a.apk"},
            {"browser_download_url":"https://gitee.com/o/r/archive/refs/tags/V2.4.0.zip","name":"V2.4.0.zip"}]}"""
        // The extra Gitee fields and the source zip asset are ignored.
        assertEquals(ReleaseInfo("2.4.0", "https://gitee.com/o/r/releases/download/V2.4.0/app-arm64-v8a.apk", "Notes"), fetch(gitee))
        assertTrue(source.isGiteeUrl("https://gitee.com/api/v5/repos/o/r/releases/latest"))
        ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("x86_64"))
        val error = runCatching { fetch(gitee) }.exceptionOrNull()!!
        // With no asset for the only ABI, fetchLatestRelease throws instead of returning.
        assertEquals("No suitable download URL found for architecture: x86_64", error.message)
    }

    @Test
    fun assetForANewerSdkThanTheDeviceGivesThePlaceholderRelease() {
        val info = fetch(
            """{"tag_name":"v3.0.0","body":"New","assets":[
              {"name":"app-arm64-v8a.apk","browser_download_url":"https://github.com/o/r/releases/download/v3.0.0/app_sdk${Build.VERSION.SDK_INT + 1}_arm64-v8a.apk"}]}"""
        )
        // An asset built for SDK_INT + 1 needs a newer system, so the fetcher returns a
        // placeholder version and a fixed changelog instead of the release.
        assertEquals("V1.0.0.0", info.version)
        assertEquals("The Android system is no longer supported. ", info.changelog)
    }
}
