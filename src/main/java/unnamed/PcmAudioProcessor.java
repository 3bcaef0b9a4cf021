/*
 * A media3 audio processor that takes 16-bit or float PCM, outputs 16-bit PCM, and reports each
 * chunk with a microsecond timestamp to an optional listener. onConfigure accepts the format and
 * fixes the rate and channel count. queueInput converts or copies each buffer and advances a frame
 * counter. The timestamp adds the counter's elapsed time to a start position, which seekToUs,
 * setStartPositionUs, onFlush and onReset manage along with the counter.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.BaseAudioProcessor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PcmAudioProcessor extends BaseAudioProcessor {
   public static final PcmConverter CONVERTER = new PcmConverter((DefaultConstructorMarker)null);
   public static final int BUFFER_SIZE = 8;
   public long writtenFrames;
   public Function1<? super AudioChunk, kotlin.Unit> listener;
   public int sampleRate = 48000;
   public int channelCount = 2;
   public int encoding = 2;
   /**
    * A value of -1 means unknown. Both fields are volatile, so a value written on another thread
    * is seen here.
    */
   public volatile long startPositionUs = -1L;
   public volatile long requestedStartUs = -1L;

   @Override
   public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) {
      inputAudioFormat.getClass();
      int inputEncoding = inputAudioFormat.encoding;
      int defaultChannelCount = 2;
      // Encodings other than 2 and 4 (16-bit and float PCM in media3) return NOT_SET, which leaves
      // this processor inactive.
      if (inputEncoding != 2 && inputEncoding != 4) {
         AudioProcessor.AudioFormat format = AudioProcessor.AudioFormat.NOT_SET;
         format.getClass();
         return format;
      }

      this.encoding = inputEncoding;
      Integer sampleRateValue = inputAudioFormat.sampleRate;
      int rate = sampleRateValue.intValue();
      Integer channelCountValue = null;
      // A non-positive rate falls back to 48000, and a non-positive channel count falls back to 2.
      if (rate <= 0) {
         sampleRateValue = null;
      }

      this.sampleRate = sampleRateValue != null ? sampleRateValue.intValue() : 48000;
      Integer inputChannelCount = inputAudioFormat.channelCount;
      if (inputChannelCount.intValue() > 0) {
         channelCountValue = inputChannelCount;
      }

      this.channelCount = channelCountValue != null ? channelCountValue.intValue() : defaultChannelCount;
      this.writtenFrames = 0L;
      // A start requested before configuration becomes the start position if none is set yet.
      if (this.startPositionUs < 0L && this.requestedStartUs >= 0L) {
         this.startPositionUs = this.requestedStartUs;
      }

      // bytesPerSample gives 2 for both accepted encodings, so the output format always carries
      // encoding value 2.
      return new AudioProcessor.AudioFormat(this.sampleRate, this.channelCount, CONVERTER.bytesPerSample(this.encoding));
   }

   @Override
   public void onFlush() {
      this.writtenFrames = 0L;
      // After a flush, timestamps restart from the requested start, if one was given.
      if (this.requestedStartUs >= 0L) {
         this.startPositionUs = this.requestedStartUs;
      }

   }

   @Override
   public void queueInput(ByteBuffer inputBuffer) {
      inputBuffer.getClass();
      if (inputBuffer.hasRemaining()) {
         byte[] pcmData;
         // Float input is converted to 16-bit PCM; other input is copied as is
         if (this.encoding == 4) {
            PcmConverter converter = CONVERTER;
            // The duplicate has its own position and native byte order, so reading floats does not
            // move inputBuffer.
            ByteBuffer floatBuffer = inputBuffer.duplicate().order(ByteOrder.nativeOrder());
            floatBuffer.getClass();
            pcmData = converter.convertFloatToPcm16(floatBuffer);
         } else {
            pcmData = new byte[inputBuffer.remaining()];
            inputBuffer.duplicate().get(pcmData);
         }

         ByteBuffer outputBuffer = this.replaceOutputBuffer(pcmData.length);
         outputBuffer.getClass();
         outputBuffer.put(pcmData);
         ((Buffer)outputBuffer).flip();
         ((Buffer)inputBuffer).position(inputBuffer.limit());
         // Frames assume 2 bytes per sample in the output, so 4096 bytes in stereo make 1024
         // frames.
         long frameCount = pcmData.length / (this.channelCount * 2L);
         long timestampUs = 0L;
         if (this.startPositionUs >= 0L) {
            // The timestamp marks the chunk's first frame, since writtenFrames is advanced
            // afterwards. With 48000 frames already written at 48000 Hz and a start of 0, it gives
            // 1000000 us. With no start position it stays 0.
            timestampUs = this.writtenFrames * 1000000L / this.sampleRate + this.startPositionUs;
         }

         this.writtenFrames += frameCount;
         Function1 currentListener = this.listener;
         if (currentListener != null) {
            currentListener.invoke(new AudioChunk(pcmData, this.sampleRate, this.channelCount, timestampUs));
         }
      }

   }

   @Override
   public void onReset() {
      this.writtenFrames = 0L;
      this.startPositionUs = -1L;
      this.requestedStartUs = -1L;
   }

   public final void seekToUs(long position) {
      this.startPositionUs = position;
      this.requestedStartUs = position;
      this.writtenFrames = 0L;
   }

   public final void setListener(Function1<? super AudioChunk, kotlin.Unit> listener) {
      this.listener = listener;
   }

   /**
    * Only the first request counts, until onReset or seekToUs changes requestedStartUs.
    */
   public final void setStartPositionUs(long startPositionUs) {
      if (this.requestedStartUs < 0L) {
         this.requestedStartUs = startPositionUs;
      }

   }

   public static final class PcmConverter {
      public PcmConverter(DefaultConstructorMarker marker) {
         this();
      }

      public final byte[] convertFloatToPcm16(ByteBuffer buffer) {
         buffer.getClass();
         // Each float takes four bytes, so up to three trailing bytes are ignored.
         int numSamples = buffer.remaining() / 4;
         ByteBuffer outputBuffer = ByteBuffer.allocate(numSamples * 2).order(ByteOrder.LITTLE_ENDIAN);

         for(int i = 0; i < numSamples; ++i) {
            float sample = buffer.getFloat();
            float normalized = kotlin.ranges.RangesKt.coerceIn(sample, -1.0F, 1.0F);
            // Samples are clamped to [-1, 1]. A value of -1 maps to -32768, and others are scaled
            // by 32767 and truncated, so 0.5 becomes 16383 and 1.0 becomes 32767. The output is
            // little-endian.
            outputBuffer.putShort(normalized <= -1.0F ? (short)-32768 : (short)(int)(normalized * 32767.0F));
         }

         byte[] result = outputBuffer.array();
         result.getClass();
         return result;
      }

      public final int bytesPerSample(int encoding) {
         return encoding != 2 && encoding != 4 ? 0 : 2;
      }

      public PcmConverter() {
      }
   }
}
