/*
 * Renders numbered tip rows for a dialog and styles them by a mode set through setJumpType. Each
 * row shows a number derived from its position and the top text. The second text line appears only
 * when it is non-empty. Mode 1 colours the heading with the main colour at 12dp bold, and mode 2
 * uses the main text colour and renders the second line as HTML. Any other value, including the
 * default 0, keeps the layout's own styling. Since convert reads the mode at bind time, it should
 * be set before the rows are shown.
 */
package com.welvenia.homeschool.mvp.old.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.DialogTipBean;

import java.util.List;

/**
 * 处理快速指令提示dialog
 */

public class OutBurstEventDialogAdp extends BaseQuickAdapter<DialogTipBean, BaseViewHolder> {

    /**
     * Holds the styling mode read by convert. It stays 0 until setJumpType is called.
     */
    int type;

    @Override
    protected void convert(BaseViewHolder helper, DialogTipBean item) {
        helper.setText(R.id.tv_one, item.getTvTop())
                .setText(R.id.tv_num, ((helper.getPosition() + 1) + ""));
        TextView tvOne = (TextView) helper.getView(R.id.tv_one);
        TextView tvNum = (TextView) helper.getView(R.id.tv_num);
        TextView tvTwo = (TextView) helper.getView(R.id.tv_two);
        String tvNext = item.getTvNext();
        if (type == 1) {
            tvOne.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvOne.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
            tvOne.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD ));
            tvNum.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD ));
            // tvTwo is hidden when empty and set back to VISIBLE in the else branch, so a
            // recycled row that hid it shows the next text.
            if (TextUtils.isEmpty(tvNext)) {
                tvTwo.setVisibility(View.GONE);
            } else {
                tvTwo.setVisibility(View.VISIBLE);
                tvTwo.setText(tvNext);
            }
        } else if (type == 2) {
            tvOne.setTextColor(mContext.getResources().getColor(R.color.main_text));
            tvOne.setTypeface(Typeface.defaultFromStyle( Typeface.BOLD ));
            if (TextUtils.isEmpty(tvNext)) {
                tvTwo.setVisibility(View.GONE);
            } else {
                tvTwo.setVisibility(View.VISIBLE);
                // Only mode 2 interprets the second line as HTML. The other modes show the string
                // as plain text.
                tvTwo.setText(Html.fromHtml(tvNext));
            }
        } else {
            if (TextUtils.isEmpty(tvNext)) {
                tvTwo.setVisibility(View.GONE);
            } else {
                tvTwo.setVisibility(View.VISIBLE);
                tvTwo.setText(tvNext);
            }
        }
    }

    /**
     * Changing the mode does not restyle rows that are already bound. They pick up the new value
     * only when they are bound again, for example after a data-set change notification.
     */
    public void setJumpType(int type) {
        this.type = type;
    }


    public OutBurstEventDialogAdp(@LayoutRes int layoutResId, @Nullable List<DialogTipBean> data) {
        super(layoutResId, data);
    }
}
