// Stand-in name: androidx.compose.runtime.Updater as the decompiled code names it (its members are Kotlin-mangled):
// of = the constructor (the composer itself), set = set, init / update = init. Hands on to the real Updater.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<*, *, *>) =
        RealUpdater<Any?>(composer).set(value, block as Function2<Any?, Any?, Unit>)

    @JvmStatic
    fun init(composer: Composer, block: Function1<*, *>) = RealUpdater<Any?>(composer).init(block as Function1<Any?, Unit>)

    @JvmStatic
    fun update(composer: Composer, block: Function1<*, *>) = init(composer, block)
}
