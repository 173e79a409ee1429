/*
 * Binds a RecyclerView of students, each row showing an avatar, a name and a time line, and
 * forwards row taps to an OnClassMeetExpStudentItemClickListener together with the matching
 * ClassMeetingExperienceStudentMold. The isSucc flag, set through setType, switches every row
 * between two modes. When it is true, the arrow is hidden, the time line shows a fixed Chinese
 * status text and the row is not clickable. When it is false, the arrow and time are shown and
 * taps are reported. setType does not redraw, so it must come before setData or another notify
 * call for rows already on screen to change.
 */
package com.dalsarex.welvenia.UI.MainTask.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExperienceStudentMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ClassMeetingExperienceAdapter extends RecyclerView.Adapter<ClassMeetingExperienceAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<ClassMeetingExperienceStudentMold> mData;
    private LayoutInflater inflater;
    private OnClassMeetExpStudentItemClickListener listener;
    private boolean isSucc = false;

    public ClassMeetingExperienceAdapter(Context context, List<ClassMeetingExperienceStudentMold> data) {
        // A null list becomes an empty one so getItemCount returns 0.
        this.mData = data == null ? new ArrayList<>() : data;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_meeting_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ClassMeetingExperienceStudentMold studentMold = mData.get(position);

        // Loads the avatar into the rounded image, passing R.mipmap.img_head_defaut as the default
        // image.
        ImageLoadUtils.load(mContext, holder.userImg, studentMold.getTime(), R.mipmap.img_head_defaut);
        holder.nameTv.setText(studentMold.getName());
        // Because holders are recycled, each branch resets the arrow visibility, the text and the
        // click listener. Clearing the listener in the true branch stops a reused row from still
        // reporting taps.
        if (isSucc) {
            holder.arrowImg.setVisibility(View.GONE);
            holder.mTimeTv.setText("尚未完成");
            holder.totalRL.setOnClickListener(null);
        } else {
            holder.arrowImg.setVisibility(View.VISIBLE);
            holder.mTimeTv.setText(studentMold.getTime());
            // The row's position travels in the tag so the one shared onClick can tell which
            // student was tapped.
            holder.totalRL.setTag(position);
            holder.totalRL.setOnClickListener(this);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public void setData(List<ClassMeetingExperienceStudentMold> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Repeat taps inside the debounce window are dropped. Otherwise the position from the tag
        // indexes mData to hand the listener the tapped student.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            int position = (int) view.getTag();
            if (null != listener) {
                listener.onStudentItemClick(view, position, mData.get(position));
            }
        }
    }

    public void setOnChilItemClickListener(OnClassMeetExpStudentItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        RImageView userImg;
        TextView nameTv;
        TextView mTimeTv;
        ImageView arrowImg;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = itemView.findViewById(R.id.total_ll);
            userImg = itemView.findViewById(R.id.item_class_meet_ex_user_img);
            nameTv = itemView.findViewById(R.id.item_class_meet_ex_user_name);
            mTimeTv = itemView.findViewById(R.id.item_class_meet_ex_user_time);
            arrowImg = itemView.findViewById(R.id.item_icon);
        }
    }

    public interface OnClassMeetExpStudentItemClickListener {
        void onStudentItemClick(View view, int postion, ClassMeetingExperienceStudentMold studentMold);
    }

    /**
     * Only stores the mode; rows already bound keep their look until the adapter is notified.
     */
    public void setType(boolean isSucc) {
        this.isSucc = isSucc;
    }
}
