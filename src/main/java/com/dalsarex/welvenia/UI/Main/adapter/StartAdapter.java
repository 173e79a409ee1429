/*
 * Binds a RecyclerView list of StrartPulish items to rows of the personal_change_item layout,
 * showing each item's name on the left text view and its score in right_text. Items come from the
 * base adapter's getItemData, and each holder looks up its two text views in findView.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.StrartPulish;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class StartAdapter<T> extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;

    public StartAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout root's own layout parameters.
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder ;
        StrartPulish item = (StrartPulish) getItemData(position);
        // A null item skips binding, so a recycled holder keeps the previous item's texts.
        if (item != null){
            viewHoulder.right_text.setText(item.getScore());
            viewHoulder.textView.setText(item.getName());
        }
    }

    class ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{

        private TextView right_text;
        private TextView textView;

        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
        }
    }

}
