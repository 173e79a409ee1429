/*
 * Shows a list of classes, each with a three-state selection icon driven by the item's checkState.
 * Taps on the icon and on the row's ll_level_one area are reported as child clicks through
 * BaseQuickAdapter, so the host can change checkState and refresh. getSeleList then collects the
 * classes that end in the fully checked state.
 */
package com.welvenia.homeschool.mvp.notice.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.notice.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchParentAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> {

    public SearchParentAdapter(@Nullable List<ClassListBean> data) {
        super(R.layout.welvenia_recycle_text_level_two_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean item) {
        // checkState 0 draws an empty grey box and 1 a blue delete-style square. 2 draws a blue
        // ticked box. Any other value leaves the image a recycled view already had.
        if (item.checkState == 0) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_false_fill_e1e1e1);
        } else if (item.checkState == 1) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_002fa7);
        } else if (item.checkState == 2) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_002fa7);
        }
        helper.setText(R.id.tv_name, item.cname);
        helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
        
        LinearLayout ll_text = helper.getView(R.id.ll_text);
        TextView tv_attention = helper.getView(R.id.tv_attention);
        // The background is reset to white on every bind, so recycled rows always look the same.
        ll_text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        helper.addOnClickListener(R.id.iv_two_state);
    }

    /**
     * Walks the current data in order and returns a new list holding only the items with
     * checkState 2. Items in state 1 are not included, and an empty adapter gives an empty list.
     */
    public List<ClassListBean> getSeleList(){
        List<ClassListBean> beans = new ArrayList<>();
        for (ClassListBean bean : getData()){
            if (bean.getCheckState() == 2){
                beans.add(bean);
            }
        }
        return beans;
    }
}
