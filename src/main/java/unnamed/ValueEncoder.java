/*
 * Interface for writing typed values (primitives, strings and other values), framed by sections
 * that open and close around described elements.
 */
package unnamed;

public interface ValueEncoder {
   SectionEncoder beginSection(ElementSource descriptor);

   void beginSectionEntry(ElementSource descriptor, int index);

   /**
    * A variant of beginSection that is also given the number of entries.
    */
   SectionEncoder beginSizedSection(ElementSource descriptor, int size);

   void endSection();

   ContextualProvider getTypeInfo();

   void writeBoolean(boolean value);

   void writeByte(byte value);

   void writeChar(char value);

   void writeDouble(double value);

   void writeFloat(float value);

   void writeInt(int value);

   void writeLong(long value);

   void writeShort(short value);

   void writeString(String value);

   void writeValue(ValueType type, Object value);

   void flush();

   ValueEncoder withSection(ElementSource descriptor);
}
