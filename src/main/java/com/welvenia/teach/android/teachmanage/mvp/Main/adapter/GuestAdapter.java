/*
 * Fills each row of a BaseRecyclerAdapter list with the three text values of a GuestItemData.
 * onCreateRecyclerViewHolder supplies the holder and bindData writes the texts. The holder assigns
 * its views in findView rather than in its constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.GuestItemData;

public class GuestAdapter<T> extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    public GuestAdapter(Context context) {
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the root layout_ attributes of guest_viewhoulder are not applied.
        return new ViewHoulder(inflater.inflate(R.layout.guest_viewhoulder,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
          // This cast holds because onCreateRecyclerViewHolder creates only ViewHoulder instances.
          ViewHoulder houlder=(ViewHoulder)holder;



          // Items stored in the base adapter must be GuestItemData, or this cast throws. A null
          // item fails on the first getter.
          GuestItemData itemData= (GuestItemData) getItemData(position);
          houlder.textView.setText(itemData.getLeft());
          houlder.right_text.setText(itemData.getMidle());
          houlder.text_souce.setText(itemData.getRight());
    }

    class ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder{
        private  TextView textView;
        private  TextView right_text;
        private  TextView text_souce;
        public ViewHoulder(View view) {
            super( view );
        }

        /**
         * bindData reads these fields, so they are null until findView has run.
         */
        @Override
        public void findView(View view) {
            textView =  view.findViewById(R.id.text_guest_title);
            right_text= view.findViewById(R.id.text_guest_content);
            text_souce=view.findViewById(R.id.text_souce);
        }
    }

}
