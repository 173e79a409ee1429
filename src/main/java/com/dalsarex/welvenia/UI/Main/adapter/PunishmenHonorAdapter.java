/*
 * Shows PunishHonorChild entries as two-text rows through the app's BaseRecyclerAdapter and opens
 * TypeParticularsAty when a row is tapped. The click handler builds a Bundle with the record id, a
 * type string derived from the record, and the teacher type set through setType, then starts the
 * activity via NewIntentUtil.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PunishHonorChild;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class PunishmenHonorAdapter<T> extends BaseRecyclerAdapter {
    private Context context ;
    private LayoutInflater inflater ;
    /**
     * Sent as the int extra teacgertype to the detail screen; stays 2 until setType changes it.
     */
    private int type = 2 ;
    public PunishmenHonorAdapter(Context context){
        this.context = context ;
        inflater = LayoutInflater.from(context);
    }
    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoulder(inflater.inflate(R.layout.item_more_punish_honor,null));
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHoulder viewHoulder = (ViewHoulder) holder;
        final PunishHonorChild itemData = (PunishHonorChild) getItemData(position);
        // A row whose data is null keeps whatever text its views already hold and gets no new
        // click handler.
        if (itemData==null)return;
        viewHoulder.right_text.setText(itemData.getRight());
        viewHoulder.textView.setText(itemData.getLeft());
        viewHoulder.view_item.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Type starts as 3 and becomes 4 if either text contains 集体 or getType() returns
                // 4. For example, a left text containing 集体 with getType() of 1 still yields 4.
                String mType = "3";
                if ((itemData.getLeft().contains("集体"))||(itemData.getRight().contains("集体"))||(itemData.getType()==4)){
                    mType = "4";//集体
                }
                Bundle bundle = new Bundle();
                bundle.putString("id",itemData.getRid());
                bundle.putString("type",mType);
                bundle.putInt("teacgertype",type);
                // The Bundle carries id, type and teacgertype as extras for TypeParticularsAty.
                NewIntentUtil.ParamtoNewActivity(context, TypeParticularsAty.class,bundle);
            }
        });
    }

    class ViewHoulder extends BaseRecyclerViewHolder{
        private LinearLayout view_item;
        private TextView right_text;
        private TextView textView;
        public ViewHoulder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            view_item = (LinearLayout) v.findViewById(R.id.view_item);
            textView = (TextView) v.findViewById(R.id.text_view);
            right_text = (TextView) v.findViewById(R.id.right_text);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

}
