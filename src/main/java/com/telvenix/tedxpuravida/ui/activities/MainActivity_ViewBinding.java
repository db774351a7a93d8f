/*
 * Binds and releases the three views that MainActivity declares with @BindView: the constructor
 * looks each one up by id under the source view and casts it, and unbind clears them.
 */
package com.telvenix.tedxpuravida.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.telvenix.tedxpuravida.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
        target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field '_viewPager'", ViewPager.class);
        target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field '_tabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        // Reading and then nulling target makes a second unbind throw rather than run twice;
        // nulling the fields drops the activity's references to its views.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target._toolbar = null;
        target._viewPager = null;
        target._tabLayout = null;
    }
}
