/*
 * Lists departments (Depart) with a name and a delete icon, using the same row layout as the grade
 * adapter. A tap on the delete icon passes the row position to the ISpanClick callback and then
 * rebinds every row. A tap on the whole row goes to an optional OnItemClickListener. That listener
 * must be set before rows are bound, since a row only gets its click handler when the listener is
 * already non-null at bind time.
 */
package com.dalsarex.welvenia_student.mvp.examine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.Model.Target.Depart;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class SeledPartolClsDomParentAdp extends RecyclerView.Adapter<SeledPartolClsDomParentAdp.ViewHolder> implements View.OnClickListener {
    private List<Depart> mData;
    private Context mContext;
    private int type;
    /**
     * Defaults to 1. The values 4 and 5 hide the delete icon and indent the title.
     */
    private int jumpType=1;   ///跳转类型

    private LayoutInflater inflater;
    /**
     * Receives the position of each delete tap. It is called without a null check.
     */
    private ISpanClick callback;
    public SeledPartolClsDomParentAdp(Context context, int types, List<Depart> data, ISpanClick callback) {
        if(data==null){
            mData=new ArrayList<>();
        }else{
            mData=data;
        }
        type=types;
        this.mContext = context;
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_parent,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Depart pdata = mData.get(position);
        String pName="";
        // Both branches read getDepartname, so type does not change what title is shown.
        if(type==1) {
            pName = pdata.getDepartname();
        }else{
            pName = pdata.getDepartname();
        }
        // jumpType 4 or 5 hides the delete icon and adds 15dp of left padding to the title.
        if(jumpType==4||jumpType==5){
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext,15),0,0,0);
        }else{

            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        holder.mTvParent.setText(pName);
        // The position tag lets the shared onClick know which department's delete icon was tapped.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);

        if (onRecyclerViewItemClickListener != null){  //判断是否设置过点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the value captured when the row was bound. The list must be
                    // rebound after it changes for the reported position to stay correct.
                    onRecyclerViewItemClickListener.onClick(position);//将点击位置返回给调用者
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Depart> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
    /**
     * Optional. While it is null, rows get no whole-row click handler at all.
     */
    private OnItemClickListener onRecyclerViewItemClickListener;
    public void setOnRecyclerViewItemClickListener(OnItemClickListener listener){
        this.onRecyclerViewItemClickListener =listener;
    }
    public interface OnItemClickListener{     //创建点击事件接口
        void onClick(int position);
    }
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        switch (v.getId()) {
            case R.id.imgDelete:
                // The callback runs first, so any change it makes to the list is shown by the
                // rebind that follows.
                callback.onClick(position);
                notifyDataSetChanged();
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout parentTotalView;
        private TextView mTvParent;
        private ImageView imgDelete;
        public ViewHolder(View v) {
            super(v);
            parentTotalView = v.findViewById(R.id.parent_total_view);
            mTvParent = v.findViewById(R.id.tv_parent);
            imgDelete = v.findViewById(R.id.imgDelete);
        }
    }
}
