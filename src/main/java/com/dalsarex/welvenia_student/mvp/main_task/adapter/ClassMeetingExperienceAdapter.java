/*
 * RecyclerView adapter that lists students with an avatar, a name and a status line, and reports a
 * tapped row to an OnClassMeetExpStudentItemClickListener together with that student's object. One
 * adapter-wide flag, set through setType, switches every row between two modes. When it is true,
 * the arrow is hidden, fixed text replaces the time and the row is not clickable. When it is
 * false, the time is shown and the row is tappable. setType does not redraw, so it needs to be
 * called before setData or be followed by a refresh.
 */
package com.dalsarex.welvenia_student.mvp.main_task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia_student.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassMeetingExperienceAdapter extends RecyclerView.Adapter<ClassMeetingExperienceAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Never null right after construction, but setData stores its argument unchecked, which is why
     * getItemCount guards against null.
     */
    private List<ClassMeetingExperienceStudentMold> mData;
    private Context mContext;
    //标记成功还是待完成
    private boolean isSucc = false;

    private LayoutInflater inflater;

    public ClassMeetingExperienceAdapter(Context mContext, List<ClassMeetingExperienceStudentMold> list) {
        this.mData = list == null ? new ArrayList<>() : list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_meeting_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassMeetingExperienceStudentMold mold = mData.get(position);
        // Loads the avatar through ImageLoadUtils, with the default head image as the placeholder.
        ImageLoadUtils.load(mContext, holder.userImg, mold.getTime(), R.mipmap.img_head_defaut);
        holder.nameTv.setText(mold.getName());
        if(isSucc){
            holder.arrowImg.setVisibility(View.GONE);
            holder.mTimeTv.setText("尚未完成");
            // The listener is cleared explicitly because holders are recycled, and a holder last
            // bound in the clickable mode would otherwise keep responding.
            holder.totalRL.setOnClickListener(null);
        }else{
            holder.arrowImg.setVisibility(View.VISIBLE);
            holder.mTimeTv.setText(mold.getTime());
            // The position is stored as the tag so the single shared onClick can look up the right
            // student.
            holder.totalRL.setTag(position);
            holder.totalRL.setOnClickListener(this);
        }

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<ClassMeetingExperienceStudentMold> list) {
        this.mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        RImageView userImg;
        TextView nameTv, mTimeTv;
        ImageView arrowImg;

        public ViewHolder(View view) {
            super(view);
            totalRL = (RelativeLayout) view.findViewById(R.id.total_ll);
            userImg = (RImageView) view.findViewById(R.id.item_class_meet_ex_user_img);
            nameTv = (TextView) view.findViewById(R.id.item_class_meet_ex_user_name);
            mTimeTv = (TextView) view.findViewById(R.id.item_class_meet_ex_user_time);
            arrowImg = (ImageView) view.findViewById(R.id.item_icon);
        }
    }

    @Override
    public void onClick(View v) {
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // Reads the position captured at bind time and passes the matching student from the
        // current list to the listener.
        final int position = (int) v.getTag();
        if (listener != null) {
            listener.onStudentItemClick(v, position, mData.get(position));
        }
    }


    public interface OnClassMeetExpStudentItemClickListener {
        void onStudentItemClick(View v, int postion, ClassMeetingExperienceStudentMold bean);
    }

    /**
     * Optional, and taps are ignored while it is unset.
     */
    private OnClassMeetExpStudentItemClickListener listener;

    public void setOnChilItemClickListener(OnClassMeetExpStudentItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Applies to all rows and takes effect only when rows are next bound.
     */
    public void setType(boolean isSucc){
        this.isSucc = isSucc;
    }

}
