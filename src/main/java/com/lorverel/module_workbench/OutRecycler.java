/*
 * A RecyclerView whose touch interception can be switched off from outside through setNext.
 */
package com.lorverel.module_workbench;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 外层列表：next 是首个可见行的底边位置，首行滑出（next 不大于 0）后不再拦截手势，交给内层的消息列表
 */
public class OutRecycler extends RecyclerView {
    /**
     * Starts at 1, so the list intercepts like a normal RecyclerView until setNext passes 0 or
     * less.
     */
    private int next = 1;

    public OutRecycler(Context context) {
        super(context);
    }

    public OutRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNext(int next) {
        this.next = next;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false leaves the whole gesture to the child views; for example, setNext(-20)
        // stops interception and setNext(5) restores it.
        if (next <= 0) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
