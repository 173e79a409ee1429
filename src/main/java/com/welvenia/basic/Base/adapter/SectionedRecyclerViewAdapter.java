/*
 * Flattens sections into one run of adapter positions. Each section gives a header row, its item
 * rows and, if it has one, a footer row. Two parallel arrays map each position to its section and
 * to its index within that section, with negative codes for header and footer. They are rebuilt on
 * notifyDataSetChanged and whenever getItemCount sees that the total has changed. View creation
 * and binding are then dispatched to the subclass methods for the matching kind of row.
 */
package com.welvenia.basic.Base.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter of sections: each section is a header, its items and, where
 * hasFooterInSection says so, a footer. Subclasses give the counts and make and fill the three kinds
 * of holders.
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder,
        F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Negative codes, so they cannot clash with item indices, which start at 0; they serve both as
     * view types and as markers in positionWithinSection.
     */
    protected static final int TYPE_SECTION_HEADER = -1;
    protected static final int TYPE_SECTION_FOOTER = -2;
    protected static final int TYPE_ITEM = -3;

    /** For each adapter position: its section and its index in the section (-1 header, -2 footer). */
    private int[] sectionForPosition;
    private int[] positionWithinSection;

    public SectionedRecyclerViewAdapter() {
        // Only a full change rebuilds the mapping here; range notifications rely on the length
        // check in getItemCount.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                setupIndices();
            }
        });
    }

    /**
     * For example, section 0 has 2 items and a footer and section 1 has 1 item and no footer.
     * Positions 0 to 5 then map to sections 0,0,0,0,1,1 with indices -1,0,1,-2,-1,0.
     */
    private void setupIndices() {
        int count = countItems();
        sectionForPosition = new int[count];
        positionWithinSection = new int[count];
        int index = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            sectionForPosition[index] = s;
            positionWithinSection[index++] = TYPE_SECTION_HEADER;
            for (int i = 0; i < getItemCountForSection(s); i++) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = i;
            }
            if (hasFooterInSection(s)) {
                sectionForPosition[index] = s;
                positionWithinSection[index++] = TYPE_SECTION_FOOTER;
            }
        }
    }

    private int countItems() {
        int count = 0;
        for (int s = 0; s < getSectionCount(); s++) {
            // Each section adds one header row, its items and at most one footer row; for the
            // example above this gives (1+2+1) + (1+1+0) = 6.
            count += 1 + getItemCountForSection(s) + (hasFooterInSection(s) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        int count = countItems();
        // The arrays are rebuilt when the total changes, but a change that keeps the same total is
        // only picked up through notifyDataSetChanged.
        if (sectionForPosition == null || sectionForPosition.length != count) setupIndices();
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Builds the arrays lazily if the view type is asked for before the first count.
        if (sectionForPosition == null) setupIndices();
        int within = positionWithinSection[position];
        // Every item row shares TYPE_ITEM, so onCreateItemViewHolder gets one view type for all
        // items.
        return within == TYPE_SECTION_HEADER ? TYPE_SECTION_HEADER : within == TYPE_SECTION_FOOTER ? TYPE_SECTION_FOOTER : TYPE_ITEM;
    }

    public boolean isSectionHeaderPosition(int position) {
        return getItemViewType(position) == TYPE_SECTION_HEADER;
    }

    public boolean isSectionFooterPosition(int position) {
        return getItemViewType(position) == TYPE_SECTION_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SECTION_HEADER) return onCreateSectionHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_SECTION_FOOTER) return onCreateSectionFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on the arrays built by getItemCount or getItemViewType before binding.
        int section = sectionForPosition[position];
        int within = positionWithinSection[position];
        if (within == TYPE_SECTION_HEADER) {
            onBindSectionHeaderViewHolder((H) holder, section);
        } else if (within == TYPE_SECTION_FOOTER) {
            onBindSectionFooterViewHolder((F) holder, section);
        } else {
            // within is the item's index inside its section, starting at 0.
            onBindItemViewHolder((VH) holder, section, within);
        }
    }

    protected abstract int getSectionCount();

    protected abstract int getItemCountForSection(int section);

    protected abstract boolean hasFooterInSection(int section);

    protected abstract H onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateSectionFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindSectionHeaderViewHolder(H holder, int section);

    protected abstract void onBindSectionFooterViewHolder(F holder, int section);

    protected abstract void onBindItemViewHolder(VH holder, int section, int position);
}
