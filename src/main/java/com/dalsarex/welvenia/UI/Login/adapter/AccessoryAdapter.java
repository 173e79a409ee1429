/*
 * Shows a list of FileBean attachments in a RecyclerView, one row per bean, with its sname as the
 * title. Tapping a row opens ToViewWPDAty for a result with request code 1, passing the bean's
 * fname under "url" and its sname under "name". setDataList swaps the whole list and redraws every
 * row.
 */
package com.dalsarex.welvenia.UI.Login.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.activity.ToViewWPDAty;
import com.dalsarex.welvenia.UI.Login.bean.FileBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;
import java.util.List;

public class AccessoryAdapter extends RecyclerView.Adapter<AccessoryAdapter.ViewHolder> {
    /**
     * The empty default is replaced by the constructor argument, so the caller's list is the one
     * read; it must not be null, because getItemCount calls size() on it directly.
     */
    private List<FileBean> dataList = new ArrayList<>();
    private Context mcontext;

    public AccessoryAdapter(Context context, List<FileBean> datas) {
        this.dataList = datas;
        this.mcontext = context;
    }

    @Override
    public AccessoryAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.view_enclosure, viewGroup, false);
        return new AccessoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccessoryAdapter.ViewHolder holder, int i) {
        // Captured final so the anonymous listener can use it; each bind sets a fresh listener, so
        // a recycled row never opens the bean it showed before.
        final FileBean bean = dataList.get(i);
        holder.tv_attachment_title.setText(bean.getSname());
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", bean.getFname());
                bundle.putString("name", bean.getSname());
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
        RelativeLayout item_accessory;
        TextView tv_attachment_title;

        public ViewHolder(View itemView) {
            super(itemView);
            item_accessory = (RelativeLayout) itemView.findViewById(R.id.item_accessory);
            tv_attachment_title = (TextView) itemView.findViewById(R.id.tv_attachment_title);
        }
    }


}
