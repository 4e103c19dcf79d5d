/*
 * Appends key=value pairs to a shared StringBuilder as one "[CONTEXT ..." block. The first
 * appendEntry opens the block, and later calls are separated from it by single spaces. Boxed
 * booleans and numbers are written bare, null is written as the word true, and any other value is
 * written as its toString() in double quotes with escaping.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextStringWriter {
    // Boxed types whose values are appended without quoting.
    public final static HashSet PRIMITIVE_TYPES = new HashSet(Arrays.asList(
            Boolean.class, Byte.class, Short.class,
            Integer.class, Long.class, Float.class,
            Double.class
    ));

    public final StringBuilder builder;
    /**
     * Becomes true on the first entry and is never reset, so one writer opens the block only once.
     */
    public boolean contextStarted;

    public ContextStringWriter(final StringBuilder arg) {
        contextStarted = false;

        builder = arg;
    }

    public final void appendEntry(final Object value, final String key) {
        final StringBuilder builder = this.builder;

        if (contextStarted) {
            builder.append(' ');
        } else {
            if (builder.length() > 0) {
                // Existing text gets a newline before the block when it is longer than 1000
                // characters or already holds a newline, and a space otherwise; for example, "abc"
                // becomes "abc [CONTEXT k=1".
                builder.append(builder.length() > 1000 || builder.indexOf("\n") != -1 ? '\n' : ' ');
            }

            builder.append("[CONTEXT ");
            contextStarted = true;
        }

        builder.append(key);
        builder.append('=');

        if (value == null) {
            builder.append(true);
        } else if (PRIMITIVE_TYPES.contains(value.getClass())) {
            // Character and String are not in the set, so they fall through to the quoted branch.
            builder.append(value);
        } else {
            builder.append('"');

            final String stringValue = value.toString();

            int last = 0;
            for (; ; ) {
                // Copies each run of plain text, then the escape for the character found; for
                // example, a"b<TAB>c is written as "a\"b\tc".
                final int current = indexOfEscapable(last, stringValue);
                if (current == -1) break;

                builder.append(stringValue, last, current);

                last = current + 1;

                char escapedChar;

                switch (stringValue.charAt(current)) {
                    case '\n':
                        escapedChar = 'n';
                        break;
                    case '\r':
                        escapedChar = 'r';
                        break;
                    case '\t':
                        escapedChar = 't';
                        break;
                    case '\"':
                    case '\\':
                        escapedChar = stringValue.charAt(current);
                        break;
                    default:
                        // Any other control character below 0x20 becomes U+FFFD; the continue
                        // skips the backslash that follows.
                        builder.append('\ufffd');
                        continue;
                }

                builder.append("\\");
                builder.append(escapedChar);
            }

            final String unescapedSub = stringValue.substring(last);
            builder.append(unescapedSub).append('"');
        }
    }

    // Index of the first control character, quote or backslash at or after start, or -1.
    public static int indexOfEscapable(int start, final String arg) {
        // Only characters below 0x20, '"' and '\\' stop the scan, so DEL and non-ASCII text are
        // copied as they are.
        for (; start < arg.length(); start++) {
            final char c = arg.charAt(start);

            if (c < 0x20 || c == '"' || c == '\\') {
                return start;
            }
        }

        return -1;
    }
}
