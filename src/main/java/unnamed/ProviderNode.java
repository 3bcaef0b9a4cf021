/*
 * Links this node to its provider's d() when the provider is an ef0: a2 runs switchProvider, and
 * c2 calls p(this) on the current provider.
 */
package unnamed;

public final class ProviderNode extends ul8.c {
    public boolean attached;
    public bf0 provider;

    public ProviderNode(bf0 provider) {
        this.provider = provider;
    }

    @Override
    public boolean V1() {
        return attached;
    }

    @Override
    public void a2() {
        switchProvider(provider);
    }

    @Override
    public void c2() {
        detachFromProvider();
    }

    public final void detachFromProvider() {
        bf0 current = provider;
        if (current instanceof ef0) {
            ((ef0) current).d().p(this);
        }
    }

    public final void switchProvider(bf0 newProvider) {
        // Detaching runs before the field is reassigned, so p(this) reaches the old provider; a
        // non-ef0 provider is stored with no b call.
        detachFromProvider();
        if (newProvider instanceof ef0) {
            ((ef0) newProvider).d().b(this);
        }
        provider = newProvider;
    }
}
