/*
 * Holds a multi-level private key: levels ak6 keys, levels-1 ck6 signatures, a 64-bit index and
 * lifetime, and a digest flag. getEncoded writes a binary form that parse reads back. parse
 * accepts an existing instance, a DataInputStream, a byte array or another InputStream, and routes
 * byte arrays into the DataInputStream branch. copyOf and clone round-trip through getEncoded and
 * parse, producing new list objects. The publicKey field is not encoded; parseWithPublicKey
 * attaches it after parsing.
 */
package unnamed;

import io.sentry.android.core.q2;

import j$.util.DesugarCollections;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HssPrivateKey extends zj6 {
    public final int levels;
    public List<ak6> lmsKeys;
    public final long lifetime;
    public long index = 0;
    public of5 publicKey;
    public List<ck6> signatures;
    public final boolean useDigest;

    public HssPrivateKey(int levels, List<ak6> keys, List<ck6> signatures, long index, long lifetime, boolean useDigest) {
        super(true);
        this.levels = levels;
        // Both lists are stored as unmodifiable views, so later changes to the caller's lists
        // still show through.
        this.lmsKeys = DesugarCollections.unmodifiableList(keys);
        this.signatures = DesugarCollections.unmodifiableList(signatures);
        this.index = index;
        this.lifetime = lifetime;
        this.useDigest = useDigest;
    }

    /**
     * On any exception, the message goes to q2.a and null is returned, so clone can also return
     * null.
     */
    public static HssPrivateKey copyOf(HssPrivateKey hssPrivateKey) {
        try {
            return parse(hssPrivateKey.getEncoded());
        } catch (Exception e) {
            q2.a(e.getMessage(), e);
            return null;
        }
    }

    public static HssPrivateKey parse(Object obj) throws IOException {
        if (obj instanceof HssPrivateKey) {
            return (HssPrivateKey) obj;
        }
        InputStream stream = null;
        if (obj instanceof DataInputStream) {
            DataInputStream input = (DataInputStream) obj;
            // The leading int must be 0. The layout is then: int levels, long index, long
            // lifetime, boolean flag, levels keys and levels-1 signatures. For example, levels 3
            // reads 3 keys and 2 signatures. With levels 0 both lists stay empty and
            // getFirstLmsKey throws on get(0).
            if (input.readInt() == 0) {
                int readInt = input.readInt();
                long readIndex = input.readLong();
                long readLifetime = input.readLong();
                boolean readBoolean = input.readBoolean();
                ArrayList keys = new ArrayList();
                ArrayList signatures = new ArrayList();
                for (int i = 0; i < readInt; i++) {
                    keys.add(ak6.f(obj));
                }
                for (int i = 0; i < readInt - 1; i++) {
                    signatures.add(ck6.a(obj));
                }
                return new HssPrivateKey(readInt, keys, signatures, readIndex, readLifetime, readBoolean);
            }
            // Any other leading value calls zmb.a and then returns null.
            zmb.a("unknown version for hss private key");
            return null;
        }
        if (obj instanceof byte[]) {
            HssPrivateKey hssPrivateKey;
            try {
                // The stream is closed on both the normal and the exception path, and the
                // exception is rethrown after closing.
                stream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                hssPrivateKey = parse(stream);
            } catch (Throwable th) {
                if (stream != null) {
                    stream.close();
                }
                throw th;
            }
            stream.close();
            return hssPrivateKey;
        }
        if (obj instanceof InputStream) {
            // A DataInputStream is already handled above, so only other InputStream types reach
            // this branch; the result of ypd.c is parsed again.
            return parse(ypd.c((InputStream) obj));
        }
        // Unsupported argument types are passed to io.sentry.m.a and yield null.
        io.sentry.m.a("cannot parse ", obj);
        return null;
    }

    public static HssPrivateKey parseWithPublicKey(byte[] privateKeyBytes, byte[] publicKeyBytes) throws IOException {
        HssPrivateKey parse = parse(privateKeyBytes);
        // parse returns null for an unknown version, and this dereference then throws
        // NullPointerException.
        parse.publicKey = of5.b(publicKeyBytes);
        return parse;
    }

    @Override
    public Object clone() {
        return copyOf(this);
    }

    public int getLevels() {
        return this.levels;
    }

    public synchronized of5 toPublicKey() {
        // Built from levels and the first key's j(), not from the stored publicKey field.
        return new of5(this.levels, getFirstLmsKey().j());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HssPrivateKey hssPrivateKey = (HssPrivateKey) obj;
        if (this.levels != hssPrivateKey.levels || this.useDigest != hssPrivateKey.useDigest || this.lifetime != hssPrivateKey.lifetime || this.index != hssPrivateKey.index || !this.lmsKeys.equals(hssPrivateKey.lmsKeys)) {
            return false;
        }
        return this.signatures.equals(hssPrivateKey.signatures);
    }

    public ak6 getFirstLmsKey() {
        return this.lmsKeys.get(0);
    }

    @Override
    public synchronized byte[] getEncoded() {
        // The chain passes 0, levels, index, lifetime and useDigest, then every key and every
        // signature, in the same order parse reads them back.
        gp2 encoder = gp2.f().i(0).i(this.levels).j(this.index).j(this.lifetime).a(this.useDigest);
        Iterator<ak6> it = this.lmsKeys.iterator();
        while (it.hasNext()) {
            encoder.c(it.next());
        }
        Iterator<ck6> it2 = this.signatures.iterator();
        while (it2.hasNext()) {
            encoder.c(it2.next());
        }
        return encoder.b();
    }

    @Override
    public int hashCode() {
        int hashCode = (this.lmsKeys.hashCode() + ((((this.levels * 31) + (this.useDigest ? 1 : 0)) * 31)) * 31) + this.signatures.hashCode();
        long lifetime = this.lifetime;
        // Each long is folded as its high 32 bits XOR its low 32 bits before mixing, the same as
        // Long.hashCode.
        int partial = (hashCode * 31) + ((int) ((lifetime >>> 32) ^ lifetime));
        long index = this.index;
        return (partial * 31) + ((int) ((index >>> 32) ^ index));
    }
}
