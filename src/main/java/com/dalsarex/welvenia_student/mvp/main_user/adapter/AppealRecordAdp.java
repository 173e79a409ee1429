/*
 * Fills list rows with attendance appeal records in one of two modes, chosen by classId. With an
 * empty classId each row reads as the viewer's own appeal. Once setClassId supplies a value, rows
 * also show the submitter's avatar, name and role. getView reuses inflated rows through a
 * ViewHolder kept in the view tag, then sets the class, period, time text and state label from the
 * Attendance item.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class AppealRecordAdp<T> extends BaseAdapter {

    /**
     * An empty value selects the own-appeals mode in getView. TextUtils.isEmpty treats null the
     * same way.
     */
    private String classId = "";

    public AppealRecordAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        // The base adapter returns the item, which is cast to Attendance, so every entry in the
        // backing list must be an Attendance or the cast throws.
        final Attendance data = (Attendance) getItem(i);

        // A null view is a fresh row: inflate it, look up its children once and store the holder
        // in the tag. A recycled row reads the holder back instead.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_lv_attdeclare, null);
            holder.tvClass = ((TextView) view.findViewById(R.id.tvClass));
            holder.tvContent = ((TextView) view.findViewById(R.id.tvContent));
            holder.tvPeriod = ((TextView) view.findViewById(R.id.tvPeriod));
            holder.tvTime = ((TextView) view.findViewById(R.id.tvTime));
            holder.tvRecordState = ((TextView) view.findViewById(R.id.tvRecordState));

            holder.userImg = ((RImageView) view.findViewById(R.id.userImg));
            holder.lin_top = ((LinearLayout) view.findViewById(R.id.lin_top));
            holder.tvName = ((TextView) view.findViewById(R.id.tvName));
            holder.tvRole = ((TextView) view.findViewById(R.id.tvRole));

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Both branches set visibility because a recycled row may still carry the other mode's
        // settings.
        if (TextUtils.isEmpty(classId)) {
            holder.userImg.setVisibility(View.GONE);
            holder.lin_top.setVisibility(View.GONE);
            holder.tvContent.setText("我提交的申诉");
        } else {
            holder.userImg.setVisibility(View.VISIBLE);
            holder.lin_top.setVisibility(View.VISIBLE);
            holder.tvContent.setText("提交的申诉");
            ImageLoadUtils.load(context, holder.userImg, data.getImg(), R.mipmap.img_circle_deffaut_user);
            holder.tvName.setText(data.getRealname());
            holder.tvRole.setText(data.getRole());
        }
        //设置申诉班级
        holder.tvClass.setText(data.getName());

        //设置申诉时间
        String time = "";
        // A non-empty Tname replaces the range. Otherwise "08:00" and "09:40" give "08:00  ~
        // 09:40", shown after getTime() and three spaces.
        if (!TextUtils.isEmpty(data.getTname())) {
            time = data.getTname();
        } else {
            time = data.getStarttime() + "  ~  " + data.getEndtime();
        }
        holder.tvPeriod.setText(data.getTime() + "   " + time);
        holder.tvTime.setText(data.getTmsg());
        holder.tvRecordState.setTextColor(view.getResources().getColor(R.color.assist_text1));

        // A state other than 1, 2 or 3 sets no label, so a recycled row keeps its previous item's
        // label.
        switch (data.getState()) {//1处理中 2申诉成功 3申诉失败
            case 1:
                holder.tvRecordState.setText("处理中");
                break;
            case 2:
                holder.tvRecordState.setText("申诉成功");
                break;
            case 3:
                holder.tvRecordState.setText("申诉失败");
                break;
        }
        return view;
    }

    class ViewHolder {
        TextView tvClass, tvContent, tvPeriod, tvTime, tvRecordState, tvName, tvRole;
        RelativeLayout relCount;
        RImageView userImg;
        LinearLayout lin_top;

    }

    /**
     * This only stores the value. Rows change on the next getView, so the caller must refresh the
     * list.
     */
    public void setClassId(String classId) {
        this.classId = classId;
    }
}
