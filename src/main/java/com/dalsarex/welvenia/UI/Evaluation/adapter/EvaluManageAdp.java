/*
 * Fills each evaluation-management row with an EvaluationManage's status, title, teaching time,
 * start and end times, creator and creation time. It also turns the status code into a coloured
 * label or a badge and sets the two action buttons. ViewInject binds the holder's views once when
 * a row is first inflated, and later binds reuse it from the tag. Both buttons hand the row's item
 * to the ResultCallBack from setResultCallBack: the left button calls Cancle and the right button
 * calls Confirm, so the owner receives the item and picks the action.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Interface.ResultCallBack;
import com.dalsarex.welvenia.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia.R;

public class EvaluManageAdp<T> extends BaseAdapter {

    /**
     * Null until setResultCallBack is called; until then, button presses do nothing.
     */
    private ResultCallBack callBack;

    public EvaluManageAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final EvaluationManage item = (EvaluationManage) getItem(position);

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluat_manage, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvStatus.setText(item.getStatusName());
        holder.tvTitle.setText(item.getName());
        holder.tvTwoTitle.setText(item.getTeachingTime());
        holder.tvStartTime.setText(item.getStarttime());
        holder.tvEndTime.setText(item.getEndtime());
        holder.tvCreatMan.setText(item.getNickname());
        holder.tvCreatTime.setText(item.getCreateTime());
        // Each bind starts with the text status shown and the badge hidden, because statuses 2 and
        // 3 swap them and a recycled row may still show a badge.
        holder.tvStatus.setVisibility(View.VISIBLE);
        holder.imgStatus.setVisibility(View.GONE);
        // Status 0 shows main-colour status text, with the left button labelled delete and the
        // right one edit.
        if (item.getStatus() == 0) {
            holder.tvStatus.setTextColor(res.getColor(R.color.main_color));
            holder.tvLeft.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("删除");
            holder.tvRight.setText("编辑");
        } else if (item.getStatus() == 1) {
            holder.tvStatus.setTextColor(res.getColor(R.color.assist_color_list));
            holder.tvLeft.setVisibility(View.VISIBLE);
            holder.tvLeft.setText("关闭");
            holder.tvRight.setText("查看评教进度");
        } else if (item.getStatus() == 2) {
            holder.imgStatus.setImageResource(R.mipmap.evalue_success);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setText("查看评教结果");
        } else if (item.getStatus() == 3) {
            holder.imgStatus.setImageResource(R.mipmap.evalue_close);
            holder.imgStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.GONE);
            holder.tvLeft.setVisibility(View.GONE);
            holder.tvRight.setText("查看评教进度");

        }
        // A new listener is attached on every bind and replaces the old one, so a recycled row
        // reports its current item rather than the one it showed before.
        holder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.Cancle(item);
                }
            }
        });
        holder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.Confirm(item);
                }
            }
        });
        return convertView;
    }

    /**
     * Listeners read this field at click time, so it may be set before or after the list is shown.
     */
    public void setResultCallBack(ResultCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * ViewUtils.inject fills these fields from their ViewInject ids, so each id must exist in
     * item_lv_evaluat_manage.
     */
    class ViewHolder {
        @ViewInject(R.id.relContent)
        RelativeLayout relContent;
        @ViewInject(R.id.imgStatus)
        ImageView imgStatus;
        @ViewInject(R.id.tvStatus)
        TextView tvStatus;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.tvTwoTitle)
        TextView tvTwoTitle;
        @ViewInject(R.id.tvStartTime)
        TextView tvStartTime;
        @ViewInject(R.id.tvEndTime)
        TextView tvEndTime;
        @ViewInject(R.id.tvCreatMan)
        TextView tvCreatMan;
        @ViewInject(R.id.tvCreatTime)
        TextView tvCreatTime;
        @ViewInject(R.id.tvLeft)
        TextView tvLeft;
        @ViewInject(R.id.tvRight)
        TextView tvRight;
    }

}
