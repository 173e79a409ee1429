/*
 * Displays overtime applicants in a RecyclerView, one row per OvertimeUserBean with an avatar and
 * a username. onCreateViewHolder inflates the row and the ViewHolder caches its two views.
 * onBindViewHolder fills them by position, and setDataList swaps the backing list and redraws.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 加班详情 申请人列表
 */
public class OvertimePersonAdp extends RecyclerView.Adapter<OvertimePersonAdp.ViewHolder>{

    private Context mContext;
    private List<OvertimeUserBean> dataList;

    public OvertimePersonAdp(Context context, List<OvertimeUserBean> datas) {
        this.mContext = context;
        this.dataList = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_item_overtime_person,viewGroup,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        OvertimeUserBean overtimeUserBean=dataList.get(i);

        ImageLoadUtils.load(mContext,viewHolder.iv_uimg,overtimeUserBean.getImg(), R.mipmap.img_head_defaut);
        viewHolder.tv_uname.setText(overtimeUserBean.getUsername());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws NullPointerException when the RecyclerView
        // asks for the count.
        return dataList.size();
    }

    public void setDataList(List<OvertimeUserBean> dataList) {
        // The caller's list reference is kept as it is, so later changes to it show on the next
        // bind; notifyDataSetChanged rebinds every row.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RImageView iv_uimg;
        TextView tv_uname;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_uimg=itemView.findViewById(R.id.iv_uimg);
            tv_uname=itemView.findViewById(R.id.tv_uname);
        }
    }
}
