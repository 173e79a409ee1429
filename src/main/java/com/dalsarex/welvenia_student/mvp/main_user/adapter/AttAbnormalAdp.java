/*
 * Binds attendance records to rows of a list, reusing each row through a ViewHolder kept in the
 * view's tag. The time line depends on the record's state, and whether a class id has been set
 * decides the row's mode: the plain mode shows only the record name, while the per-student mode
 * also shows an avatar, the student's real name and a state label. Tapping a row opens
 * ExamDetailAty with the record's identifiers. setClassId only changes rows bound after it is
 * called.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.ruffian.library.widget.RImageView;

public class AttAbnormalAdp<T> extends BaseAdapter {
    /**
     * Tested only for emptiness: null or "" selects the plain mode, and any other value selects
     * the per-student mode.
     */
    private String classId;

    public AttAbnormalAdp(Context context) {

        super(context);

    }


    /**
     * Only stores the value; rows already on screen keep their mode until getView binds them
     * again.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each item in the base adapter must be an Attendance, or this cast throws.
        final Attendance mainSelect = (Attendance) getItem(position);
        ViewHolder holder = null;

        if (convertView == null) {
            // The ViewHolder constructor looks up the views with findViewById, then
            // ViewUtils.inject runs on the same holder; the holder is stored in the tag so a
            // recycled row can skip both steps.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_attabnormal, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // State 1 prefers the record's tname; with tname empty it falls back to a time range, e.g.
        // sdate "S", starttime "A", endtime "B" gives "S   A  ~  B".
        if (mainSelect.getState() == 1) {
            String time = "";
            if (!TextUtils.isEmpty(mainSelect.getTname())) {
                time = mainSelect.getTname();
            } else {
                time = mainSelect.getStarttime() + "" + "  ~  " + mainSelect.getEndtime();
            }
            holder.tvTime.setText(mainSelect.getSdate() + "   " + time);
        } else {
            // Other states show a span across two dates, e.g. "S   A  ~  E   B" for sdate S,
            // starttime A, edate E, endtime B.
            if (holder.tvTime != null) {
                holder.tvTime.setText(mainSelect.getSdate() + "   " + mainSelect.getStarttime() + "  ~  " + mainSelect.getEdate() + "   " + mainSelect.getEndtime());
            }
        }

        // Both branches set visibility explicitly because a recycled row may still carry the other
        // mode's settings.
        if (TextUtils.isEmpty(classId)) {
            holder.userImg.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.GONE);
            holder.tvContent.setText(mainSelect.getName());
        } else {
            holder.userImg.setVisibility(View.VISIBLE);
            holder.tvState.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(context, holder.userImg, mainSelect.getImg(), R.mipmap.img_circle_deffaut_user);
            holder.tvContent.setText(mainSelect.getRealname());
            holder.tvState.setText(mainSelect.getName());
        }

        // A new listener is set on every bind, so a recycled row always opens the record it
        // currently shows, captured through the final mainSelect.
        holder.total_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(context, ExamDetailAty.class);
                intent.putExtra("cid", mainSelect.getCid());
                // fid is always "0" and type is always 3; the other extras come from the record.
                intent.putExtra("fid", "0");
                intent.putExtra("classid", mainSelect.getClassid());
                intent.putExtra("ruleid", mainSelect.getRuleid());
                intent.putExtra("childcheck", mainSelect.getChildcheck());
                intent.putExtra("source", mainSelect.getSource());
                intent.putExtra("type", 3);
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView tvContent;
        TextView tvTime;
        TextView tvState;
        RImageView userImg;
        RelativeLayout total_view;

        public ViewHolder(View view) {
            tvContent = (TextView) view.findViewById(R.id.tvContent);
            tvTime = (TextView) view.findViewById(R.id.tvTime);
            tvState = (TextView) view.findViewById(R.id.tvState);
            userImg = (RImageView) view.findViewById(R.id.userImg);
            total_view = (RelativeLayout) view.findViewById(R.id.total_view);
        }
    }


}
