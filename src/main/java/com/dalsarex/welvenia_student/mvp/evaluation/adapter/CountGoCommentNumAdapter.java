/*
 * Shows each FillEvalDataItemSon in a grid cell as its name followed by its score in brackets.
 * Cells are reused through a holder kept in the view tag.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia_student.R;

/**
 * Every item in the data list must be a FillEvalDataItemSon, because getView casts without
 * checking.
 */
public class CountGoCommentNumAdapter extends BaseAdapter {


    /**
     * Kept separately from the base class so inflation uses the context passed to the constructor.
     */
    private Context mcontext;

    public CountGoCommentNumAdapter(Context context) {
        super(context);
        this.mcontext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FillEvalDataItemSon item = (FillEvalDataItemSon) getItem(position);
        ViewHoulder houlder = null;
        // A view comes back from the grid with its holder already in its tag. Only a new view is
        // inflated and gets a holder, which keeps findViewById off the recycled path.
        if (convertView==null) {
            houlder = new ViewHoulder();
            // Inflated with a null parent, so layout parameters from the root of the cell layout
            // are not applied.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.go_comment_gridview_viewhoulder,null);
            houlder.grid_view_item = (TextView)convertView. findViewById(R.id.grid_view_item);
            convertView.setTag(houlder);
        }else {
            houlder = (ViewHoulder) convertView.getTag();
        }
        // For example, name "Clarity" with score 5 shows as "Clarity(5)". A null score shows as
        // "Clarity(null)".
        houlder.grid_view_item.setText(item.getName()+"("+item.getScore()+")");
        return convertView;

    }

    class ViewHoulder{
        TextView grid_view_item;
    }
}
