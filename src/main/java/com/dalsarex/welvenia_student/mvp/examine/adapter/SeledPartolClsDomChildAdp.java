/*
 * Lists grade groups (PartolGraDom) in a RecyclerView. Each row shows the grade name, an expand
 * arrow, a delete icon and a nested RecyclerView. On every bind, that nested list gets a new
 * SeledChildItemClsDomAdp built from this adapter, the group, its children, type and jumpType.
 * Tapping a row header flips the group's isOpen flag and rebinds every row. Tapping delete posts
 * an EduEvent with code 118 and the row position on the default EventBus. Call setOutDepartList
 * and setJumpType before rows are bound, because onBindViewHolder reads both.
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
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeledPartolClsDomChildAdp extends RecyclerView.Adapter<SeledPartolClsDomChildAdp.ViewHolder> implements View.OnClickListener {
    private List<PartolGraDom> mData;                  // 父级数据
    private SeledPartolClsDomChildAdp adapter = this;       // no use
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Not used by this class itself; it is passed unchanged to each nested child adapter.
     */
    private int type;
    /**
     * Defaults to 1. The values 4 and 5 hide the delete icon and indent the title. The value is
     * also handed to every nested child adapter.
     */
    private int jumpType=1;   ///跳转类型
    /**
     * Read with departList.get(position) on each bind. It must be set before the first bind and
     * hold at least as many entries as mData.
     */
    private List<PartolGraDom> departList;      // 外层数据 设置给嵌套类

    public SeledPartolClsDomChildAdp(Context context, List<PartolGraDom> list, int types) {
        // A null list becomes an empty one, so getItemCount returns 0. setData stores its argument
        // as given, without this replacement.
        if (list == null) {
            mData = new ArrayList<>();
        } else {
            mData = list;
        }
        type=types;
        this.mContext =context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_seled_ex_cls_dom_parent,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PartolGraDom data = mData.get(position);
        String pName =data.getGradename();
        holder.mTvParent.setText(pName);
        // A new child adapter is built on each bind. Any state the nested list held is therefore
        // rebuilt after every notifyDataSetChanged, including the one that runs on each header
        // tap.
        SeledChildItemClsDomAdp adp = new SeledChildItemClsDomAdp(mContext, this,data, data.getChild(),type,jumpType);
        // The outer list entry at the same index as this group is handed to the nested adapter.
        // This is why departList and mData must line up by position.
        adp.setOutChildDepartList(departList.get(position));     // 设置外层list
        adp.setParentPosition(position);
        holder.recyclerView.setAdapter(adp);

        // isOpen is toggled in onClick. This branch turns it into the nested list's visibility and
        // the arrow direction, down when closed and up when open.
        if (!data.isOpen) {
            holder.recyclerView.setVisibility(View.GONE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_down_999999);
        } else {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.gImg.setBackgroundResource(R.drawable.ic_arrow_small_up_999999);
        }
        // jumpType 4 or 5 hides the delete icon and adds 15dp of left padding to the title.
        if (jumpType == 4 || jumpType == 5) {
            holder.imgDelete.setVisibility(View.GONE);
            holder.mTvParent.setPadding(DensityUtil.dip2px(mContext, 15), 0, 0, 0);
        } else {

            holder.imgDelete.setVisibility(View.VISIBLE);
        }
        // The row position is stored as a tag on both clickable views, so the single shared
        // onClick can find which group was tapped.
        holder.parentTotalView.setTag(position);
        holder.parentTotalView.setOnClickListener(this);

        holder.imgDelete.setTag(position);
        holder.imgDelete.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<PartolGraDom> data) {
        this.mData = data;
        notifyDataSetChanged();
    }


    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer set in onBindViewHolder. Both the header and the delete icon
        // route through this one method, and they are told apart by view id.
        int position = (int) v.getTag();
        switch (v.getId()) {

            case R.id.parent_total_view:
                PartolGraDom data = mData.get(position);
                // The flag flips, and then the full rebind redraws the arrow and the nested list
                // visibility for this group.
                if (data.isOpen) {
                    data.setOpen(false);
                } else {
                    data.setOpen(true);
                }
                notifyDataSetChanged();
                break;

            case R.id.imgDelete:

                // Only the event code 118 and the position are sent. Subscribers to the event must
                // look up the group themselves, for example through getParentData.
                EventBus.getDefault().post(new EduEvent(118, position));
                break;

        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout parentTotalView;
        private TextView mTvParent;
        private ImageView imgDelete,gImg;
        private RecyclerView recyclerView;
        public ViewHolder(View v) {
            super(v);
            parentTotalView = v.findViewById(R.id.parent_total_view);
            mTvParent = v.findViewById(R.id.tv_parent);
            gImg = v.findViewById(R.id.tubiao);
            imgDelete = v.findViewById(R.id.imgDelete);
            recyclerView = v.findViewById(R.id.list_view);
        }
    }

    /**
     * Returns the adapter's own list reference, so changes made to it show on the next rebind.
     */
    public List<PartolGraDom> getParentData(){
        return mData;
    }
    public void setOutDepartList(List<PartolGraDom> depart){
        this.departList=depart;
    }
}
