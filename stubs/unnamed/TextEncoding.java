// Stands in for Guava's BaseEncoding as shaded into Play services ads (renamed internal); encodes with Guava.
package unnamed;

import com.google.common.io.BaseEncoding;

public class TextEncoding {
    public static final TextEncoding DEFAULT = new TextEncoding(BaseEncoding.base64Url().omitPadding(), '=');
    public final BaseEncoding alphabet;
    public final Character paddingChar;

    public TextEncoding(BaseEncoding alphabet, Character paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public String encode(int length, byte[] bytes) {
        BaseEncoding encoding = paddingChar == null ? alphabet : alphabet.withPadChar(paddingChar);
        return encoding.encode(bytes, 0, length);
    }
}
