/*
 * Renders the choices of a visibility-range selector as one card per RandTypeBean. For type 2
 * cards it expands the selection held in a BulletinBean into labelled rows for staff, student
 * cadres and students. convert sets the title and hint, recolours type 1 cards by their check
 * flag, then rebuilds the detail container. createRangeView inflates one labelled row, and
 * checkRangeStr fills that row's right-hand text from two strings.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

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
import com.welvenia.basic.Widget.commonFormExt.bean.BulletinBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.RandTypeBean;

import java.util.List;

public class SelectorRandAdapter extends BaseQuickAdapter<RandTypeBean, BaseViewHolder> {

    /**
     * Shared by every row. Set it before the list is bound or rebound, since convert reads it only
     * at bind time; while it is null, no detail rows are built.
     */
    private BulletinBean bulletinBean;

    public void setBulletinBean(BulletinBean bulletinBean) {
        this.bulletinBean = bulletinBean;
    }

    public SelectorRandAdapter(@Nullable List<RandTypeBean> data) {
        super(R.layout.item_selector_rand, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RandTypeBean bean) {
        helper.setText(R.id.tv_rand_type, bean.getRange());
        // With no result yet, the hint shows the details text in a different colour from a chosen
        // result.
        if (TextUtils.isEmpty(bean.getResult())) {
            helper.setText(R.id.tv_rand_hint, bean.getDetails());
            helper.setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_666666));
        } else {
            helper.setText(R.id.tv_rand_hint, bean.getResult());
            helper.setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_333333));
        }

        helper.addOnClickListener(R.id.cv_item_rand);

        // Type 1 cards then override both text colours: main_color when checked, the default pair
        // otherwise.
        if (bean.getType() == 1) {
            if (bean.isCheck()) {
                helper.setTextColor(R.id.tv_rand_type, ContextCompat.getColor(mContext, R.color.main_color))
                        .setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.main_color));
            } else {
                helper.setTextColor(R.id.tv_rand_type, ContextCompat.getColor(mContext, R.color.color_333333))
                        .setTextColor(R.id.tv_rand_hint, ContextCompat.getColor(mContext, R.color.color_666666));
            }
        }
        //选择范围详情,类型等于2
        LinearLayout ll_detail_content = helper.getView(R.id.ll_detail_content);
        helper.addOnClickListener(R.id.ll_detail_content);
        // The container belongs to a recycled view, so it must be cleared first; otherwise rows
        // from an earlier bind would pile up.
        ll_detail_content.removeAllViews();
        if (bulletinBean != null && bean.getType() == 2) {
            ll_detail_content.setVisibility(View.VISIBLE);
            // setGone(id, false) hides the hint so the detail rows take its place.
            helper.setGone(R.id.tv_rand_hint, false);
            if (!TextUtils.isEmpty(bulletinBean.content1) || !TextUtils.isEmpty(bulletinBean.text1)) {
                createRangeView("教职工：", bulletinBean.content1, bulletinBean.text1, ll_detail_content);
            }
            if (!TextUtils.isEmpty(bulletinBean.content2) || !TextUtils.isEmpty(bulletinBean.text2)) {
                createRangeView("学生干部：", bulletinBean.content2, bulletinBean.text2, ll_detail_content);
            }
            if (!TextUtils.isEmpty(bulletinBean.content3) || !TextUtils.isEmpty(bulletinBean.text3)) {
                createRangeView("学生：", bulletinBean.content3, bulletinBean.text3, ll_detail_content);
            }
            // When all six strings are empty, the card falls back to the plain hint showing
            // details, even if a result exists.
            if (TextUtils.isEmpty(bulletinBean.content1) && TextUtils.isEmpty(bulletinBean.text1)
                    && TextUtils.isEmpty(bulletinBean.content2) && TextUtils.isEmpty(bulletinBean.text2)
                    && TextUtils.isEmpty(bulletinBean.content3) && TextUtils.isEmpty(bulletinBean.text3)) {
                ll_detail_content.setVisibility(View.GONE);
                helper.setVisible(R.id.tv_rand_hint, true);
                helper.setText(R.id.tv_rand_hint, bean.getDetails());
            }
        } else {
            // Cards of other types, and any card while bulletinBean is null, keep the hint visible
            // and the detail area gone.
            ll_detail_content.setVisibility(View.GONE);
            helper.setGone(R.id.tv_rand_hint, true);
        }
    }

    public void createRangeView(String left, String content, String right, LinearLayout linearLayout) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating against the container with attachToRoot false gives the row the container's
        // layout params before addView attaches it.
        View view = inflater.inflate(R.layout.view_bulletin_range_cell, linearLayout, false);
        TextView tv_left = view.findViewById(R.id.tv_left);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_left.setText(left);
        checkRangeStr(tv_right, content, right);
        linearLayout.addView(view);
    }

    /**
     * Joins the two strings with a newline when both are set, so "A" and "B" become "A\nB", and
     * passes that text, content1 and a colour string to TextSpanUtil. With only content2, it shows
     * that text plainly in main_text; with only content1, or neither, it shows the text in
     * main_color.
     */
    private void checkRangeStr(TextView tv_right, String content1, String content2) {
        String range = "";
        tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.main_text));
        if (!TextUtils.isEmpty(content1)) {
            range += content1;
        }
        if (!TextUtils.isEmpty(content2)) {
            if (!TextUtils.isEmpty(range)) {
                range += "\n" + content2;
                tv_right.setText(TextSpanUtil.getInstant().setColor(range, content1, "#002fa7"));
            } else {
                tv_right.setText(content2);
            }
        } else {
            tv_right.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            tv_right.setText(range);
        }


    }
}
