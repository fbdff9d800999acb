/*
 * Wires the apply view in a FilterActivity layout to the activity's setFilter, and undoes that on
 * unbind. The one-argument constructor searches the activity's whole decor view, while the
 * two-argument one searches any given root. The lookup throws if the apply view is absent. unbind
 * may run once; a second call throws because target is already null.
 */
package com.lanrero.com.aceacilookup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FilterActivity_ViewBinding implements Unbinder {
    private FilterActivity target;
    private View applyView;

    @UiThread
    public FilterActivity_ViewBinding(FilterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FilterActivity_ViewBinding(final FilterActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.apply, "method 'setFilter'");
        this.applyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.applyView.setOnClickListener(null);
            this.applyView = null;
        }
    }
}
