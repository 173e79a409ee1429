/*
 * Binds evaluation-management rows from EvaluationManage items, reusing inflated rows through a
 * ViewHolder stored in each row's tag. getView fills the text fields, then picks the status color,
 * the status image and the two button labels from item.getStatus(). Taps on the left and right
 * buttons go to the ResultCallBack given through setResultCallBack, as Cancle and Confirm with
 * that row's item. Until a callback is set, taps do nothing.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Interface.ResultCallBack;
import com.dalsarex.welvenia_student.Model.Evaluation.EvaluationManage;
import com.dalsarex.welvenia_student.R;

public class EvaluManageAdp<T> extends BaseAdapter {

    /**
     * Receives button taps from every row. It may stay null, in which case the click handlers skip
     * the call.
     */
    private ResultCallBack callBack;

    public EvaluManageAdp(Context mcontext) {
        super(mcontext);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The cast assumes every item in the adapter's data is an EvaluationManage; any other type
        // throws ClassCastException here.
        final EvaluationManage item = (EvaluationManage) getItem(i);
        ViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The holder kept in the tag lets
        // a reused row skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_evaluat_manage, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvStatus.setText(item.getStatusName());
        viewHolder.tvTitle.setText(item.getName());
        viewHolder.tvTwoTitle.setText(item.getTeachingTime());
        viewHolder.tvStartTime.setText(item.getStarttime());
        viewHolder.tvEndTime.setText(item.getEndtime());
        viewHolder.tvCreatMan.setText(item.getNickname());
        viewHolder.tvCreatTime.setText(item.getCreateTime());
        // Restores the status text and hides the image before branching, because a recycled row
        // may still be in the image-only state left by a status 2 or 3 item.
        viewHolder.tvStatus.setVisibility(View.VISIBLE);
        viewHolder.imgStatus.setVisibility(View.GONE);
        // Status 0 and 1 show the colored status text with both buttons (删除/编辑 or 关闭/查看评教进度).
        // Status 2 and 3 replace the text with an image and hide the left button. A status outside
        // 0 to 3 sets no labels or colors, so a recycled row keeps the ones from its last item.
        if (item.getStatus() == 0) {
            //状态
            viewHolder.tvStatus.setTextColor(res.getColor(R.color.main_color));
            viewHolder.tvLeft.setVisibility(View.VISIBLE);
            //删除
            viewHolder.tvLeft.setText("删除");
            viewHolder.tvRight.setText("编辑");
        } else if (item.getStatus() == 1) {
            viewHolder.tvStatus.setTextColor(res.getColor(R.color.assist_color_list));
            viewHolder.tvLeft.setVisibility(View.VISIBLE);
            //关闭
            viewHolder.tvLeft.setText("关闭");
            // 查看评教进度
            viewHolder.tvRight.setText("查看评教进度");
        } else if (item.getStatus() == 2) {
            viewHolder.imgStatus.setImageResource(R.mipmap.evalue_success);
            viewHolder.imgStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.tvLeft.setVisibility(View.GONE);
            // 查看评教结果
            viewHolder.tvRight.setText("查看评教结果");
        } else if (item.getStatus() == 3) {
            viewHolder.imgStatus.setImageResource(R.mipmap.evalue_close);
            viewHolder.imgStatus.setVisibility(View.VISIBLE);
            viewHolder.tvStatus.setVisibility(View.GONE);
            viewHolder.tvLeft.setVisibility(View.GONE);
            // 查看评教进度
            viewHolder.tvRight.setText("查看评教进度");
        }
        // Listeners are replaced on every bind so that they capture the item now shown, not the
        // item the recycled view first held.
        viewHolder.tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.Cancle(item);
                }
            }
        });
        viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.Confirm(item);
                }
            }
        });
        return convertView;
    }

    public void setResultCallBack(ResultCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Holds the row's child views, looked up once by id when the row is inflated.
     */
    class ViewHolder {
        RelativeLayout relContent;
        TextView tvTitle;
        TextView tvTwoTitle;
        TextView tvStartTime;
        TextView tvEndTime;
        TextView tvCreatMan;
        TextView tvCreatTime;
        TextView tvLeft;
        TextView tvRight;
        TextView tvStatus;
        ImageView imgStatus;

        ViewHolder(View view) {
            relContent = (RelativeLayout) view.findViewById(R.id.relContent);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvTwoTitle = (TextView) view.findViewById(R.id.tvTwoTitle);
            tvStartTime = (TextView) view.findViewById(R.id.tvStartTime);
            tvEndTime = (TextView) view.findViewById(R.id.tvEndTime);
            tvCreatMan = (TextView) view.findViewById(R.id.tvCreatMan);
            tvCreatTime = (TextView) view.findViewById(R.id.tvCreatTime);
            tvLeft = (TextView) view.findViewById(R.id.tvLeft);
            tvRight = (TextView) view.findViewById(R.id.tvRight);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
            imgStatus = (ImageView) view.findViewById(R.id.imgStatus);
        }
    }
}
