/*
 * Lists the members of a student sub-group: each ReadChildBean gives a row with its name, its
 * avatar and, when present, an extra label from getSname(). The list comes from the constructor or
 * setDataList and is held by reference, and setDataList redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ReadChildBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生子组列表
 */
public class StudentChildGroupAdapter extends RecyclerView.Adapter<StudentChildGroupAdapter.ViewHolder> {

    private Context mcontext;
    /**
     * Only a default; the constructor always overwrites it with the list it is given.
     */
    private List<ReadChildBean> dataList = new ArrayList<>();

    public StudentChildGroupAdapter(Context mcontext, List<ReadChildBean> dataList) {
        this.dataList = dataList;
        this.mcontext = mcontext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mcontext).inflate(R.layout.teach_item_more_member2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ReadChildBean bean=dataList.get(position);
        holder.tv_user_name.setText(bean.getName());
        // Hide the label first, then show it only if getSname() has text, or a recycled row would
        // keep a previous member's label. TextUtils.isEmpty treats both null and "" as empty, so
        // either one leaves the label hidden.
        holder.tv_extra.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(bean.getSname())){
            holder.tv_extra.setVisibility(View.VISIBLE);
            holder.tv_extra.setText(bean.getSname());
        }

        // img_head_defaut is passed to the loader as the fallback avatar for this row.
        ImageLoadUtils.load(mcontext,holder.iv_head_img,bean.getImg(), R.mipmap.img_head_defaut);

    }

    public void setDataList(List<ReadChildBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class  ViewHolder extends RecyclerView.ViewHolder
    {
        private RImageView iv_head_img;
        private TextView tv_user_name;
        private TextView tv_extra;

        public ViewHolder(View view) {
            super(view);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_user_name = view.findViewById(R.id.tv_user_name);
            tv_extra = view.findViewById(R.id.tv_extra);
        }
    }
}
