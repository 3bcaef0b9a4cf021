/*
 * Builds a binary-search seeker over an MPEG transport stream that finds a byte position for a
 * target time from PCR timestamps. The outer constructor hands the base seeker a searcher that
 * peeks a window of bytes at the current read position and walks it one packet step at a time. The
 * searcher reads PCR values on one PID, adjusts them through the data source, and reports whether
 * the target lies before, inside or after the window. The searcher reuses one buffer across
 * searches and empties it on release.
 */
package unnamed;

import androidx.media3.common.C;

import java.io.IOException;

public final class TsSeeker extends BinarySeeker {
    public TsSeeker(PtsAdjuster dataSource, long durationUs, long fileSize, int pcrPid, int pcrWindowBytes, int tsPacketSize) {
        // Passes a time range of 0 to durationUs + 1 and a byte range of 0 to fileSize.
        // tsPacketSize and 940 go to the base seeker as given.
        super(new BinarySeeker.DefaultTimestampConverter(), new TsPcrSeekMap(pcrPid, dataSource, pcrWindowBytes, tsPacketSize), durationUs, 0, durationUs + 1, 0, fileSize, tsPacketSize, 940);
    }

    public static final class TsPcrSeekMap implements BinarySeeker.TimestampSearcher {
        public final int bytesLimit;
        public final ParsableBytes buffer;
        public final PtsAdjuster dataSource;
        public final int pcrPid;
        public final int timestampSearchBytes;

        /**
         * bytesLimit caps the window size. timestampSearchBytes is the step between packets, and
         * the outer constructor fills it with the packet size.
         */
        public TsPcrSeekMap(int pcrPid, PtsAdjuster dataSource, int bytesLimit, int timestampSearchBytes) {
            this.pcrPid = pcrPid;
            this.dataSource = dataSource;
            this.bytesLimit = bytesLimit;
            this.timestampSearchBytes = timestampSearchBytes;
            this.buffer = new ParsableBytes();
        }

        @Override
        public BinarySeeker.SearchResult seekToTimestamp(StreamInput streamReader, long timestamp) throws IOException {
            long searchStartPosition = streamReader.getPosition();
            // The window is the smaller of bytesLimit and what remains to the end: a limit of
            // 112,800 with 50,000 bytes left reads 50,000.
            int availableBytes = ((int) Math.min((long) this.bytesLimit, streamReader.getLength() - searchStartPosition));
            this.buffer.resetToSize(availableBytes);
            streamReader.peekFully(this.buffer.getData(), 0, availableBytes);
            return findSeekResult(this.buffer, timestamp, searchStartPosition);
        }

        @Override
        public void release() {
            this.buffer.resetTo(CommonUtil.EMPTY_BYTE_ARRAY);
        }

        /** Scans the packets in the buffer for PCR values and compares them with the target time. */
        public final BinarySeeker.SearchResult findSeekResult(ParsableBytes buffer, long targetTimestamp, long initialBytePosition) {
            int limit = buffer.limit();
            long lastPcrTimestamp = C.TIME_UNSET;
            long lastPcrBytePosition = -1;
            long searchByteOffset = -1;

            while (true) {
                // Stops once less than one packet step remains in the buffer.
                if (buffer.bytesLeft() < this.timestampSearchBytes) {
                    break;
                }
                int pcrPacketStart = TsPackets.findSyncBytePosition(buffer.getData(), buffer.getPosition(), limit);
                // The packet must fit whole inside the window, at the standard TS packet size of
                // 188 bytes.
                if ((pcrPacketStart + 188) > limit) {
                    break;
                }
                long pcrValue = TsPackets.readPcrFromPacket(buffer, pcrPacketStart, this.pcrPid);
                // Only packets on pcrPid that carry a PCR yield a value. Other packets just move
                // the scan forward.
                if (pcrValue != C.TIME_UNSET) {
                    long pcrTimeUs = this.dataSource.adjust(pcrValue);
                    if (pcrTimeUs > targetTimestamp) {
                        // If the first PCR found is already past the target, the target lies
                        // before this window, so the result is overestimated, with that time and
                        // the window start.
                        if (lastPcrTimestamp == C.TIME_UNSET) {
                            return BinarySeeker.SearchResult.overestimated(pcrTimeUs, initialBytePosition);
                        }
                        // Otherwise the target lies between the previous PCR and this one, so the
                        // result points at the previous PCR packet.
                        return BinarySeeker.SearchResult.targetFound(initialBytePosition + lastPcrBytePosition);
                    }
                    // A PCR up to 100,000 µs below the target counts as a hit: for a target of
                    // 5,000,000, a PCR of 4,950,000 returns this packet.
                    if (100000 + pcrTimeUs > targetTimestamp) {
                        return BinarySeeker.SearchResult.targetFound(initialBytePosition + pcrPacketStart);
                    }
                    lastPcrBytePosition = pcrPacketStart;
                    lastPcrTimestamp = pcrTimeUs;
                }

                // Steps from the packet start, not from the old position. searchByteOffset records
                // where the scan stopped.
                buffer.setPosition(pcrPacketStart + this.timestampSearchBytes);
                searchByteOffset = pcrPacketStart + this.timestampSearchBytes;
            }
            // If every PCR was before the target, the result is underestimated, with the last PCR
            // time and the byte where scanning stopped, so the next probe moves later. If no PCR
            // was found at all, the result is NO_TIMESTAMP_IN_RANGE.
            return lastPcrTimestamp != C.TIME_UNSET ? BinarySeeker.SearchResult.underestimated(lastPcrTimestamp, initialBytePosition + searchByteOffset) : BinarySeeker.SearchResult.NO_TIMESTAMP_IN_RANGE;
        }
    }
}
