/*
 * Connects a LoginActivity to its layout by filling the userName and password fields and routing
 * taps on the search and login views to Search and Login. Every lookup is required, so a missing
 * view or a view of the wrong type throws while binding. unbind clears the fields and both click
 * listeners and may run only once.
 */
package com.lanrero.com.aceacilookup;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View searchView;
    private View loginView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;
        target.userName = Utils.findRequiredViewAsType(source, R.id.username, "field 'userName'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
        View search = Utils.findRequiredView(source, R.id.search, "method 'Search'");
        this.searchView = search;
        // A debouncing listener ignores a click that arrives before the previous one has been
        // handled on the main thread, so a fast double tap reaches Search once.
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Search();
            }
        });
        View login = Utils.findRequiredView(source, R.id.login, "method 'Login'");
        this.loginView = login;
        login.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Login();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the activity's fields be cleared after this.target is set to null,
        // and that null is what makes a second unbind throw.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.userName = null;
            target.password = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
        }
    }
}
