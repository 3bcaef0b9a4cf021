/*
 * Declares the sink that one track's data is pushed into: a format, sample bytes read from an
 * input or appended from a buffer, sample metadata and a sample offset. CryptoData bundles the
 * values passed with sampleMetadata for one sample.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {
   void format(androidx.media3.common.a format);

   int sampleFromExtractor(zc3 input, int length, boolean flag) throws IOException;

   void appendSampleData(ds9 data, int length);

   int sampleFromInput(zc3 input, int length, boolean flag, int part) throws IOException;

   void appendSample(ds9 data, int length, int part);

   void sampleMetadata(long time, int flags, int size, int offset, TrackOutput.CryptoData cryptoData);

   void setSampleOffset(long offset);

   public static final class CryptoData {
      public final int clearBlocks;
      public final byte[] encryptionKey;
      public final int encryptedBlocks;
      public final int cryptoMode;

      public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
         this.cryptoMode = cryptoMode;
         // The key array is stored as given, not copied, so a caller that changes it later also
         // changes equals and hashCode.
         this.encryptionKey = encryptionKey;
         this.encryptedBlocks = encryptedBlocks;
         this.clearBlocks = clearBlocks;
      }

      public boolean equals(Object obj) {
         if (this == obj) {
            return true;
         }

         if (obj != null && TrackOutput.CryptoData.class == obj.getClass()) {
            TrackOutput.CryptoData cryptoData = (TrackOutput.CryptoData) obj;
            // Requires an exact class match and compares key contents with Arrays.equals, so two
            // instances with equal key bytes and counts are equal.
            if (this.cryptoMode == cryptoData.cryptoMode && this.encryptedBlocks == cryptoData.encryptedBlocks && this.clearBlocks == cryptoData.clearBlocks && Arrays.equals(this.encryptionKey, cryptoData.encryptionKey)) {
               return true;
            }
         }

         return false;
      }

      public int hashCode() {
         // Uses Arrays.hashCode on the key, so the hash agrees with the content-based equals.
         return ((this.cryptoMode * 31 + Arrays.hashCode(this.encryptionKey)) * 31 + this.encryptedBlocks) * 31 + this.clearBlocks;
      }
   }
}
