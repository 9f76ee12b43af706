/*
 * Binds the fragment's label, list and swipe fields from its inflated layout and routes label
 * clicks to onViewClicked. unbind clears these fields and the listener, and it works only once.
 */
package com.calvovan.yunpingtai.activity.notice;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvovan.yunpingtai.R;

public class HomeWaitFragment_ViewBinding implements Unbinder {
    private HomeWaitFragment target;

    private View tvScreenView;

    public HomeWaitFragment_ViewBinding(HomeWaitFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_screen, "field 'mTvScreen' and method 'onViewClicked'");
        target.mTvScreen = Utils.castView(view, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
        tvScreenView = view;
        // The debouncing listener drops rapid repeated clicks, so one tap opens the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HomeWaitFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvScreen = null;
        target.mRecycler = null;
        target.mSwipe = null;

        // Removing the listener drops the view's reference to the fragment.
        tvScreenView.setOnClickListener(null);
        tvScreenView = null;
    }
}
