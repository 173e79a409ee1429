/*
 * Lists attachments in a RecyclerView, one row per FileBean showing its sname. Tapping a row
 * starts ToViewWPDAty for a result with request code 1, passing the bean's fname under the "url"
 * key. The list from the constructor or from setDataList is held by reference and read on every
 * bind and count.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description:附件适配器
 */
public class AccessoryAdapter extends RecyclerView.Adapter<AccessoryAdapter.ViewHolder> {
    private Context mcontext;
    /**
     * The constructor overwrites this empty list with its argument, so a null list passed there
     * makes getItemCount throw.
     */
    private List<FileBean> dataList = new ArrayList<>();

    public AccessoryAdapter(Context context, List<FileBean> list) {
        this.dataList = list;
        mcontext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FileBean bean = dataList.get(position);
        holder.tv_attachment_title.setText(bean.getSname());
        // The listener is set again on every bind and captures that position's bean, so a recycled
        // row opens the file of the item it now shows.
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mBundle = new Bundle();
                mBundle.putString("url", bean.getFname());
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class, 1, mBundle);

            }
        });
    }

    /**
     * The list is stored as given, not copied, and every row is redrawn.
     */
    public void setDataList(List<FileBean> data) {
        this.dataList = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_attachment_title;
        RelativeLayout item_accessory;

        public ViewHolder(View view) {
            super(view);
            item_accessory = (RelativeLayout) view.findViewById(R.id.item_accessory);
            tv_attachment_title = view.findViewById(R.id.tv_attachment_title);
        }
    }
}
