/*
 * Shows each Mistakelist item as a row with its name and a score label, using the
 * BaseRecyclerAdapter flow of creating and binding holders. The holder looks up its two text views
 * in findView. A null item leaves its row's text unchanged.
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

public class MoreWorkErrorAdapter<T> extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    public MoreWorkErrorAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.item_more_work_exp, parent,false ));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
           ViewHoulder houlder=(ViewHoulder)holder;

        // Items in the base adapter must be Mistakelist instances or null, or this cast throws.
        Mistakelist itemData= (Mistakelist) getItemData(position);

        // A null item skips both setText calls, so a recycled row still shows the text of the item
        // it held before.
        if(itemData!=null){

            // The label 责任值 is joined directly to the score, so a score of 5 shows 责任值5.
            houlder.right_text.setText("责任值" + itemData.getScore());
            houlder.textView.setText(itemData.getsName());
        }


    }




    class  ViewHoulder extends BaseRecyclerViewHolder{
                   private TextView textView;
                   private  TextView right_text;
        public ViewHoulder(View view) {
            super( view );
        }

        /**
         * The views are assigned here rather than in the constructor. bindData depends on this
         * having run.
         */
        @Override
        public void findView(View view) {
               this.textView=(TextView)view.findViewById(R.id.text_view);
               this.right_text=(TextView)view.findViewById(R.id.right_text);
        }
    }


}
