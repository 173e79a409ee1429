/*
 * Binds HistoryBean rows into the item_partent_history layout through BaseQuickAdapter. Each row
 * gets a title, a list of key/value lines built from the item's child entries, and a state marker
 * that is either an icon or a text label. convert runs for every bind, so each part is reset for
 * the current item, and a reused row shows nothing left over from an earlier item.
 */
package com.welvenia.homeschool.mvp.MettingNotice.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.old.bean.ChildsBean;

import java.util.List;

public class PartentHistoryAdp extends BaseQuickAdapter<HistoryBean,BaseViewHolder> {


    public PartentHistoryAdp(@Nullable List<HistoryBean> data) {
        super(R.layout.item_partent_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryBean item) {
        // The state icon and text are set for states 101, 102 and 3; other states hide both.
        helper.setText(R.id.tv_title, item.title);

        ImageView ivState=helper.getView(R.id.iv_state);
        TextView tvState=helper.getView(R.id.tv_state);

        LinearLayout llChildList=(LinearLayout) helper.getView(R.id.ll_child_list);
        List<ChildsBean> list = item.childs;
        // Old lines are removed first because a reused holder still holds the previous item's
        // children. For example, a row that showed 3 lines would show 5 after being bound to a
        // 2-child item without this step.
        llChildList.removeAllViews();
        if(StringUtils.isNotNull(list)){
            for (int i = 0; i < list.size(); i++) {
                ChildsBean  bean=list.get(i);
                // A fresh key/value view is inflated for each child entry, with no root, and added
                // in list order. The cost of binding grows with the number of children.
                View child = View.inflate(mContext, R.layout.item_history_key_value_text,null);
                ((TextView)child.findViewById(R.id.tv_left)).setText(bean.getSp());
                ((TextView)child.findViewById(R.id.tv_right)).setText(bean.getSt());
                llChildList.addView(child);
            }
        }

        int  state=item.state;
        // Each branch sets both views' visibility, so neither the icon nor the text is left over
        // from a reused row.
        if (state==101){
            ivState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            ivState.setBackgroundResource(R.mipmap.meeting_cancle);
        }else if(state==102){
            // State 102 is the only case that uses the text view instead of the icon.
            ivState.setVisibility(View.GONE);
            tvState.setVisibility(View.VISIBLE);
            tvState.setText("会议延期");
        }else if(state==3){
            ivState.setVisibility(View.VISIBLE);
            tvState.setVisibility(View.GONE);
            ivState.setBackgroundResource(R.mipmap.meeting_report);
        }else{
            ivState.setVisibility(View.GONE);
            tvState.setVisibility(View.GONE);
        }

    }
}
