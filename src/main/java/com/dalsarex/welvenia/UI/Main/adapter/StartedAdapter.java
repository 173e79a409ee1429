/*
 * Binds Mistakelist items to rows of the personal_change_item layout, the same layout StartAdapter
 * uses, showing the item's sName on the left and its score after a fixed label on the right. Items
 * come from the base adapter's getItemData, and each holder looks up its two text views in
 * findView.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Mistakelist;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class StartedAdapter <T> extends BaseRecyclerAdapter {

    private LayoutInflater inflater;
    private Context context;

    public StartedAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        Mistakelist curTeachMo = (Mistakelist) getItemData(position);
        // A null item skips binding, leaving any recycled text in place.
        if (curTeachMo != null){
            viewHoulder.textView.setText(curTeachMo.getsName());
            // The score is joined to the label by string concatenation, so a null score shows as
            // the text null after the label.
            viewHoulder.right_text.setText("责任值"+curTeachMo.getScore());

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
