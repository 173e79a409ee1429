/*
 * Binds a flat list of PartolGraDomChild entries into single text rows, each showing the entry's
 * class name. ExamPartolClsDomAdp builds one of these per parent row and passes its icon mode
 * down. That way the child text's left padding matches whether the parent list already indents its
 * children. Row content depends only on the list, the icon mode and the precomputed padding. Every
 * setter here only stores a value and does not refresh the list itself.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SeledPartolClsDomChildAdp;

import java.util.ArrayList;
import java.util.List;

public class ExamChildItemClsDomAdp extends RecyclerView.Adapter<ExamChildItemClsDomAdp.ViewHolder>
        implements View.OnClickListener{

    private List<PartolGraDomChild> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    private int type;
    private int padding;
    private boolean isDeleteType = true;
    private SeledPartolClsDomChildAdp parentAdp;
    private int isShowIcon = 0;
    private PartolGraDom outData, data;

    /**
     * A null list is replaced by an empty one so getItemCount returns zero instead of failing. The
     * padding is 15dp converted once to pixels for this context's density, e.g. 45px on a 3x
     * screen.
     */
    public ExamChildItemClsDomAdp(Context context, List<PartolGraDomChild> mList, int type) {
        if (mList == null){
            mList = new ArrayList<>();
        }
        this.type = type;
        this.list = mList;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        padding = DensityUtil.dip2px(mContext, 15);
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void setDeleteType(boolean deleteType) {
        this.isDeleteType = deleteType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so layout params come from the
        // RecyclerView without adding the view twice.
        return new ViewHolder(inflater.inflate(R.layout.item_partol_future_child,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartolGraDomChild model = list.get(position);
        holder.mTvChild.setText(model.getClassname());

        // In icon mode 1 the left padding is dropped because the parent adapter already indents
        // the child list by 45dp; otherwise all four sides get 15dp. Both branches set padding so
        // a recycled holder does not keep the other mode's value.
        if(isShowIcon == 1){
            holder.mTvChild.setPadding(0, padding, padding, padding);
        }else{
            holder.mTvChild.setPadding(padding, padding, padding, padding);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalView;
        TextView mTvChild;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.total_view);
            mTvChild = itemView.findViewById(R.id.tv_child);
        }
    }

    /**
     * Swaps the list reference without notifying, so rows change only after the caller refreshes
     * the adapter. Unlike the constructor, a null is not replaced here.
     */
    public void setData(List<PartolGraDomChild> list) {
        this.list = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public PartolGraDomChild getData(int position) {
        return list.get(position);
    }


    public interface OnChildItemClickListener{
        void onChildTotalViewClick(View view, int pos, PartolGraDomChild entity);
    }


    public void setOutChildDepartList( PartolGraDom outData ) {
        this.outData = outData;
    }

    public int getIsShowIcon() {
        return isShowIcon;
    }

    /**
     * Read at bind time, so set it before the rows bind or refresh afterwards.
     */
    public void setIsShowIcon(int isShowIcon) {
        this.isShowIcon = isShowIcon;
    }
}
