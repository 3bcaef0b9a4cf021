package unnamed

/** Reads a release description (GitHub- or Gitee-style release JSON); ReleaseFetcher is the one source. */
interface ReleaseSource {
    suspend fun fetchLatestRelease(json: String): ReleaseInfo

    fun isGiteeUrl(url: String): Boolean
}

/** One release: its version, the download URL of the asset for this device and the release notes. */
data class ReleaseInfo(val version: String, val downloadUrl: String, val changelog: String)
