/*
 * Lists Greaterdisciplinelist entries from QuantitativeData through the app's BaseRecyclerAdapter,
 * each row showing getKpName on the left and getKpScore followed by 人次 on the right.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.QuantitativeData;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class QuanativeAdapter<T> extends BaseRecyclerAdapter {
    private Context context ;
    private LayoutInflater inflater ;
    private int Type ;
    public QuanativeAdapter(Context context){
        this.context = context ;
        inflater = LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root element's own layout parameters are not
        // applied.
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        // The cast assumes every item held by the base adapter is a Greaterdisciplinelist.
        QuantitativeData.Greaterdisciplinelist somPeopleChangerItemChild = (QuantitativeData.Greaterdisciplinelist) getItemData(position);
        viewHoulder.right_text.setText(somPeopleChangerItemChild.getKpScore()+"人次");
        // Concatenation turns the value into a String, so a null name would display as the word
        // null.
        viewHoulder.textView.setText(somPeopleChangerItemChild.getKpName()+"");
    }

    class ViewHoulder extends BaseRecyclerViewHolder{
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
