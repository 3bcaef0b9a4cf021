/*
 * Sniffs the leading boxes of an input to decide whether its brands are accepted and whether its
 * layout matches the expected fragmented or non-fragmented form. parseBoxesInternal peeks box
 * headers in a loop within a byte budget. It descends into some container types, skips other
 * payloads, and reads the brand list of type 1718909296 through isKnownType. The budget is at most
 * 4096 bytes, plus the sizes of the boxes that extend it. The method returns a BrandMetadata
 * describing the first problem found, or null when the input passes. parseBoxes and
 * parseBoxesLenient only fix the fragmentation expectation and the allowHeic switch.
 */
package unnamed;

import java.io.IOException;

public abstract class BoxParser {
    /**
     * Brand values accepted by exact match, in addition to the two special cases in isKnownType.
     */
    public static final int[] KNOWN_TYPES = {1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332, 1885955686};

    /**
     * Accepts any value whose upper 24 bits equal 3368816, so all 256 low bytes pass. 1751476579
     * passes only when allowHeic is set, and anything else must appear in KNOWN_TYPES.
     */
    public static boolean isKnownType(int i, boolean allowHeic) {
        if (i >>> 8 == 3368816) {
            return true;
        }
        if (i == 1751476579 && allowHeic) {
            return true;
        }
        for (int knownType : KNOWN_TYPES) {
            if (knownType == i) {
                return true;
            }
        }
        return false;
    }

    /**
     * Expects a fragmented layout and never accepts 1751476579 as a brand.
     */
    public static BrandMetadata parseBoxes(StreamReader streamReader) throws IOException {
        return parseBoxesInternal(streamReader, true, false);
    }

