/*
 * Wraps an owd so that get() runs the delegate once and then returns the cached result. memoize
 * picks the serializable wrapper a for Serializable delegates and the lighter wrapper b otherwise.
 * A delegate that is already an a or a b is returned unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class Suppliers {
    public static owd memoize(owd delegate) {
        return (delegate instanceof b) ? delegate : ((delegate instanceof a) ? delegate : ((delegate instanceof Serializable) ? (owd)new a(delegate) : (owd)new b(delegate)));
    }
    public static class a implements owd, Serializable {
        /**
         * Flag c is volatile and d is written before c, so a thread that sees c as true also sees
         * the cached value without taking the lock.
         */
        public transient volatile boolean c;
        public transient Object d;
        public transient Object a = new Object();
        public final owd b;

        public a(owd delegate) {
            this.b = (owd)yaa.q(delegate);
        }

        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            // The lock object is transient, so it must be recreated after deserialization. c is
            // transient too, so a restored wrapper calls its delegate again.
            this.a = new Object();
        }

        @Override
        public Object get() {
            if (!this.c) {
                synchronized (this.a) {
                    if (!this.c) {
                        Object value = this.b.get();
                        this.d = value;
                        this.c = true;
                        return value;
                    }
                }
            }

            return Checks.nonNull(this.d);
        }

        @Override
        public String toString() {
            return new StringBuilder("Suppliers.memoize(")
                    .append(this.c ? (Object) ("<supplier that returned " + this.d + ">") : (Object) this.b)
                    .append(")")
                    .toString();
        }
    }

    public static class b implements owd {
        public static final owd d = new owd() {
            @Override
            public Object get() {
                throw new IllegalStateException();
            }
        };
        public Object c;
        public final Object a = new Object();
        public volatile owd b;

        public b(owd delegate) {
            this.b = (owd)yaa.q(delegate);
        }

        @Override
        public Object get() {
            owd current = this.b;
            if (current != d) {
                synchronized (this.a) {
                    if (this.b != d) {
                        Object result = this.b.get();
                        this.c = result;
                        // Swapping the delegate for the sentinel d marks the value as computed and
                        // drops the reference to the original delegate. c is set first, so readers
                        // that see d also see the value.
                        this.b = d;
                        return result;
                    }
                }
            }

            return Checks.nonNull(this.c);
        }

        @Override
        public String toString() {
            Object current = this.b;
            return "Suppliers.memoize(" + (current == d ? "<supplier that returned " + this.c + ">" : current) + ")";
        }
    }
}
