/*
 * Shows the students of one class group as rows with photo, name and a selectable arrow, and flips
 * each student's check flag when its arrow is tapped. NewMigorClassAdp creates one instance per
 * bound group row, hands it that row's Childs list and sets parentPosition. A tap flips the Childs
 * flag in place, posts an EduEvent carrying parentPosition, the child position and the flag as it
 * was before the tap, then rebinds every row. The flags live on the Childs objects themselves,
 * which the parent adapter's group data also holds.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.Target.PartolGraDomChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.bean.MajorClassData;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewChildMigorAdapter extends RecyclerView.Adapter<NewChildMigorAdapter.Viewhoulder> implements View.OnClickListener {
    private Context context;
    /**
     * Never null after construction, because a null list becomes an empty ArrayList; setData
     * stores its argument as given.
     */
    private List<MajorClassData.Childs> childses;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    /**
     * Index of the owning group in the parent adapter; it stays 0 unless setParentPosition is
     * called, and it is sent with every tap event.
     */
    private int parentPosition;
    private MajorClassData.MajorClassDataList data;
    private NewMigorClassAdp newMigorClassAdp;
    public NewChildMigorAdapter(Context context, List<MajorClassData.Childs> childses, MajorClassData.MajorClassDataList data, NewMigorClassAdp newMigorClassAdp) {
        this.context = context;
        this.childses = childses == null ? new ArrayList<>() : childses;
        this.data = data;
        this.newMigorClassAdp = newMigorClassAdp;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public NewChildMigorAdapter.Viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewhoulder(inflater.inflate(R.layout.majorchild_viewhoulder, parent, false));
    }

    @Override
    public void onBindViewHolder(final NewChildMigorAdapter.Viewhoulder holder, int position) {
        MajorClassData.Childs childs = childses.get(position);
        ImageLoadUtils.load(context, holder.head_child, childs.getImg());
        holder.text_name_title.setText(childs.getStudentName());
        holder.text_name_content.setText(childs.getGradeName() + " " + childs.getMajorName() + " " + childs.getStudentName());
        holder.relativeLayout.setTag(position);
        // The row position is stored as the tag so the shared onClick can look up which Childs was
        // tapped.
        holder.headico_arrow.setTag(position);
        holder.headico_arrow.setOnClickListener(this);
        // Selection mirrors the model flag on every bind, so a recycled holder never keeps the
        // previous row's arrow state.
        if (!childs.isCheck()) {
            holder.headico_arrow.setSelected(false);
        }else
            holder.headico_arrow.setSelected(true);
    }

    @Override
    public int getItemCount() {
        return childses.size();
    }

    @Override
    public void onClick(View v) {
        // The tag is the boxed Integer set in onBindViewHolder, unboxed by the cast.
        int position = (int)v.getTag();
        MajorClassData.Childs childs = childses.get(position);
        // isChecked records the flag before the toggle: a checked student posts true and ends
        // unchecked, and an unchecked one posts false and ends checked.
        boolean isChecked = false;
        if(childs.isCheck()){
            isChecked = true;
            childs.setCheck(false);
        }else {
            childs.setCheck(true);
        }

        // parentPosition goes with the child position because child positions restart at 0 in each
        // group.
        EventBus.getDefault().post(new EduEvent(119,parentPosition,position,isChecked));
        // A full rebind redraws every arrow from the toggled flags.
        notifyDataSetChanged();
    }

    class Viewhoulder extends RecyclerView.ViewHolder {

        private final ImageView headico_arrow;
        private final RImageView head_child;
        private final TextView text_name_title;
        private final TextView text_name_content;
        private final RelativeLayout relativeLayout;

        public Viewhoulder(View itemView) {
            super(itemView);
            headico_arrow = itemView.findViewById(R.id.headico_arrow);
            head_child = itemView.findViewById(R.id.head_child);
            text_name_title = itemView.findViewById(R.id.text_name_title);
            text_name_content = itemView.findViewById(R.id.text_name_content);
            relativeLayout = itemView.findViewById(R.id.relallayout_count);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int position, PartolGraDomChild gradeDomainBean);
    }

    public void setData(List<MajorClassData.Childs> data) {
        this.childses = data;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A position outside 0..size-1 throws IndexOutOfBoundsException from List.get.
     */
    public MajorClassData.Childs getData(int position){
        return childses.get(position);
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }
}
