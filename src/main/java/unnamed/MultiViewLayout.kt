@file:JvmName("MultiViewWidgets")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlin.math.sqrt

/**
 * The multi-view grid of [count] cells, each composed by [itemContent] with its index, and kept by its key of [keys].
 * Without a selection the cells share a grid of equal cells (a column more than rows where they don't fill a square);
 * the cell at [selectedIndex] takes the larger part at the start, the others stacked beside it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@JvmName("layout")
fun MultiViewLayout(
    modifier: Modifier = Modifier,
    count: Int,
    keys: List<Any>? = null,
    selectedIndex: Int? = null,
    itemContent: @Composable BoxScope.(index: Int) -> Unit =
        MultiViewLayoutSingletons.INSTANCE.mainComposable as @Composable BoxScope.(index: Int) -> Unit,
) {
    @Composable
    fun Cell(index: Int, cellModifier: Modifier) = key(keys?.getOrNull(index) ?: index) {
        Box(cellModifier) { ScreenScope(this).itemContent(index) }
    }

    val spacing = Arrangement.spacedBy(4.dp)
    if (selectedIndex != null && selectedIndex in 0 until count && count > 1) {
        Row(modifier.fillMaxSize(), horizontalArrangement = spacing) {
            Cell(selectedIndex, Modifier.weight(3f).fillMaxSize())
            Column(Modifier.weight(1f), verticalArrangement = spacing) {
                (0 until count).filter { it != selectedIndex }.forEach { Cell(it, Modifier.weight(1f).fillMaxSize()) }
            }
        }
        return
    }
    val columns = ceil(sqrt(count.toDouble())).toInt().coerceAtLeast(1)
    Column(modifier.fillMaxSize(), verticalArrangement = spacing) {
        (0 until count).chunked(columns).forEach { row ->
            Row(Modifier.weight(1f), horizontalArrangement = spacing) {
                row.forEach { Cell(it, Modifier.weight(1f).fillMaxSize()) }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/** The placeholder cell of the layout's previews: its number on a surface. */
@Composable
@JvmName("item")
fun MultiViewLayoutItem(modifier: Modifier = Modifier, index: Int) {
    Box(modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
        Text("${index + 1}", style = MaterialTheme.typography.headlineMedium)
    }
}
