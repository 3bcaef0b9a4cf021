/*
 * The same submitToAsr wrapper, passed as the callback for buffered blocks.
 */
package unnamed

internal class SubmitToAsrRefAlt(private val pipeline: AsrPipeline) : suspend (AsrPipeline.AsrTask) -> Unit {
    override suspend operator fun invoke(task: AsrPipeline.AsrTask) {
        pipeline.submitToAsr(task)
    }
}
