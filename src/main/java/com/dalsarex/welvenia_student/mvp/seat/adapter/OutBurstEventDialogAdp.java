/*
 * Renders numbered tip rows for a dialog. Each row shows its top text and a 1-based position, and
 * its second text is hidden when empty. An adapter-wide type set by setJumpType picks the style: 1
 * gives a 12dp bold main-colour title, 2 gives a bold main-text title with HTML second text, and
 * any other value, including the default 0, keeps the layout's own styling.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.DialogTipBean;

import java.util.List;

public class OutBurstEventDialogAdp extends BaseQuickAdapter<DialogTipBean, BaseViewHolder> {
    int type;


    public OutBurstEventDialogAdp(@LayoutRes int layoutResId, @Nullable List<DialogTipBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DialogTipBean item) {
        String tvTop = item.getTvTop();
        // The number is the holder position plus one, so the first row reads 1.
        helper.setText(R.id.tv_one, tvTop).setText(R.id.tv_num, "" + (helper.getPosition() + 1));
        TextView tv_one = helper.getView(R.id.tv_one);
        TextView tv_num = helper.getView(R.id.tv_num);
        TextView tv_two = helper.getView(R.id.tv_two);
        String tv_next = item.getTvNext();
        if (type == 1) {
            tv_one.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tv_one.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tv_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_num.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // In every branch tv_two is hidden when empty and made visible again otherwise, so a
            // recycled row that once had empty text shows the next one.
            if (TextUtils.isEmpty(tv_next)) {
                tv_two.setVisibility(View.GONE);
            } else {
                tv_two.setVisibility(View.VISIBLE);
                tv_two.setText(tv_next);
            }
        } else if (type == 2) {
            tv_one.setTextColor(mContext.getResources().getColor(R.color.main_text));
            tv_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (TextUtils.isEmpty(tv_next)) {
                tv_two.setVisibility(View.GONE);
            } else {
                tv_two.setVisibility(View.VISIBLE);
                // Only this type parses the second text as HTML; the other types set it as literal
                // text.
                tv_two.setText(Html.fromHtml(tv_next));
            }
        } else {
            if (TextUtils.isEmpty(tv_next)) {
                tv_two.setVisibility(View.GONE);
            } else {
                tv_two.setVisibility(View.VISIBLE);
                tv_two.setText(tv_next);
            }
        }

    }


    /**
     * Rows bound before this call keep their old styling until the list is refreshed, because
     * convert reads the type only when it binds a row.
     */
    public void setJumpType(int jumpType) {
        type = jumpType;
    }
}
