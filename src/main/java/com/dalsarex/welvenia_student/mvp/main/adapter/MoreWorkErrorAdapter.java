/*
 * Binds Mistakelist items into RecyclerView rows that show a name and a labelled score.
 * onCreateRecyclerViewHolder inflates the row and wraps it in ViewHoulder, whose findView override
 * looks up the two TextViews, and bindData fills them for each position.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.Mistakelist;

public class MoreWorkErrorAdapter<T> extends BaseRecyclerAdapter {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;

    private Context context;

    public MoreWorkErrorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_more_work_exp, parent, false);
        return new ViewHoulder(rootView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder simpleHolder, int pos) {
        final ViewHoulder holder = (ViewHoulder) simpleHolder;
        Mistakelist mistakelist = (Mistakelist) getItemData(pos);
        // A null item leaves the row's texts unchanged, so a recycled row keeps whatever it showed
        // last.
        if (mistakelist != null) {
            // The score is appended directly to a fixed label, so a score of 4 gives the label
            // followed by "4".
            holder.right_text.setText("责任值" + mistakelist.getScore());
            holder.textView.setText(mistakelist.getsName());

        }
    }


    class ViewHoulder extends BaseRecyclerViewHolder {

        private TextView textView;
        private TextView right_text;

        public ViewHoulder(View itemView) {
            super(itemView);

        }

        @Override
        public void findView(View rootView) {
            textView = (TextView) rootView.findViewById(R.id.text_view);
            right_text = (TextView) rootView.findViewById(R.id.right_text);
        }

    }


}
