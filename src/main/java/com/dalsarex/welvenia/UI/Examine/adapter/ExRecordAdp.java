/*
 * Binds examine record cards in a single-layout list: a title, a state shown either as text or as
 * one of three icons, and an expandable block of key-value rows. The first detail button is always
 * hidden. Clicks on the second detail button go to the adapter's child-click listener, so the
 * screen handles the action.
 */
package com.dalsarex.welvenia.UI.Examine.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.beam.ExRecordBean;
import com.dalsarex.welvenia.UI.Examine.beam.KeyValueBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;

import java.util.List;

public class ExRecordAdp extends BaseQuickAdapter<ExRecordBean, BaseViewHolder> {


    public ExRecordAdp(int layoutResId, @Nullable List<ExRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExRecordBean item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        int state = item.getState();
        ImageView stateImg = helper.getView(R.id.img_state);
        TextView tvState = helper.getView(R.id.tv_state);
        ExpandableLinearLayout mExLayout = helper.getView(R.id.ex_ll);
        // State 0 shows the text label instead of an icon, and states 1, 2 and 3 each pick their
        // own icon. Any other state leaves both views as they are.
        if (state == 0) {
            stateImg.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
        } else if (state == 1) {
            stateImg.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            stateImg.setImageResource(R.mipmap.take_effect_turn);
        } else if (state == 2) {
            stateImg.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            stateImg.setImageResource(R.mipmap.icon_audit_pass);
        } else if (state == 3) {
            stateImg.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            stateImg.setImageResource(R.mipmap.take_effect);
        }
        List<KeyValueBean> keyValueBeanList = item.getChilds();
        // When the utility reports the list present, old rows are cleared and one key-value view
        // is added per entry, with sp as the key and st as the value.
        if(StringUtils.isNotNull(keyValueBeanList)){
            mExLayout.removeAllViews();
            int size  = keyValueBeanList.size();
            for(int i = 0; i < size; i++){
                KeyValueBean childsBean = keyValueBeanList.get(i);
                View view  = View.inflate(mContext, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBean.getSp());
                tvValue.setText(childsBean.getSt());
                mExLayout.addItem(view);
            }
        }

        TextView tvDetailOne = helper.getView(R.id.tv_detail_one);
        TextView view = helper.getView(R.id.tv_detail_two);
        //隐藏第一个详情按钮
        tvDetailOne.setVisibility(View.GONE);

        // Registers tv_detail_two so its taps reach the listener set with
        // setOnItemChildClickListener, which receives the view and the row position.
        helper.addOnClickListener(R.id.tv_detail_two);


    }

}
