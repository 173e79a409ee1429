package com.dalsarex.welvenia.Widget.ExTable;

/**
 * Callback for a click on one row of a tree list; position is the row index in the list, not the
 * node's depth.
 */
public interface OnTreeNodeClickListener {

    /**
     * @param node     The selected node
     * @param position the row in the list of the click
     */
    void onClick(Node node, int position);
}
