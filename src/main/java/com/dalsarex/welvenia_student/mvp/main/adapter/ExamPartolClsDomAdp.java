/*
 * Shows an expandable two-level list. Each PartolGraDom row is a grade header with an arrow, and
 * its child classes appear in a nested RecyclerView only while its isOpen flag is set. Tapping a
 * header runs an accordion toggle over the shared mData list: the tapped row opens or closes,
 * every other row closes, and then everything rebinds. In icon mode 1 each header also loads an
 * icon and the nested list is indented. The mode is forwarded to each child adapter so its padding
 * lines up.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.Target.PartolGraDom;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class ExamPartolClsDomAdp extends RecyclerView.Adapter<ExamPartolClsDomAdp.ViewHolder>
        implements View.OnClickListener{

    private List<PartolGraDom> mData;
    /**
     * Kept so the click handler, which runs as this adapter's onClick, can call
     * notifyDataSetChanged through a named reference.
     */
    private ExamPartolClsDomAdp adapter = this;
    private Context mContext;
    private LayoutInflater inflater;
    private int type;
    private boolean isDeleteType = true;
    private int isShowIcon = 0;
    private List<PartolGraDom> departList;

    /**
     * A null list becomes an empty one. The type value is only forwarded to each child adapter.
     */
    public ExamPartolClsDomAdp(Context context, List<PartolGraDom> mList, int type) {
        if (mList == null){
            mList = new ArrayList<>();
        }
        this.mData = mList;
        this.type = type;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    public void setDeleteType(boolean deleteType) {
        this.isDeleteType = deleteType;
    }

    @Override
    public ExamPartolClsDomAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExamPartolClsDomAdp.ViewHolder(inflater.inflate(R.layout.item_in_ex_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 设置父项的标题信息
        PartolGraDom partolGraDom = mData.get(position);
        String grandName = partolGraDom.getGradename();
        holder.mTvParent.setText(grandName);
        // 设置字项的信息
        if (!partolGraDom.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }
        // A new child adapter is built on every bind, so a parent's changed child list shows after
        // the next rebind. Any state held by the previous child adapter is dropped. Delete mode is
        // turned off for children.
        ExamChildItemClsDomAdp childItemAdp = new ExamChildItemClsDomAdp(
                        mContext, partolGraDom.getChild(), type);

        childItemAdp.setIsShowIcon(isShowIcon);
        childItemAdp.setDeleteType(false);
        holder.recyclerView.setAdapter(childItemAdp);

        // The icon mode decides where the indent goes. Mode 1 pads the nested list 45dp on the
        // left and leaves the header text flush beside its icon. Other modes hide the icon, give
        // the header 15dp and leave the nested list unpadded, since the children add their own
        // 15dp.
        if(isShowIcon == 1){
            holder.dataImg.setVisibility(View.VISIBLE);
            holder.recyclerView.setPadding(DensityUtil.dip2px(mContext, 45),0,0,0);
            holder.mTvParent.setPadding(0,0,0,0);
            ImageLoadUtils.load(mContext, holder.dataImg, partolGraDom.getIconurl(), R.mipmap.img_circle_deffaut_user);
        }else{
            holder.dataImg.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext, 15),0,0,0);
            holder.recyclerView.setPadding(0,0,0,0);
        }

        // The position is stored in the tag because one listener, this adapter, serves every
        // header; onClick reads it back as an int.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View view) {
        // Only headers get this listener, so the tag is always the Integer set in
        // onBindViewHolder.
        int pos = (int) view.getTag();
        switch (view.getId()) {
            case R.id.parent_total_view:
                // Example with three rows where row 0 is open: tapping row 2 closes rows 0 and 1
                // and opens row 2. Tapping row 2 again closes it, leaving none open. At most one
                // row is open after any tap.
                for (int i = 0; i < mData.size(); i++) {
                    if (pos == i) {
                        if (mData.get(i).isOpen) {
                            mData.get(i).setOpen(false);
                        } else {
                            mData.get(i).setOpen(true);
                        }
                    } else {
                        mData.get(i).setOpen(false);
                    }
                }
                // A full refresh is used because up to two rows change state at once: the one that
                // closed and the one that opened.
                adapter.notifyDataSetChanged();
                break;
            case R.id.imgDelete:
                break;
            default:
                break;
        }

    }

    /**
     * Returns the live list, so open flags changed by taps are visible to the caller.
     */
    public List<PartolGraDom> getParentData() {
        return mData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout parentTotalView;
        TextView mTvParent;
        ImageView gImg, dataImg;
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            parentTotalView = itemView.findViewById(R.id.parent_total_view);
            mTvParent = itemView.findViewById(R.id.tv_parent);
            gImg = itemView.findViewById(R.id.tubiao);
            dataImg = itemView.findViewById(R.id.data_img);
            recyclerView = itemView.findViewById(R.id.list_view);
        }
    }

    /**
     * Unlike the constructor, a null list is not replaced here.
     */
    public void setData(List<PartolGraDom> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }


    public void setOutDepartList( List<PartolGraDom> departList ) {
        this.departList = departList;
    }

    public int getIsShowIcon() {
        return isShowIcon;
    }

    /**
     * Read at bind time, so set it before the list binds or refresh afterwards.
     */
    public void setIsShowIcon(int isShowIcon) {
        this.isShowIcon = isShowIcon;
    }
}
