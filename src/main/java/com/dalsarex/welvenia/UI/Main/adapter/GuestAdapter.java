/*
 * Shows GuestItemData rows in a RecyclerView through BaseRecyclerAdapter.
 * onCreateRecyclerViewHolder inflates the guest_viewhoulder row, and the holder's findView looks
 * up its three text views. bindData fetches the item by position through getItemData and copies
 * its left, middle and right strings into those views.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.GuestItemData;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class GuestAdapter<T> extends BaseRecyclerAdapter{
    private Context context;
    private LayoutInflater inflater;
    public GuestAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    /**
     * Casts both the holder and the item. Every holder must therefore come from
     * onCreateRecyclerViewHolder, and every item held by the base adapter must be a GuestItemData;
     * anything else throws ClassCastException at bind time.
     */
    @Override
    public void bindData(BaseRecyclerViewHolder holder, final int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        GuestItemData guestItemData = (GuestItemData) getItemData(position);
        viewHoulder.textView.setText(guestItemData.getLeft());
        viewHoulder.right_text.setText(guestItemData.getMidle());
      viewHoulder.text_souce.setText(guestItemData.getRight());
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.guest_viewhoulder, null));
    }
    class ViewHoulder extends BaseRecyclerViewHolder{
        private TextView textView,right_text,text_souce;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            this.textView = (TextView) v.findViewById(R.id.text_guest_title);
            this.right_text = (TextView) v.findViewById(R.id.text_guest_content);
            this.text_souce = (TextView) v.findViewById(R.id.text_souce);
        }
    }
}
