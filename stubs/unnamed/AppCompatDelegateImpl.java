// Stands in for androidx.appcompat.app.AppCompatDelegateImpl (appcompat AAR): its context and a view factory that leaves inflation to the framework.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

public final class AppCompatDelegateImpl extends AppCompatDelegate implements LayoutInflater.Factory2 {
    public final Context context;

    public AppCompatDelegateImpl(Context context) {
        this.context = context;
    }

    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater.getFactory() == null) {
            inflater.setFactory2(this);
        }
    }

    /**
     * Real appcompat returns AppCompat widgets such as AppCompatTextView here, and null makes the
     * inflater build plain framework views.
     */
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
