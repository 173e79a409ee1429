/*
 * Shows StrartPulish items in a RecyclerView through BaseRecyclerAdapter, one row per item, with
 * the name on the left and the score on the right.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.StrartPulish;

public class StartAdapter<T> extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;

    public StartAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent gives the row no layout params from the RecyclerView.
        // viewType is ignored, so every row uses the same layout.
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder   viewhoulder = (ViewHoulder) holder;
        StrartPulish itemData = (StrartPulish) getItemData(position);
        // A null item skips binding, leaving a recycled row showing the previous item's texts.
        if (itemData!=null){
            viewhoulder.right_text.setText(itemData.getScore());
            viewhoulder.textView.setText(itemData.getName());
        }
    }

    class  ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        private TextView textView;
        private TextView right_text;
        /**
         * The constructor only calls super, so textView and right_text are set only once findView
         * runs on the row view.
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
