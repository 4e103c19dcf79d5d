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
                PendingCounter dialogBuilder = (PendingCounter) dispatcher.dialogBuilder;
                synchronized (dialogBuilder) {
                    dialogBuilder.pendingCount--;
                    if (dialogBuilder.task != null) {
                        int i = dialogBuilder.pendingCount;
                        PendingTask runnable = (PendingTask) dialogBuilder.task;
                        if (i <= 0) {
                            runnable.run();
                        }
                    }
                }
                return;
            default:
                Dispatcher dispatcher2 = this.holder;
                ((DelayedClickAction) dispatcher2.delayedClick).value = str;
                PendingCounter dialogBuilder2 = (PendingCounter) dispatcher2.dialogBuilder;
                synchronized (dialogBuilder2) {
                    dialogBuilder2.pendingCount--;
                    if (dialogBuilder2.task != null) {
                        int i2 = dialogBuilder2.pendingCount;
                        PendingTask runnable2 = (PendingTask) dialogBuilder2.task;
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
                PendingCounter dialogBuilder = (PendingCounter) dispatcher.dialogBuilder;
                synchronized (dialogBuilder) {
                    dialogBuilder.pendingCount--;
                    if (dialogBuilder.task != null) {
                        int i = dialogBuilder.pendingCount;
                        PendingTask runnable = (PendingTask) dialogBuilder.task;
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
                PendingCounter dialogBuilder2 = (PendingCounter) dispatcher2.dialogBuilder;
                synchronized (dialogBuilder2) {
                    dialogBuilder2.pendingCount--;
                    if (dialogBuilder2.task != null) {
                        int i2 = dialogBuilder2.pendingCount;
                        PendingTask runnable2 = (PendingTask) dialogBuilder2.task;
                        if (i2 <= 0) {
                            runnable2.run();
                        }
                    }
                }
                return;
        }
    }
}
