/*
 * Turns Greaterdisciplinelist items into rows of the personal_change_item layout, with the item's
 * kp name on the left and its kp score plus the suffix "人次" on the right. BaseRecyclerAdapter
 * holds the data and calls onCreateRecyclerViewHolder and bindData, while this class supplies only
 * the row view, the holder and the text mapping.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.QuantitativeData;

public class QuanativeAdapter<T> extends BaseRecyclerAdapter {
    private int Type;
    private Context context;
    private LayoutInflater inflater;
    public QuanativeAdapter(Context context){
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.personal_change_item, null)) ;
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder journalViewHoulder= (ViewHoulder) holder;
        // The cast requires every item in the base adapter's data to be a Greaterdisciplinelist,
        // and any other type throws ClassCastException during binding.
        final QuantitativeData.Greaterdisciplinelist itemData = (QuantitativeData.Greaterdisciplinelist) getItemData(position);
        journalViewHoulder.right_text.setText(itemData.getKpScore()+"人次");
        // Appending "" turns whatever getKpName returns into a String, so a null value shows as
        // the text "null".
        journalViewHoulder.textView.setText(itemData.getKpName()+"");

    }

    class ViewHoulder extends BaseRecyclerViewHolder {
        private TextView textView,right_text;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            textView=itemView.findViewById(R.id.text_view);
            right_text=itemView.findViewById(R.id.right_text);
        }
    }
}
