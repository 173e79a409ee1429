/*
 * Renders notice rows with a time, a title, an unread dot, and a status indicator and action label
 * chosen by the numeric status. Each row also gets a vertical list of key–value lines inflated
 * from the notice's child entries. Row clicks go out through the child-click listener on ll_item,
 * and a bottom spacer appears only on the last row.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMNoticeBean;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;

import java.util.List;

/**
 * 通知列表Adapter
 */
public class FmRuleNoticeListAdapter extends BaseQuickAdapter<FMNoticeBean,BaseViewHolder> {
    public FmRuleNoticeListAdapter(@Nullable List<FMNoticeBean> data) {
        super(R.layout.item_fm_notice_item,data);
    }
    @Override
    protected void convert(BaseViewHolder holder, FMNoticeBean item) {
        holder.setText(R.id.tv_time,item.getTime())
                .setText(R.id.tv_title,item.getTitle());

        // The red dot is visible only when read equals 2; every other value hides it.
        holder.setGone(R.id.v_red,item.getRead()==2);

        ImageView img_state = holder.getView(R.id.img_state);
        TextView tv_state = holder.getView(R.id.tv_state);
        // Statuses 0 to 3 choose the label and which of the image and text indicators shows; only
        // status 1 reads "发起会议". Any other value leaves both indicators and the label as the
        // recycled row last set them.
        if (item.getStatus()==0){
            img_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            holder.setText(R.id.tvLbState,"查看详情");
        }
        else if (item.getStatus()==1){
            img_state.setVisibility(View.GONE);
            tv_state.setVisibility(View.GONE);
            holder.setText(R.id.tvLbState,"发起会议");
        }
        else if (item.getStatus()==2){
            img_state.setVisibility(View.VISIBLE);
            tv_state.setVisibility(View.GONE);
            holder.setText(R.id.tvLbState,"查看详情");
        }else if (item.getStatus()==3){
            tv_state.setVisibility(View.VISIBLE);
            img_state.setVisibility(View.GONE);
            holder.setText(R.id.tvLbState,"查看详情");
        }

        LinearLayout ll_kv = holder.getView(R.id.ll_kv);
        // Rows are recycled, so earlier children must be cleared, or each rebind would append
        // another copy of the key–value lines.
        ll_kv.removeAllViews();
        List<SpstBean> childs = item.getChilds();
        if (StringUtils.isNotNull(childs)) {
            for (SpstBean bean : childs) {
                // Each SpstBean gets its own view, inflated with attachToRoot false so its layout
                // params come from ll_kv, then added explicitly below. getSp goes on the left and
                // getSt on the right.
                View kvView = LayoutInflater.from(mContext).inflate(R.layout.view_publish_user_info, ll_kv, false);
                TextView tv_left = kvView.findViewById(R.id.tv_left);
                tv_left.setTextColor(mContext.getResources().getColor(R.color.color_343434));
                TextView tv_right = kvView.findViewById(R.id.tv_right);
                tv_right.setTextColor(mContext.getResources().getColor(R.color.color_343434));
                tv_left.setText(bean.getSp());
                tv_right.setText(bean.getSt());
                ll_kv.addView(kvView);
            }
        }

        holder.addOnClickListener(R.id.ll_item);

        View v_bottom = holder.getView(R.id.v_bottom);
        // With five items, only adapter position 4 shows the bottom view.
        if (holder.getAdapterPosition() == mData.size() - 1){
            v_bottom.setVisibility(View.VISIBLE);
        }else {
            v_bottom.setVisibility(View.GONE);
        }
    }
}
