/*
 * Runs one HLS audio load at a time. It fetches a master or media playlist with the request's HTTP
 * client, picks an audio rendition, and starts a pipeline session and a decoder for the chosen
 * playlist. Decoded chunks go into the pipeline, while decoder events and pipeline results go to
 * the listener. Each public entry point first resets through resetSession and releaseTeardown,
 * then beginLoad issues an Ownership, and launchSelection or launchLoad does the work in
 * coroutines of the given scope. Every asynchronous step re-checks that Ownership under the single
 * lock, so work from an older load stops and releases what it created instead of touching the
 * current load.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URI

/**
 * The parser and selector collaborators default to fresh instances. Every coroutine here is
 * launched in scope, so cancelling that scope also cancels any load still in progress.
 */
class HlsPlaylistSession(
    private val scope: CoroutineScope,
    private val playlistResolver: PlaylistResolver,
    private val decoderFactory: DecoderFactory,
    private val eventSink: HlsSessionListener,
    private val mediaSelector: MasterPlaylistParser = MasterPlaylistParser(),
    private val playlistParser: HlsPlaylistParser = HlsPlaylistParser(),
    private val renditionSelector: RenditionSelector = RenditionSelector(),
) : AutoCloseable {
    private val stateStore: SessionStateStore = SessionStateStore()
    /**
     * Guards every mutable field below. Ownership checks read these fields together with
     * stateStore under it, so each check sees one consistent snapshot.
     */
    private val lock: Any = Any()
    /**
     * Local token bumped by resetSession, beginLoad and resetForNewLoad. For example, beginLoad
     * moves it to 5 and issues token 5; a later seekTo resets to 6 and begins at 7, so every step
     * still holding token 5 fails its next check.
     */
    private var generation: Long = 0L
    /**
     * Set only by close. Once it is true, every public method returns without acting, and
     * isCurrentState fails for every owner.
     */
    private var closed: Boolean = false
    /**
     * Kept so that seekTo and applyRendition can restart the same load. Every reset clears it, and
     * beginLoad sets it again.
     */
    private var playlistRequest: PlaylistRequest? = null
    private var preloadRequested: Boolean = false
    private var renditionInfo: RenditionInfo? = null
    private var audioGroupId: String? = null
    /**
     * Alternative audio rendition from the selector, tried once after a failure. audioSwitched
     * records that the single attempt has been used.
     */
    private var pendingAudio: PendingAudio? = null
    private var audioSwitched: Boolean = false
    /**
     * Coroutine currently fetching or loading, cancelled by a reset. attachSessionOf clears it
     * once the decoder and pipeline take over.
     */
    private var resolverJob: Job? = null
    /**
     * Response being read by fetchPlaylist, held so that a reset can cancel it mid-read.
     * clearResponseOf drops it when the fetch is done with it.
     */
    private var response: HttpResponse? = null
    private var decoderEventJob: Job? = null
    private var decoderFrameJob: Job? = null
    private var resultJob: Job? = null
    /**
     * Decoder and pipeline session of the current load. Chunk handlers and collectors compare
     * against them by identity to drop output from a player that has been replaced.
     */
    private var decoder: SidecarPlayer? = null
    private var pipelineSession: PipelineSession? = null

    /**
     * Restarts the current load at timeUs with the same request, preload flag, rendition and audio
     * group. It does nothing when closed or when no request is stored.
     */
    fun seekTo(timeUs: Long) {
        val req: PlaylistRequest
        val preload: Boolean
        val rend: RenditionInfo?
        synchronized(lock) {
            if (closed) return
            val r = playlistRequest ?: return
            req = r
            preload = preloadRequested
            rend = renditionInfo
        }
        val audio: String? = synchronized(lock) { audioGroupId }
        // The reset must come before beginLoad so the previous owner becomes stale and its
        // decoder, pipeline and response are released before new ones are created.
        releaseTeardown(resetSession(true))
        val owner = beginLoad(req, preload, rend, audio) ?: return
        dispatch(stateStore.current())
        // Without preload, beginLoad only records the request and state, and nothing is fetched.
        if (preload) {
            // A media playlist goes straight to launchLoad with needsPlaylistParse false, so it is
            // neither fetched nor validated here. A master playlist goes through launchSelection
            // first.
            if (req.isMediaPlaylist) {
                launchLoad(owner, req, req.uri, null, timeUs, false)
                return
            }
            launchSelection(owner, req, timeUs)
        }
    }

    /**
     * Tears down the load and clears the request but leaves the session open, so restartPlayback
     * or resetForNewLoad can start again.
     */
    fun stop() {
        synchronized(lock) {
            if (closed) return
        }
        releaseTeardown(resetSession(true))
        dispatch(stateStore.current())
    }

    /**
     * closed is set under the lock before the reset, so any coroutine still running fails its next
     * ownership check. A second close returns at once.
     */
    override fun close() {
        synchronized(lock) {
            if (closed) return
            closed = true
        }
        releaseTeardown(resetSession(true))
        dispatch(stateStore.current())
    }

    fun restartPlayback(req: PlaylistRequest) {
        synchronized(lock) {
            if (closed) return
        }
        releaseTeardown(resetSession(true))
        // Preload runs only when it is enabled and not suppressed. The rendition comes from the
        // listener, no audio group is carried over, and a null position leaves the decoder at its
        // own start.
        val preload = req.preloadEnabled && !req.preloadSuppressed
        val owner = beginLoad(req, preload, eventSink.currentRendition(), null) ?: return
        dispatch(stateStore.current())
        if (preload) {
            if (req.isMediaPlaylist) {
                launchLoad(owner, req, req.uri, null, null, false)
                return
            }
            launchSelection(owner, req, null)
        }
    }

    /**
     * Clears the load and begins a store generation with preload true, but sets no request. It
     * then asks stateStore.fetch for the state that matches the listener's playback state, and
     * returns null when closed or when fetch yields nothing.
     */
    fun resetForNewLoad(): Generation? {
        synchronized(lock) {
            if (closed) return null
        }
        releaseTeardown(resetSession(true))
        val state =
            synchronized(lock) {
                // Checked again because close can run between the reset above and this block.
                if (closed) return null
                generation++
                val global = stateStore.begin(true)
                playlistRequest = null
                preloadRequested = false
                renditionInfo = eventSink.currentRendition()
                audioGroupId = null
                pendingAudio = null
                audioSwitched = false
                stateStore.fetch(global.generation, eventSink.playbackState()) ?: return null
            }
        dispatch(state)
        // The fallback starts with the generation produced by fetch, so the listener can tie it to
        // this reset.
        if (state.state == DecoderState.FALLBACK_STARTING) {
            eventSink.startFallback(state.generation)
        }
        return state.generation
    }

    /**
     * Restarts the stored request with rendition and its audio group, resuming from the listener's
     * position. A null rendition is accepted and clears both.
     */
    fun applyRendition(rendition: RenditionInfo?) {
        val current: Pair<PlaylistRequest, Boolean>
        synchronized(lock) {
            if (closed) return
            val req = playlistRequest ?: return
            // A rendition reported for an older generation is ignored.
            if (rendition != null && rendition.generation != stateStore.current().generation) return
            current = req to preloadRequested
        }
        releaseTeardown(resetSession(true))
        val owner = beginLoad(current.first, current.second, rendition, rendition?.audioGroupId) ?: return
        dispatch(stateStore.current())
        if (current.second) {
            // Position is clamped at zero and scaled from ms to µs. For example, 12_345 ms becomes
            // 12_345_000 µs, and -40 ms becomes 0.
            val positionMs = eventSink.currentPositionMs().coerceAtLeast(0L)
            if (current.first.isMediaPlaylist) {
                launchLoad(owner, current.first, current.first.uri, null, positionMs * 1000, false)
                return
            }
            launchSelection(owner, current.first, positionMs * 1000)
        }
    }

    fun tryRetryAt(dueAt: Long) {
        val due =
            synchronized(lock) {
                // The listener is notified only when stateStore reports the retry as due. After
                // close nothing is dispatched.
                !closed && stateStore.dueAt(dueAt)
            }
        if (due) {
            dispatch(stateStore.current())
        }
    }

    fun tryRetryAfter(afterMs: Long) {
        val due =
            synchronized(lock) {
                !closed && stateStore.afterDelay(afterMs)
            }
        if (due) {
            dispatch(stateStore.current())
        }
    }

    /**
     * Issues the Ownership that every later step checks. Its token is the new local generation and
     * its generation is the one stateStore.begin returned. The audio bookkeeping is cleared, so
     * the single audio switch is available again.
     */
    private fun beginLoad(
        req: PlaylistRequest,
        preload: Boolean,
        rend: RenditionInfo?,
        audio: String?,
    ): Ownership? {
        synchronized(lock) {
            if (closed) return null
            generation++
            val global = stateStore.begin(preload)
            playlistRequest = req
            preloadRequested = preload
            renditionInfo = rend
            audioGroupId = audio
            pendingAudio = null
            audioSwitched = false
            return Ownership(global.generation, generation)
        }
    }

    /**
     * Locked wrapper for callers that do not hold the lock. isCurrentState itself must be called
     * with the lock held.
     */
    private fun isActiveFor(
        owner: Ownership,
        vararg states: DecoderState,
    ): Boolean =
        synchronized(lock) {
            isCurrentState(owner, *states)
        }

    private fun isCurrentState(
        owner: Ownership,
        vararg states: DecoderState,
    ): Boolean {
        val current = stateStore.current()
        // All four conditions must hold. A stale token, a store generation moved by another begin,
        // or a state outside states each makes the owner inactive.
        return !closed &&
            owner.token == generation &&
            owner.generation == current.generation &&
            current.state in states
    }

    /**
     * Caller holds the lock. Beyond isCurrentState, the decoder and pipeline fields must still
     * hold these exact objects, so a session replaced under the same owner fails.
     */
    private fun isCurrentSession(
        owner: Ownership,
        session: PipelineSession,
        playerOwner: SidecarPlayer,
    ): Boolean =
        isCurrentState(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE) &&
            decoder === playerOwner &&
            pipelineSession === session

    private fun currentDecoder(): SidecarPlayer? =
        synchronized(lock) {
            decoder
        }

    private fun currentPipelineSession(): PipelineSession? =
        synchronized(lock) {
            pipelineSession
        }

    private fun dispatch(state: SessionState) {
        // Every caller here invokes this outside the lock.
        eventSink.onStateChanged(state)
    }

    /**
     * Steps in order: obtain the playlist, validate it, resolve and start a pipeline session,
     * create and seek the decoder, attach, report the start, then install the chunk handler.
     * Ownership is re-checked between these steps, and whatever this coroutine has created by a
     * failing check is stopped or closed here.
     */
    private fun launchLoad(
        owner: Ownership,
        req: PlaylistRequest,
        uri: String,
        cachedPlaylist: FetchedPlaylist?,
        contentPositionUs: Long?,
        needsPlaylistParse: Boolean = true,
    ) {
        launchInScopeOf(owner) {
            val playlist =
                if (needsPlaylistParse) {
                    cachedPlaylist ?: fetchPlaylist(owner, req, uri) ?: return@launchInScopeOf
                } else {
                    FetchedPlaylist(uri, "")
                }
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) return@launchInScopeOf
            if (needsPlaylistParse) {
                // A non-null result means the media playlist cannot be used. It is reported
                // instead of starting a pipeline, and emitSelection may switch to pending audio.
                val failure = selectedPlaylistOf(playlist)
                if (failure != null) {
                    emitSelection(owner, failure)
                    return@launchInScopeOf
                }
            }
            val session =
                playlistResolver.resolve() ?: run {
                    emitSelection(owner, PipelineUnavailableFailure("ASR pipeline is unavailable"))
                    return@launchInScopeOf
                }
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                session.pipeline().stop()
                return@launchInScopeOf
            }
            session.pipeline().start()
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                session.pipeline().stop()
                return@launchInScopeOf
            }
            val player =
                decoderFactory.create(req, playlist.finalUri) {
                    eventSink.currentPositionMs().coerceAtLeast(0L) to eventSink.durationMs().coerceAtLeast(0L)
                }
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                player.close()
                session.pipeline().stop()
                return@launchInScopeOf
            }
            contentPositionUs?.let(player::seekTo)
            // On false, this coroutine closes the player and stops the pipeline itself.
            if (!attachSessionOf(owner, session, player)) {
                player.close()
                session.pipeline().stop()
                return@launchInScopeOf
            }
            val started: Triple<Generation, Boolean, Boolean>?
            val staleTeardown: Teardown?
            synchronized(lock) {
                // If ownership still matches but the state has left the ahead states,
                // detachSessionOf takes the player and session out of the fields. If the
                // generation moved, resetSession already took them, staleTeardown is null, and
                // nothing is released twice.
                if (!isCurrentSession(owner, session, player)) {
                    staleTeardown = detachSessionOf(owner, session, player)
                    started = null
                } else {
                    started = Triple(owner.generation, session.isRealtime, session.isStreaming)
                    staleTeardown = null
                }
            }
            if (started == null) {
                teardownSession(staleTeardown)
                return@launchInScopeOf
            }
            // The values were captured under the lock together with the check. The listener call
            // happens outside it.
            eventSink.onPipelineStarted(started.first, started.second, started.third)
            val handlerSet: Boolean
            val detached: Teardown?
            synchronized(lock) {
                if (!isCurrentSession(owner, session, player)) {
                    detached = detachSessionOf(owner, session, player)
                    handlerSet = false
                } else {
                    // Decoded audio is forwarded to the pipeline while this player is still current.
                    player.setChunkHandler { chunk ->
                        if (isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE) &&
                            currentDecoder() === player
                        ) {
                            // Realtime sessions receive chunks through offer, other sessions
                            // through send.
                            if (session.isRealtime) {
                                session.pipeline().offer(chunk)
                            } else {
                                session.pipeline().send(chunk)
                            }
                        }
                    }
                    detached = null
                    handlerSet = true
                }
            }
            if (!handlerSet) {
                teardownSession(detached)
                return@launchInScopeOf
            }
            // The state may have moved after the handler was set. cancelOwnership then tears down
            // the decoder and pipeline without starting a new generation.
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                cancelOwnership(owner)
            }
        }
    }

    /**
     * Fetches the master playlist and branches on the parse. A failure is reported. Empty means
     * the text is treated as a media playlist and passed on as the cached copy, so it is not
     * fetched twice. Success selects a variant from the stored rendition and audio group. Only
     * STARTING_AHEAD is accepted here.
     */
    private fun launchSelection(
        owner: Ownership,
        req: PlaylistRequest,
        contentPositionUs: Long?,
    ) {
        launchInScopeOf(owner) {
            val masterPlaylist = fetchPlaylist(owner, req, req.uri) ?: return@launchInScopeOf
            if (!isActiveFor(owner, DecoderState.STARTING_AHEAD)) return@launchInScopeOf
            when (val selected = mediaSelector.parse(masterPlaylist.finalUri, masterPlaylist.text)) {
                is ParseResult.ParseFailure -> emitSelection(owner, selected.value)
                ParseResult.ParseEmpty -> {
                    launchLoad(owner, req, masterPlaylist.finalUri, masterPlaylist, contentPositionUs)
                }
                is ParseResult.ParseSuccess -> {
                    val rend = synchronized(lock) { renditionInfo }
                    val audio = synchronized(lock) { audioGroupId }
                    val rendition = renditionSelector.select(selected.value, rend, audio)
                    if (rendition == null) {
                        emitSelection(owner, RenditionError("no compatible audio rendition"))
                        return@launchInScopeOf
                    }
                    synchronized(lock) {
                        // The alternative is stored only while still current, so a stale selection
                        // cannot set it for a newer load.
                        if (!isCurrentState(owner, DecoderState.STARTING_AHEAD)) return@launchInScopeOf
                        pendingAudio = rendition.pendingAudio
                    }
                    // This runs inside the selection coroutine. launchInScopeOf records the new
                    // job as resolverJob in place of this one.
                    launchLoad(owner, req, rendition.variant.uri, null, contentPositionUs)
                }
            }
        }
    }

    // Retries with a doubling delay (250 ms up to 2 s) while the load is still owned.
    private suspend fun fetchPlaylist(
        owner: Ownership,
        req: PlaylistRequest,
        uri: String,
    ): FetchedPlaylist? {
        // Delays run 250, 500, 1000, 2000, 2000 ms and so on. The cap holds from the fourth retry
        // onward.
        var backoff = 250L
        while (isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
            try {
                val response =
                    req.httpClient.follow(
                        HttpRequest(
                            uri = URI(uri),
                            headers = req.headers,
                            ignoredHeaders = req.options,
                            kind = FetchMode.BLOCKING_PLAYLIST,
                        ),
                    )
                // Registers the response so that a reset can cancel it. When the owner is stale,
                // attachResponseOf has already cancelled and closed it.
                if (!attachResponseOf(owner, response)) return null
                try {
                    if (response.statusCode in 200..299) {
                        val text = response.body().bufferedReader().use { reader -> reader.readText() }
                        // Re-checked after the read because a reset may have happened meanwhile.
                        // The response's final URI is kept instead of the requested one for
                        // parsing and the decoder.
                        if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) return null
                        return FetchedPlaylist(response.finalUri.toString(), text)
                    }
                    // A non-retryable status ends the loop with a reported failure. A retryable
                    // one falls through to the delay.
                    if (!isRetryableStatus(response.statusCode)) {
                        emitSelection(
                            owner,
                            HttpStatusFailure("playlist response status=${response.statusCode}", true),
                        )
                        return null
                    }
                } finally {
                    // The field is cleared before closing, so on every exit path it never points
                    // at a closed response.
                    clearResponseOf(response)
                    response.close()
                }
            } catch (ex: CancellationException) {
                // Rethrown so that cancellation from a reset ends the coroutine instead of being
                // caught below and retried.
                throw ex
            } catch (ex: Exception) {
                // Any other exception is retried after the delay while the load is still owned.
                if (!isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) return null
            }
            delay(backoff)
            backoff = (backoff * 2).coerceAtMost(2_000L)
        }
        // Reached when ownership lapses between attempts.
        return null
    }

    private fun isRetryableStatus(status: Int): Boolean =
        status == 408 || status == 425 || status == 429 || status >= 500

    private fun emitSelection(
        owner: Ownership,
        failure: SelectionFailure,
    ) {
        // Results whose isFailure is false, and failures from a stale owner, are dropped.
        if (!failure.isFailure || !isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) return
        // A pending audio rendition gets one attempt before the failure is reported.
        val pending = synchronized(lock) {
            if (audioSwitched) return@synchronized null
            val existing = pendingAudio ?: return@synchronized null
            audioSwitched = true
            pendingAudio = null
            existing
        }
        // cancelOwnership tears down the current decoder and pipeline but keeps the generation, so
        // the same owner can relaunch on the pending URI. No position is passed, so the new
        // decoder starts from its own start.
        if (pending != null) {
            val request = synchronized(lock) { playlistRequest } ?: return
            cancelOwnership(owner)
            if (isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                launchLoad(owner, request, pending.uri, null, null)
            }
            return
        }
        synchronized(lock) {
            // With no audio switch left, stateStore.fetch picks the next state from the listener's
            // playback state. A null result reports nothing and leaves the resources running.
            stateStore.fetch(owner.generation, eventSink.playbackState())
        }?.let { event ->
            cancelOwnership(owner)
            dispatch(event)
            if (event.state == DecoderState.FALLBACK_STARTING) {
                eventSink.startFallback(owner.generation)
            }
        }
    }

    /**
     * Returns null when the playlist parses with no errorMessage. An unparseable playlist is
     * unsupported. With an error, the result is encrypted when any segment has a key or the
     * message mentions "encrypt" in any case, and unsupported otherwise.
     */
    private fun selectedPlaylistOf(playlist: FetchedPlaylist): SelectionFailure? {
        val parsed =
            playlistParser.parseMediaPlaylist(
                playlist.finalUri,
                playlist.text,
            ) ?: return UnsupportedPlaylistFailure("selected URI is not a valid media playlist")
        val metadata = parsed.errorMessage ?: return null
        val encrypted = parsed.segments.any { segment -> segment.key != null }
        return if (encrypted || metadata.contains("encrypt", ignoreCase = true)) {
            EncryptedPlaylistFailure(metadata)
        } else {
            UnsupportedPlaylistFailure(metadata)
        }
    }

    /**
     * True only when the response was stored for a current owner. Otherwise it is cancelled and
     * closed here, and the caller must not use it.
     */
    private fun attachResponseOf(
        owner: Ownership,
        response: HttpResponse,
    ): Boolean {
        val attached =
            synchronized(lock) {
                if (isCurrentState(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                    this.response = response
                    true
                } else {
                    false
                }
            }
        if (!attached) {
            response.cancel()
            response.close()
        }
        return attached
    }

    private fun clearResponseOf(response: HttpResponse) {
        synchronized(lock) {
            // Compared by identity, so finishing with an older response never clears a newer one.
            if (this.response === response) this.response = null
        }
    }

    private fun launchInScopeOf(
        owner: Ownership,
        block: suspend CoroutineScope.() -> Unit,
    ) {
        // Lazy start lets the job be recorded as resolverJob under the lock before its block runs.
        // A stale owner has it cancelled before the block executes.
        val job = scope.launch(start = CoroutineStart.LAZY) { block() }
        synchronized(lock) {
            if (!isCurrentState(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                job.cancel()
                return
            }
            resolverJob = job
        }
        job.start()
    }

    /**
     * Both collectors are created lazily, published with the player and session, and started only
     * after publishing, so each event is checked against the fields. A drained decoder dispatches
     * only when stateStore accepts it, and decoder failures go through emitSelection. The final
     * check is returned.
     */
    private fun attachSessionOf(
        owner: Ownership,
        session: PipelineSession,
        playerOwner: SidecarPlayer,
    ): Boolean {
        val eventJob =
            scope.launch(start = CoroutineStart.LAZY) {
                playerOwner.events().collect { event ->
                    if (isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE) &&
                        currentDecoder() === playerOwner
                    ) {
                        when (event) {
                            DecoderEvent.Empty -> {
                                if (stateStore.onDecoderDrained(owner.generation)) {
                                    dispatch(stateStore.current())
                                }
                            }
                            is DecoderEvent.Failure -> emitSelection(owner, event.error)
                        }
                    }
                }
            }
        val pipelineJob =
            scope.launch(start = CoroutineStart.LAZY) {
                session.pipeline().results().collect { event ->
                    if (isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE) &&
                        currentPipelineSession() === session
                    ) {
                        eventSink.onPipelineEvent(owner.generation, event)
                    }
                }
            }
        synchronized(lock) {
            if (!isCurrentState(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)) {
                eventJob.cancel()
                pipelineJob.cancel()
                return false
            }
            pipelineSession = session
            decoder = playerOwner
            decoderEventJob = eventJob
            decoderFrameJob = null
            resultJob = pipelineJob
            // From here a reset stops this load through the decoder and pipeline fields. The load
            // coroutine itself is no longer cancelled and relies on its own checks.
            resolverJob = null
        }
        eventJob.start()
        pipelineJob.start()
        return isActiveFor(owner, DecoderState.STARTING_AHEAD, DecoderState.AHEAD_ACTIVE)
    }

    // Called with the lock held.
    private fun detachSessionOf(
        owner: Ownership,
        session: PipelineSession,
        playerOwner: SidecarPlayer,
    ): Teardown? {
        // Unlike isCurrentSession, this ignores closed and the state. It returns a teardown when
        // the generation and objects still match, which here means the state has left the ahead
        // states. Otherwise it returns null and leaves the release to whoever moved them.
        if (owner.token != generation ||
            owner.generation != stateStore.current().generation ||
            decoder !== playerOwner ||
            pipelineSession !== session
        ) {
            return null
        }
        // The response and resolverJob stay, because they belong to the load rather than to the
        // session.
        val teardown = Teardown(
            response = null,
            resolverJob = null,
            decoderEventJob = decoderEventJob,
            decoderFrameJob = decoderFrameJob,
            decoder = playerOwner,
            resultJob = resultJob,
            pipelineSession = session,
        )
        decoderEventJob = null
        decoderFrameJob = null
        decoder = null
        resultJob = null
        pipelineSession = null
        return teardown
    }

    /**
     * Releases the owner's decoder and pipeline without bumping either generation, so the owner
     * stays valid and can relaunch. A stale owner is a no-op, and onReset is not called.
     */
    private fun cancelOwnership(owner: Ownership) {
        val teardown: Teardown
        synchronized(lock) {
            if (owner.token != generation || owner.generation != stateStore.current().generation) return
            teardown = Teardown(
                response = null,
                resolverJob = null,
                decoderEventJob = decoderEventJob,
                decoderFrameJob = decoderFrameJob,
                decoder = decoder,
                resultJob = resultJob,
                pipelineSession = pipelineSession,
            )
            decoderEventJob = null
            decoderFrameJob = null
            decoder = null
            resultJob = null
            pipelineSession = null
        }
        teardownSession(teardown)
    }

    /**
     * Null-tolerant partial release. It leaves any response and resolver job alone and does not
     * call onReset.
     */
    private fun teardownSession(teardown: Teardown?) {
        teardown ?: return
        teardown.decoderEventJob?.cancel()
        teardown.decoderFrameJob?.cancel()
        teardown.decoder?.close()
        teardown.resultJob?.cancel()
        teardown.pipelineSession?.pipeline()?.stop()
    }

    /**
     * Full release paired with every resetSession. The fields were already cleared, so only this
     * Teardown refers to these objects, and the listener hears onReset last.
     */
    private fun releaseTeardown(teardown: Teardown) {
        teardown.response?.cancel()
        teardown.resolverJob?.cancel()
        teardown.decoderEventJob?.cancel()
        teardown.decoderFrameJob?.cancel()
        teardown.decoder?.close()
        teardown.resultJob?.cancel()
        teardown.pipelineSession?.pipeline()?.stop()
        eventSink.onReset()
    }

    private fun resetSession(
        clearRequest: Boolean,
    ): Teardown {
        synchronized(lock) {
            // Bumping the token and beginning a non-preload store generation makes every existing
            // owner stale before anything is released.
            generation++
            stateStore.begin(false)
            val teardown = Teardown(
                response = response,
                resolverJob = resolverJob,
                decoderEventJob = decoderEventJob,
                decoderFrameJob = decoderFrameJob,
                decoder = decoder,
                resultJob = resultJob,
                pipelineSession = pipelineSession,
            )
            response = null
            resolverJob = null
            decoderEventJob = null
            decoderFrameJob = null
            decoder = null
            resultJob = null
            pipelineSession = null
            // Audio switch bookkeeping is always cleared. The request fields are cleared only when
            // clearRequest is set.
            pendingAudio = null
            audioSwitched = false
            if (clearRequest) {
                playlistRequest = null
                preloadRequested = false
                renditionInfo = null
                audioGroupId = null
            }
            return teardown
        }
    }

    /**
     * Snapshot of the owned resources taken under the lock, so that cancelling and closing can
     * happen outside it.
     */
    private data class Teardown(
        val response: HttpResponse?,
        val resolverJob: Job?,
        val decoderEventJob: Job?,
        val decoderFrameJob: Job?,
        val decoder: SidecarPlayer?,
        val resultJob: Job?,
        val pipelineSession: PipelineSession?,
    )

    /**
     * token is checked against the local generation, and generation against stateStore. Both must
     * match for the owner to be current.
     */
    private data class Ownership(
        val generation: Generation,
        val token: Long,
    )

    /**
     * finalUri is the URI the response reported, or the given URI when nothing was fetched. text
     * is the playlist body.
     */
    private data class FetchedPlaylist(
        val finalUri: String,
        val text: String,
    )
}
