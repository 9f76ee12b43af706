// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base.entity;

/** An item of a BaseMultiItemQuickAdapter; its type picks the row layout. */
public interface MultiItemEntity {
    int getItemType();
}
