/*
 * Runs audio bytes through a list of SampleProcessor stages in order, skipping stages that report
 * themselves inactive. configure passes a format through every stage and stores the final one.
 * initializeProcessors, also reached through flush, then picks the active stages, gives each one
 * its start position and seeds one output buffer per active stage. queueInput and getOutput both
 * drive processAll, which moves bytes from each stage's output into the next stage until a whole
 * pass makes no progress. queueEndOfStream signals only the first stage, and processAll hands the
 * end on stage by stage.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a {@link ProcessorList} providing audio processing functionality.
 */
public final class AudioProcessingChain {
    public final ProcessorList processors;
    /**
     * Active stages in chain order, as chosen by the last initializeProcessors; index i here
     * matches outputBuffers[i].
     */
    public final List activeProcessors;

    /**
     * Latest output of each active stage; a buffer with bytes remaining has not yet been taken by
     * the next stage or by the caller.
     */
    public ByteBuffer[] outputBuffers;
    public SampleProcessor.StreamFormat inputFormat;
    public SampleProcessor.StreamFormat outputFormat;
    public boolean ended;

    /**
     * Creates a new audio processor chain.
     */
    public AudioProcessingChain(ProcessorList processors) {
        this.processors = processors;
        this.activeProcessors = new ArrayList();
        this.outputBuffers = new ByteBuffer[0];
        this.outputFormat = SampleProcessor.StreamFormat.NOT_SET;
        this.inputFormat = SampleProcessor.StreamFormat.NOT_SET;
        this.ended = false;
    }

    public SampleProcessor.StreamFormat configure(SampleProcessor.StreamFormat inputFormat)
            throws SampleProcessor.AudioFormatException {
        // A NOT_SET input format is rejected with AudioFormatException before any processor is
        // touched.
        if (!inputFormat.equals(SampleProcessor.StreamFormat.NOT_SET)) {
            for (int i = 0; i < this.processors.size(); i++) {
                SampleProcessor audioProcessor = (SampleProcessor)this.processors.get(i);
                // Every processor is configured, but only an active one passes its output format
                // on: with A active turning X into Y, B inactive and C active, C is configured
                // with Y.
                var outputFormat = audioProcessor.configure(inputFormat);
                if (audioProcessor.isActive()) {
                    Checks.checkArgument(!outputFormat.equals(SampleProcessor.StreamFormat.NOT_SET));
                    inputFormat = outputFormat;
                }
            }

            // Only outputFormat changes here; inputFormat takes this value at the next
            // initializeProcessors.
            this.outputFormat = inputFormat;
            return inputFormat;
        } else {
            throw new SampleProcessor.AudioFormatException(inputFormat);
        }
    }

    /**
     * Resets the state of the chain.
     */
    public void flush() {
        initializeProcessors(SampleProcessor.ProcessorPosition.ZERO);
    }

    public void initializeProcessors(SampleProcessor.ProcessorPosition position) {
        activeProcessors.clear();
        this.inputFormat = this.outputFormat;
        this.ended = false;
        // Each processor gets the position as adjusted by the active stages before it, and
        // inactive ones leave it unchanged; a negative adjusted time fails checkArgument.
        long timeUs = position.timeUs;

        for (int i = 0; i < processors.size(); i++) {
            SampleProcessor audioProcessor = (SampleProcessor)this.processors.get(i);
            audioProcessor.setPosition(new SampleProcessor.ProcessorPosition(timeUs));
            if (!audioProcessor.isActive()) continue;
            timeUs = audioProcessor.adjustTimestamp(timeUs);
            Checks.checkArgument(timeUs >= 0L);
            this.activeProcessors.add(audioProcessor);
        }

        outputBuffers = new ByteBuffer[activeProcessors.size()];

        for (int i = 0; i <= getLastOutputIndex(); i++) {
            outputBuffers[i] = ((SampleProcessor)activeProcessors.get(i)).getOutput();
        }
    }

    public final int getLastOutputIndex() {
        return this.outputBuffers.length - 1;
    }

