/*
 * Shows the children of one PartolGraDom group as class names in a nested RecyclerView, each with
 * a delete icon. A delete tap posts an EduEvent with code 119, the group's parentPosition and the
 * child's position on the default EventBus; the list itself is left unchanged here. When jumpType
 * is 4 or 5, the delete icon is hidden and the name is indented by 15 dp.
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

import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeledChildItemClsDomAdp extends RecyclerView.Adapter<SeledChildItemClsDomAdp.ViewHolder> implements View.OnClickListener {
    private List<PartolGraDomChild> list;
    private LayoutInflater inflater;
    private int type;
    private SeledPartolClsDomChildAdp parentAdp;
    private OnChildItemClickListener listener;
    private PartolGraDom outData;
    private PartolGraDom data;
    /**
     * Defaults to 0, so setParentPosition must be called before any delete tap, or events will
     * name group 0.
     */
    private int parentPosition;

    private Context mContext;

    // 跳转类型，4 和 5 时不显示删除按钮
    private int jumpType = 1;

    public SeledChildItemClsDomAdp(Context mContext, SeledPartolClsDomChildAdp adp, PartolGraDom data, List<PartolGraDomChild> list, int type, int jumpType) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList() : list;
        this.type = type;
        this.parentAdp = adp;
        this.data = data;
        this.mContext = mContext;
        this.jumpType = jumpType;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_child, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        PartolGraDomChild t = list.get(position);
        holder.mTvChild.setText(t.getClassname());

        // Example: with jumpType 5, the delete icon is gone and the name gets a left padding of 15
        // dp, converted to pixels by DensityUtil.dip2px.
        if (jumpType == 4 || jumpType == 5) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvChild.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {
            holder.imgDelete.setVisibility(View.VISIBLE);
        }

        holder.totalView.setTag(position);

        // The position tag lets the shared onClick tell which child's delete icon was tapped.
        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list without calling notifyDataSetChanged, so the caller has to refresh the
     * RecyclerView.
     */
    public void setData(List<PartolGraDomChild> data) {
        this.list = data;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // If the tag cannot be read as an int, the exception is printed and no event is posted.
        try {
            int position = (int) v.getTag();
            EventBus.getDefault().post(new EduEvent(119, parentPosition, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public PartolGraDomChild getData(int position) {
        return list.get(position);
    }

    public void setOutChildDepartList(PartolGraDom outData) {
        this.outData = outData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout totalView;
        TextView mTvChild;
        ImageView imgDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.total_view);
            mTvChild = itemView.findViewById(R.id.tv_child);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }


    /**
     * Callback type for a tap on a child row, reporting the view, the group position and the child
     * entry.
     */
    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View v, int pPosition, PartolGraDomChild chidDepart);
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
