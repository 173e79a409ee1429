/*
 * Renders one check result per row: the item content, three score lines, a remark and a horizontal
 * strip of pictures. Below these it shows either a pending note or the handling outcome, depending
 * on handle, and a label for the review state. TeachAppealAdp and TeachCheckHisDetailAdp build a
 * new instance of this adapter for each of their rows and fill it with that row's pchecks. Picture
 * strips get a new ResultPicAdapter and LinearLayoutManager on every bind, so a recycled row does
 * not keep an earlier row's pictures.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.adapters.ResultPicAdapter;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckFeedbacksBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.CheckPchecksBean;

import java.util.List;

public class TeachCheckHisResultAdp extends BaseAdapter {


    public TeachCheckHisResultAdp(Context context) {
        super(context);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {


        final CheckPchecksBean item = (CheckPchecksBean) getItem(position);

        ViewHolder holder;
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_approval_check_result, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        holder.tvTitle.setText(item.getContent());
        // Each score is joined as-is into its label for person, department and faculty. Example: a
        // score of 2 shows as 个人2分 (individual, 2 points).
        holder.tvPersonSubtract.setText("个人" + item.getScore() + "分");
        holder.tvDepSubtract.setText("所在部门" + item.getDscore() + "分");
        holder.tvSchoolSubtract.setText("归属院系" + item.getGscore() + "分");
        holder.tvReason.setText(item.getRemark());


        // The main picture strip binds whatever getImgList returns and stays visible even when
        // empty; only the feedback strip below is hidden when it has no pictures.
        List<String> imgList = item.getImgList();
        ResultPicAdapter handleAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, imgList);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(manager);
        holder.recyclerView.setAdapter(handleAdapter);

        //处理结果和反馈内容
        int handle = item.getHandle();
        CheckFeedbacksBean feedbacks = item.getFeedbacks();

        // Handle 0 hides the result key and the handle layout and shows the pending block with the
        // feedback content. Handle 1 shows the handle layout with the handler, time, reason and
        // pictures.
        if (handle == 0) {

            //未申诉，没有一个处理过程布局
            holder.tvResultKey.setVisibility(View.GONE);
            holder.llPending.setVisibility(View.VISIBLE);
            holder.tvPending.setText(feedbacks.getContent());
            holder.llHandleLayout.setVisibility(View.GONE);
        } else if (handle == 1) {

            //老师申诉了，则有相应的反馈
            holder.llHandleLayout.setVisibility(View.VISIBLE);
            holder.tvResultKey.setVisibility(View.VISIBLE);
            holder.llPending.setVisibility(View.GONE);
            // The handler's name and the time are separated by a tab.
            holder.tvHandler.setText("处理人：" + feedbacks.getEuser() + "\t" + feedbacks.getEtime());
            holder.tvHandleReason.setText(feedbacks.getContent());
            List<String> fimgs = feedbacks.getFimgs();
            // Feedback pictures appear only when the list is non-null and non-empty. Otherwise the
            // strip is hidden, so a recycled row does not show earlier pictures.
            if (fimgs != null && fimgs.size() > 0) {

                holder.rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter fimgsAdp = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager linearManager = new LinearLayoutManager(context);
                linearManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvPicHandleResult.setLayoutManager(linearManager);
                holder.rvPicHandleResult.setAdapter(fimgsAdp);
            } else {

                holder.rvPicHandleResult.setVisibility(View.GONE);
            }

        }

        int state = item.getState();
        // States 0 to 3 map to under review, approved, rejected and registration effective. Any
        // other value clears the label, so a recycled row drops its old text.
        switch (state) {

            case 0:

                holder.tvState.setText("审核中");
                break;
            case 1:

                holder.tvState.setText("审核通过");
                break;
            case 2:


                holder.tvState.setText("审核驳回");
                break;
            case 3:
                holder.tvState.setText("登记生效");
                break;
            default:
                holder.tvState.setText("");

        }

        return convertView;
    }

    class ViewHolder {

        @ViewInject(R.id.tv_title_name)
        TextView tvTitle;
        @ViewInject(R.id.rv_pic_register)
        RecyclerView recyclerView;
        @ViewInject(R.id.tv_person_subtract)
        TextView tvPersonSubtract;
        @ViewInject(R.id.tv_department_subtract)
        TextView tvDepSubtract;
        @ViewInject(R.id.tv_school_subtract)
        TextView tvSchoolSubtract;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.tv_reason)
        TextView tvReason;
        @ViewInject(R.id.tv_pending)
        TextView tvPending;
        @ViewInject(R.id.ll_pending)
        LinearLayout llPending;
        @ViewInject(R.id.tv_handler)
        TextView tvHandler;
        @ViewInject(R.id.tv_handle_reason)
        TextView tvHandleReason;
        @ViewInject(R.id.ll_handle_result)
        LinearLayout llHandleResult;
        @ViewInject(R.id.tv_result_key)
        TextView tvResultKey;
        @ViewInject(R.id.rv_pic_handle_result)
        RecyclerView rvPicHandleResult;
        @ViewInject(R.id.ll_handle_layout)
        LinearLayout llHandleLayout;
    }
}
