// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An item with sub items that BaseQuickAdapter.expand shows below it and collapse hides again.
 * The expanded flag belongs to the item, so sub items keep their own state while hidden.
 */
public abstract class AbstractExpandableItem<T> {

    private boolean expanded;
    private final List<T> subItems = new ArrayList<>();

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<T> getSubItems() {
        return subItems;
    }

    public void addSubItem(T subItem) {
        subItems.add(subItem);
    }

    /** Depth in the tree (0 for top rows); subclasses say where they sit. */
    public int getLevel() {
        return 0;
    }
}
