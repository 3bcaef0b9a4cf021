/*
 * Exposes a HashStorage's occupied slots as a read-only set of entries; iteration walks control
 * words whose bytes each mark one slot, a byte below 0x80 meaning occupied.
 */
package unnamed

internal class ReadOnlyEntrySet<K, V>(private val map: HashStorage<K, V>) : Set<Map.Entry<K, V>> {
	override val size: Int get() = map.size
	
	override fun contains(element: Map.Entry<K, V>): Boolean = map[element.key] == element.value
	override fun containsAll(elements: Collection<Map.Entry<K, V>>): Boolean = elements.all { map[it.key] == it.value }
	override fun isEmpty(): Boolean = map.isEmpty()
	
	@Suppress("UNCHECKED_CAST")
	override fun iterator(): Iterator<Map.Entry<K, V>> = iterator {
		val controlWords = map.controlWords
		val lastIndex = controlWords.size - 2
		for (f in 0..lastIndex) {
			var l = controlWords[f]
			// 跳过没有已占用槽位的控制字
			if ((-0x7f7f7f7f7f7f7f80L and (l.inv() shl 7) and l) == -0x7f7f7f7f7f7f7f80L) continue
			
			// 8 for every word before lastIndex; at lastIndex, f - lastIndex is 0, its inverse is
			// -1 and ushr 31 gives 1, so only 7 bytes are read.
			val count = 8 - ((f - lastIndex).inv() ushr 31)
			repeat(count) {
				if ((l and 0xffL) < 0x80L) {
					val i = (f shl 3) + it
					yield(MapEntry(map.keys[i] as K, map.values[i] as V))
				}
				
				l = l shr 8
			}
			
			if (count != 8) break
		}
	}
}
