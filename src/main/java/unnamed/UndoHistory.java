package unnamed;

import android.widget.Button;

import java.util.ArrayDeque;

import jp.gr.java_conf.siranet.idphoto.MakeupActivity;

/**
 * Undo stack of the makeup screen: the newest stroke's diff is at the head, and the undo button is
 * enabled while the stack is not empty.
 */
public final class UndoHistory {
    public final int kind;
    public MakeupActivity activity;
    public Button undoButton;
    public ArrayDeque<HistoryItem> history;

    public UndoHistory(final int kind, final boolean unused) {
        this.kind = kind;
    }
}
