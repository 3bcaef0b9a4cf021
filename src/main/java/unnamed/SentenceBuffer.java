/*
 * Collects two parallel text streams, cuts each into sentences at any of the listed ending marks,
 * and hands sentences out in pairs, one from each stream. Each stream has a character buffer, a
 * queue of finished sentences and an offset marking where unfinished text starts in the buffer.
 * Appending caps the buffer, shifts the offset, queues new sentences and trims the queues. Append,
 * read, poll and reset all hold the same lock, so calls from different threads see buffer, queue
 * and offset change together.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SentenceBuffer {
    public static final Companion Companion = new Companion();

    public static final char[] SENTENCE_ENDINGS = {
            '\u3002', // 。
            '\uFF01', // ！
            '\uFF1F', // ？
            '.',
            '!',
            '?',
            '…'
    };

    public static final int QUEUE_LIMIT = 8;
    /**
     * Single monitor guarding both builders, both queues and both offsets. The helper methods
     * below take no lock and rely on their callers holding it.
     */
    public final Object lock = new Object();

    public final StringBuilder primaryBuilder = new StringBuilder();
    public final StringBuilder secondaryBuilder = new StringBuilder();

    public final ArrayDeque primaryQueue = new ArrayDeque();
    public final ArrayDeque secondaryQueue = new ArrayDeque();

    /**
     * Index in the matching builder where text not yet queued begins; everything before it has
     * already become queue entries.
     */
    public int primaryOffset;
    public int secondaryOffset;

    public SentenceBuffer() {
    }

    public void appendPrimary(String text) {
        Object obj = lock;

        synchronized (obj) {
            // The offset moves back by the number of characters the append removed
            int removed = BoundedBuffers.Companion.appendBounded(primaryBuilder, text, 4000);
            // Example: offset 10 after a trim that removed 15 characters becomes -5 and is clamped
            // to 0. The upper clamp keeps later substring calls inside the buffer.
            primaryOffset = RangesKt.coerceIn(primaryOffset - removed, 0, primaryBuilder.length());
            primaryOffset = extractSentences(primaryBuilder, primaryQueue, primaryOffset);
            trimQueues();
        }
    }

    public void appendSecondary(String text) {
        Object obj = lock;

        synchronized (obj) {
            // The offset moves back by the number of characters the append removed
            int removed = BoundedBuffers.Companion.appendBounded(secondaryBuilder, text, 4000);
            secondaryOffset = RangesKt.coerceIn(secondaryOffset - removed, 0, secondaryBuilder.length());
            secondaryOffset = extractSentences(secondaryBuilder, secondaryQueue, secondaryOffset);
            trimQueues();
        }
    }

    public String getPrimaryText() {
        Object obj = lock;

        synchronized (obj) {
            return collectText(primaryQueue, primaryBuilder, primaryOffset);
        }
    }

    public String getSecondaryText() {
        Object obj = lock;

        synchronized (obj) {
            return collectText(secondaryQueue, secondaryBuilder, secondaryOffset);
        }
    }

    /**
     * Pairs the heads of both queues in arrival order. If either side of a pair trims to empty,
     * the whole pair is discarded and the next one tried, which keeps the streams aligned. Returns
     * null once either queue is empty, leaving the other queue's entries in place.
     */
    public kotlin.Pair<String, String> pollSentencePair() {
        Object obj = lock;

        synchronized (obj) {
            while (!primaryQueue.isEmpty() && !secondaryQueue.isEmpty()) {
                String primary = String.valueOf(TextOps.trim((String) primaryQueue.removeFirst()));
                String secondary = String.valueOf(TextOps.trim((String) secondaryQueue.removeFirst()));

                if (!primary.isEmpty() && !secondary.isEmpty()) {
                    return kotlin.TuplesKt.to(primary, secondary);
                }
            }

            return null;
        }
    }

    public void reset() {
        Object obj = lock;

        // Clears both streams at once, and the offsets return to 0 to match the emptied builders.
        synchronized (obj) {
            StringsKt.clear(primaryBuilder);
            StringsKt.clear(secondaryBuilder);
            primaryQueue.clear();
            secondaryQueue.clear();
            primaryOffset = 0;
            secondaryOffset = 0;
        }
    }

    /**
     * Returns every queued sentence followed by the unfinished tail from offset, trimmed. The
     * queue is only read, so nothing is consumed.
     */
    public String collectText(ArrayDeque queue, StringBuilder builder, int offset) {
        String pendingBuffer = offset < builder.length() ? builder.substring(offset) : "";
        String segments = queue.isEmpty() ?
                pendingBuffer :
                ListUtilsKt.joinToString(
                        queue,
                        "",
                        null,
                        null,
                        0,
                        null,
                        null,
                        62,
                        null
                ) + pendingBuffer;
        return TextOps.trim(segments).toString();
    }

    // Queues every complete sentence found from the offset on and returns the offset after the last one
    public int extractSentences(StringBuilder builder, ArrayDeque queue, int offset) {
        int length = builder.length();
        int end = offset;
        int segmentStart = end;
        // Example: "Hi. Ok" from offset 0 queues "Hi." and returns 3, leaving " Ok" pending. Later
        // sentences keep their leading space until they are trimmed on poll. Each mark ends a
        // sentence, so "..." queues three entries. With no mark, the offset comes back unchanged.
        for (int index = offset; index < length; index++) {
            if (ArraysKt.contains(SENTENCE_ENDINGS, builder.charAt(index))) {
                end = index + 1;
                String sentence = builder.substring(segmentStart, end);
                queue.addLast(sentence);
                segmentStart = end;
            }
        }

        return end;
    }

    /**
     * Drops at most one oldest sentence per call, and only from a queue holding more than 4 while
     * the other queue is empty. An append that queues several sentences at once can therefore
     * leave more than 4.
     */
    public void trimQueues() {
        if (primaryQueue.size() > 4 && secondaryQueue.isEmpty()) {
            primaryQueue.removeFirst();
        }

        if (secondaryQueue.size() > 4 && primaryQueue.isEmpty()) {
            secondaryQueue.removeFirst();
        }
    }

    public static final class Companion {

        private Companion() {
        }
    }
}
