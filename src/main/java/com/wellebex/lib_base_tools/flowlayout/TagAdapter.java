/*
 * Supplies the tag views and holds the selected positions, which TagFlowLayout reads through the
 * package-private getSelected.
 */
package com.wellebex.lib_base_tools.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a TagFlowLayout: one view per item, and which are selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> selected = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    /**
     * A null list counts as empty.
     */
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Replaces the whole selection: duplicates collapse, positions are not checked against
     * getCount, and a call with no arguments clears it.
     */
    public void setSelectedList(int... poses) {
        selected.clear();
        for (int p : poses) selected.add(p);
    }

    Set<Integer> getSelected() {
        return selected;
    }
}
