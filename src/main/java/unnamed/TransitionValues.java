/*
 * Holds a view, a map of named values for that view and a list of target views. Equality and
 * hashing use the view plus the values map, and targetViews takes no part in either. toString
 * prints the hex hash, the view and each map entry on a separate indented line.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targetViews = new ArrayList();
    public final View view;

    public TransitionValues(View view2) {
        this.view = view2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        // The view is compared by reference, so two instances with equal maps but different view
        // objects are not equal.
        if (this.view != transitionValues.view || !this.values.equals(transitionValues.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbU = ErrorUtil.builderOf("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ");
        sbU.append(this.view);
        sbU.append("\n");
        String strQ = sbU.toString();
        String strConcat = strQ.concat("    values:");
        HashMap map = this.values;
        // Each key is read as a String and appended as an indented key, colon and value line onto
        // the growing text.
        for (String str : (Set<String>) map.keySet()) {
            StringBuilder sbV = new StringBuilder(strConcat).append("    ").append(str).append(": ");
            sbV.append(map.get(str));
            sbV.append("\n");
            strConcat = sbV.toString();
        }
        return strConcat;
    }
}
