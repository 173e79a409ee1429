/*
 * Leaf level of the promoter picker: binds each PromoterDataItem to a row with its post, content
 * text and head image. It only displays data; no click or check handling is attached.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.ArrayList;
import java.util.List;

//第三层列表
public class SelectPromoterItemAdp  extends RecyclerView.Adapter<SelectPromoterItemAdp.ViewHolder>{

    private final LayoutInflater inflater;
    List<PromoterDataItem> dataList = new ArrayList<>();
    Context context;

    public SelectPromoterItemAdp(Context context, List<PromoterDataItem> dataList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout parameters but not attached, as RecyclerView
        // requires.
        return new ViewHolder(inflater.inflate(R.layout.foldable_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromoterDataItem promoterDataItem = dataList.get(position);
        Log.d("SIZE",dataList.size()+"");
        // The name view shows the post from getPname, and the class line shows getContent.
        holder.tvName.setText(promoterDataItem.getPname());
        holder.tvClassName.setText(promoterDataItem.getContent());
        String headphoto = promoterDataItem.getImg();
        ImageLoadUtils.load(context, holder.ivPic, headphoto);
    }



    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvClassName;
        ImageView ivPic;
        /**
         * The check box is looked up, but binding never changes it.
         */
        CheckBox cbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.children_name);
            tvClassName = itemView.findViewById(R.id.text_class_name);
            ivPic = itemView.findViewById(R.id.iv_pic);
            cbCheck = itemView.findViewById(R.id.children_cb);
        }
    }


}
