/*
 * Binds a list of DialogTipBean items into rows that show each item's top text, a one-based row
 * number and an optional second line. A jump type set through setJumpType switches the top text
 * and number to a bold, highlighted style; it is read on each bind, so it only affects rows bound
 * after it is set.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.adapter;

import android.graphics.Typeface;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.DialogTipBean;

import java.util.List;

public class OutBurstEventDialogAdp extends BaseQuickAdapter<DialogTipBean, BaseViewHolder> {


    /**
     * Only the value 1 changes the styling; any other value, including the default 0, leaves the
     * layout's own styling.
     */
    int type;//跳转类型，1 时加粗高亮显示

    public OutBurstEventDialogAdp(@LayoutRes int layoutResId, @Nullable List<DialogTipBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DialogTipBean item) {

        // The number is the holder's position plus one, so the first row shows 1 and the fifth
        // shows 5.
        helper.setText(R.id.tv_one, item.getTvTop())
                .setText(R.id.tv_num, (helper.getPosition() + 1) + "");

        TextView tvQuestionContent = (TextView) helper.getView(R.id.tv_one);

        TextView tvNum = (TextView) helper.getView(R.id.tv_num);



        if (type == 1) {
            tvQuestionContent.setTextColor(mContext.getResources().getColor(R.color.main_color));
            tvQuestionContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            tvQuestionContent.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


            tvNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }




        TextView tvCount = (TextView) helper.getView(R.id.tv_two);

        String tvNext = item.getTvNext();

        // tv_two is hidden when there is no next text and shown again when a reused holder
        // has text.
        if (TextUtils.isEmpty(tvNext)) {
            tvCount.setVisibility(View.GONE);
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(tvNext);
        }
    }


    public void setJumpType(int type) {
        this.type = type;
    }

}
