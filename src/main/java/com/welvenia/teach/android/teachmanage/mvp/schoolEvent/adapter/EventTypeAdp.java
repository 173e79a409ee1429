/*
 * Lists event types as rows with a main title, an optional subtitle and a divider, and registers a
 * click on each row's llCount view. setMainTitleColor tints the main titles, and the divider is
 * hidden on the last row.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.ScEventType;

import java.util.List;

public class EventTypeAdp extends BaseQuickAdapter<ScEventType, BaseViewHolder> {

    /**
     * Taken once from the list given to the constructor. The last-row check compares against this
     * count, so with 4 types only position 3 hides its divider.
     */
    private int size = 0;
    private String mainTitleColor = "";

    public EventTypeAdp(int layoutResId, @Nullable List<ScEventType> data) {
        super(layoutResId, data);
        size = data.size();
    }

    public void setMainTitleColor(String mainTitleColor) {
        this.mainTitleColor = mainTitleColor;
    }

    @Override
    protected void convert(BaseViewHolder helper, ScEventType item) {
        TextView textView = helper.getView(R.id.tv1);
        TextView textView2 = helper.getView(R.id.tv2);
        TextView tvLine = helper.getView(R.id.tvLine);
        // An empty colour keeps the layout's own text colour. A non-empty one must be a form
        // Color.parseColor accepts, such as "#FF8800", or it throws.
        if (!TextUtils.isEmpty(mainTitleColor)) {
            textView.setTextColor(Color.parseColor(mainTitleColor));
        }

        if (helper.getAdapterPosition() == size - 1) {
            tvLine.setVisibility(View.GONE);
        } else {
            tvLine.setVisibility(View.VISIBLE);
        }
        String mainTitle = item.getMainTitle();
        textView.setText(mainTitle);
        String subTitle = item.getSubTitle();
        // Both branches set visibility, so a recycled row never keeps another item's subtitle
        // state.
        if (TextUtils.isEmpty(subTitle)) {
            textView2.setVisibility(View.GONE);
        } else {
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(subTitle);
        }
        helper.addOnClickListener(R.id.llCount);
    }
}