    /**
     * Returns the processor's output.
     *
     * @return The processor's output. Returns {@link SampleProcessor#EMPTY_BUFFER} if there are no
     * active processors.
     */
    public ByteBuffer getOutput() throws IOException {
        if (!hasProcessors()) {
            return SampleProcessor.EMPTY_BUFFER;
        } else {
            // Pending final output is returned without running the chain; once it is drained, an
            // empty-input pass lets earlier stages push buffered bytes through, and the result may
            // still be empty.
            ByteBuffer byteBuffer2 = this.outputBuffers[getLastOutputIndex()];
            if (byteBuffer2.hasRemaining()) {
                return byteBuffer2;
            } else {
                processAll(SampleProcessor.EMPTY_BUFFER);
                return outputBuffers[getLastOutputIndex()];
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioProcessingChain)) {
            return false;
        } else {
            AudioProcessingChain audioProcessingChain = (AudioProcessingChain) other;
            // Chains are equal when they hold the same processor objects, compared by identity, in
            // the same order; formats, active stages and buffers are not compared.
            if (this.processors.size() != audioProcessingChain.processors.size()) {
                return false;
            } else {
                for (int i = 0; i < this.processors.size(); i++) {
                    if (this.processors.get(i) != audioProcessingChain.processors.get(i)) {
                        return false;
                    }
                }

                return true;
            }
        }
    }

    /**
     * Returns whether this chain is ended.
     */
    public boolean isEnded() {
        // True only after queueEndOfStream, once the last active stage has ended and its output is
        // fully read; the && stops before indexing when ended is false.
        return ended
                && ((SampleProcessor)activeProcessors.get(getLastOutputIndex())).isEnded()
                && !outputBuffers[getLastOutputIndex()].hasRemaining();
    }

    public boolean hasProcessors() {
        return !this.activeProcessors.isEmpty();
    }

    public final void processAll(ByteBuffer byteBuffer) throws IOException {
        boolean compared = true;
        while (compared) {
            compared = false;
            for (int i = 0; i <= getLastOutputIndex(); i++) {
                // A stage whose last output is still unread is skipped, so that output is not
                // replaced.
                if (outputBuffers[i].hasRemaining()) {
                    continue;
                }
                SampleProcessor audioProcessor = (SampleProcessor)this.activeProcessors.get(i);
                if (audioProcessor.isEnded()) {
                    // An ended stage with drained output passes end of stream to the next stage,
                    // which is how the end reaches later stages.
                    if (!outputBuffers[i].hasRemaining() && i < getLastOutputIndex()) {
                        ((SampleProcessor)activeProcessors.get(i + 1)).queueEndOfStream();
                    }
                    continue;
                }

                // Stage 0 reads the caller's buffer, or EMPTY_BUFFER once that is drained; later
                // stages read the previous stage's output.
                ByteBuffer byteBuffer2 = i > 0 ? outputBuffers[i - 1] : byteBuffer.hasRemaining() ? byteBuffer : SampleProcessor.EMPTY_BUFFER;
                long j = byteBuffer2.remaining();
                audioProcessor.queueInput(byteBuffer2);
                this.outputBuffers[i] = audioProcessor.getOutput();
                // Progress means bytes consumed or output left pending: 512 bytes before and 0
                // after counts, while nothing consumed and empty output does not.
                compared |= j - byteBuffer2.remaining() > 0L || outputBuffers[i].hasRemaining();
            }
        }
    }

    @Override
    public int hashCode() {
        return this.processors.hashCode();
    }

    /**
     * Queues an end of stream signal.
     */
    public void queueEndOfStream() {
        // Only the first active stage is signalled here; a repeat call, or a chain without active
        // stages, does nothing.
        if (hasProcessors() && !ended) {
            ended = true;
            ((SampleProcessor)activeProcessors.get(0)).queueEndOfStream();
        }
    }

    /**
     * Queues audio data between the position and limit of the input {@code inputBuffer} for
     * processing.
     */
    public void queueInput(ByteBuffer inputBuffer) throws IOException {
        // Input is ignored once ended or when no stage is active; bytes the first stage did not
        // accept remain in inputBuffer.
        if (hasProcessors() && !ended) {
            processAll(inputBuffer);
        }
    }

    public void reset() {
        // Every position goes back to ZERO before the reset, and outputFormat stays NOT_SET until
        // configure runs again.
        for (int i = 0; i < this.processors.size(); i++) {
            SampleProcessor audioProcessor = (SampleProcessor)this.processors.get(i);
            audioProcessor.setPosition(SampleProcessor.ProcessorPosition.ZERO);
            audioProcessor.reset();
        }

        activeProcessors.clear();
        outputBuffers = new ByteBuffer[0];
        inputFormat = outputFormat = SampleProcessor.StreamFormat.NOT_SET;
        ended = false;
    }
}
