package unnamed;

import java.io.EOFException;

public abstract class JsonValueReader {
    /** Parses a value from the reader, telling the parser whether it starts with an object. */
    public static ParsedJsonValue readValue(JsonTokenReader reader, ParseContext parseContext)
            throws EOFException, JsonReadException {
        // Only a leading BEGIN_OBJECT sets lenient. Arrays and primitives are parsed with it
        // false.
        boolean lenient = reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT;
        JsonTree root =
                JsonValueParser.parse(
                        reader,
                        parseContext,
                        DefaultFactories.defaultMapFactory(),
                        Resolvers.DEFAULT,
                        lenient,
                        false);
        return new ParsedJsonValue(parseContext, root);
    }
}
