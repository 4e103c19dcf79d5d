/*
 * Contract that produces an iterator over a character sequence, given a Guava Splitter.
 */
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterator(com.google.common.base.Splitter splitter, CharSequence charSequence);
}
