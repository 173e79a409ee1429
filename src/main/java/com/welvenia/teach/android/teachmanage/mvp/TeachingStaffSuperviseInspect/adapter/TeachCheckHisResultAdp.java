/*
 * Fills one list row from each CheckPchecksBean: the item's content, three score badges, the
 * remark and a horizontal image strip, then either a pending note or the handler's feedback with
 * its own images, and finally a text label for the review state. getView recycles rows by keeping
 * a ViewHolder in the view's tag, so a widget keeps whatever an earlier item set unless this call
 * sets it again. ViewHolder fills its fields through ButterKnife.bind, which uses the matching
 * binding class's id lookups. Badge colors come from the Resources taken in the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.TeachStringUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.CheckFeedbacksBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.CheckPchecksBean;

import java.util.List;

public class TeachCheckHisResultAdp extends BaseAdapter {

    /**
     * Taken once from the constructor's context and used by getView for every getColor lookup.
     */
    private Resources resources;
    public TeachCheckHisResultAdp(Context mContext) {
        super(mContext);
        resources=mContext.getResources();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // The cast assumes each item held by the adapter is a CheckPchecksBean; any other type
        // throws ClassCastException here.
        CheckPchecksBean item = (CheckPchecksBean) getItem(position);
        if(view == null) {
            // A new row is inflated and its holder stored in the tag; a recycled row takes the
            // holder back from the tag and skips the id lookups.
            view = LayoutInflater.from(context).inflate(R.layout.teach_item_approval_check_result, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        holder.tvTitle.setText(item.getContent());

        // Each badge is shown only when TeachStringUtil.checkScore accepts its own score. The
        // color set below is chosen by a separate test, checkStateColor: FF8E8E when it returns
        // true, main_color otherwise.
        holder.tvPersonSubtract.setVisibility(TeachStringUtil.checkScore(item.getScore())?View.VISIBLE:View.GONE);
        holder.tvDepSubtract.setVisibility(TeachStringUtil.checkScore(item.getDscore())?View.VISIBLE:View.GONE);
        holder.tvSchoolSubtract.setVisibility(TeachStringUtil.checkScore(item.getGscore())?View.VISIBLE:View.GONE);

        holder.tvPersonSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getScore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));
        holder.tvDepSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getDscore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));
        holder.tvSchoolSubtract.setBackgroundColor(TeachStringUtil.checkStateColor(item.getGscore())?resources.getColor(R.color.FF8E8E):resources.getColor(R.color.main_color));

        // The text is built from the raw getter value; a value of 2, for example, gives 个人2分.
        holder.tvPersonSubtract.setText("个人" + item.getScore() + "分");
        holder.tvDepSubtract.setText("所在部门" + item.getDscore() + "分");
        holder.tvSchoolSubtract.setText("归属院系" + item.getGscore() + "分");


        holder.tvReason.setText(item.getRemark());

        // A new adapter and horizontal layout manager are attached on every bind, so a recycled
        // row shows only this item's images.
        List<String> list = item.getImgList();
        ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(linearLayoutManager);
        holder.recyclerView.setAdapter(picAdapter);


        int handle = item.getHandle();

        // feedbacks is read in both handle branches, so it must be non-null whenever handle is 0
        // or 1.
        CheckFeedbacksBean feedbacks = item.getFeedbacks();
        // Pending: the result header and the handled layout are hidden, and the feedback content
        // appears as the pending text.
        if (handle == 0) {//待处理
            holder.tvResultKey.setVisibility(View.GONE);
            holder.llPending.setVisibility(View.VISIBLE);

            holder.tvPending.setText(feedbacks.getContent());
            holder.llHandleLayout.setVisibility(View.GONE);
        } else if (handle == 1) {//已处理
            holder.llHandleLayout.setVisibility(View.VISIBLE);

            holder.tvResultKey.setVisibility(View.VISIBLE);
            holder.llPending.setVisibility(View.GONE);
            // The handler's name and time are joined by a tab; a name A and time T give 处理人：A\tT.
            holder.tvHandler.setText("处理人：" + feedbacks.getEuser() + "\t" + feedbacks.getEtime());
            holder.tvHandleReason.setText(feedbacks.getContent());

            List<String> fimgs = feedbacks.getFimgs();
            // A null or empty fimgs hides the result image strip instead of attaching an adapter
            // with nothing to show.
            if (fimgs != null && fimgs.size() > 0) {
                holder.rvPicHandleResult.setVisibility(View.VISIBLE);
                ResultPicAdapter picAdapter2 = new ResultPicAdapter(R.layout.item_pic_44dp, fimgs);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.rvPicHandleResult.setLayoutManager(linearLayoutManager2);
                holder.rvPicHandleResult.setAdapter(picAdapter2);
            } else {
                holder.rvPicHandleResult.setVisibility(View.GONE);
            }
        }

        // States 0 to 3 map to fixed labels. Any other value sets an empty label, so a recycled
        // row never keeps the previous item's state.
        switch (item.getState()) {
            case 0:
                //审核中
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
                break;
        }

        return view;
    }

    /**
     * Holds one row's widgets; the constructor binds every annotated field at once, and a row
     * layout missing any of these ids throws there.
     */
    class ViewHolder {

        @BindView(R.id.tv_title_name)
        TextView tvTitle;
        @BindView(R.id.tv_person_subtract)
        TextView tvPersonSubtract;
        @BindView(R.id.tv_department_subtract)
        TextView tvDepSubtract;
        @BindView(R.id.tv_school_subtract)
        TextView tvSchoolSubtract;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.rv_pic_register)
        RecyclerView recyclerView;

        @BindView(R.id.tv_handler)
        TextView tvHandler;
        @BindView(R.id.tv_handle_reason)
        TextView tvHandleReason;
        @BindView(R.id.rv_pic_handle_result)
        RecyclerView rvPicHandleResult;
        @BindView(R.id.ll_handle_result)
        LinearLayout llHandleResult;
        @BindView(R.id.tv_result_key)
        TextView tvResultKey;
        @BindView(R.id.tv_pending)
        TextView tvPending;
        @BindView(R.id.ll_pending)
        LinearLayout llPending;
        @BindView(R.id.ll_handle_layout)
        LinearLayout llHandleLayout;
        @BindView(R.id.tv_state)
        TextView tvState;


        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
