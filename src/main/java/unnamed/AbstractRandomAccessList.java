/*
 * Abstract mutable list base that advertises RandomAccess and always passes false to its parent's
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseMutableList implements RandomAccess {
    protected AbstractRandomAccessList() {
        super(false);
    }
}
