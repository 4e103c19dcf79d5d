// Stands in for Guava's StandardBaseEncoding as shaded into Play services ads (renamed internal).
package unnamed;

public class AlphabetEncoding extends TextEncoding {
    public AlphabetEncoding(com.google.common.io.BaseEncoding alphabet, Character paddingChar) {
        super(alphabet, paddingChar);
    }
}
