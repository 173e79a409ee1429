/*
 * RecyclerView adapter built on BaseRecyclerAdapter that shows StrartPulish items as a name with a
 * score beside it. Rows are inflated in onCreateRecyclerViewHolder and filled in bindData from
 * getItemData. ViewHoulder looks up its two text views in findView rather than in its constructor.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.StrartPulish;

public class StartAdapter<T> extends BaseRecyclerAdapter {
    public StartAdapter(Context context) {
        // The context and inflater fields are declared below but assigned here. Both are used only
        // when rows are created.
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    private Context context;
    private LayoutInflater inflater;

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        StrartPulish strartPulish = (StrartPulish) getItemData(position);
        // A null item leaves the row's texts unchanged, so a recycled holder keeps showing the
        // previous item's name and score.
        if (strartPulish != null) {
            viewHoulder.right_text.setText(strartPulish.getScore());
            viewHoulder.textView.setText(strartPulish.getName());
        }
    }

    /**
     * Holder whose two text views are assigned in findView, not in the constructor, so they stay
     * null until findView runs.
     */
    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView;
        private TextView right_text;

        public ViewHoulder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            textView = (TextView) view.findViewById(R.id.text_view);
            right_text = (TextView) view.findViewById(R.id.right_text);
        }
    }
}
