/*
 * Binds a list of FillEvalDataItemSon entries to grid cells, each a single text view showing the
 * entry's name followed by its score in parentheses; for example, name "Clarity" with score 5
 * shows as "Clarity(5)". Cells use the view-holder pattern: a recycled cell reuses the TextView
 * found when it was first inflated, kept in the view's tag.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.R;

public class CountGoCommentNumAdapter extends BaseAdapter {

    /**
     * Context handed to the layout inflater when a new cell is created.
     */
    private Context mcontext;

    public CountGoCommentNumAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        FillEvalDataItemSon item = (FillEvalDataItemSon) getItem(i);
        ViewHoulder viewHoulder = null;
        if (view == null) {
            viewHoulder = new ViewHoulder();
            // Inflated with a null parent, so the root layout params from the XML are not applied
            // to the cell.
            view = LayoutInflater.from(mcontext).inflate(R.layout.go_comment_gridview_viewhoulder, null);
            viewHoulder.grid_view_item = (TextView) view.findViewById(R.id.grid_view_item);
            view.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) view.getTag();
        }
        viewHoulder.grid_view_item.setText(item.getName() + "(" + item.getScore() + ")");
        return view;
    }

    class ViewHoulder {
        TextView grid_view_item;
    }
}
