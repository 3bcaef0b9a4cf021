/*
 * Holds a context-menu status, either Closed or Open with a packed offset, in snapshot state, so
 * reads and writes go through getStatus and setStatus. The holder's equality, hash and text all
 * follow the current status. Two holders therefore compare equal whenever their statuses do, and
 * that result can change after setStatus.
 */
package unnamed;

public final class ContextMenuState {
    public final MutableState statusState;

    public ContextMenuState(Status initial) {
        // The trailing 2 is the defaults mask for the second parameter, so the state gets the
        // default policy.
        this.statusState = SnapshotStateKt.mutableStateOf$default(initial, null, 2, null);
    }

    public final Status getStatus() {
        return (Status) this.statusState.getValue();
    }

    public final void setStatus(Status status) {
        this.statusState.setValue(status);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContextMenuState)) {
            return false;
        }
        return Intrinsics.areEqual(((ContextMenuState) obj).getStatus(), getStatus());
    }

    @Override
    public int hashCode() {
        return getStatus().hashCode();
    }

    @Override
    public String toString() {
        return "ContextMenuState(status=" + getStatus() + ")";
    }

    public ContextMenuState(Status initial, int defaults, DefaultConstructorMarker marker) {
        // Bit 1 of defaults means no status was given, so the menu starts Closed.
        this((defaults & 1) != 0 ? Status.Closed.INSTANCE : initial);
    }

    public abstract static class Status {

        public Status(DefaultConstructorMarker marker) {
            this();
        }

        public Status() {
        }

        public static final class Closed extends Status {
            /**
             * Single shared instance. Closed has no equals override, so comparisons fall back to
             * identity with INSTANCE.
             */
            public static final Status.Closed INSTANCE = new Status.Closed();

            public Closed() {
                super(null);
            }

            @Override
            public String toString() {
                return "Closed";
            }
        }

        public static final class Open extends Status {

            public final long offset;

            public Open(long offset) {
                super(null);
                this.offset = offset;
                // An unspecified offset has both coordinates set to NaN.
                if ((offset & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                    Checks.fail("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
                }
            }

            public final long getOffset() {
                return this.offset;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Status.Open)) {
                    return false;
                }
                return Offset.j(this.offset, ((Status.Open) obj).offset);
            }

            @Override
            public int hashCode() {
                return Offset.m(this.offset);
            }

            @Override
            public String toString() {
                return "Open(offset=" + Offset.q(this.offset) + ")";
            }

            public Open(long offset, DefaultConstructorMarker marker) {
                this(offset);
            }
        }
    }
}
