/*
 * Fills rows for CheckResult items that describe a class or dormitory change: the time, the
 * content as title, a line naming the destination, and the applicant's name. A row is inflated
 * only when no recycled one is given. A click passes the item's id and type to the router with the
 * detail screen's route path.
 */
package com.dalsarex.welvenia_student.mvp.check_result.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia_student.Model.Task.CheckResult;
import com.dalsarex.welvenia_student.R;

/**
 * description ：调班调宿
 */
public class ExchangeResultAdp<T> extends BaseAdapter {

    private String taskId;

    public ExchangeResultAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckResult cr = (CheckResult) getItem(position);

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_lv_check_result_list, null);
            holder = new ViewHolder(convertView);
            // ViewUtils.inject runs on the same holder and row after the ButterKnife bind in the
            // ViewHolder constructor has already filled the fields.
            ViewUtils.inject(holder, convertView); //viewutils初始化
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // tvContent is hidden and tvCheckMan shown on every bind, so a recycled row does not keep
        // another state.
        holder.tvContent.setVisibility(View.GONE);
        holder.tvCheckMan.setVisibility(View.VISIBLE);

        holder.tvTime.setText(cr.getCtime());
        holder.tvTitle.setText(cr.getContent());

        //调班调宿
        if (TextUtils.isEmpty(cr.getTname())) {
            holder.tvPeriod.setText(cr.getContent());
        } else {
            if (cr.getStype() == 1) {
                holder.tvPeriod.setText("调入班级：" + cr.getTname());
            } else {
                holder.tvPeriod.setText("调入宿舍：" + cr.getTname());
            }
        }

        holder.tvCheckMan.setText("申请人：" + cr.getRname());

        holder.relContent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("id", cr.getCid());  //调班调宿id
                bundle.putInt("jumpType", cr.getStype()); //区别调班调宿的类型
                // The cast requires the context given to the constructor to be an Activity,
                // otherwise the click throws ClassCastException.
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
            }
        });


        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPeriod)
        TextView tvPeriod;
        @BindView(R.id.tvContent)
        TextView tvContent;
        @BindView(R.id.tvCheckMan)
        TextView tvCheckMan;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
