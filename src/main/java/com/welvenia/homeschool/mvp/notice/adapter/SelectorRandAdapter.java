/*
 * Draws selectable range options for a bulletin or notice. Each row shows the range name with
 * either its chosen result or a hint. Type 1 rows recolour themselves when checked. Type 2 rows
 * can show a breakdown built from a BulletinBean given through setBulletinBean, with up to three
 * labelled lines for staff, student leaders and students. createRangeView inflates one such line
 * and checkRangeStr fills its right-hand text. Set the bulletin before the list is drawn or
 * refreshed, because convert reads it on every bind.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.TextSpanUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.BulletinPublicity.bean.BulletinBean;
import com.welvenia.homeschool.mvp.notice.bean.RandTypeBean;

import java.util.List;

public class SelectorRandAdapter extends BaseQuickAdapter<RandTypeBean, BaseViewHolder> {

    private BulletinBean mBulletinBean;

    public void setBulletinBean(BulletinBean bulletinBean) {
        mBulletinBean = bulletinBean;
    }

    public SelectorRandAdapter(@Nullable List<RandTypeBean> data) {
        super(R.layout.item_homeschool_selector_rand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandTypeBean item) {
        helper.setText(R.id.tv_rand_type, item.getRange());
        // An empty result shows the descriptive details in lighter grey. A filled result shows the
        // result text in darker grey.
        if (TextUtils.isEmpty(item.getResult())) {
            helper.setText(R.id.tv_rand_hint, item.getDetails());
            helper.setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setText(R.id.tv_rand_hint, item.getResult());
            helper.setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_333333));
        }

        helper.addOnClickListener(R.id.cv_item_rand);
        // For type 1, the checked state overrides both colours just set: checked rows turn both
        // texts blue, and unchecked rows restore the default greys.
        if (item.getType() == 1) {
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_rand_type, ContextCompat.getColor(mContext, R.color.color_002fa7))
                        .setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_002fa7));
            } else {
                helper.setTextColor(R.id.tv_rand_type, ContextCompat.getColor(mContext, R.color.color_333333))
                        .setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_666666));
            }
        }

        LinearLayout ll_detail_content = helper.getView(R.id.ll_detail_content);
        helper.addOnClickListener(R.id.ll_detail_content);
        // The detail container is cleared on every bind. Without this, a recycled row would keep
        // adding range cells on top of the old ones.
        ll_detail_content.removeAllViews();
        // With type 2 and a bulletin set, the hint is hidden and the detail lines replace it. Each
        // line is added only when its content or text is non-empty. In every other case the
        // details are hidden and the hint is shown.
        if (mBulletinBean != null && item.getType() == 2) {
            ll_detail_content.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_rand_hint, false);
            if (!TextUtils.isEmpty(mBulletinBean.content1) || !TextUtils.isEmpty(mBulletinBean.text1)) {
                createRangeView("教职工：", mBulletinBean.content1, mBulletinBean.text1, ll_detail_content);
            }
            if (!TextUtils.isEmpty(mBulletinBean.content2) || !TextUtils.isEmpty(mBulletinBean.text2)) {
                createRangeView("学生干部：", mBulletinBean.content2, mBulletinBean.text2, ll_detail_content);
            }
            if (!TextUtils.isEmpty(mBulletinBean.content3) || !TextUtils.isEmpty(mBulletinBean.text3)) {
                createRangeView("学生：", mBulletinBean.content3, mBulletinBean.text3, ll_detail_content);
            }
        } else {
            ll_detail_content.setVisibility(View.GONE);
            helper.setGone(R.id.tv_rand_hint, true);
        }
    }

    /**
     * Inflates one range cell into parentView without attaching it, so the parent's layout params
     * apply, then adds it. The cells appear in call order.
     */
    public void createRangeView(String title, String content, String text, LinearLayout parentView) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_bulletin_range_cell, parentView, false);
        TextView left = view.findViewById(R.id.tv_left);
        TextView right = view.findViewById(R.id.tv_right);
        left.setText(title);
        checkRangeStr(right, content, text);
        parentView.addView(view);
    }

    /**
     * Example 1: content "A" and text "B" give "A\nB", with "A" coloured #002fa7 by TextSpanUtil.
     * Example 2: content "A" with empty text gives "A" in main_color. Example 3: empty content
     * with text "B" gives "B" in main_text colour.
     */
    private void checkRangeStr(TextView rightText, String content, String text) {
        String rightStr = "";
        rightText.setTextColor(ContextCompat.getColor(mContext, R.color.main_text));
        if (!TextUtils.isEmpty(content)) {
            rightStr = rightStr + content;
        }

        if (!TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(rightStr)) {
                rightStr = rightStr + "\n" + text;
                CharSequence color = TextSpanUtil.getInstant().setColor(rightStr, content, "#002fa7");
                rightText.setText(color);
            } else {
                rightText.setText(text);
            }
        } else {
            rightText.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            rightText.setText(rightStr);
        }
    }
}
