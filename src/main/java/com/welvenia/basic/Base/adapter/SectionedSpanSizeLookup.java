/*
 * Tells a GridLayoutManager how many columns each row spans, asking the sectioned adapter whether
 * a position is a header or footer so that those rows take the full width. With a span count of 3,
 * headers and footers take 3 spans and each item takes 1.
 */
package com.welvenia.basic.Base.adapter;

import android.support.v7.widget.GridLayoutManager;

/**
 * Lets section headers and footers of a SectionedRecyclerViewAdapter take a whole grid row.
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    private final GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Each check goes through getItemViewType, which reads the adapter's position mapping.
        return adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)
                ? layoutManager.getSpanCount() : 1;
    }
}
