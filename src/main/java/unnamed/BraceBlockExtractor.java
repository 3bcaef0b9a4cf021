/*
 * Cuts out the text that follows a start marker, up to the point where the first brace block
 * opened after it closes again. It walks the token stream and relies on the tokenizer's own
 * balance check.
 */
package unnamed;

public abstract class BraceBlockExtractor {
    public static String extractBlock(String source, String start) throws ParseException {
        int indexOf = source.indexOf(start);
        if (indexOf >= 0) {
            // Scanning starts right after the marker, so token offsets and the returned text are
            // relative to this substring, not to source.
            String substring = source.substring(indexOf + start.length());
            Tokenizer tokenizer = new Tokenizer(substring);
            boolean opened = false;
            while (true) {
                Tokenizer.Token next = tokenizer.next();
                TokenType type = next.type;
                // Nothing can be returned until at least one left-brace token has been seen, so
                // balanced text before the first brace is passed over.
                if (type == TokenType.LC) {
                    opened = true;
                    continue;
                }
                // next.end is the end offset of the token after which nesting is balanced again,
                // so the returned text includes that token.
                if (opened && tokenizer.isBalanced()) {
                    return substring.substring(0, next.end);
                }
                // Reaching end of input with braces still open logs a failure and yields null
                // instead of throwing.
                if (type == TokenType.EOF) {
                    Logger.fail("Could not find matching braces");
                    return null;
                }
            }
        } else {
            // A missing marker also logs a failure and yields null.
            Logger.fail("Start not found");
            return null;
        }
    }
}
