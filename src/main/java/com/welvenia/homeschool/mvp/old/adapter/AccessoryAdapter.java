/*
 * Shows a list of attached files in a RecyclerView, one row per FileBean inflated from
 * view_enclosure. Each row displays the bean's sname. Tapping a row starts ToViewWPDAty for a
 * result with request code 1, passing the bean's fname under the "url" key. The adapter keeps the
 * caller's list reference, and setDataList swaps in a new list and redraws every row.
 */
package com.welvenia.homeschool.mvp.old.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.basic.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class AccessoryAdapter extends RecyclerView.Adapter<AccessoryAdapter.ViewHolder> {

    private Context mcontext;

    /**
     * The empty list created here is replaced by the constructor argument straight away, so rows
     * are always counted from the list the caller passed in.
     */
    private List<FileBean> dataList = new ArrayList<>();


    public AccessoryAdapter(Context mcontext, List<FileBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure, parent, false);
        ViewHolder hd1 = new ViewHolder(inflate);

        return hd1;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The bean is captured as final so each row's click listener opens that row's own file;
        // every bind installs a new listener, so a recycled holder never keeps an older bean.
        final FileBean bean = dataList.get(position);

        holder.tv_attachment_title.setText(bean.getSname());

        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url",bean.getFname());
                NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class, 1, bundle);
            }
        });
    }


    public void setDataList(List<FileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_attachment_title;
        RelativeLayout item_accessory;


        public ViewHolder(View itemView) {
            super(itemView);
            item_accessory = itemView.findViewById(R.id.item_accessory);
            tv_attachment_title = itemView.findViewById(R.id.tv_attachment_title);
        }
    }





}
