/*
 * Shows Mistakelist items in a RecyclerView through BaseRecyclerAdapter. Each row shows the item's
 * sName on the left and its score after a fixed Chinese label on the right.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.Mistakelist;

public class StartedAdapter<T> extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;

    public StartedAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {

        // Every row inflates personal_change_item without a parent, whatever viewType is.
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder   viewhoulder = (ViewHoulder) holder;
        Mistakelist itemData = (Mistakelist) getItemData(position);
        // A null item skips binding, leaving a recycled row's old text. The label is joined by
        // string concatenation, so a score of 8 shows as 责任值8.
        if (itemData!=null){
            viewhoulder.textView.setText(itemData.getsName());
            viewhoulder.right_text.setText("责任值"+itemData.getScore());
        }
    }

    class  ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        private TextView textView;
        private TextView right_text;
        /**
         * The fields are filled by findView, not by this constructor.
         */
        public ViewHoulder(View view) {
            super(view);
        }
        @Override
        public void findView(View view) {
            textView = view.findViewById(R.id.text_view);
            right_text = view.findViewById(R.id.right_text);
        }
    }
}
