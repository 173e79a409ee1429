/*
 * Innermost level of the promoter picker: one row per PromoterDataItem. Each row shows getPname()
 * as the name, getContent() as the second line, and an image loaded from getImg(). The holder also
 * finds a CheckBox, but binding leaves it untouched, so its state is whatever the layout or a
 * recycled row left.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;

import java.util.ArrayList;
import java.util.List;

public class SelectPromoterItemAdp extends RecyclerView.Adapter<SelectPromoterItemAdp.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this with the list it is given, which must be non-null for
     * getItemCount.
     */
    List<PromoterDataItem> dataList = new ArrayList<>();
    private final LayoutInflater inflater;
    public SelectPromoterItemAdp(Context context, List<PromoterDataItem> datas) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        dataList = datas;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.foldable_child_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        PromoterDataItem bean = dataList.get(position);
        // Logs the item count under the tag SIZE on every bind.
        Log.d("SIZE", "" + dataList.size());
        // The name line takes getPname(); the participants list instead shows getRealname() as the
        // name and getPname() as the job.
        holder.tvName.setText(bean.getPname());
        holder.tvClassName.setText(bean.getContent());

        String img = bean.getImg();
        // Loaded with no placeholder argument, unlike the picture grid, which passes a default
        // image.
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

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.children_name);
            tvClassName = (TextView) itemView.findViewById(R.id.text_class_name);
            ivPic = (ImageView) itemView.findViewById(R.id.iv_pic);
            // Looked up but not bound anywhere in this adapter.
            cbCheck = (CheckBox) itemView.findViewById(R.id.children_cb);

        }
    }
}
