/*
 * Runs a background loop that keeps fetching an HLS media playlist, picks the segments ahead of
 * the player position and decodes them into audio chunks before playback reaches them. startAhead
 * launches a coroutine that calls runAheadIteration once per tick. Each iteration reads the player
 * position and lead time from the supplied lambdas, fetches and parses the playlist, moves the
 * selection cursor and segment selector, and then fetches, decodes and publishes the chosen
 * segments. Shared state sits under lock behind a generation counter that seekTo and close bump,
 * so each step after a suspension checks the captured generation and returns if it changed. All
 * HTTP access goes through fetchBytes, which allows one active response at a time, tracked under
 * requestLock, and validates ranged and whole-body answers before returning bytes.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.DecodeWindowPlanner.WindowPlan

/**
 * Events leave through getOutputFlow, and decoded chunks leave through outputChunks or an onChunk
 * callback. startPositionFlow must return the player position first and the requested start
 * second, both in microseconds; negative values are treated as 0.
 */
class HlsAheadMediaDecoder(
    private val httpConfig: HttpConfig,
    private val playlistUrl: String,
    private val scope: CoroutineScope,
    private val startPositionFlow: () -> Pair<Long, Long>,
    private val leadTimeProvider: () -> Long,
    private val fillPriority: Int = 5
) : SidecarPlayer {
    private val logger = Logger.d("HlsAheadMediaDecoder")

    companion object {
        // Pre-compiled Content-Range format for byte range verification
        private val CONTENT_RANGE_REGEX = Regex(
            "bytes\\s+(\\d+)-(\\d+)/(?:\\d+|\\*)",
            RegexOption.IGNORE_CASE
        )

        // Pause between two decode iterations
        private const val TICK_INTERVAL_MS = 1000L

        // A failure event is emitted after this many consecutive bad iterations
        private const val MAX_CONSECUTIVE_FAILURES = 3

        // Bytes read per loop pass when reading or skipping response data
        private const val SKIP_CHUNK_BYTES = 16384

        // The first byte every MPEG-TS packet starts with, used to sniff standalone TS segments
        private const val TS_SYNC_BYTE = 0x47

        // Returns startUs unchanged, so the selection window begins at the requested start
        // whatever windowUs is.
        fun pickStart(startUs: Long, windowUs: Long): Long {
            return startUs
        }

        // Maps the player position onto the playlist timeline, anchored at the segment start
        fun computeResumeUs(
            playerPositionUs: Long,
            requestedStartUs: Long,
            segmentStartUs: Long
        ): Long {
            // Example: a player at 12_000_000, a requested start of 10_000_000 and a segment
            // starting at 40_000_000 give 42_000_000, which is 2 s past the segment start.
            return playerPositionUs - requestedStartUs + segmentStartUs
        }

        fun pickEnd(
            decodedUntilUs: Long,
            playerPositionUs: Long
        ): Long {
            // Returns the player position, so a reset re-anchors decodedUntilUs at playback
            // instead of keeping the previous decoded-through value.
            return playerPositionUs
        }

        fun shouldRelocate(
            isLive: Boolean,
            windowOutOfRange: Boolean,
            decodeStarted: Boolean
        ): Boolean {
            // Relocates only while the window is in range. A live playlist also needs decoding to
            // have started, while a non-live one does not: live, in range and not started gives
            // false, and non-live and in range gives true.
            return !windowOutOfRange && (!isLive || decodeStarted)
        }
    }

    /**
     * Lock-protected snapshot of whether the cursor relocated in this iteration and which sequence
     * it wants next. On the non-relocating path, a null nextSequence matches no segment, so the
     * iteration ends early.
     */
    private data class CursorPlan(
        val relocating: Boolean,
        val nextSequence: Long?
    )

    /**
     * Copy of the selection inputs taken under lock, so HlsSegmentPlanner.selectSegments runs
     * outside the lock without seeing later changes to processedSequences.
     */
    private data class SelectionPlan(
        val processedSequences: Set<Long>,
        val fillingPriority: Boolean,
        val priorityEndUs: Long?
    )

    // Approximate decoded-through position, in microseconds of playlist time
    @Volatile
    var decodedUntilUs = 0L
        private set

    // Human-readable status text exposed to callers, mirrors the last logged iteration
    @Volatile
    var statusText = "not started"
        private set

    // Reason the stream can't be decoded ahead; the fill loop stops once it is set
    @Volatile
    var lastError: String? = null
        /**
         * Also set by reportFailureIfCurrent once MAX_CONSECUTIVE_FAILURES is reached. seekTo and
         * close leave it untouched, so a new loop started later exits on its first check.
         */
        private set

    private val playlistParser = HlsPlaylistParser()
    private val segmentSelector = SegmentSelector()
    private val selectionCursor = SelectionCursor()
    /**
     * Guards processedSequences, segmentCache, failureCount, decodeStarted, generation, writes to
     * decodedUntilUs, and the cursor and selector. Network calls are never made while holding it.
     */
    private val lock = Any()

    /**
     * Sequences that produced at least one chunk. A snapshot is passed to the planner so it can
     * skip them, and each iteration trims entries below the playlist's first sequence.
     */
    private val processedSequences = mutableSetOf<Long>()
    /**
     * Init sections keyed by uri and byte range. Only non-empty data is stored, and seekTo and
     * close empty the map.
     */
    private val segmentCache = mutableMapOf<String, ByteArray>()
    /**
     * No replay and 128 buffered slots. When tryEmit returns false the chunk is dropped and is not
     * counted as decoded.
     */
    private val outputFlow = MutableSharedFlow<AudioChunk>(replay = 0, extraBufferCapacity = 128)
    /**
     * The replay cache of 2 lets collectors that subscribe later still see recent Started or
     * Failure events.
     */
    private val playerEventFlow = MutableSharedFlow<PlayerEvent>(replay = 2, extraBufferCapacity = 2)
    val outputChunks: SharedFlow<AudioChunk> = outputFlow.asSharedFlow()
    private val events: SharedFlow<PlayerEvent> = playerEventFlow.asSharedFlow()

    // Consecutive failed iterations, reset once one makes progress
    private var failureCount = 0

    // Set once the decode window has been anchored to the player position
    private var decodeStarted = false

    // Incremented on every seek and on close so in-flight iterations don't corrupt state
    private var generation = 0L

    // Incremented per request and on close, so a stale response can be detected
    private val requestLock = Any()
    /**
     * Compared with the id captured in fetchBytes, so a response that arrives for an outdated id
     * is not claimed.
     */
    private var requestCount = 0L

    // The response currently being read; only one request runs at a time
    private var activeRequest: HttpResponse? = null
    /**
     * Guarded by requestLock. Once true, fetchBytes refuses new requests and startAhead does not
     * launch a loop.
     */
    private var closed = false
    /**
     * Set by startAhead under requestLock, and cancelled and cleared by close.
     */
    private var fillJob: Job? = null

    /**
     * Carries lifecycle events (Started and Failure), not audio; chunks go through outputChunks or
     * onChunk.
     */
    override fun getOutputFlow(): SharedFlow<PlayerEvent> {
        return events
    }

    // One pass of fetching the playlist, selecting segments and decoding them ahead of playback
    private suspend fun runAheadIteration(
        onChunk: (suspend (AudioChunk) -> Unit)?
    ) {
        // Both positions are read once, so the whole iteration works from a single snapshot even
        // while playback moves.
        val (rawPlayerPositionUs, rawRequestedStartUs) = startPositionFlow()
        val playerPositionUs = rawPlayerPositionUs.coerceAtLeast(0L)
        val requestedStartUs = rawRequestedStartUs.coerceAtLeast(0L)

        // Example: a player at 5_000_000 µs with a lead time of 10_000_000 µs gives a target of
        // 15_000_000 µs. The target is only reported in the log line.
        val windowUs = leadTimeProvider().coerceAtLeast(0L)
        val decodeTargetUs = (
                playerPositionUs + windowUs
                )

        // Capture the generation so we can ignore results that arrive after a seek or after close
        val iterationGeneration = synchronized(lock) { generation }

        // Fetch the current playlist from the network
        val playlistPayload: String? = blockingFetch(playlistUrl)?.let { data ->
            String(data, Charsets.UTF_8)
        }

        // If the decoder has been seeked or closed mid fetch, this plan is stale, do nothing
        if (!isCurrent(iterationGeneration)) {
            return
        }

        // Network failure
        if (playlistPayload == null) {
            // A null payload comes from a network error, a non-2xx or 206 status, a Content-Length
            // mismatch, another active request or a closed decoder. It counts as one failure, and
            // a stale generation yields null, which skips logging.
            val errorMessage = reportFailureIfCurrent(
                reason = "playlist fetch failed",
                iterationGeneration = iterationGeneration
            ) ?: return
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs, 0, 0, 0, 0,
                unsupportedReason = errorMessage,
                iterationGeneration = iterationGeneration
            )
            return
        }

        // A null result means the playlist could not be parsed, and isValid false means it parsed
        // but is unsupported. Both are fatal at once, unlike fetch failures, which need three in a
        // row.
        val mediaPlaylist = playlistParser.parseMediaPlaylist(playlistUrl, playlistPayload)

        if (!isCurrent(iterationGeneration)) {
            return
        }

        // Unparseable playlist
        if (mediaPlaylist == null) {
            // markPlaylistFailed sets lastError immediately, so the fill loop stops after this
            // iteration. It returns false only when the generation is stale.
            if (!markPlaylistFailed("invalid HLS playlist", iterationGeneration)) {
                return
            }
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs, 0, 0, 0, 0,
                unsupportedReason = "invalid HLS playlist",
                iterationGeneration = iterationGeneration
            )
            return
        }

        if (!mediaPlaylist.isValid) {
            val reason = mediaPlaylist.errorMessage
            // If errorMessage is null, lastError is set to null and no Failure event is emitted,
            // so the loop keeps running.
            if (!markPlaylistFailed(reason, iterationGeneration)) {
                return
            }
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs,
                mediaPlaylist.segments.size, 0, 0, 0,
                unsupportedReason = reason,
                iterationGeneration = iterationGeneration
            )
            return
        }

        // An empty segment list is counted like a fetch failure instead of being fatal at once.
        if (mediaPlaylist.segments.isEmpty()) {
            val errorMessage = reportFailureIfCurrent(
                reason = "playlist has no full media segments",
                iterationGeneration = iterationGeneration
            ) ?: return
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs, 0, 0, 0, 0,
                unsupportedReason = errorMessage,
                iterationGeneration = iterationGeneration
            )
            return
        }

        // The requested start becomes the selection window start directly. selectionWindow then
        // supplies startUs, endUs and isOutOfRange for the steps below.
        val selectionWindowStartUs = pickStart(requestedStartUs, windowUs)
        val selectionWindow = DecodeWindowPlanner.selectionWindow(mediaPlaylist, selectionWindowStartUs)
        // Whether the decode window gets anchored to the player position in this iteration
        val genuinelyMovedAhead = synchronized(lock) {
            // Returning inside the inline synchronized lambda exits runAheadIteration itself, not
            // just the lock block.
            if (generation != iterationGeneration) {
                return
            }
            shouldRelocate(
                mediaPlaylist.isLive,
                selectionWindow.isOutOfRange,
                decodeStarted
            )
        }

        // When the playlist or its discontinuities changed, all decoder state is dropped
        synchronized(lock) {
            if (generation != iterationGeneration) {
                return
            }
            // Because of short-circuiting, playlistChanged and discontinuityChanged are consulted
            // only when genuinelyMovedAhead is true, and discontinuityChanged only when
            // playlistChanged is false.
            if (genuinelyMovedAhead &&
                (segmentSelector.playlistChanged(mediaPlaylist) ||
                    segmentSelector.discontinuityChanged(mediaPlaylist))
            ) {
                processedSequences.clear()
                // decodedUntilUs falls back to the player position here, so unlike the maxOf
                // updates during decoding it can decrease.
                decodedUntilUs = pickEnd(decodedUntilUs, playerPositionUs)
                selectionCursor.reset()
                segmentSelector.reset()
            }
        }

        val cursorPlan = synchronized(lock) {
            if (generation != iterationGeneration) {
                return
            }

            // Ask the cursor what it wants to do about the player's current position
            val action = selectionCursor.nextAction(playerPositionUs)
            // On RELOCATE the processed set is emptied before the cursor moves, so segments around
            // the new position may be decoded again.
            if (action == SelectionCursor.Action.RELOCATE) {
                processedSequences.clear()
                selectionCursor.relocate(playerPositionUs, windowUs)
            }
            CursorPlan(
                action == SelectionCursor.Action.RELOCATE,
                selectionCursor.nextSequence()
            )
        }

        // A relocating cursor takes whatever HlsSegmentPlanner.segmentAt returns for the window
        // bounds. Otherwise it takes the segment with the requested sequence, which gives null
        // once that sequence is absent from the playlist.
        val nextSegment =
            if (cursorPlan.relocating) {
                HlsSegmentPlanner.segmentAt(mediaPlaylist, selectionWindow.startUs, selectionWindow.endUs)
            } else {
                mediaPlaylist.segments
                    .firstOrNull { it.sequence == cursorPlan.nextSequence }
            }

        // A missing next segment is not an error: failureCount resets, so waiting for a segment
        // never builds up into a Failure.
        if (nextSegment == null) {
            synchronized(lock) {
                if (generation == iterationGeneration) {
                    failureCount = 0
                } else {
                    return
                }
            }
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs,
                mediaPlaylist.segments.size, 0, 0, 0,
                unsupportedReason = "next media segment is not available",
                iterationGeneration = iterationGeneration
            )
            return
        }

        // Plan the window to decode
        val windowToDecode: WindowPlan
        // On the anchoring path, the start comes from the player position mapped into the playlist
        // and clampToDecoded is false. Otherwise DecodeWindowPlanner.plan decides both.
        if (genuinelyMovedAhead) {
            val decodeStartPosition = synchronized(lock) {
                if (generation != iterationGeneration) {
                    return
                }
                val playerPositionInPlaylist =
                    computeResumeUs(playerPositionUs, requestedStartUs, nextSegment.startUs)
                val start = segmentSelector.computeStart(mediaPlaylist, nextSegment, playerPositionInPlaylist)
                // Once this is set, a live playlist passes shouldRelocate in later iterations
                // whenever its window is in range.
                decodeStarted = true
                start
            }
            windowToDecode = WindowPlan(decodeStartPosition, false)
        } else {
            windowToDecode = DecodeWindowPlanner.plan(
                mediaPlaylist,
                listOf(nextSegment),
                playerPositionUs,
                selectionWindow
            )
        }

        // Purge processed sequences older than the playlist and snapshot the selection inputs
        val selectionPlan = synchronized(lock) {
            if (generation != iterationGeneration) {
                return
            }
            // segments is non-empty here because the empty case returned earlier, so first()
            // cannot throw.
            val oldestSequence = mediaPlaylist.segments.first().sequence
            // Example: an oldest sequence of 120 removes 118 and 119 from the set and keeps 120
            // and everything later.
            processedSequences.removeAll { it < oldestSequence }
            val fillingPriority = selectionCursor.isFilling()
            val snapshot = processedSequences.toSet()
            val priorityEndUs = if (fillingPriority) selectionCursor.priorityEndUs() else null
            SelectionPlan(snapshot, fillingPriority, priorityEndUs)
        }

        // Pick the appropriate segments for the current decode window
        val selectedSegments =
            HlsSegmentPlanner.selectSegments(
                playlist = mediaPlaylist,
                nextSequence = nextSegment.sequence,
                windowStartUs = windowToDecode.startUs,
                priorityEndUs = selectionPlan.priorityEndUs,
                processedSequences = selectionPlan.processedSequences,
                priority =
                    if (selectionPlan.fillingPriority) {
                        // Uses fillPriority (default 5) while the cursor reports filling, and 1
                        // otherwise.
                        fillPriority
                    } else {
                        1
                    }
            )

        // Like the missing-segment case, an empty selection resets failureCount instead of
        // counting as a failure.
        if (selectedSegments.isEmpty()) {
            synchronized(lock) {
                if (generation == iterationGeneration) {
                    failureCount = 0
                } else {
                    return
                }
            }
            logIteration(
                playerPositionUs, windowUs, decodeTargetUs,
                mediaPlaylist.segments.size, 0, 0, 0,
                unsupportedReason = "no unprocessed media segments selected",
                iterationGeneration = iterationGeneration
            )
            return
        }

        // attempted counts the segments whose fetch began, totalEmittedFrameCount counts the
        // chunks accepted across all segments, and failureReason keeps the failure that ended the
        // loop.
        var attempted = 0
        var totalEmittedFrameCount = 0
        var failureReason: String? = null

        // Segments are handled in order, and the first failure breaks the loop, so the remaining
        // selected segments wait for the next tick.
        segmentLoop@for (segment in selectedSegments) {
            if (!isCurrent(iterationGeneration)) {
                return
            }
            attempted++
            val segmentBytes = fetchBytes(segment.byteRange, segment.uri)
            if (!isCurrent(iterationGeneration)) {
                return
            }
            if (segmentBytes == null) {
                failureReason = "segment fetch failed sequence=${segment.sequence}"
                break
            }
            // Init data may come from segmentCache. With no initSegment the value is null and the
            // segment is decoded on its own.
            val initData =
                segment.initSegment?.let { initSegment ->
                    fetchInitSegment(initSegment, iterationGeneration)
                }
            if (!isCurrent(iterationGeneration)) {
                return
            }
            // A missing init section is tolerated only when the segment starts with the TS sync
            // byte; any other segment fails this check.
            if (segment.initSegment != null &&
                initData == null &&
                !segmentBytes.startsWithTransportStreamSyncByte()
            ) {
                failureReason = "missing fMP4 init segment sequence=${segment.sequence}"
                break
            }

            // The first source timestamp of this segment, used as the base of its timeline
            var baseSourceUs: Long? = null
            // Counts the chunks of this segment that were accepted while the generation was still
            // current.
            var decoded = 0
            try {
                // onTargetReached maps each source timestamp through computeDecodeTarget, with the
                // first timestamp seen fixed as the base. In the chunk lambda, return@decode ends
                // only the current callback, not the decode call.
                AudioDecoder.decode(
                    input = segmentBytes,
                    initSegment = initData,
                    onTargetReached = { sourceUs: Long ->
                        val base = baseSourceUs ?: sourceUs.also { baseSourceUs = it }
                        computeDecodeTarget(base, windowToDecode, segment, sourceUs)
                    }
                ) { chunk ->
                    if (!isCurrent(iterationGeneration)) {
                        return@decode
                    }
                    // Without onChunk a full buffer drops the chunk. With onChunk the callback
                    // suspends, and the chunk always counts as accepted.
                    val accepted =
                        if (onChunk == null) {
                            outputFlow.tryEmit(chunk)
                        } else {
                            onChunk(chunk)
                            true
                        }
                    val counted = synchronized(lock) {
                        if (accepted && generation == iterationGeneration) {
                            // maxOf keeps decodedUntilUs from moving backwards even if chunk end
                            // times are not increasing.
                            decodedUntilUs = maxOf(decodedUntilUs, chunk.endUs)
                            decoded++
                            true
                        } else {
                            false
                        }
                    }
                    if (!counted && !isCurrent(iterationGeneration)) {
                        return@decode
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the fill loop is not turned into a decode failure.
                throw e
            } catch (e: Exception) {
                logger.debug("Decode failed sequence=${segment.sequence}")
                failureReason = "decode failed sequence=${segment.sequence}"
                break@segmentLoop
            }
            if (!isCurrent(iterationGeneration)) {
                return
            }
            // A segment with chunks is marked processed. A segment that decoded nothing counts as
            // a failure and stops the loop.
            if (decoded > 0) {
                totalEmittedFrameCount += decoded
                // Translate the processed segment to a position on the timeline
                val processedStartUs = windowToDecode.startUs + segment.startUs
                val processedEndUs = windowToDecode.startUs + segment.endUs
                var generationMismatched = false
                synchronized(lock) {
                    if (generation != iterationGeneration) {
                        generationMismatched = true
                        // return@synchronized only leaves the lock block; the flag carries the
                        // stale state out so the function returns after the lock is released.
                        return@synchronized
                    }
                    processedSequences.add(segment.sequence)
                    decodedUntilUs = maxOf(decodedUntilUs, processedEndUs)
                    // Update the cursor pos with the known bounds
                    selectionCursor.markProcessed(segment.sequence, processedStartUs, processedEndUs)
                }
                if (generationMismatched) {
                    return
                }
            } else {
                failureReason = "decode produced no audio sequence=${segment.sequence}"
                break@segmentLoop
            }
        }

        // Any emitted chunk resets failureCount even if a later segment failed. Only an iteration
        // that emitted nothing and recorded a failure counts toward MAX_CONSECUTIVE_FAILURES.
        if (totalEmittedFrameCount == 0 && failureReason != null) { // Total decode failure
            failureReason =
                reportFailureIfCurrent(
                    reason = failureReason,
                    iterationGeneration = iterationGeneration
                ) ?: return
        } else {
            synchronized(lock) {
                if (generation == iterationGeneration) {
                    failureCount = 0
                } else {
                    return
                }
            }
        }

        // Prefers the recorded lastError over this iteration's own failure reason for the logged
        // reason.
        val logReason = getLastErrorLocked() ?: failureReason
        logIteration(
            playerPositionUs, windowUs, decodeTargetUs,
            mediaPlaylist.segments.size, selectedSegments.size, attempted, totalEmittedFrameCount,
            unsupportedReason = logReason,
            iterationGeneration = iterationGeneration
        )
    }

    // Checks whether a given generation is still what the decoder believes is current
    private fun isCurrent(iterationGeneration: Long): Boolean {
        synchronized(lock) {
            return generation == iterationGeneration
        }
    }

    // Counts a failed iteration if it is still current, and once too many have piled
    // up records the reason and emits a failure event
    // Returns the recorded error or the reason, or null if the iteration was no longer current
    private fun reportFailureIfCurrent(
        reason: String,
        iterationGeneration: Long
    ): String? {
        synchronized(lock) {
            if (generation != iterationGeneration) {
                return null
            }
            // Example: after two failures lastError is still unset and the reason is returned. The
            // third failure sets lastError and emits Failure, and the count is not reset here.
            failureCount++
            if (failureCount >= MAX_CONSECUTIVE_FAILURES) {
                lastError = reason
                playerEventFlow.tryEmit(PlayerEvent.Failure(UnsupportedStreamException(reason)))
            }
            return lastError ?: reason
        }
    }

    // Emits the per iteration summary log line and updates statusText
    @Suppress("LongParameterList")
    private fun logIteration(
        playerPositionUs: Long,
        windowUs: Long,
        decodeTargetUs: Long,
        playlistSegmentCount: Int,
        selectedSegmentCount: Int,
        decodeAttempts: Int,
        emittedFrameCount: Int,
        unsupportedReason: String?,
        iterationGeneration: Long
    ) {
        // statusText is built and read inside lock, so decodedUntilUs and lastError come from the
        // same moment. The unsupportedReason argument appears only in the logged line.
        val status = synchronized(lock) {
            if (generation != iterationGeneration) {
                return
            }
            statusText =
                buildString {
                    append("playerPositionUs=").append(playerPositionUs)
                    append(" leadTimeUs=").append(windowUs)
                    append(" targetUs=").append(decodeTargetUs)
                    append(" playlistSegmentCount=").append(playlistSegmentCount)
                    append(" selectedCount=").append(selectedSegmentCount)
                    append(" attemptedDecodeCount=").append(decodeAttempts)
                    append(" emittedFrameCount=").append(emittedFrameCount)
                    append(" decodedUntilUs=").append(decodedUntilUs)
                    append(" unsupportedReason=").append(lastError ?: "")
                }
            statusText
        }
        logger.info("ASR ahead iteration: " + status + (unsupportedReason?.let { " reason=$it" } ?: ""))
    }

    /**
     * Takes lock itself; JVM monitors are reentrant, so calling it while already holding lock also
     * works.
     */
    private fun getLastErrorLocked(): String? {
        return synchronized(lock) { lastError }
    }

    /**
     * Marks closed and detaches the active response under requestLock, cancels that response and
     * the loop outside the lock, and then clears decoder state under lock. A second call returns
     * at the first check.
     */
    override fun close() {
        val activeRequestToClose: HttpResponse?
        synchronized(requestLock) {
            if (closed) {
                return
            }
            closed = true
            // Bumping requestCount makes any fetchBytes still waiting for its response fail the
            // claim check.
            requestCount++
            activeRequestToClose = activeRequest
            activeRequest = null
        }
        // The fetchBytes reading this response then fails isRequestStillActive and returns null.
        activeRequestToClose?.cancel()
        fillJob?.cancel()
        fillJob = null

        synchronized(lock) {
            processedSequences.clear()
            segmentCache.clear()
            decodeStarted = false
            failureCount = 0
            // Invalidate any iteration that is still in flight
            generation++
            selectionCursor.reset()
            segmentSelector.reset()
        }
    }

    /**
     * Unlike close, this leaves lastError, the active request and the loop alone. A request
     * already in flight completes, but its iteration is stale and discards the result.
     */
    override fun seekTo(relocateTargetUs: Long) {
        // Drop everything gathered for the previous position and invalidate in-flight
        // iterations, but leave the fill loop running
        synchronized(lock) {
            processedSequences.clear()
            segmentCache.clear()
            decodeStarted = false
            // Re-anchor decodedUntilUs at the new player position
            decodedUntilUs = relocateTargetUs
            failureCount = 0
            generation++
            selectionCursor.reset()
            segmentSelector.reset()
        }
    }

    /**
     * The job is launched LAZY so it can be registered under requestLock before it runs. If the
     * decoder is closed or a loop is already active, the new job is cancelled unstarted and
     * nothing is emitted.
     */
    override fun startAhead(onChunk: (suspend (AudioChunk) -> Unit)?) {
        val fill = scope.launch(
            context = Dispatchers.Default,
            start = CoroutineStart.LAZY
        ) {
            while (true) {
                // Cancellation or a recorded lastError ends the loop before the next iteration.
                // delay also throws when the job is cancelled.
                if (!isActive || getLastErrorLocked() != null) {
                    break
                }
                runAheadIteration(onChunk)
                delay(TICK_INTERVAL_MS)
            }
        }

        val startFill = synchronized(requestLock) {
            if (closed || fillJob?.isActive == true) {
                false
            } else {
                fillJob = fill
                true
            }
        }
        if (!startFill) {
            fill.cancel()
            return
        }

        // Started is emitted before the loop begins, so it precedes any Failure from this loop.
        playerEventFlow.tryEmit(PlayerEvent.Started)

        fill.start()
    }

    // Maps a decoder source timestamp to a playlist position, relative to the first
    // timestamp seen for the segment
    private fun computeDecodeTarget(
        sourceBaseUs: Long,
        windowToDecode: WindowPlan,
        segment: HlsMediaSegment,
        sourceUs: Long,
        ): Long {
        // Example: a window start of 0, a segment start of 6_000_000, a base source time of
        // 1_000_000 and a current time of 3_500_000 give 8_500_000.
        val windowEndUs = windowToDecode.startUs + segment.startUs + (sourceUs - sourceBaseUs)
        val decodedUs = synchronized(lock) { decodedUntilUs }
        // With clampToDecoded the target never falls behind decodedUntilUs. For example, 8_500_000
        // becomes 9_000_000 if decoding already reached 9_000_000.
        return if (windowToDecode.clampToDecoded) {
            maxOf(windowEndUs, decodedUs)
        } else {
            windowEndUs
        }
    }

    // A 200 answer to a range request carries the whole resource, so the range is cut out of it
    private fun readFullResponse(
        response: HttpResponse,
        range: ByteSpan
    ): ByteArray? {
        // rangeEnd is exclusive here. A start of 1000 and a length of 500 need a Content-Length of
        // at least 1500; then 1000 bytes are skipped and 500 are read.
        val rangeEnd = range.start + range.length
        if (!response.isContentLengthAtLeast(rangeEnd)) {
            return null
        }
        if (!skipBytes(response.inputStream(), range.start)) {
            return null
        }
        // Bytes after the range are not checked, because the full body continues past it.
        return readExactly(response.inputStream(), range.length, fromZeroBasedServer = false)
    }

    private fun readResponseBody(
        response: HttpResponse,
        range: ByteSpan?
    ): ByteArray? {
        // Without a range, only a 2xx status other than 206 is accepted, and a declared
        // Content-Length must equal the number of bytes read.
        if (range == null) {
            val code = response.statusCode()
            if (code !in 200 until 300 ||
                response.statusCode() == 206
            ) {
                return null
            }
            val data = readAll(response.inputStream())
            return data.takeIf { response.isContentLengthMatch(data.size.toLong()) }
        }
        // With a range, 200 means the whole resource came back and 206 the requested slice; any
        // other status fails.
        return when (response.statusCode()) {
            200 -> readFullResponse(response, range)
            206 -> readPartialRange(response, range)
            else -> null
        }
    }

    /**
     * Reads until read returns -1. An empty body gives an empty array.
     */
    private fun readAll(stream: InputStream): ByteArray {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(SKIP_CHUNK_BYTES)
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) {
                return output.toByteArray()
            }
            if (read > 0) {
                output.write(buffer, 0, read)
            }
        }
    }

    /**
     * Unlike reportFailureIfCurrent, this neither counts nor resets failureCount; the reason takes
     * effect at once.
     */
    private fun markPlaylistFailed(
        reason: String?,
        iterationGeneration: Long
    ): Boolean {
        synchronized(lock) {
            if (generation != iterationGeneration) {
                return false
            }
            lastError = reason
            reason?.let { playerEventFlow.tryEmit(PlayerEvent.Failure(UnsupportedStreamException(it))) }
            return true
        }
    }

    /**
     * Looks the header up case-insensitively through findHeaderValues and keeps only its first
     * value.
     */
    private fun HttpResponse.firstHeaderValue(name: String): String? {
        return findHeaderValues(name)?.firstOrNull()
    }

    /**
     * Discards bytes by reading them in chunks of at most SKIP_CHUNK_BYTES and returns false if
     * the stream ends first. A count of 0 returns true at once.
     */
    private fun skipBytes(
        stream: InputStream,
        bytes: Long
    ): Boolean {
        var remaining = bytes
        val buffer = ByteArray(SKIP_CHUNK_BYTES)
        while (remaining > 0) {
            val read = stream.read(buffer, 0, minOf(buffer.size.toLong(), remaining).toInt())
            if (read < 0) {
                return false
            } else if (read > 0) {
                remaining -= read.toLong()
            }
        }
        return true
    }

    /**
     * Example: a null offset with length 500 gives ByteSpan(0, 500). A length of 0, a negative
     * offset or a length above Int.MAX_VALUE gives null, and the Int limit lets readExactly
     * allocate the array.
     */
    private fun ByteRange.toByteRange(): ByteSpan? {
        val start = offset ?: 0L
        if (start < 0L || length <= 0L || length > Int.MAX_VALUE) {
            return null
        }
        // Checks start + length - 1 without overflow: start may be at most Long.MAX_VALUE -
        // (length - 1).
        if (start > Long.MAX_VALUE - (length - 1L)) {
            return null
        }
        return ByteSpan(start, length)
    }

    // A full response must at least cover the requested range
    private fun HttpResponse.isContentLengthAtLeast(expectedBytes: Long): Boolean {
        // A missing Content-Length passes, while a present value that does not parse as a Long
        // fails.
        val values = findHeaderValues("Content-Length") ?: return true
        return values.firstOrNull()?.trim()?.toLongOrNull()?.let {
            it >= expectedBytes
        } ?: false
    }

    // A present Content-Length must equal the expected size exactly
    private fun HttpResponse.isContentLengthMatch(expectedBytes: Long): Boolean {
        // Same header handling as isContentLengthAtLeast, but it requires equality.
        val values = findHeaderValues("Content-Length") ?: return true
        return values.firstOrNull()?.trim()?.toLongOrNull()?.let {
            it == expectedBytes
        } ?: false
    }

    // Clears activeRequest if it still refers to the given response
    private fun releaseRequest(response: HttpResponse) {
        // Compares by identity, so a later response stored by another call is not cleared here.
        synchronized(requestLock) {
            if (activeRequest === response) {
                activeRequest = null
            }
        }
    }

    /**
     * Matches the name against header keys case-insensitively, and the first matching key wins.
     */
    private fun HttpResponse.findHeaderValues(name: String): List<String>? {
        return headers()
            .entries
            .firstOrNull { (key) -> key.equals(name, ignoreCase = true) }
            ?.value
    }

    // MPEG-TS is self-synchronizing: every 188-byte packet begins with the sync byte. fMP4 boxes
    // begin with a big-endian length, whose first byte stays 0 for any object under 16 MiB
    private fun ByteArray.startsWithTransportStreamSyncByte(): Boolean {
        // Masks with 0xFF because Kotlin bytes are signed. An empty array gives false.
        return this.firstOrNull()?.toInt()?.and(0xFF) == TS_SYNC_BYTE
    }

    // True while the decoder is open and the given request is still the active one
    private fun isRequestStillActive(
        iterationGeneration: Long,
        response: HttpResponse
    ): Boolean {
        synchronized(requestLock) {
            // Any later request or close changes requestCount, so data read from this response is
            // dropped once either happens.
            return !closed && requestCount == iterationGeneration && activeRequest === response
        }
    }

    // A failed close cannot make the response data already read any less usable
    private fun closeQuietly(response: HttpResponse) {
        try {
            response.close()
        } catch (_: Exception) {
        }
    }

    // Reads exactly length bytes, zero length succeeds immediately
    // With fromZeroBasedServer set, the body must end right after those bytes
    private fun readExactly(
        stream: InputStream,
        length: Long,
        fromZeroBasedServer: Boolean
    ): ByteArray? {
        // length must fit in an Int. Ranged callers pass ByteSpan lengths, which toByteRange
        // limits to Int.MAX_VALUE.
        val result = ByteArray(length.toInt())

        var offset = 0
        // Loops over short reads. A -1 before the array is full means the body was cut short.
        while (offset < result.size) {
            val read = stream.read(result, offset, result.size - offset)
            if (read < 0) {
                return null
            } else if (read > 0) {
                offset += read
            }
        }

        // Reject a stream the server wants to return more data on
        if (fromZeroBasedServer && stream.read() >= 0) {
            return null
        }

        return result
    }

    private fun readPartialRange(
        response: HttpResponse,
        range: ByteSpan
    ): ByteArray? {
        // The Content-Range end is inclusive: a start of 1000 and a length of 500 expect bytes
        // 1000-1499.
        val rangeEnd = range.start + range.length - 1L
        val contentRange = response.firstHeaderValue("Content-Range") ?: return null
        val match = CONTENT_RANGE_REGEX.find(contentRange.trim()) ?: return null

        // Digits beyond the Long range give null, which then fails the comparison.
        val start = match.groupValues[1].toLongOrNull()
        if (start != range.start) {
            return null
        }

        val end = match.groupValues[2].toLongOrNull()
        if (end != rangeEnd) {
            return null
        }

        // A declared body length must equal the range length, and readExactly then also refuses
        // any byte past it.
        if (!response.isContentLengthMatch(range.length)) {
            return null
        }

        return readExactly(response.inputStream(), range.length, fromZeroBasedServer = true)
    }

    private suspend fun fetchBytes(
        range: ByteRange?,
        url: String,
        mode: FetchMode = FetchMode.NORMAL
    ): ByteArray? {
        // A range that toByteRange rejects fails the fetch instead of falling back to a full
        // request.
        val byteRange =
            if (range == null) {
                null
            } else {
                range.toByteRange()
            }
        if (range != null && byteRange == null) {
            return null
        }

        val requestId: Long
        // A call made while another response is active returns null instead of waiting. The
        // request id is the incremented requestCount.
        synchronized(requestLock) {
            if (closed || activeRequest != null) {
                return null
            }
            requestId = ++requestCount
        }

        val request: HttpRequest
        try {
            // A bad URI or a failure to build the request returns null before any network access.
            request =
                HttpRequest(
                    uri = URI(url),
                    byteRange = byteRange,
                    headers = httpConfig.headers(),
                    ignoredHeaders = httpConfig.ignoredHeaders(),
                    kind = mode
                )
        } catch (_: Exception) {
            return null
        }

        var response: HttpResponse? = null
        return try {
            // followRedirects runs without requestLock. The response is claimed only if the
            // decoder is still open, no other response is active and requestCount still equals
            // this id.
            val newResponse = httpConfig.redirectFollower().followRedirects(request)
            val claimed =
                synchronized(requestLock) {
                    if (closed || activeRequest != null || requestCount != requestId) {
                        false
                    } else {
                        activeRequest = newResponse
                        true
                    }
                }
            if (!claimed) {
                // An unclaimed response is cancelled and closed here, because finally handles only
                // the claimed one.
                newResponse.cancel()
                closeQuietly(newResponse)
                return null
            }
            response = newResponse
            val data = readResponseBody(newResponse, byteRange)
            // The data is returned only if this response is still the active one and close did not
            // run during the read.
            if (isRequestStillActive(requestId, newResponse)) data else null
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (_: Exception) {
            // Any other exception, including one raised while reading the body, becomes null, and
            // finally still releases and closes a claimed response.
            null
        } finally {
            response?.let { finishedResponse ->
                releaseRequest(finishedResponse)
                closeQuietly(finishedResponse)
            }
        }
    }

    private suspend fun blockingFetch(
        url: String,
        range: ByteRange? = null
    ): ByteArray? {
        // Passes BLOCKING_PLAYLIST as the request kind; otherwise it behaves like fetchBytes.
        return fetchBytes(url = url, range = range, mode = FetchMode.BLOCKING_PLAYLIST)
    }

    private suspend fun fetchInitSegment(
        initSection: InitSegment,
        iterationGeneration: Long
    ): ByteArray? {
        // The key combines the uri with the byte range's string form, so different ranges of one
        // file are cached separately.
        val cacheKey = "${initSection.uri}#${initSection.byteRange}"
        synchronized(lock) {
            if (generation != iterationGeneration) {
                return null
            }
            segmentCache[cacheKey]?.let { cached ->
                // An empty entry is not a usable init section, so drop it and refetch
                if (cached.isEmpty()) {
                    segmentCache.remove(cacheKey)
                } else {
                    return cached
                }
            }
        }
        // The fetch runs outside lock, and an empty body counts as a failure and is not cached.
        val data =
            fetchBytes(initSection.byteRange, initSection.uri)
                ?.takeIf { it.isNotEmpty() }
                ?: return null
        synchronized(lock) {
            // A seek or close during the fetch discards the data, so a section fetched under an
            // older generation is not cached.
            if (generation != iterationGeneration) {
                return null
            }
            segmentCache[cacheKey] = data
        }
        return data
    }
}
