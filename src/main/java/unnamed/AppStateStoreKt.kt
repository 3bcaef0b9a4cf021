@file:JvmName("AppStateStoreKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

/** The AppStateStore of the current ViewModel owner (the activity); it becomes AppStateStore.instance. */
@Composable
fun createAppStateStore(): AppStateStore = viewModel<AppStateStore>().also { AppStateStore.instance = it }

object AppStateStoreProvider {
    @Composable
    @JvmStatic
    fun current(): AppStateStore = createAppStateStore()
}
