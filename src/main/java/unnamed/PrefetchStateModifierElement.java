/*
 * Describes a modifier node that carries a PrefetchState: i creates a PrefetchStateModifierNode
 * from it and j pushes the state into an existing node through applyTo. Equality and hash both
 * depend only on prefetchState, so two elements holding equal states are treated as the same
 * element.
 */
package unnamed;

final class PrefetchStateModifierElement extends ModifierNodeElement {

	public final PrefetchState prefetchState;

	public PrefetchStateModifierElement(PrefetchState prefetchState) {
		this.prefetchState = prefetchState;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PrefetchStateModifierElement)) {
			return false;
		}
		if (!Utils.objectsEqual(this.prefetchState, ((PrefetchStateModifierElement) other).prefetchState)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Kept in step with equals, which also compares prefetchState alone.
		int hascode = this.prefetchState.hashCode();
		return hascode;
	}

	@Override // unnamed.ModifierNodeElement
	public void j(Modifier.c node) {
		// The cast assumes the node was produced by i of this element type.
		applyTo((PrefetchStateModifierNode) node);
	}

	@Override // unnamed.ModifierNodeElement
	public PrefetchStateModifierNode i() {
		return new PrefetchStateModifierNode(this.prefetchState);
	}

	public void applyTo(PrefetchStateModifierNode node) {
		node.setPrefetchState(this.prefetchState);
	}

	@Override
	public String toString() {
		return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ')';
	}
}
