/*
 * Innermost level of the nested promoter list. It binds each PromoterDataItem to a
 * foldable_child_item row showing its position name, its content text and its picture. It only
 * displays data and sets up no click or selection handling.
 */
package com.dalsarex.welvenia.UI.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterItemAdp extends RecyclerView.Adapter<SelectPromoterItemAdp.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this empty list with its argument, including when that argument is
     * null.
     */
    List<PromoterDataItem> dataList = new ArrayList<>();
    private final LayoutInflater inflater;

    public SelectPromoterItemAdp(Context context, List<PromoterDataItem> data) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.dataList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.foldable_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final PromoterDataItem promoterDataItem = dataList.get(position);
        Log.d("SIZE",dataList.size()+"");
        // The name view gets the position name from getPname, not a real name, and text_class_name
        // gets getContent.
        holder.tvName.setText(promoterDataItem.getPname());
        holder.tvClassName.setText(promoterDataItem.getContent());
        String img = promoterDataItem.getImg();
        ImageLoadUtils.load(context, holder.ivPic, img);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvClassName;
        ImageView ivPic;
        CheckBox cbCheck;

        /**
         * Finds the four views of foldable_child_item once, when the holder is created, so binding
         * needs no further lookups.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.children_name);
            tvClassName = (TextView) itemView.findViewById(R.id.text_class_name);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            cbCheck = (CheckBox) itemView.findViewById(R.id.children_cb);
        }
    }
}