    public static BrandMetadata parseBoxesInternal(StreamReader streamReader, boolean expectFragmented, boolean allowHeic) throws IOException {
        long length = streamReader.getLength();
        // lengthSign is 0 only for an unknown length of -1, which gives a budget of 4096.
        // Otherwise the budget is the smaller of the length and 4096, so a 1000-byte input gives
        // 1000.
        int lengthSign = length < -1L ? -1 : length == -1L ? 0 : 1;
        int searchLimit = (int) (lengthSign != 0 && length <= 4096L ? length : 4096L);
        ParsableBytes buffer = new ParsableBytes(64);
        int bytesSearched = 0;
        boolean foundGoodType = false;
        boolean isFragmented;
        while (true) {
            if (bytesSearched < searchLimit) {
                buffer.reset(8);
                // Stops scanning when fewer than 8 header bytes can be peeked; the loop then ends
                // as non-fragmented.
                if (streamReader.peekFully(buffer.data(), 0, 8, true)) {
                    long boxSize = buffer.readUnsignedInt();
                    int boxType = buffer.readInt();
                    int headerSize;
                    if (boxSize == 1L) {
                        // Extended 64-bit box size.
                        streamReader.peek(buffer.data(), 8, 8);
                        headerSize = 16;
                        buffer.setLimit(16);
                        // The two 4-byte reads left the position at 8, so this reads bytes 8 to 15
                        // as the size.
                        boxSize = buffer.readUnsignedLongToLong();
                    } else {
                        if (boxSize == 0L) {
                            // Box extends to the end of the input.
                            long inputLength = streamReader.getLength();
                            if (inputLength != -1L) {
                                // The peek position is already past the 8-byte header, so 8 is
                                // added back: with length 500 and peek position 108 the box size
                                // is 400.
                                boxSize = inputLength - streamReader.getPeekPosition() + 8L;
                            }
                        }
                        headerSize = 8;
                    }
                    long headerLength = headerSize;
                    // A size below its header length is rejected, except for type 1718909296 with
                    // an 8-byte header, which is treated as an empty box. This exception includes
                    // size 0 with an unknown length.
                    if (boxSize < headerLength) {
                        if (boxType != 1718909296 || headerSize != 8) {
                            return new InvalidBoxSize(boxType, boxSize, headerSize);
                        }
                        boxSize = headerLength;
                    }
                    bytesSearched += headerSize;
                    // Both types extend the budget by their size, capped at a known length. Type
                    // 1836019574 then continues without skipping its payload, so the next pass
                    // reads its first child box.
                    if (boxType == 1836019574 || boxType == 1970628964) {
                        searchLimit += (int) boxSize;
                        if (lengthSign != 0 && searchLimit > length) {
                            searchLimit = (int) length;
                        }
                        if (boxType == 1836019574) {
                            continue;
                        }
                    }
                    // These three types also continue without skipping, so their children are
                    // scanned as well.
                    if (boxType != 1953653099 && boxType != 1835297121 && boxType != 1835626086) {
                        if (boxType != 1836019558 && boxType != 1836475768) {
                            if (boxType == 1835295092) {
                                foundGoodType = true;
                            }
                            // A payload is skipped only if it ends inside the budget, and for type
                            // 1937007212 only if the box is at most 1000000 bytes. Otherwise the
                            // scan ends as non-fragmented with whatever brand result was reached.
                            if ((boxType != 1937007212 || boxSize <= 1000000L) && bytesSearched + boxSize - headerLength < searchLimit) {
                                int payloadSize = (int) (boxSize - headerLength);
                                bytesSearched += payloadSize;
                                if (boxType == 1718909296) {
                                    // The payload needs a 4-byte major brand and 4 more bytes that
                                    // are skipped. The rest is read as a list of 4-byte brands, so
                                    // a 20-byte payload yields 3.
                                    if (payloadSize < 8) {
                                        return new InvalidBoxSize(boxType, payloadSize, 8);
                                    }
                                    buffer.reset(payloadSize);
                                    streamReader.peek(buffer.data(), 0, payloadSize);
                                    int majorBrand = buffer.readInt();
                                    if (isKnownType(majorBrand, allowHeic)) {
                                        foundGoodType = true;
                                    }
                                    buffer.skipBytes(4);
                                    int brandCount = buffer.bytesLeft() / 4;
                                    int[] brands;
                                    // Brands are collected only while no good type is known. The
                                    // returned array is null only when the list is empty;
                                    // otherwise it holds every brand, since none matched.
                                    if (!foundGoodType && brandCount > 0) {
                                        brands = new int[brandCount];
                                        for (int i = 0; i < brandCount; i++) {
                                            if (isKnownType(brands[i] = buffer.readInt(), allowHeic)) {
                                                foundGoodType = true;
                                                break;
                                            }
                                        }
                                    } else {
                                        brands = null;
                                    }
                                    if (!foundGoodType) {
                                        return new UnsupportedBrands(majorBrand, brands);
                                    }
                                    // The payload was peeked in full, so the next pass starts at
                                    // the following box.
                                    continue;
                                }
                                if (payloadSize != 0) {
                                    streamReader.advancePeekPosition(payloadSize);
                                }
                                continue;
                            }
                            isFragmented = false;
                            break;
                        }
                        // Reached only for types 1836019558 and 1836475768, which end the scan as
                        // fragmented.
                        isFragmented = true;
                        break;
                    }
                    continue;
                }
            }
            isFragmented = false;
            break;
        }
        // Neither an accepted brand nor a box of type 1835295092 was seen.
        if (!foundGoodType) {
            return MissingFileType.INSTANCE;
        }
        // FRAGMENTED means fragmentation was found but not expected, and NOT_FRAGMENTED the
        // reverse. A null return means the input is accepted.
        if (expectFragmented != isFragmented) {
            return isFragmented ? FragmentMismatch.FRAGMENTED : FragmentMismatch.NOT_FRAGMENTED;
        }
        return null;
    }

    /**
     * Expects a non-fragmented layout, with 1751476579 accepted as allowHeic says.
     */
    public static BrandMetadata parseBoxesLenient(StreamReader streamReader, boolean allowHeic) throws IOException {
        return parseBoxesInternal(streamReader, false, allowHeic);
    }
}
