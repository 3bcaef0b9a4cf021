// Stand-in name: androidx.compose.runtime.Updater as the decompiled code names it (its members are Kotlin-mangled):
// of = the constructor (the composer itself), set = set, init / update = init. Hands on to the real Updater.
package unnamed

import androidx.compose.runtime.Updater as RealUpdater

object Updater {
    @JvmStatic
    fun of(composer: Composer): Composer = composer

    @JvmStatic
    fun set(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) = RealUpdater<Any?>(composer).set(value, block)

    @JvmStatic
    fun init(composer: Composer, block: Function1<Any?, Unit>) = RealUpdater<Any?>(composer).init(block)

    @JvmStatic
    fun update(composer: Composer, block: Function1<Any?, Unit>) = init(composer, block)
}
