/*
 * Lists punishment and honor entries as left/right text rows in a RecyclerView built on
 * BaseRecyclerAdapter, and opens TypeParticularsAty for a tapped entry. A tap picks detail type
 * "3" or "4" from the entry's texts and type. It then passes the entry id, that detail type and
 * the teacher type set through setType.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.PunishHonorChild;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.TypeParticularsAty;

public class PunishmenHonorAdapter<T> extends BaseRecyclerAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Sent as the "teacgertype" extra. It stays 2 unless setType changes it.
     */
    private int type = 2;

    public PunishmenHonorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.item_more_punish_honor, null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder viewHolder, int position) {
        ViewHoulder holder = (ViewHoulder) viewHolder;
        final PunishHonorChild itemData = (PunishHonorChild) getItemData(position);
        // A null item skips binding, so the row keeps the texts and click listener from its
        // earlier binding.
        if (itemData != null) {
            holder.right_text.setText(itemData.getRight());
            holder.textView.setText(itemData.getLeft());
            holder.view_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail type starts as "3" and becomes "4" when the left or right text
                    // contains "集体" or the entry's type is 4. Example: a left text of "集体" gives
                    // "4", while an entry of type 1 with neither text containing it stays "3".
                    String  mType = "3";
                    if(itemData.getLeft().contains("集体")
                            || itemData.getRight().contains("集体")
                            || itemData.getType() == 4){
                        mType = "4";
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("id", itemData.getRid());
                    bundle.putString("type", mType);
                    bundle.putInt("teacgertype", type);
                    // The extras are read when the tap happens, so a setType call made after
                    // binding still affects later taps.
                    NewIntentUtil.ParamtoNewActivity(context, TypeParticularsAty.class,bundle);
                }
            });
        }
    }

    /**
     * Looks up the row's views in findView rather than in its constructor.
     */
    class ViewHoulder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {
        private LinearLayout view_item;
        private TextView textView, right_text;

        public ViewHoulder(View view) {
            super(view);
        }

        @Override
        public void findView(View view) {
            view_item = view.findViewById(R.id.view_item);
            textView = view.findViewById(R.id.text_view);
            right_text = view.findViewById(R.id.right_text);
        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
