/*
 * Builds a g7b from fixed static tables. It makes two cz9 objects with the same leading arguments
 * 3, 7, 2 and 15, one from outputPatterns and one from feedbackPatterns, and adds the constant 5,
 * puncturePattern and ev2.g.
 */
package unnamed;

public class ConvolutionalEncoderSpec extends g7b {
    /**
     * Thirty-two rows, each packed by cz9.b from eight ints; the array is public, static and not
     * final, so every constructor call passes this one shared array.
     */
    public static int[] outputPatterns = new int[]{
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 1, 1, 1, 0, 0),
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 0, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(1, 1, 1, 1, 1, 1, 1, 1),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 2),
            cz9.b(2, 2, 2, 2, 2, 2, 2, 1),
            cz9.b(4, 4, 4, 4, 4, 4, 4, 4),
            cz9.b(4, 4, 4, 4, 4, 4, 4, 4),
            cz9.b(4, 4, 4, 4, 4, 4, 4, 4),
            cz9.b(4, 4, 4, 4, 4, 4, 4, 4),
            cz9.b(4, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 3),
            cz9.b(3, 3, 3, 3, 3, 3, 3, 0)
    };
    /**
     * Three rows, packed by cz9.b the same way as outputPatterns and passed to the second cz9.
     */
    public static int[] feedbackPatterns = new int[]{
            cz9.b(1, 0, 0, 3, 1, 1, 1, 1),
            cz9.b(1, 1, 2, 2, 2, 2, 2, 1),
            cz9.b(1, 0, 0, 0, 0, 0, 0, 0)
    };
    /**
     * Five entries, handed to g7b as they are, without cz9 packing.
     */
    public static int[] puncturePattern = new int[]{0, 1, 1, 2, 0};

    public ConvolutionalEncoderSpec() {
        super(new cz9(3, 7, 2, 15, outputPatterns),
                5,
                new cz9(3, 7, 2, 15, feedbackPatterns),
                puncturePattern,
                ev2.g);
    }
}
