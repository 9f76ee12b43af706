// stand-in for BaseRecyclerViewAdapterHelper 2.x, written from the app's calls.
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An adapter whose rows take their layout from the item's type, registered with addItemType. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final Map<Integer, Integer> layouts = new HashMap<>();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    /** Rows whose item has this type are inflated from this layout. */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int dataViewType(int index) {
        return mData.get(index).getItemType();
    }

    @Override
    int layoutFor(int viewType) {
        Integer layout = layouts.get(viewType);
        if (layout == null) {
            throw new IllegalStateException(getClass().getName() + ": no layout for item type "
                    + viewType + "; register one with addItemType");
        }
        return layout;
    }
}
