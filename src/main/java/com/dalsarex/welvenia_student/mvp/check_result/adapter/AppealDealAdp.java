/*
 * Renders CheckResult items as check-result rows and sets up three tap targets in each row. The
 * title area and the detail area both open MyAppealDetailAty for the row's aid with request code
 * 1. The error area routes through ARouter to the error-registration path with type 2, also with
 * request code 1, so the host activity gets the result back. Rows are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.Model.Task.CheckResult;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.MyAppealDetailAty;

public class AppealDealAdp<T> extends BaseAdapter {

    private String taskId;

    public AppealDealAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Final so that the click listeners created below capture this row's item; every item must
        // be a CheckResult.
        final CheckResult mainSelect = (CheckResult) getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_check_result_list, null);
            holder.relContent = (RelativeLayout) convertView.findViewById(R.id.relContent);
            holder.relDetail = (RelativeLayout) convertView.findViewById(R.id.relDetail);
            holder.relError = (RelativeLayout) convertView.findViewById(R.id.relError);
            holder.linTopDetail = (LinearLayout) convertView.findViewById(R.id.linTopDetail);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvTime = (TextView) convertView.findViewById(R.id.tvTime);
            holder.tvPeriod = (TextView) convertView.findViewById(R.id.tvPeriod);
            holder.tvContent = (TextView) convertView.findViewById(R.id.tvContent);
            holder.tvCheckMan = (TextView) convertView.findViewById(R.id.tvCheckMan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set visible on every bind so the checker name shows no matter what state a recycled row
        // was left in.
        holder.tvCheckMan.setVisibility(View.VISIBLE);
        holder.tvTitle.setText(mainSelect.getContent());
        holder.tvTime.setText(mainSelect.getCtime());
        holder.tvContent.setText(mainSelect.getRname());
        holder.tvCheckMan.setText(mainSelect.getUname());
        // Without a tname, the period reads date plus start-end, e.g. "D    08:00-08:45"; with a
        // tname it reads the date, four spaces and the tname.
        if (TextUtils.isEmpty(mainSelect.getTname())) {
            holder.tvPeriod.setText(mainSelect.getDate() + "    " + mainSelect.getStarttime() + "-" + mainSelect.getEndtime());
        } else {
            holder.tvPeriod.setText(mainSelect.getDate() + "    " + mainSelect.getTname());
        }


        // Listeners are replaced on every bind, so a recycled row opens the item it shows now, not
        // the one it was inflated for. The bundle carries the aid as fid, with isShowResult false
        // and isMySelft true.
        holder.linTopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("fid", mainSelect.getAid());
                mBundle.putBoolean("isShowResult", false);
                mBundle.putBoolean("isMySelft", true);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, mBundle);
            }
        });

        // Same target and bundle as the title area, so both regions act as one detail link.
        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putString("fid", mainSelect.getAid());
                mBundle.putBoolean("isShowResult", false);
                mBundle.putBoolean("isMySelft", true);
                NewIntentUtil.haveResultNewActivity(context, MyAppealDetailAty.class, 1, mBundle);
            }
        });

        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                int type = 2;
                mBundle.putInt("type", type);
                mBundle.putString("relationid", mainSelect.getAid());
                // The cast requires the adapter's context to be an Activity; any other Context
                // throws ClassCastException on tap. type 2 and the aid as relationid are passed to
                // the target screen with request code 1.
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/examine/PerForErrorRegAty", mBundle, 1);

            }
        });

        return convertView;
    }

    class ViewHolder {
        RelativeLayout relContent;
        LinearLayout linTopDetail;
        RelativeLayout relDetail;
        RelativeLayout relError;
        TextView tvTitle;
        TextView tvTime;
        TextView tvPeriod;
        TextView tvContent;
        TextView tvCheckMan;

    }

}
