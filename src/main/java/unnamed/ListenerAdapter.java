/*
 * Callback that feeds results into a Dispatcher's DelayedClickAction and counts down a shared
 * PendingCounter, running the counter's task once the count reaches zero. onValue stores a plain
 * string, while onResult puts the current key and a TvResult value into the action's map. holder,
 * and for onResult also key, must be set before any callback arrives. The kind value selects a
 * switch branch, but both branches of each method run the same steps.
 */
package unnamed;

import java.util.HashMap;

public final class ListenerAdapter extends CallbackBase {
    public String key;
    public Dispatcher holder;
    public final int kind;

    public Object listener;

    public ListenerAdapter(int i) {
        this.kind = i;
    }

    public ListenerAdapter(Object listener, int i) {
        this.listener = listener;
        this.kind = i;
    }

    @Override
    public final void onValue(String str) {
        switch (kind) {
            case 0:
                Dispatcher dispatcher = this.holder;
                ((DelayedClickAction) dispatcher.delayedClick).value = str;
                PendingCounter counter = (PendingCounter) dispatcher.pendingCounter;
                // Locking the counter makes the decrement and the zero check one step, so each
                // callback sees the count its own decrement produced. Example: pendingCount 2 with
                // a task set; the first callback leaves 1 and does nothing, the second leaves 0
                // and runs the task while still holding the lock.
                synchronized (counter) {
                    counter.pendingCount--;
                    // With no task set, reaching zero runs nothing; once the count is at or below
                    // zero, each further callback with a task set runs it again.
                    if (counter.task != null) {
                        int i = counter.pendingCount;
                        PendingTask runnable = (PendingTask) counter.task;
                        if (i <= 0) {
                            runnable.run();
                        }
                    }
                }
                return;
            default:
                Dispatcher dispatcher2 = this.holder;
                ((DelayedClickAction) dispatcher2.delayedClick).value = str;
                PendingCounter counter2 = (PendingCounter) dispatcher2.pendingCounter;
                synchronized (counter2) {
                    counter2.pendingCount--;
                    if (counter2.task != null) {
                        int i2 = counter2.pendingCount;
                        PendingTask runnable2 = (PendingTask) counter2.task;
                        if (i2 <= 0) {
                            runnable2.run();
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onResult(AdHelper adHelper) {
        switch (kind) {
            case 0:
                Dispatcher dispatcher = this.holder;
                String str = this.key;
                String str2 = ((TvResult) adHelper.target).value;
                ((HashMap) ((DelayedClickAction) dispatcher.delayedClick).map).put(str, str2);
                PendingCounter counter = (PendingCounter) dispatcher.pendingCounter;
                synchronized (counter) {
                    counter.pendingCount--;
                    if (counter.task != null) {
                        int i = counter.pendingCount;
                        PendingTask runnable = (PendingTask) counter.task;
                        if (i <= 0) {
                            runnable.run();
                        }
                    }
                }
                return;
            default:
                Dispatcher dispatcher2 = this.holder;
                String str3 = this.key;
                String str4 = ((TvResult) adHelper.target).value;
                ((HashMap) ((DelayedClickAction) dispatcher2.delayedClick).map).put(str3, str4);
                PendingCounter counter2 = (PendingCounter) dispatcher2.pendingCounter;
                synchronized (counter2) {
                    counter2.pendingCount--;
                    if (counter2.task != null) {
                        int i2 = counter2.pendingCount;
                        PendingTask runnable2 = (PendingTask) counter2.task;
                        if (i2 <= 0) {
                            runnable2.run();
                        }
                    }
                }
                return;
        }
    }
}
