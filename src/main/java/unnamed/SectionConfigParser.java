/*
 * Turns lines of the bracketed form into entries. parse reads the stream as UTF-8 line by line,
 * keeps each line that matches with non-empty content, and sorts the kept entries by
 * ParsedEntry.ORDER. matchesFormat decides from the first non-blank preview line alone.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>解析 {@code [标签]内容} 格式的行
 */
public final class SectionConfigParser implements EntryParser {
    public static final SectionConfigParser INSTANCE = new SectionConfigParser();
    /**
     * Group 1 takes one or more characters other than ']' and group 2 takes the rest of the line.
     * For example, "ab[sports]item" gives tag "sports" and content "item".
     */
    public static final Pattern SECTION_PATTERN = Pattern.compile("\\[([^\\]]+)\\](.*)");

    public static ParsedEntry parseLine(String line) {
        Matcher matcher = SECTION_PATTERN.matcher(line);
        // find is used rather than matches, so text before the first bracket is ignored.
        if (!matcher.find()) return null;
        String tag = matcher.group(1);
        String content = matcher.group(2);
        // After a match group 1 is always non-null, and empty content drops the line, so "[tag]"
        // alone yields null.
        if (tag != null && content != null && !content.isEmpty()) return ParserUtils.createEntry(tag, content);
        return null;
    }

    @Override
    public List parse(InputStream stream) throws IOException {
        List result = new ArrayList<>();
        // try-with-resources closes the reader and, through it, the given stream.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                ParsedEntry entry = SectionConfigParser.parseLine(line);
                if (entry == null) continue;
                result.add(entry);
            }
        }
        // Collections.sort is stable, so entries that ORDER ranks equal keep their line order.
        Collections.sort(result, ParsedEntry.ORDER);
        return result;
    }

    @Override
    public boolean matchesFormat(InputStream stream, int lineCount) throws IOException {
        String preview = ParserUtils.readPreview(stream, lineCount);
        String[] lines = preview.split("\n", -1);
        for (String line : lines) {
            String trimmedLine = line.trim();
            if (trimmedLine.isEmpty()) continue;
            // 以 "<" 开头的内容不是此格式
            if (trimmedLine.startsWith("<")) return false;
            // Only the first non-blank line is checked, and the result is returned at once.
            return SectionConfigParser.SECTION_PATTERN.matcher(trimmedLine).find();
        }
        // An all-blank or empty preview is not this format.
        return false;
    }
}
