// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

/** Entries with a label, colours and the value-drawing switch. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mEntries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.mEntries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        // The library starts a set with a different default colour, not holo blue as this stub
        // does.
        colors.add(ColorTemplate.getHoloBlue());
    }

    public List<T> getEntries() {
        return mEntries;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
