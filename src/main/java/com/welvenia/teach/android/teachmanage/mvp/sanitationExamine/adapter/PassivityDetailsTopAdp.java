/*
 * Binds label/value rows whose behaviour depends on stType. With "1", the value becomes
 * main-coloured text with a trailing ">", and taps on the row container are reported through the
 * child click listener. With "2", a nested vertical list of time strings is shown; any other value
 * shows plain text. The time strings come from settimes, which should run before rows are bound,
 * and every type-"2" row builds a new PassivityTimeListAdp over that one shared list.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;

import java.util.ArrayList;
import java.util.List;

public class PassivityDetailsTopAdp extends BaseQuickAdapter<PassDetailsChildBean, BaseViewHolder> {
    /**
     * Time strings shared by every type-"2" row. The list starts empty, so rows bound before
     * settimes show an empty nested list.
     */
    private List<String> itemslist = new ArrayList<>();

    public PassivityDetailsTopAdp(int layoutResId, @Nullable List<PassDetailsChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PassDetailsChildBean item) {

        TextView text_name = helper.getView(R.id.text_name);
        TextView text_content = helper.getView(R.id.text_content);

        RecyclerView recy_time = helper.getView(R.id.recy_time);

        recy_time.setVisibility(View.GONE);


        LinearLayout linear = helper.getView(R.id.linear);
        // Restore the plain look and behaviour so a recycled type-"1" view does not carry them over.
        if (text_content.getTag(R.id.text_content) == null) {
            text_content.setTag(R.id.text_content, text_content.getTextColors());
        }
        text_content.setTextColor((ColorStateList) text_content.getTag(R.id.text_content));
        linear.setOnClickListener(null);
        linear.setClickable(false);
        text_name.setText(item.getSp());
        text_content.setText(item.getSt());

        // A null stType becomes the empty string, so it falls through to plain text.
        String stType = "";
        if (!TextUtils.isEmpty(item.getStType())){
             stType = item.getStType();
        }

        if (!TextUtils.isEmpty(stType)){
            if (stType.equals("1")){
                // Registers the row container so the adapter's item child click listener fires for
                // this item.
                helper.addOnClickListener(R.id.linear);
                text_content.setTextColor(mContext.getResources().getColor(R.color.main_color));
                text_content.setText(item.getSt()+">");
            }else if (stType.equals("2")){
                recy_time.setVisibility(View.VISIBLE);
                // A new adapter and layout manager are created on every bind of a type-"2" row.
                PassivityTimeListAdp adp = new PassivityTimeListAdp(R.layout.passivity_time_list,itemslist);
                recy_time.setLayoutManager(new LinearLayoutManager(mContext));
                recy_time.setAdapter(adp);
            }
        }

    }

    /**
     * Replaces the shared list reference and returns the same list. Rows already bound keep their
     * adapters over the old list until they are bound again.
     */
    public List<String> settimes(List<String> itemslist) {
        this.itemslist = itemslist;
        return itemslist;
    }
}
