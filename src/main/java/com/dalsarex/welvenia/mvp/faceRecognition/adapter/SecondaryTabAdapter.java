/*
 * Draws each FaceRecognitionRecordTitleBean as a CheckBox tab in one of two styles, chosen by
 * mSelectedBg, which setSelectedBg sets for the whole adapter. In the default style a checked tab
 * gets blue text and a right-side triangle that points up or down by isUp. In the background style
 * a checked tab gets a filled background and white text, with no sort icon. In either style a
 * search entry shows a left search icon, grey text and a smaller size instead of its title.
 */
package com.dalsarex.welvenia.mvp.faceRecognition.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.DensityUtil;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.faceRecognition.bean.FaceRecognitionRecordTitleBean;

import java.util.List;

/**
 * Description : 通用二级树Tab的Item
 */
public class SecondaryTabAdapter extends BaseQuickAdapter<FaceRecognitionRecordTitleBean, BaseViewHolder> {


    /**
     * 是否选中状态为背景色+白色文字
     */
    boolean mSelectedBg;

    public SecondaryTabAdapter(int layoutResId, @Nullable List<FaceRecognitionRecordTitleBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaceRecognitionRecordTitleBean item) {
        CheckBox cb = helper.getView(R.id.cb_tab);

        // Only this branch calls setChecked; the background style shows selection through text
        // colour and the ll_main background.
        if (!mSelectedBg) {
            Drawable drawable;
            if (item.isSearch) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_search_999999);
            } else if (item.isUp) {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sort_triangle_up_333333);
            } else {
                drawable = ContextCompat.getDrawable(mContext, R.drawable.ic_sort_triangle_down_333333);
            }
            // The icon goes on the left for a search tab and on the right otherwise. For example,
            // isSearch false with isUp true puts the up triangle to the right of the title.
            cb.setCompoundDrawablesWithIntrinsicBounds(item.isSearch ? drawable : null, null, item.isSearch ? null : drawable, null);
            cb.setChecked(item.isChecked);
            // getDimension returns pixels as a float, which is truncated to int for the padding.
            cb.setCompoundDrawablePadding((int) mContext.getResources().getDimension(R.dimen.dp5));

            if (item.isSearch) {
                cb.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                cb.setTextColor(ContextCompat.getColor(mContext, item.isChecked ? R.color.color_002FA7 : R.color.color_333333));
            }
        } else {
            // Non-search tabs get no drawable here, which also clears any icon a recycled view
            // kept from the other style.
            cb.setCompoundDrawablesWithIntrinsicBounds(item.isSearch ? ContextCompat.getDrawable(mContext, R.drawable.ic_search_999999) : null, null, null, null);

            if (item.isSearch) {
                cb.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
            } else {
                cb.setTextColor(ContextCompat.getColor(mContext, item.isChecked ? R.color.white : R.color.color_333333));
            }

            LinearLayout view = helper.getView(R.id.ll_main);
            // Checked tabs get the bg_concor_002fa7_6 background and others the white rounded
            // shape. Both cases are set on every bind, so a recycled view never keeps a stale
            // background.
            view.setBackground(item.isChecked ? ContextCompat.getDrawable(mContext, R.drawable.bg_concor_002fa7_6) :
                    ContextCompat.getDrawable(mContext, R.drawable.shape_ffffff_corn_lt_rt_lb_rb_6));
        }
        //搜索项文字用12，其余用14
        cb.setTextSize(item.isSearch ? DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp12)) : DensityUtil.px2dip(mContext, mContext.getResources().getDimension(R.dimen.dp14)));
        // A search tab always shows the host_str_please_input string, never item.title.
        cb.setText(item.isSearch ? mContext.getString(R.string.host_str_please_input) : item.title);
        // Taps are delivered through the item-child click listener on ll_main, not the plain item
        // click.
        helper.addOnClickListener(R.id.ll_main);
    }

    public void setSelectedBg(boolean selectedBg) {
        mSelectedBg = selectedBg;
    }
}
