// Stands in for Play services ads' id-pair parser (renamed internal): "a,b" gives {0: a, 1: b}.
package unnamed;

import java.util.HashMap;

public final class PairParser {
    public static HashMap parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            HashMap ids = new HashMap();
            ids.put(0, Long.parseLong(parts[0].trim()));
            ids.put(1, Long.parseLong(parts[1].trim()));
            return ids;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
