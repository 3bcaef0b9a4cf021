/*
 * Builds shared and state flows over a launched producer. fuseFlow picks a buffer capacity and
 * overflow mode, launchProduce collects the upstream into a MutableSharedFlow under a
 * SharingStarted policy, and produceIn chains both into a seeded StateFlow.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun <T> asChannelFlow(state: MutableStateFlow<T>): StateFlow<T> = zra(state, null)

fun <T> channelToFlow(shared: MutableSharedFlow<T>): SharedFlow<T> {
  return xra(shared, null)
}

fun <T> Flow<T>.fuseFlow(replay: Int): g5d<T> {
  // This is zero whenever replay is at least the value from up0.y.a(); replay 1 against 64 leaves
  // 63.
  val extraCapacity = replay.coerceAtLeast(up0.y.a()) - replay

  if (this is hq0<T>) {
    val upstream = k()
    if (upstream != null) {
      // -3, -2 and 0 are the special capacity values that are not taken over as they are
      val bufferCapacity = when {
        // For example, b = -2 with c = SUSPEND and replay 1 gives extraCapacity; with another c
        // and replay 0 it gives 1.
        b != -3 && b != -2 && b != 0 -> b
        c == BufferOverflow.SUSPEND -> if (b == 0) 0 else extraCapacity
        replay == 0 -> 1
        else -> 0
      }
      return g5d(upstream, bufferCapacity, c, a)
    }
  }
  return g5d(this, extraCapacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

@Suppress("UNCHECKED_CAST")
fun <T> CoroutineScope.launchProduce(
  context: CoroutineContext,
  upstream: Flow<T>,
  shared: MutableSharedFlow<T>,
  sharing: SharingStarted,
  onReplayExpired: Any?,
): Job {
  // UNDISPATCHED runs the coroutine in the caller up to its first suspension, so it watches
  // subscriptionCount before returning.
  val start = if (sharing == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
  return launch(context, start) {
    if (sharing === SharingStarted.Eagerly) {
      upstream.collect(shared)
    } else if (sharing === SharingStarted.Lazily) {
      // wait for the first subscriber before collecting
      shared.subscriptionCount.first { it > 0 }
      upstream.collect(shared)
    } else {
      sharing.command(shared.subscriptionCount)
        .distinctUntilChanged()
        .collectLatest {
          when (it) {
            SharingCommand.START -> upstream.collect(shared)
            SharingCommand.STOP -> {}
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
              // c5d.a selects clearing the replay cache; any other value is emitted as the reset
              // value.
              if (onReplayExpired === c5d.a) {
                shared.resetReplayCache()
              } else {
                shared.tryEmit(onReplayExpired as T)
              }
            }
          }
        }
    }
  }
}

fun <T> Flow<T>.produceIn(scope: CoroutineScope, sharing: SharingStarted, onReplayExpired: T): StateFlow<T> {
  val fusedFlow = fuseFlow(1)
  // The state starts at onReplayExpired, and STOP_AND_RESET_REPLAY_CACHE sets it back to that
  // value.
  val state = MutableStateFlow(onReplayExpired)
  val producer = scope.launchProduce(fusedFlow.d, fusedFlow.a, state, sharing, onReplayExpired)
  return zra(state, producer)
}
