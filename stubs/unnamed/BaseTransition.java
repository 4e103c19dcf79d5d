// Stands in for androidx.transition's Transition (renamed internal).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseTransition {
    /**
     * One map shared by all threads; androidx keeps a separate running-animator map per thread in
     * a ThreadLocal.
     */
    public static final CompactMap runningAnimators = new CompactMap();
    public ArrayList<TransitionValues> startValuesList;
    public ArrayList<TransitionValues> endValuesList;
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    public int[] matchOrder = {2, 1, 3, 4};

    public static CompactMap getRunningAnimators() {
        return runningAnimators;
    }

    public abstract void addListener(Object listener);

    public abstract void captureValues(ViewGroup sceneRoot, boolean start);

    public abstract void resume(View sceneRoot);

    public abstract boolean isValidTarget(View view);

    public abstract TransitionValues getTransitionValues(View view, boolean start);

    public abstract TransitionValues getMatchedTransitionValues(View view, boolean start);

    public abstract boolean isTransitionRequired(TransitionValues oldValues, TransitionValues newValues);

    public abstract BaseTransition getRootTransition();

    public abstract void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues, ArrayList startList, ArrayList endList);

    public abstract void runAnimators();

    public abstract void clearValues(boolean start);
}
