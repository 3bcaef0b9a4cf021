/*
 * Splits an AC-3 style byte stream into sync frames and writes each frame's bytes to a track
 * output. consume runs a three-state machine: state 0 scans for the sync word with skipToNextSync,
 * state 1 gathers a 128-byte header with readUntil and checks it with parseHeader, and state 2
 * copies the rest of the frame. Frames with streamType 1 are added to the sample that is still
 * open, so one sample's metadata covers them too. createTracks must run before consume, and
 * startPacket supplies the timestamps that sampleDurationUs then advances frame by frame.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import j$.util.Objects;

public final class Ac3Reader implements StreamReader {
    /**
     * Bytes of the current header or frame consumed so far; it starts at 2 after a sync because
     * the sync word is already in the header buffer.
     */
    public int bytesRead;
    public Format format;
    /**
     * True when the last scanned byte was 0x0B; it is kept across consume calls, so a sync word
     * split between two buffers is still found.
     */
    public boolean foundSync;
    public long sampleDurationUs;
    public int state = 0;
    public final ParsableBits headerBits = new ParsableBits(new byte[128]);
    /**
     * Wraps the same array as headerBits, so header bytes read here are parsed bit by bit and then
     * written out unchanged.
     */
    public final ParsableBytes headerBytes = new ParsableBytes(headerBits.data);
    public long timeUs = C.TIME_UNSET;
    public int streamType = -1;
    /**
     * Timestamp of the sample whose bytes are counted in pendingBytes.
     */
    public long pesTimeUs = C.TIME_UNSET;
    public int frameSize;
    /**
     * Bytes already appended to trackOutput but not yet covered by a sampleMetadata call.
     */
    public int pendingBytes = 0;
    public final String label;
    public final int roleFlags;
    public final String language;
    public String trackId;
    public TrackOutput trackOutput;

    public Ac3Reader(String label, int roleFlags, String language) {
        this.label = label;
        this.roleFlags = roleFlags;
        this.language = language;
    }

    public Ac3Reader(String str) {
        this(null, 0, str);
    }

    @Override // unnamed.StreamReader
    public final void reset() {
        this.state = 0;
        this.bytesRead = 0;
        this.foundSync = false;
        this.timeUs = C.TIME_UNSET;
        this.streamType = -1;
        this.pendingBytes = 0;
        this.pesTimeUs = C.TIME_UNSET;
    }

    @Override // unnamed.StreamReader
    public final void consume(ParsableBytes data) {
        Checks.checkNotNull(this.trackOutput);
        while (data.bytesLeft() > 0) {
            int currentState = this.state;
            if (currentState == 0) {
                if (skipToNextSync(data)) {
                    this.state = 1;
                    // The scan consumed the two sync bytes, so they are put back at the start of
                    // the header buffer, and readUntil resumes filling at index 2.
                    this.headerBytes.getData()[0] = 11;
                    this.headerBytes.getData()[1] = 119;
                    this.bytesRead = 2;
                }
            } else if (currentState == 1) {
                if (readUntil(data, this.headerBytes.getData(), 128)) {
                    parseHeader();
                    // Either the header is invalid or it is a type-1 frame with nothing before it;
                    // nothing has been appended yet, so scanning simply starts again.
                    if (this.frameSize == -1) {
                        this.state = 0;
                    } else {
                        // A new frame that is not type 1 closes the previous sample, so its
                        // metadata is written before any of this frame's bytes.
                        if (this.streamType != 1 && this.pendingBytes > 0) {
                            this.trackOutput.sampleMetadata(this.pesTimeUs, 1, this.pendingBytes, 0, null);
                            this.pendingBytes = 0;
                        }
                        this.headerBytes.setPosition(0);
                        this.trackOutput.appendSampleData(this.headerBytes, 128);
                        this.state = 2;
                    }
                }
            } else if (currentState == 2) {
                // Example: with frameSize 768, bytesRead 128 and 1000 bytes left, 640 bytes are
                // copied and the frame is complete.
                int count = Math.min(data.bytesLeft(), this.frameSize - this.bytesRead);
                this.trackOutput.appendSampleData(data, count);
                int total = this.bytesRead + count;
                this.bytesRead = total;
                if (total == this.frameSize) {
                    if (this.streamType == 1) {
                        this.pendingBytes += this.frameSize;
                    } else {
                        long time = this.timeUs;
                        // With no timestamp yet, the frame's bytes stay appended but pendingBytes
                        // is zeroed, so no metadata is written for them.
                        if (time == C.TIME_UNSET) {
                            this.pendingBytes = 0;
                            this.state = 0;
                        } else {
                            // Example: timeUs 1000000 and sampleDurationUs 32000 give the next
                            // frame the time 1032000.
                            this.pesTimeUs = time;
                            this.pendingBytes = this.frameSize;
                            this.timeUs = time + this.sampleDurationUs;
                        }
                    }
                    this.state = 0;
                }
            } else {
                continue;
            }
        }
    }

    @Override // unnamed.StreamReader
    public final void finishPacket() {
        // Writes out the sample still open at the end of a packet.
        if (this.pendingBytes > 0) {
            ((TrackOutput) Checks.checkNotNull(this.trackOutput)).sampleMetadata(this.pesTimeUs, 1, this.pendingBytes, 0, null);
            this.pendingBytes = 0;
        }
    }

    @Override // unnamed.StreamReader
    public final void createTracks(TrackSource trackSource, PayloadReader.TrackIds trackIds) {
        trackIds.advance();
        this.trackId = trackIds.getFormatId();
        this.trackOutput = trackSource.track(trackIds.getTrackId(), 1);
    }

    @Override // unnamed.StreamReader
    public final void endStream() {
        StreamReaders.endStream(this);
    }

    @Override // unnamed.StreamReader
    public final void startPacket(long j, int i) {
        // An unset time keeps the running timestamp, so frames go on being timed by adding
        // sampleDurationUs.
        if (j != C.TIME_UNSET) {
            this.timeUs = j;
        }
    }

    public final boolean readUntil(ParsableBytes data, byte[] target, int i) {
        // Fills target from offset bytesRead until it holds i bytes, across calls if needed; e.g.
        // i 128, bytesRead 2 and 50 bytes available leave bytesRead at 52 and return false.
        int count = Math.min(data.bytesLeft(), i - this.bytesRead);
        data.readBytes(target, this.bytesRead, count);
        int total = this.bytesRead + count;
        this.bytesRead = total;
        return total == i;
    }

    public final void parseHeader() {
        this.headerBits.setPosition(0);
        SyncFrames.Info info = SyncFrames.parse(this.headerBits);
        String mimeType = info.mimeType;
        // frameSize -1 tells consume to go back to scanning.
        if (mimeType == null || info.frameSize == -1) {
            this.frameSize = -1;
            return;
        }
        this.streamType = info.streamType;
        this.frameSize = info.frameSize;
        // A type-1 frame is kept only when earlier frame bytes are pending.
        if (this.streamType == 1 && this.pendingBytes == 0) {
            this.frameSize = -1;
            return;
        }
        Format current = this.format;
        // Once the format is audio/eac3-joc it stays so; once it is audio/eac3 it stays so unless
        // this header reports audio/eac3-joc.
        if (current != null) {
            String str = current.sampleMimeType;
            if ("audio/eac3-joc".equals(str)) {
                mimeType = "audio/eac3-joc";
            } else if ("audio/eac3".equals(str) && !"audio/eac3-joc".equals(mimeType)) {
                mimeType = "audio/eac3";
            }
        }
        if (this.streamType != 1) {
            Format previous = this.format;
            // A new Format is built only for the first header or when channel count, sample rate
            // or MIME type changes.
            if (previous == null || info.channelCount != previous.channelCount || info.sampleRate != previous.sampleRate || !Objects.equals(mimeType, previous.sampleMimeType)) {
                Format.Builder builder = new Format.Builder().setId(this.trackId).X(this.language).setSampleMimeType(mimeType).setChannelCount(info.channelCount).setSampleRate(info.sampleRate).o0(this.label).y0(this.roleFlags).u0(info.bitrate);
                if ("audio/ac3".equals(mimeType)) {
                    builder.T(info.bitrate);
                }
                Format built = builder.build();
                this.format = built;
                this.trackOutput.format(built);
            }
            // Example: 1536 samples at 48000 Hz give 1536000000 / 48000 = 32000 microseconds.
            this.sampleDurationUs = (info.sampleCount * 1000000L) / this.format.sampleRate;
        }
    }

    // Scans for the two-byte sync word 0x0B 0x77.
    public final boolean skipToNextSync(ParsableBytes data) {
        // Returns true with both sync bytes consumed; when data runs out it returns false and
        // keeps foundSync for the next buffer.
        while (true) {
            if (data.bytesLeft() <= 0) {
                return false;
            }
            if (!this.foundSync) {
                this.foundSync = data.readUnsignedByte() == 11;
                continue;
            }
            int value = data.readUnsignedByte();
            if (value == 119) {
                this.foundSync = false;
                return true;
            }
            // A byte other than 0x77 may itself begin a sync word, so 0x0B 0x0B 0x77 is still
            // found.
            this.foundSync = value == 11;
        }
    }
}
