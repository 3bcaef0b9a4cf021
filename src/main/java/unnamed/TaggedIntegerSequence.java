/*
 * A three-element structure holding an id, an int cardinality and a ua identifier. It is read from
 * an x0 sequence and written back by d in the same order: elements 0, 1 and 2. getInstance returns
 * an existing instance unchanged, returns null for null, and otherwise parses the object through
 * x0.v. The (int, ua) constructor always sets id to k0(0L).
 */
package unnamed;

public class TaggedIntegerSequence extends n0 {
   public final k0 id;
   public final int cardinality;
   public final ua identifier;

   public static TaggedIntegerSequence getInstance(Object obj) {
      if (obj instanceof TaggedIntegerSequence) {
         return (TaggedIntegerSequence)obj;
      } else {
         return obj != null ? new TaggedIntegerSequence(x0.v(obj)) : null;
      }
   }

   public TaggedIntegerSequence(int cardinality, ua identifier) {
      this.id = new k0(0L);
      this.cardinality = cardinality;
      this.identifier = identifier;
   }

   public TaggedIntegerSequence(x0 sequence) {
      this.id = k0.v(sequence.w(0));
      this.cardinality = k0.v(sequence.w(1)).B();
      this.identifier = ua.j(sequence.w(2));
   }

   public int getNumber() {
      return this.cardinality;
   }

   public ua getIdentifier() {
      return this.identifier;
   }

   @Override
   public u0 d() {
      z vector = new z();
      vector.a(this.id);
      vector.a(new k0((long)this.cardinality));
      vector.a(this.identifier);
      return new k63(vector);
   }
}
