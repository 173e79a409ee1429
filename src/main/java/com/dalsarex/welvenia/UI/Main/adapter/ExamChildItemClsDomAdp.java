/*
 * Shows a group's children as plain text rows, one row per PartolGraDomChild with its class name.
 * It serves as the nested list inside each expanded group row of ExamPartolClsDomAdp. The parent
 * copies its isShowIcon value in before attaching this adapter, and that value decides each row's
 * left padding. Rows come only from the list given to the constructor or to setData.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.Target.PartolGraDom;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SeledPartolClsDomChildAdp;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExamChildItemClsDomAdp extends RecyclerView.Adapter<ExamChildItemClsDomAdp.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;


    private List<PartolGraDomChild> list;
    private OnChildItemClickListener listener;

    private LayoutInflater inflater;
    private int type;
    /**
     * Pixel value of 15dp, converted once in the constructor so binding does no density conversion
     * per row.
     */
    private int padding;
    private boolean isDeleteType = true;
    private SeledPartolClsDomChildAdp parentAdp;
    private PartolGraDom data;
    private PartolGraDom outData;
    /**
     * 1 means the parent row shows an avatar; any other value, including the default 0, is the
     * text-only layout.
     */
    private int isShowIcon = 0;


    public ExamChildItemClsDomAdp(Context mContext, List<PartolGraDomChild> list, int type) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of dereferencing
        // null.
        if(null == list) list = new ArrayList<>();
        this.type = type;
        this.list = list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        padding = DensityUtil.dip2px(mContext,15);
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void setDeleteType(boolean deleteType) {
        isDeleteType = deleteType;
    }

    //在setAdapter时，会调用该方法来创建ViewHolder
    //在此方法中加载item布局，并返回ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_partol_future_child, parent, false));
    }

    //在该方法中，将数据绑定到item上
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PartolGraDomChild data = list.get(position);
        String name = data.getClassname();
        holder.mTvChild.setText(name);
        // When 1, the parent indents this whole list by 45dp, so the text drops its own left
        // inset; otherwise all four sides get 15dp. Both branches set every side, so a recycled
        // holder never keeps the other layout's padding.
        if (isShowIcon == 1) {
            holder.mTvChild.setPadding(0, padding, padding, padding);
        } else {
            holder.mTvChild.setPadding(padding, padding, padding, padding);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<PartolGraDomChild > list) {
        // Swaps the list reference without calling notifyDataSetChanged, unlike the parent
        // adapter's setData, so the caller must refresh the view afterwards.
        this.list = list;
    }

    @Override
    public void onClick(View view) {

    }

    //设置item中的控件
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvChild;
        RelativeLayout totalView;
        public ViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.total_view);
            mTvChild=itemView.findViewById(R.id.tv_child);

        }
    }

    public void setOnChilItemClickListener(ExamChildItemClsDomAdp.OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int parentPosition, PartolGraDomChild data);
    }

    /**
     * Reads straight from the current list, so a position outside 0..size-1 throws as List.get
     * does.
     */
    public PartolGraDomChild getData(int position) {
        return list.get(position);
    }


    public void setOutChildDepartList(PartolGraDom outData) {
        this.outData = outData;
    }

    public int getIsShowIcon() {
        return isShowIcon;
    }

    public void setIsShowIcon(int isShowIcon) {
        this.isShowIcon = isShowIcon;
    }
}
