/*
 * Starts a pending transition for a scene root on that root's next pre-draw pass, and undoes the
 * registration if the root leaves the window first. onPreDraw unregisters itself, claims the
 * root's entry in TransitionRegistry.pendingTransitions, adds the transition to the root's running
 * list, captures values, resumes transitions already running there, pairs start and end values by
 * the transition's matchOrder, cancels running animators it overlaps, and finally creates and runs
 * its own animators. onViewDetachedFromWindow removes the same registrations, resumes running
 * transitions and clears the transition's values. Both listener roles share the pending set, the
 * running-transitions map and the global running-animator map.
 */
package unnamed;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Both fields must be set before the listener is registered; each callback uses them without a
     * null check.
     */
    public BaseTransition transition;
    public ViewGroup sceneRoot;
    @Override
    public final boolean onPreDraw() {
        final BaseTransition transition = this.transition;
        final ViewGroup sceneRoot = this.sceneRoot;
        // Removing both listeners first means this runs once per registration, even if it returns
        // early below.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // If the root's pending entry is already gone, nothing starts and the frame draws
        // normally.
        if (!TransitionRegistry.pendingTransitions.remove(sceneRoot)) {
            return true;
        }
        final CompactArrayMap runningTransitions = TransitionRegistry.getRunningTransitions();
        ArrayList list = (ArrayList)runningTransitions.get(sceneRoot);
        // list2 holds the transitions already running on this root before the new one is added, or
        // null when there are none, so only those earlier ones are resumed below.
        ArrayList list2;
        if (list == null) {
            list = new ArrayList();
            runningTransitions.put(sceneRoot, list);
            list2 = null;
        }
        else if (list.size() > 0) {
            list2 = new ArrayList(list);
        }
        else {
            list2 = null;
        }
        list.add(transition);
        // A RunningTransitionRemover listener is attached with the same running map before values
        // are captured and animators run.
        transition.addListener(new RunningTransitionRemover(this, runningTransitions));
        transition.captureValues(sceneRoot, false);
        if (list2 != null) {
            for (final Object next : list2) {
                ((BaseTransition) next).resume(sceneRoot);
            }
        }
        transition.startValuesList = new ArrayList<TransitionValues>();
        transition.endValuesList = new ArrayList<TransitionValues>();
        final TransitionValuesMaps startMaps = transition.startValues;
        final TransitionValuesMaps endMaps = transition.endValues;
        // unmatchedStart and unmatchedEnd are built from the captured view value maps; each
        // successful pairing removes its two entries, so after the loop only unpaired views
        // remain.
        final CompactArrayMap unmatchedStart = new CompactArrayMap((CompactArrayMap)startMaps.viewValues);
        final CompactArrayMap unmatchedEnd = new CompactArrayMap((CompactArrayMap)endMaps.viewValues);
        // Strategies run in matchOrder, and an earlier one claims views first. For example, with
        // matchOrder {2, 1}, two views sharing a transition name are paired by name, and only
        // views left over are then paired by instance. Codes other than 1 to 4 match nothing.
        int n = 0;
        while (true) {
            final int[] matchOrder = transition.matchOrder;
            if (n >= matchOrder.length) {
                break;
            }
            final int match = matchOrder[n];
            matchStep: {
                // Codes 2, 3 and 4 are handled in these branches and then break out of matchStep,
                // so only code 1 reaches the instance loop below.
                if (match != 1) {
                    if (match == 2) {
                        // match by transition name
                        final CompactArrayMap startNames = (CompactArrayMap)startMaps.nameViews;
                        final CompactArrayMap endNames = (CompactArrayMap)endMaps.nameViews;
                        for (int count = startNames.count, k = 0; k < count; ++k) {
                            final View view = (View)startNames.valueAt(k);
                            if (view != null) {
                                if (transition.isValidTarget(view)) {
                                    final View view2 = (View)endNames.get(startNames.keyAt(k));
                                    if (view2 != null && transition.isValidTarget(view2)) {
                                        // A view already paired by an earlier strategy is gone
                                        // from the unmatched maps, gets null here, and is skipped.
                                        final TransitionValues startValue = (TransitionValues)unmatchedStart.get(view);
                                        final TransitionValues endValue = (TransitionValues)unmatchedEnd.get(view2);
                                        if (startValue != null && endValue != null) {
                                            transition.startValuesList.add(startValue);
                                            transition.endValuesList.add(endValue);
                                            unmatchedStart.remove(view);
                                            unmatchedEnd.remove(view2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (match != 3) {
                        if (match == 4) {
                            // match by item id
                            final LongKeyArray startItems = (LongKeyArray)startMaps.itemIdViews;
                            final LongKeyArray endItems = (LongKeyArray)endMaps.itemIdViews;
                            for (int size = startItems.size(), l = 0; l < size; ++l) {
                                final View view3 = (View)startItems.valueAt(l);
                                if (view3 != null) {
                                    if (transition.isValidTarget(view3)) {
                                        final View view4 = (View)endItems.get(startItems.keyAt(l));
                                        if (view4 != null && transition.isValidTarget(view4)) {
                                            final TransitionValues startValue = (TransitionValues)unmatchedStart.get(view3);
                                            final TransitionValues endValue = (TransitionValues)unmatchedEnd.get(view4);
                                            if (startValue != null && endValue != null) {
                                                transition.startValuesList.add(startValue);
                                                transition.endValuesList.add(endValue);
                                                unmatchedStart.remove(view3);
                                                unmatchedEnd.remove(view4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // match by view id
                        final SparseArray sparseArray = (SparseArray)startMaps.idViews;
                        final SparseArray sparseArray2 = (SparseArray)endMaps.idViews;
                        for (int size2 = sparseArray.size(), index = 0; index < size2; ++index) {
                            final View view5 = (View)sparseArray.valueAt(index);
                            if (view5 != null) {
                                if (transition.isValidTarget(view5)) {
                                    final View view6 = (View)sparseArray2.get(sparseArray.keyAt(index));
                                    if (view6 != null && transition.isValidTarget(view6)) {
                                        final TransitionValues startValue = (TransitionValues)unmatchedStart.get(view5);
                                        final TransitionValues endValue = (TransitionValues)unmatchedEnd.get(view6);
                                        if (startValue != null && endValue != null) {
                                            transition.startValuesList.add(startValue);
                                            transition.endValuesList.add(endValue);
                                            unmatchedStart.remove(view5);
                                            unmatchedEnd.remove(view6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break matchStep;
                }
                // match by view instance
                for (int index = unmatchedStart.count - 1; index >= 0; --index) {
                    // Pairs a start view with the end entry keyed by the same View object, walking
                    // from the last index down since removeAt changes the map at the current
                    // index.
                    final View view7 = (View)unmatchedStart.keyAt(index);
                    if (view7 != null) {
                        if (transition.isValidTarget(view7)) {
                            final TransitionValues endValue = (TransitionValues)unmatchedEnd.remove(view7);
                            if (endValue != null) {
                                if (transition.isValidTarget(endValue.view)) {
                                    final TransitionValues startValue = (TransitionValues)unmatchedStart.removeAt(index);
                                    transition.startValuesList.add(startValue);
                                    transition.endValuesList.add(endValue);
                                }
                            }
                        }
                    }
                }
            }
            ++n;
        }
        // Leftover valid start values are paired with a null end value, and leftover end values
        // below with a null start, so both lists keep equal length and index i in each names one
        // pair.
        for (int index = 0; index < unmatchedStart.count; ++index) {
            final TransitionValues values = (TransitionValues)unmatchedStart.valueAt(index);
            if (transition.isValidTarget(values.view)) {
                transition.startValuesList.add(values);
                transition.endValuesList.add(null);
            }
        }
        for (int index = 0; index < unmatchedEnd.count; ++index) {
            final TransitionValues values = (TransitionValues)unmatchedEnd.valueAt(index);
            if (transition.isValidTarget(values.view)) {
                transition.endValuesList.add(values);
                transition.startValuesList.add(null);
            }
        }
        // Scans the global running animators from the end, since entries may be removed. Only
        // animators on the same window whose view has values in this transition are considered,
        // and for each one the running transition decides via isTransitionRequired whether it must
        // stop.
        final CompactMap runningAnimators = BaseTransition.getRunningAnimators();
        final int count = runningAnimators.count;
        final WindowId windowId = sceneRoot.getWindowId();
        for (int index = count - 1; index >= 0; --index) {
            final Animator animator = (Animator)runningAnimators.keyAt(index);
            if (animator != null) {
                final RunningAnimationInfo info = (RunningAnimationInfo)runningAnimators.get(animator);
                if (info != null) {
                    final BaseTransition runningTransition = info.transition;
                    final View view = info.view;
                    if (view != null && windowId.equals(info.windowId)) {
                        final TransitionValues oldValues = info.values;
                        final TransitionValues startValues = transition.getTransitionValues(view, true);
                        TransitionValues endValues = transition.getMatchedTransitionValues(view, true);
                        // When the view has neither start nor matched end values, its entry in the
                        // end view values map is tried instead.
                        if (startValues == null && endValues == null) {
                            endValues = (TransitionValues)((CompactArrayMap)transition.endValues.viewValues).get(view);
                        }
                        if ((startValues != null || endValues != null) && runningTransition.isTransitionRequired(oldValues, endValues)) {
                            runningTransition.getRootTransition();
                            // A running or started animator is cancelled; one not yet started is
                            // just removed from the map.
                            if (animator.isRunning() || animator.isStarted()) {
                                animator.cancel();
                            }
                            else {
                                runningAnimators.remove(animator);
                            }
                        }
                    }
                }
            }
        }
        // Animators are built from both full value maps and the paired lists, then run; returning
        // true lets the frame draw.
        transition.createAnimators(sceneRoot, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        transition.runAnimators();
        return true;
    }

    /**
     * Attaching needs no action; only detaching matters.
     */
    public final void onViewAttachedToWindow(final View view) {
    }

    public final void onViewDetachedFromWindow(final View view) {
        final View sceneRoot = this.sceneRoot;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // Dropping the pending entry makes a later onPreDraw for this root return early, though
        // both listeners are also removed here.
        TransitionRegistry.pendingTransitions.remove(sceneRoot);
        // Transitions still running on this root are resumed, and then this transition's values
        // are cleared with true.
        final ArrayList list = (ArrayList)TransitionRegistry.getRunningTransitions().get(sceneRoot);
        if (list != null) {
            if (list.size() > 0) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ((BaseTransition) iterator.next()).resume(sceneRoot);
                }
            }
        }
        this.transition.clearValues(true);
    }
}
