/*
 * ListView adapter for header rows. Each row hides its sequence number on row 0 and resizes a
 * view_space spacer to an equal share of the screen width. The share is the screen width minus
 * 70dp, divided by the number of entries in getData(). Views are reused through a ViewHoulder
 * stored in the row's tag.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.qqtheme.framework.util.ConvertUtils;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Evaluation.FillEvalDataItemSon;
import com.dalsarex.welvenia.R;

import java.util.List;

public class HeaderAdapter extends BaseAdapter {
    private Context mContent;
    private onClickListenter onClickListenter;

    public HeaderAdapter(Context context) {
        super(context);
        mContent = context;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The size of this list is the divisor for the spacer width below, so it must be non-null
        // and non-empty; an empty list makes num zero and the division throws ArithmeticException.
        List<FillEvalDataItemSon> fillEvalDataItemSonList = getData();
        ViewHoulder viewHoulder;
        if (convertView == null) {
            viewHoulder = new ViewHoulder();
            convertView = LayoutInflater.from(mContent).inflate(R.layout.header_line, parent, false);
            viewHoulder.item = (TextView) convertView.findViewById(R.id.item_size_number);
            viewHoulder.linears_layout = (LinearLayout) convertView.findViewById(R.id.linears_layout);
            viewHoulder.view_space = (View) convertView.findViewById(R.id.view_space);
            convertView.setTag(viewHoulder);
        } else {
            viewHoulder = (ViewHoulder) convertView.getTag();
        }
        // 多少个控件
        int num = fillEvalDataItemSonList.size();
        //设置linearlayout和表头的对齐
        ViewGroup.LayoutParams params1 = viewHoulder.linears_layout.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams;
        // Plain LayoutParams are wrapped in MarginLayoutParams so the margins can still be read; a
        // wrapped copy starts with all margins at zero.
        if (params1 instanceof ViewGroup.MarginLayoutParams) {
            marginLayoutParams = (ViewGroup.MarginLayoutParams) params1;
        } else {
            marginLayoutParams = new ViewGroup.MarginLayoutParams(params1);
        }

        // Row 0 hides its number; every other row shows it, so recycled views are set back to
        // visible.
        if (position == 0) {
            // 第一行隐藏序号
            viewHoulder.item.setVisibility(View.GONE);
        } else {
            viewHoulder.item.setVisibility(View.VISIBLE);
        }


        // 70dp converted to pixels for the current screen density.
        int padding = ConvertUtils.toPx(mContent, 70);
        // 左右间距
        int leftMargin = marginLayoutParams.leftMargin;

        // 总宽度减去左右间距和序号的宽度
        int widths = mContent.getResources().getDisplayMetrics().widthPixels;
        // Worked example: a 1080px-wide screen at density 3 gives padding 210, and with 4 entries
        // the width is (1080 - 210) / 4 = 217px. Integer division drops the remainder.
        int widsa = (widths - padding) / num;
        // LinearLayout.LayoutParams are used here, which assumes view_space sits inside a
        // LinearLayout in header_line.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widsa, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewHoulder.view_space.setLayoutParams(params);


        return convertView;
    }

    /**
     * Caches the row's views in the row's tag, so findViewById runs only when a row is first
     * inflated.
     */
    class ViewHoulder {
        TextView item;
        LinearLayout linears_layout;
        View view_space;
    }

    public interface onClickListenter {
        void onClickCallposition(int id);
    }


    public void setOnClickListenter(onClickListenter onClickListenter) {
        this.onClickListenter = onClickListenter;
    }
}
