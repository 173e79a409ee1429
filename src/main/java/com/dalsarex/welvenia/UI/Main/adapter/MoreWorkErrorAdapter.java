/*
 * RecyclerView adapter on BaseRecyclerAdapter that lists Mistakelist items. Each row shows the
 * item's sName and a label made of a fixed prefix followed by its score. The holder's findView
 * fills the two text fields that bindData writes.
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

public class MoreWorkErrorAdapter<T> extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    public MoreWorkErrorAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        // A null item skips both setText calls. The cast still requires every non-null item to be
        // a Mistakelist.
        Mistakelist somPeopleChangerItemChild = (Mistakelist) getItemData(position);
        if(null != somPeopleChangerItemChild){
            // For a score of 5, the text is the prefix followed directly by 5, with no separator.
            viewHoulder.right_text.setText("责任值"+somPeopleChangerItemChild.getScore());
            viewHoulder.textView.setText(somPeopleChangerItemChild.getsName());
        }
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.item_more_work_exp, parent, false));
    }
    class ViewHoulder extends BaseRecyclerViewHolder{
        private TextView textView,right_text;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            this.textView = (TextView) v.findViewById(R.id.text_view);
            this.right_text = (TextView) v.findViewById(R.id.right_text);
        }
    }
}
