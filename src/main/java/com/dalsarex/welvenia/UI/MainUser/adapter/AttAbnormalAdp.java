/*
 * Fills a list view with attendance records, one reused row per item. Each row shows a time line
 * built from the record's dates and times. If no class id has been set, the row shows only the
 * record name; if one has, it shows an avatar, the person's real name, and the record name as a
 * status. Tapping a row opens the leave detail screen for leave records and an exam detail screen
 * for every other record.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.Examine.activity.ExamDetailAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

/**
 * 考勤记录
 */

public class AttAbnormalAdp<T> extends BaseAdapter {

    /**
     * Set through setClassId; null or empty switches rows to the compact, name-only layout.
     */
    private String classId;

    public AttAbnormalAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Attendance mainSelect = (Attendance) getItem(position);
        ViewHolder holder;
        // A new row is inflated and its views injected once; a reused row gets its holder back
        // from the view tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_attabnormal, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // State 1 shows one date followed by either tname or, when tname is empty, a time range,
        // giving "S   A  ~  B" for sdate S, start A and end B. Any other state spans two dates and
        // gives "S   A  ~  E   B", where E is edate.
        if(mainSelect.getState() == 1){
            String content;
            if(!TextUtils.isEmpty(mainSelect.getTname())){
                content = mainSelect.getTname();
            }else {
                content = mainSelect.getStarttime() + "  ~  " + mainSelect.getEndtime();
            }
            holder.tvTime.setText(mainSelect.getSdate() + "   " + content);
        }else {
            holder.tvTime.setText(mainSelect.getSdate() + "   " + mainSelect.getStarttime()
                    + "  ~  " + mainSelect.getEdate() + "   " + mainSelect.getEndtime());
        }

        if (TextUtils.isEmpty(classId)) {//粗略班级id不存在  则不显示组件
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

        // A fresh listener is set on each bind, so a reused row opens the record it now shows.
        holder.total_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle;
                Intent intent;
                // Records named 请假 open the leave detail by aid. Every other name opens the exam
                // detail with the record's ids, with fid fixed to "0" and type fixed to 3.
                if(mainSelect.getName().equals("请假")){
                    bundle =new Bundle();
                    bundle.putString("id",mainSelect.getAid());
                    NewIntentUtil.ParamtoNewActivity(context, AttendanceReportInfoActivity.class,bundle);
                }else {
                    //考勤
                    intent = new Intent(context, ExamDetailAty.class);
                    intent.putExtra("cid",mainSelect.getCid());
                    intent.putExtra("fid","0");
                    intent.putExtra("classid",mainSelect.getClassid());
                    intent.putExtra("ruleid",mainSelect.getRuleid());
                    intent.putExtra("childcheck",mainSelect.getChildcheck());
                    intent.putExtra("source",mainSelect.getSource());
                    intent.putExtra("type",3);
                    context.startActivity(intent);
                }
            }
        });

        return convertView;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }


    class ViewHolder {
        @ViewInject(R.id.userImg)
        RImageView userImg;
        @ViewInject(R.id.tvContent)
        TextView tvContent;
        @ViewInject(R.id.tvState)
        TextView tvState;
        @ViewInject(R.id.tvTime)
        TextView tvTime;

        @ViewInject(R.id.total_view)
        RelativeLayout total_view;

    }
}
