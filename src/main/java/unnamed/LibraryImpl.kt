package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app's data provider, as AppDependencies keeps it; no caller asks anything of it yet. */
interface DataProvider

class LibraryImpl(
    val context: Context,
    val scope: CoroutineScope,
    val dataChangeNotifier: EventSink2,
) : DataProvider {
    /** The compiled form of a default scope that AppDependencies calls: bit 2 of [mask] takes it. */
    constructor(context: Context, scope: CoroutineScope?, dataChangeNotifier: EventSink2, mask: Int, marker: kotlin.jvm.internal.DefaultConstructorMarker?) :
        this(context, if (mask and 2 != 0 || scope == null) CoroutineScope(SupervisorJob() + Dispatchers.IO) else scope, dataChangeNotifier)
}
