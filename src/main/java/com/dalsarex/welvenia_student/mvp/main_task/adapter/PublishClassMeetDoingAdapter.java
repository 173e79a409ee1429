/*
 * RecyclerView adapter for picking classes with checkboxes, where each row shows a class name and
 * an SCheckBox that mirrors the model's select flag. Tapping a row toggles that flag on the shared
 * CommonClassMold and redraws only that row. The caller therefore reads the selection back from
 * its own list. Repeated taps within the PreventRepeatCilck window are ignored.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.Model.MainTool.CommonClassMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class PublishClassMeetDoingAdapter extends RecyclerView.Adapter<PublishClassMeetDoingAdapter.ViewHolder> implements View.OnClickListener {

    private List<CommonClassMold> mData;
    private Context mContext;

    private LayoutInflater inflater;

    public PublishClassMeetDoingAdapter(Context mContext, List<CommonClassMold> list) {
        // A null list is replaced with an empty one so getItemCount can call size() from the
        // start, while setData stores its argument unchecked.
        this.mData = list == null ? new ArrayList<>() : list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.stu_item_publish_class_meet_doing, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonClassMold mold = mData.get(position);
        // Both branches set the box explicitly, so a recycled holder never keeps the check state
        // of a previous item.
        if (mold.isSelect()) {
            holder.mCheckBox.checked();
        } else {
            holder.mCheckBox.unChecked();
        }
        holder.nameTv.setText(mold.getClassname());
        // The position tag is refreshed on each bind and read back in onClick to find the item to
        // toggle.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<CommonClassMold> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView nameTv;
        SCheckBox mCheckBox;

        public ViewHolder(View view) {
            super(view);
            totalRL = (RelativeLayout) view.findViewById(R.id.total_ll);
            nameTv = (TextView) view.findViewById(R.id.itme_name);
            mCheckBox = (SCheckBox) view.findViewById(R.id.itme_checkbox);
        }
    }

    @Override
    public void onClick(View v) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        final int position = (int) v.getTag();
        // Flips the flag, so a selected class becomes unselected and an unselected one becomes
        // selected.
        if (mData.get(position).isSelect()) {
            mData.get(position).setSelect(false);
        } else {
            mData.get(position).setSelect(true);
        }
        // Rebinds only this row, and onBindViewHolder then reapplies the checkbox state from the
        // new flag.
        notifyItemChanged(position);

    }

}
