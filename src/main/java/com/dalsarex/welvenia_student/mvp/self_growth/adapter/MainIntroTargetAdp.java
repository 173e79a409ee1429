/*
 * Binds ThereIntrRecord items into rows of a BaseQuickAdapter list, using the layout id given to
 * the constructor. Each row shows the name, a kept-days text and a state label. Tapping the row
 * content opens WriteIntroTargetAty for result with request code 1, passing the whole item
 * serialized under the key item.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.ThereIntrRecord;
import com.dalsarex.welvenia_student.mvp.self_growth.view.WriteIntroTargetAty;

/**
 * 内省主界面列表适配器
 */

public class MainIntroTargetAdp extends BaseQuickAdapter<ThereIntrRecord, BaseViewHolder> {

    public MainIntroTargetAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ThereIntrRecord item) {
        TextView tvName = helper.getView(R.id.tvName);
        TextView tvKeepDay = helper.getView(R.id.tvKeepDay);
        TextView tvState = helper.getView(R.id.tvState);
        RelativeLayout relContent = helper.getView(R.id.relContent);
        tvName.setText(item.getIntrospectionName());

        // A positive isClick value shows the kept-day count; zero or less shows the not-kept-today
        // text.
        if (item.getIsClick() > 0) {
            tvKeepDay.setText("已坚持" + item.getKeepDays() + "天");
        } else {
            tvKeepDay.setText("今日未坚持");
        }
        // Types 1, 2 and 3 map to three labels. Any other type sets no text, so the label keeps
        // whatever the view last held.
        if (item.getType() == 1) {
            tvState.setText("改进");
        } else if (item.getType() == 2) {
            tvState.setText("强化");
        } else if (item.getType() == 3){
            tvState.setText("保持");
        }

        relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                NewIntentUtil.haveResultNewActivity(mContext, WriteIntroTargetAty.class, 1, bundle);
            }
        });
    }
}
