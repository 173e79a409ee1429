/*
 * Renders ResponInvNotice items as rows of item_lv_check_result_list, with a title, a message, the
 * accountable indicator and a period line. Each row has three tap targets that open other screens
 * through ARouterHelper, passing the item's aid. Views are cached in a ViewHolder kept in the
 * row's tag, so recycled rows skip the lookups. The click listeners are set again on every bind,
 * so each captures the item for the current position rather than the one the row first showed.
 * Navigation casts the adapter's context to Activity, so the adapter must be constructed with an
 * Activity context.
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
import com.dalsarex.welvenia_student.Model.Task.ResponInvNotice;
import com.dalsarex.welvenia_student.R;

public class ResponInvNoticeAdp<T> extends BaseAdapter {

    private String taskId;

    public ResponInvNoticeAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires every item handed to the base adapter to be a ResponInvNotice.
        final ResponInvNotice mainSelect = (ResponInvNotice) getItem(position);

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
        // The check-man view is hidden for every row this adapter binds.
        holder.tvCheckMan.setVisibility(View.GONE);
        holder.tvTitle.setText(mainSelect.getTitle());
        holder.tvTime.setText(mainSelect.getTmsg());
        // The content line is a fixed label followed by the indicator name from getRname.
        holder.tvContent.setText("被追责指标: "+mainSelect.getRname());
        // TextUtils.isEmpty counts both null and empty as missing. With date D, start S and end E
        // and no tname, the text is "D    S-E". With a tname T it is "D    T".
        if(TextUtils.isEmpty(mainSelect.getTname())){
            holder.tvPeriod.setText(mainSelect.getDate() +"    "+mainSelect.getStarttime() +"-" + mainSelect.getEndtime());
        }else {
            holder.tvPeriod.setText(mainSelect.getDate() +"    "+mainSelect.getTname()  );
        }


        // Only type 1 shows the error-registration area. Every other type hides it, which also
        // resets a recycled row that had shown it.
        if (mainSelect.getType() == 1){
            holder.relError.setVisibility(View.VISIBLE);
        } else {
            holder.relError.setVisibility(View.GONE);
        }

        // The top area and the detail area open the same ResponsInveAty route, each passing the
        // notice's aid under the key id and 1 as the last argument.
        holder.linTopDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                ARouterHelper.getInstance().build((Activity)context,"/studentModule/main_user/ResponsInveAty",bundle,1);

            }
        });

        holder.relDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mainSelect.getAid());
                ARouterHelper.getInstance().build((Activity)context,"/studentModule/main_user/ResponsInveAty",bundle,1);

            }
        });


        // The error area opens PerForErrorRegAty with type 1 and puts the aid under relationid
        // rather than id.
        holder.relError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("relationid",mainSelect.getAid());
                ARouterHelper.getInstance().build((Activity)context,"/studentModule/examine/PerForErrorRegAty",bundle,1);

            }
        });


        return convertView;
    }


    class ViewHolder {
        RelativeLayout relContent,relDetail,relError;
        LinearLayout linTopDetail;
        TextView tvTitle,tvTime,tvPeriod,tvContent,tvCheckMan;
    }
}
