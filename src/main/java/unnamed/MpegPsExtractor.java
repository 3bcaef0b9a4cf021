/*
 * Splits a packetized program stream into elementary streams. sniff checks the first 14 bytes for
 * start code 442 and records isMpeg1 from byte 4. read handles one start code per call. While the
 * length is known, no seek map was supplied and the duration scan is unfinished, read defers to
 * psPayloadReaderFactory. After that it sets the seek map once, skips header packets, and passes
 * each stream packet to a PesReader created the first time its stream id appears. Each PesReader
 * converts header timestamps through the one shared TimeOffsetAdjuster before handing the payload
 * to its StreamPayloadReader. seek resets that adjuster and all PesReaders.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.C;

import java.io.IOException;
import java.util.List;

public final class MpegPsExtractor implements MediaExtractor {
    public static final ExtractorFactory FACTORY = new MpegPsExtractorFactory();
    public ExtractorSink output;
    public final DurationScanner psPayloadReaderFactory;
    /**
     * PesReaders keyed by stream id, the low byte of the start code; entries remain after released
     * is set.
     */
    public final SparseArray<PesReader> payloadReaders;
    /**
     * Holds each peeked start code and each whole packet; its limit is restored after every
     * packet.
     */
    public final ParsableBytes programScratchBuffer;
    public final PrivateStreamReader dataReaderSink;
    /**
     * A supplied seek map. When non-null it is used as is, and the duration scan is bypassed.
     */
    public final SeekMap dataReaderSink2;
    /**
     * Set once track creation ends; after that, packets of unseen stream ids are skipped.
     */
    public boolean released;
    public boolean seenVideoTrack;
    public boolean seenAudioTrack;
    /**
     * Makes createOutputSeekMap run only once.
     */
    public boolean seekingStarted;
    public boolean isMpeg1;
    public final TimeOffsetAdjuster timestampAdjuster;
    /**
     * Stream position at which the latest PesReader was created, used for the track-ending
     * threshold.
     */
    public long scrFirstTimestamp;
    /**
     * Set only when createOutputSeekMap builds a BinarySeeker; pending seeks in read and seek
     * targets go through it.
     */
    public BinarySeeker scrTimestampReader;

    /**
     * Turns one packet's header into a timestamp and forwards the payload as one packet to its
     * StreamPayloadReader. pesHeaderBits is 64 bytes of scratch space for header bits.
     */
    public static final class PesReader {
        public final ParsableBits pesHeaderBits;
        public final StreamPayloadReader reader;
        public final TimeOffsetAdjuster timestampAdjuster;
        public boolean dtsFlag;
        public boolean ptsFlag;
        public int pesHeaderDataLength;
        /**
         * Set once a decode timestamp has seeded the shared adjuster; resetState clears it.
         */
        public boolean timestampAdjusted;
        public long timeUs;

        public PesReader(StreamPayloadReader reader, TimeOffsetAdjuster timestampAdjuster) {
            this.reader = reader;
            this.timestampAdjuster = timestampAdjuster;
            this.pesHeaderBits = new ParsableBits(new byte[64]);
        }

        /**
         * Handles headers whose first byte does not have its top two bits set to 10. It skips 0xFF
         * bytes and an optional 2-byte field, then reads a type nibble that says how many 5-byte
         * timestamps follow.
         */
        public final void consumeWithFallback(ParsableBytes data) throws MalformedDataException {
            this.timeUs = C.TIME_UNSET;
            // Skip stuffing bytes.
            while (data.bytesLeft() > 0 && data.data()[data.getPosition()] == -1) {
                data.skipBytes(1);
            }
            if (data.bytesLeft() == 0) {
                return;
            }
            // A first byte with top bits 01 is followed by one more byte, and both are skipped.
            if ((data.data()[data.getPosition()] & 192) == 64) {
                data.skipBytes(2);
            }
            if (data.bytesLeft() == 0) {
                return;
            }
            int header = data.data()[data.getPosition()] & 255;
            int timestampType = header >> 4;
            // Nibble 2 carries one 5-byte timestamp and nibble 3 carries two. The second one (the
            // decode time) only seeds the adjuster, the first time, before the first is adjusted.
            if (timestampType == 2 || timestampType == 3) {
                // With fewer than 5 bytes left, nothing is forwarded, not even the packet start.
                if (data.bytesLeft() < 5) {
                    return;
                }
                long pts = readTimestamp(data);
                if (timestampType == 3 && data.bytesLeft() >= 5) {
                    long dts = readTimestamp(data);
                    if (!this.timestampAdjusted) {
                        this.timestampAdjuster.adjustTimestamp(dts);
                        this.timestampAdjusted = true;
                    }
                }
                this.timeUs = this.timestampAdjuster.adjustTimestamp(pts);
            } else if (header == 15) {
                data.skipBytes(1);
            }
            // timeUs stays TIME_UNSET when no timestamp was read.
            this.reader.packetStarted(this.timeUs, 4);
            this.reader.consume(data);
            this.reader.packetFinished();
        }

        /**
         * Expects three header bytes loaded at bit 0: one skipped byte, the two flag bits, six
         * skipped bits, and then the 8-bit count of header data bytes that follow.
         */
        public final void parsePesHeader() {
            this.pesHeaderBits.skipBits(8);
            this.ptsFlag = this.pesHeaderBits.readBit();
            this.dtsFlag = this.pesHeaderBits.readBit();
            this.pesHeaderBits.skipBits(6);
            this.pesHeaderDataLength = this.pesHeaderBits.readBits(8);
        }

        /**
         * Assembles a 33-bit value from 3, 15 and 15 bits separated by single skipped bits. The
         * decode time is parsed only while the adjuster is unseeded; otherwise it is left unread,
         * since nothing later in the buffer is read.
         */
        public final void parsePts() {
            this.timeUs = C.TIME_UNSET;
            if (this.ptsFlag) {
                this.pesHeaderBits.skipBits(4);
                long ptsHigh = (long) this.pesHeaderBits.readBits(3) << 30;
                this.pesHeaderBits.skipBits(1);
                long ptsMiddle = ptsHigh | (long) this.pesHeaderBits.readBits(15) << 15;
                this.pesHeaderBits.skipBits(1);
                long pts = ptsMiddle | this.pesHeaderBits.readBits(15);
                this.pesHeaderBits.skipBits(1);
                if (!this.timestampAdjusted && this.dtsFlag) {
                    this.pesHeaderBits.skipBits(4);
                    long dtsHigh = (long) this.pesHeaderBits.readBits(3) << 30;
                    this.pesHeaderBits.skipBits(1);
                    long dtsMiddle = dtsHigh | (long) this.pesHeaderBits.readBits(15) << 15;
                    this.pesHeaderBits.skipBits(1);
                    long dts = dtsMiddle | this.pesHeaderBits.readBits(15);
                    this.pesHeaderBits.skipBits(1);
                    this.timestampAdjuster.adjustTimestamp(dts);
                    this.timestampAdjusted = true;
                }
                this.timeUs = this.timestampAdjuster.adjustTimestamp(pts);
            }
        }

        /**
         * Reads 5 bytes, or 40 bits: a 4-bit prefix, then 3, 15 and 15 value bits, each followed
         * by one skipped bit. High bits 001, middle bits all zero and low bits 000000000000001
         * give 1073741825.
         */
        public final long readTimestamp(ParsableBytes data) {
            data.readBytes(this.pesHeaderBits.data, 0, 5);
            this.pesHeaderBits.setPosition(0);
            this.pesHeaderBits.skipBits(4);
            long high = (long) this.pesHeaderBits.readBits(3) << 30;
            this.pesHeaderBits.skipBits(1);
            long middle = high | (long) this.pesHeaderBits.readBits(15) << 15;
            this.pesHeaderBits.skipBits(1);
            long timestamp = middle | this.pesHeaderBits.readBits(15);
            this.pesHeaderBits.skipBits(1);
            return timestamp;
        }

        public void consume(ParsableBytes data) throws MalformedDataException {
            // A first byte with top bits 10 selects the layout with a 3-byte fixed header and a
            // length-prefixed block of header data. Other first bytes go to consumeWithFallback.
            if (data.bytesLeft() <= 0 || (data.data()[data.getPosition()] & 192) == 128) {
                data.readBytes(this.pesHeaderBits.data, 0, 3);
                this.pesHeaderBits.setPosition(0);
                parsePesHeader();
                // Loads exactly the header data bytes, so parsePts reads from bit 0 and the
                // payload starts right after them.
                data.readBytes(this.pesHeaderBits.data, 0, this.pesHeaderDataLength);
                this.pesHeaderBits.setPosition(0);
                parsePts();
                this.reader.packetStarted(this.timeUs, 4);
                this.reader.consume(data);
                this.reader.packetFinished();
                return;
            }
            consumeWithFallback(data);
        }

        /**
         * Called on every seek. It clears the seeded state so the next decode time reseeds the
         * adjuster, and it calls seek on the payload reader.
         */
        public void resetState() {
            this.timestampAdjusted = false;
            this.reader.seek();
        }

        /**
         * Called when read reaches the end of input; forwards onEndOfInput to the payload reader.
         */
        public void seek() {
            this.reader.onEndOfInput();
        }
    }

    public MpegPsExtractor(TimeOffsetAdjuster timestampAdjuster, PrivateStreamReader dataReaderSink, SeekMap seekMap) {
        this.timestampAdjuster = timestampAdjuster;
        this.dataReaderSink = dataReaderSink;
        this.dataReaderSink2 = seekMap;
        this.programScratchBuffer = new ParsableBytes(4096);
        this.payloadReaders = new SparseArray<>();
        this.psPayloadReaderFactory = new DurationScanner();
    }

    /**
     * Chooses the seek map once. A supplied map comes first; otherwise an unknown duration gives
     * an unseekable map, and a known one gives a BinarySeeker over the scanned duration and input
     * length.
     */
    public final void createOutputSeekMap(long inputLength) {
        if (this.seekingStarted) {
            return;
        }
        this.seekingStarted = true;
        if (this.dataReaderSink2 != null) {
            this.output.setSeekMap(this.dataReaderSink2);
            return;
        }
        if (this.psPayloadReaderFactory.getDurationUs() == C.TIME_UNSET) {
            this.output.setSeekMap(new PositionMap.Unseekable(this.psPayloadReaderFactory.getDurationUs()));
            return;
        }
        BinarySeeker seeker = new BinarySeeker(this.psPayloadReaderFactory.getTimestampAdjuster(), this.psPayloadReaderFactory.getDurationUs(), inputLength);
        this.scrTimestampReader = seeker;
        this.output.setSeekMap(seeker.getSeekMap());
    }

    public static MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new MpegPsExtractor()};
    }

    /**
     * True when the three bytes are 0, 0 and 1.
     */
    public static boolean isPsHeader(byte[] bytes) {
        int prefix = (bytes[0] & 255) << 16 | (bytes[1] & 255) << 8;
        return 1 == (bytes[2] & 255 | prefix);
    }

    @Override
    public void seek(long position, long timeUs) {
        // The adjuster is reset to the target time when its offset is unset. It is also reset when
        // a first sample time is set, non-zero and different from timeUs.
        boolean resetAdjuster = this.timestampAdjuster.getOffsetUs() == C.TIME_UNSET;
        if (!resetAdjuster) {
            long firstSampleTimeUs = this.timestampAdjuster.getFirstSampleTimeUs();
            resetAdjuster = firstSampleTimeUs != C.TIME_UNSET && firstSampleTimeUs != 0 && firstSampleTimeUs != timeUs;
        }
        if (resetAdjuster) {
            this.timestampAdjuster.reset(timeUs);
        }
        BinarySeeker seeker = this.scrTimestampReader;
        if (seeker != null) {
            seeker.setSeekTarget(timeUs);
        }
        for (int i = 0; i < this.payloadReaders.size(); i++) {
            this.payloadReaders.valueAt(i).resetState();
        }
    }

    @Override
    public void init(ExtractorSink output) {
        this.output = output;
    }

    @Override
    public int read(StreamReader streamReader, SeekPosition seekPosition) throws IOException {
        StateChecks.requireNotNull(this.output);
        long inputLength = streamReader.getLength();
        // The duration scan runs first unless the length is unknown, a seek map was supplied or
        // the scan has finished.
        if (inputLength == -1 || this.dataReaderSink2 != null || this.psPayloadReaderFactory.isFinished()) {
            createOutputSeekMap(inputLength);
            BinarySeeker seeker = this.scrTimestampReader;
            // A pending binary-search seek takes over the call.
            if (seeker != null && seeker.isSeeking()) {
                return this.scrTimestampReader.handlePendingSeek(streamReader, seekPosition);
            }
            streamReader.resetPeekPosition();
            long remaining = inputLength != -1 ? inputLength - streamReader.getPeekPosition() : -1L;
            // With fewer than 4 bytes left, or no 4 bytes to peek, every PesReader is told the
            // input ended and -1 is returned.
            if (remaining != -1 && remaining < 4) {
                for (int i = 0; i < this.payloadReaders.size(); i++) {
                    this.payloadReaders.valueAt(i).seek();
                }
                return -1;
            }
            if (!streamReader.peekFully(this.programScratchBuffer.data(), 0, 4, true)) {
                for (int i2 = 0; i2 < this.payloadReaders.size(); i2++) {
                    this.payloadReaders.valueAt(i2).seek();
                }
                return -1;
            }
            this.programScratchBuffer.setPosition(0);
            int startCode = this.programScratchBuffer.readInt();
            // Start code 441 also ends reading.
            if (startCode == 441) {
                for (int i3 = 0; i3 < this.payloadReaders.size(); i3++) {
                    this.payloadReaders.valueAt(i3).seek();
                }
                return -1;
            }
            if (startCode == 442) {
                // For isMpeg1 a fixed 12 bytes are skipped. Otherwise the low 3 bits of byte 13,
                // counted from the start code, are added to 14, so 0xFA there gives a skip of 16.
                if (this.isMpeg1) {
                    streamReader.skipFully(12);
                } else {
                    streamReader.peek(this.programScratchBuffer.data(), 0, 10);
                    this.programScratchBuffer.setPosition(9);
                    streamReader.skipFully(14 + (this.programScratchBuffer.readUnsignedByte() & 7));
                }
            } else if (startCode == 443) {
                // The 2-byte length after the start code, plus the 6 bytes of start code and
                // length, gives the amount to skip: a length of 10 skips 16.
                streamReader.peek(this.programScratchBuffer.data(), 0, 2);
                this.programScratchBuffer.setPosition(0);
                streamReader.skipFully(this.programScratchBuffer.readUnsignedShort() + 6);
            } else if (((startCode & (-256)) >> 8) != 1) {
                streamReader.skipFully(1);
            } else {
                int streamId = startCode & 255;
                PesReader payloadReader = this.payloadReaders.get(streamId);
                // New streams are created only until released is set.
                if (!this.released) {
                    if (payloadReader == null) {
                        StreamPayloadReader elementaryReader = null;
                        // Stream 189 uses the supplied PrivateStreamReader, or a new one made with
                        // null. Ids whose bits under mask 224 equal 192 get an MpegAudioReader.
                        // Ids whose bits under mask 240 equal 224 get a VideoStreamReader, with
                        // the type string picked by isMpeg1. Other ids get no reader, and their
                        // packets are skipped.
                        if (streamId == 189) {
                            elementaryReader = this.dataReaderSink;
                            if (elementaryReader == null) {
                                elementaryReader = new PrivateStreamReader(null);
                            }
                            this.seenVideoTrack = true;
                            this.scrFirstTimestamp = streamReader.getPosition();
                        } else if ((startCode & 224) == 192) {
                            elementaryReader = new MpegAudioReader("video/mp2p");
                            this.seenVideoTrack = true;
                            this.scrFirstTimestamp = streamReader.getPosition();
                        } else if ((startCode & 240) == 224) {
                            elementaryReader = new VideoStreamReader("video/mp2p", this.isMpeg1 ? "video/mpeg" : "video/mpeg2");
                            this.seenAudioTrack = true;
                            this.scrFirstTimestamp = streamReader.getPosition();
                        }
                        if (elementaryReader != null) {
                            PayloadReader.TrackIdGenerator idGenerator = new PayloadReader.TrackIdGenerator(streamId, 256);
                            elementaryReader.createTracks(this.output, idGenerator);
                            PesReader newReader = new PesReader(elementaryReader, this.timestampAdjuster);
                            this.payloadReaders.put(streamId, newReader);
                            payloadReader = newReader;
                        }
                    }
                    // Track creation ends once both flags are set and the position passes 8192
                    // bytes beyond the latest reader creation. Until both flags are set, it ends
                    // once the position passes 1048576 bytes.
                    if ((this.seenVideoTrack && this.seenAudioTrack) ? streamReader.getPosition() > this.scrFirstTimestamp + 8192L : streamReader.getPosition() > 1048576L) {
                        this.released = true;
                        this.output.endTracks();
                    }
                }
                streamReader.peek(this.programScratchBuffer.data(), 0, 2);
                this.programScratchBuffer.setPosition(0);
                // A packet spans its 2-byte length plus 6 bytes of start code and length field.
                int packetLength = this.programScratchBuffer.readUnsignedShort() + 6;
                if (payloadReader == null) {
                    streamReader.skipFully(packetLength);
                } else {
                    this.programScratchBuffer.reset(packetLength);
                    streamReader.readFully(this.programScratchBuffer.data(), 0, packetLength);
                    // Position 6 skips the start code and length field, so the PesReader sees the
                    // header first.
                    this.programScratchBuffer.setPosition(6);
                    payloadReader.consume(this.programScratchBuffer);
                    ParsableBytes buffer = this.programScratchBuffer;
                    // reset sized the buffer to this packet, so the limit goes back to full
                    // capacity before the next start code is peeked.
                    buffer.setLimit(buffer.capacity());
                }
            }
            // Every start code handled in this branch returns 0; the only -1 returns are the
            // end-of-input cases above.
            return 0;
        }
        return this.psPayloadReaderFactory.readDuration(streamReader, seekPosition);
    }

    @Override
    public boolean sniff(StreamReader streamReader) throws IOException {
        byte[] header = new byte[14];
        streamReader.peek(header, 0, 14);
        // The first four bytes must form start code 442 as a big-endian int.
        if (442 != ((header[0] & 255) << 24 | (header[1] & 255) << 16 | (header[2] & 255) << 8 | header[3] & 255)) {
            return false;
        }
        int packHeaderByte = header[4] & 255;
        // A high nibble of 0010 in byte 4 selects the isMpeg1 layout. That layout also needs the
        // low bit set, then the 0, 0, 1 prefix at offset 12.
        if ((packHeaderByte & 240) == 32) {
            if ((packHeaderByte & 241) != 33) {
                return false;
            }
            streamReader.resetPeekPosition();
            streamReader.advancePeekPosition(12);
            streamReader.peek(header, 0, 3);
            return this.isMpeg1 = isPsHeader(header);
        }
        this.isMpeg1 = false;
        // Otherwise byte 4 must have top bits 01 and bit 2 set, and bytes 6, 8, 9 and 12 must have
        // the bits tested below set.
        if ((packHeaderByte & 196) != 68) {
            return false;
        }
        if ((header[6] & 4) != 4) {
            return false;
        }
        if ((header[8] & 4) != 4) {
            return false;
        }
        if ((header[9] & 1) != 1) {
            return false;
        }
        if ((header[12] & 3) != 3) {
            return false;
        }
        // The peek position is already at byte 14, so the low 3 bits of byte 13 give how many more
        // bytes to pass before the 0, 0, 1 prefix is checked.
        streamReader.advancePeekPosition(header[13] & 7);
        streamReader.peek(header, 0, 3);
        return isPsHeader(header);
    }

    @Override
    public MediaExtractor getUnderlyingImplementation() {
        return ExtractorDefaults.getUnderlyingImplementation(this);
    }

    @Override
    public List getSniffFailureDetails() {
        return ExtractorDefaults.getSniffFailureDetails(this);
    }

    @Override
    public void release() {
    }

    /**
     * Chains with no data reader and no seek map; the no-argument form also supplies an adjuster
     * built with 0.
     */
    public MpegPsExtractor(TimeOffsetAdjuster timestampAdjuster) {
        this(timestampAdjuster, null);
    }

    public MpegPsExtractor(TimeOffsetAdjuster timestampAdjuster, PrivateStreamReader dataReaderSink) {
        this(timestampAdjuster, dataReaderSink, null);
    }

    public MpegPsExtractor() {
        this(new TimeOffsetAdjuster(0L));
    }
}
