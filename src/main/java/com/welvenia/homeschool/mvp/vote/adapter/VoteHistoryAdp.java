/*
 * Binds one row of a history list, where an adapter-wide type string picks the layout variant and
 * the numeric state codes that apply. convert fills in the title, optional key/value rows and the
 * date. It then maps the record's state to one of three state helpers. All three helpers update
 * the same stamp icon, state label and close button. setType must be called before rows are bound;
 * until then only the title and click listeners are set, and clicks on the four action views go to
 * the base adapter's child click listener.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;
import com.welvenia.homeschool.mvp.vote.bean.VoteHistoryBean;

import java.util.List;

public class VoteHistoryAdp extends BaseQuickAdapter<VoteHistoryBean, BaseViewHolder> {
    /**
     * Compared against three literal keys in convert; with null or any other value none of the
     * type-specific branches runs.
     */
    String type;

    public VoteHistoryAdp(int layoutResId, @Nullable List<VoteHistoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteHistoryBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvClose = helper.getView(R.id.tv_close);
        TextView tvShowStatistics = helper.getView(R.id.tv_show_statistics);
        TextView tvPublishSettings = helper.getView(R.id.tv_publish_settings);
        // Each registered id is delivered to the adapter's item child click listener, so the host
        // screen decides what close, form, statistics and publish settings do.
        helper.addOnClickListener(R.id.tv_close)
                .addOnClickListener(R.id.tv_show_form)
                .addOnClickListener(R.id.tv_show_statistics)
                .addOnClickListener(R.id.tv_publish_settings);
        helper.setText(R.id.tv_title, item.getTitle());
        LinearLayout llContainer = helper.getView(R.id.ll_container);
        TextView tvShowForm = helper.getView(R.id.tv_show_form);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Calling equals on the literal keeps a null type from throwing.
        if ("punch_card_history".equals(type)){
            tvShowForm.setText("查看任务");
            llContainer.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);

            List<ChildsBean>  ll=item.getChilds();
            // Rows are recycled, so the container is cleared first; without this a row with two
            // children would show four after being rebound once.
            llContainer.removeAllViews();
            // one key/value row per child entry
            if (StringUtils.isNotNull(ll)) {
                for (int i = 0, length = ll.size(); i < length; i++) {
                    ChildsBean lt1List = ll.get(i);
                    // Inflated with no parent, so the root's layout_ attributes are dropped and
                    // addView applies the LinearLayout defaults.
                    View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                    TextView tvKey = (TextView) inflate.findViewById(R.id.tv_key);
                    TextView tvValue = (TextView) inflate.findViewById(R.id.tv_value);
                    // getSp fills the left key text and getSt the right value text.
                    tvKey.setText(lt1List.getSp());
                    tvValue.setText(lt1List.getSt());
                    llContainer.addView(inflate);
                }
            }
            // state: 1 in progress, 2 finished, 3 closed
            switch (item.getState()) {
                // State values that match no case leave the stamp, label and close button as an
                // earlier bind or the layout left them.
                case 1:
                    dealProcessingState(tvState, ivIcon, tvClose);
                    break;
                case 2:
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;
                case 3:
                    dealCloseState(tvState, ivIcon, tvClose);
                    break;
            }
        }else if ("online_voting_history".equals(type)){
            llContainer.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            // This branch does not touch tv_show_form's text, so it keeps whatever the layout or a
            // previous bind set.
            tvTime.setText("发布时间  " + item.getDatestr());
            // state: 2 in progress, 11 finished, 12 closed
            switch (item.getState()) {
                case 2:
                    dealProcessingState(tvState, ivIcon, tvClose);
                    break;
                case 11:
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;
                case 12:
                    dealCloseState(tvState, ivIcon, tvClose);
                    break;
            }
        }else if ("class_seq_history".equals(type)){
            llContainer.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            // Only this branch hides the publish settings button; the other branches never change
            // its visibility.
            tvPublishSettings.setVisibility(View.GONE);
            List<ChildsBean>  ll=item.getChilds();
            llContainer.removeAllViews();
            // one key/value row per child entry
            if (StringUtils.isNotNull(ll)) {
                for (int i = 0, length = ll.size(); i < length; i++) {
                    ChildsBean lt1List = ll.get(i);
                    View inflate = View.inflate(mContext, R.layout.item_left_text_999_right_text_999, null);
                    TextView tvKey = (TextView) inflate.findViewById(R.id.tv_key);
                    TextView tvValue = (TextView) inflate.findViewById(R.id.tv_value);
                    tvKey.setText(lt1List.getSp());
                    tvValue.setText(lt1List.getSt());
                    llContainer.addView(inflate);
                }
            }
            // state: 0 in progress, 1 finished
            switch (item.getState()) {
                // This type has no closed code, so only 0 and 1 change the state views.
                case 0:
                    dealProcessingState(tvState, ivIcon, tvClose);
                    break;
                case 1:
                    dealFinishState(tvState, ivIcon, tvClose);
                    break;
            }
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Shows the closed stamp and a grey "closed" button.
     * @param tvState
     * @param ivIcon
     * @param tvClose
     */
    public void dealCloseState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        // Hiding the label here and showing it in dealProcessingState keeps exactly one of label
        // and stamp visible, whatever state the recycled row held.
        tvState.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.mipmap.stamp_closed);

        tvClose.setText("已关闭");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }

    /** Shows the finished stamp and a grey "finished" button. */
    public void dealFinishState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        // Matches dealCloseState apart from the stamp image and the button text, so both ended
        // states share the grey button look.
        tvState.setVisibility(View.GONE);
        ivIcon.setVisibility(View.VISIBLE);
        ivIcon.setImageResource(R.mipmap.jieshu_bg);

        tvClose.setText("已结束");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tvClose.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }
 /* In progress: no stamp, state text shown and an active close button */
    public void dealProcessingState(TextView tvState, ImageView ivIcon, TextView tvClose) {
        // The reverse of the two ended states: label shown, stamp hidden, and white text on the
        // coloured close button.
        ivIcon.setVisibility(View.GONE);
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("进行中");

        tvClose.setText("关闭");
        tvClose.setTextColor(mContext.getResources().getColor(R.color.white));
        tvClose.setBackgroundResource(R.drawable.bg_concor_00ccff_solid_5);
    }

    /**
     * Makes the text view unclickable.
     * @param tv
     */
    public void setTvUnclickable(TextView tv) {
        // Disabling stops the view from firing clicks; the grey text and background match the
        // ended-state close button.
        tv.setEnabled(false);
        tv.setTextColor(mContext.getResources().getColor(R.color.color_cccccc));
        tv.setBackgroundResource(R.drawable.shape_f2f2f2_corner_5dp);
    }

    /**
     * Makes the text view clickable.
     * @param tv
     */
    public void setTvClickalbe(TextView tv) {
        // Reverses setTvUnclickable by re-enabling clicks and using the main text colour on a
        // white framed background.
        tv.setEnabled(true);
        tv.setTextColor(mContext.getResources().getColor(R.color.main_text));
        tv.setBackgroundResource(R.drawable.shape_frame_ddd_solid_white_5dp);
    }
}
