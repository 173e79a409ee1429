/*
 * Lists classes as rows with a three-state check icon and collects the fully checked ones. convert
 * redraws each row from the bean's checkState, and getSeleList reads the same field back from the
 * adapter's data. Whatever changes checkState on a child click must therefore do so before the
 * selection is read.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchParentAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> {
    public SearchParentAdapter(@Nullable List<ClassListBean> data) {
        super(R.layout.welvenia_recycle_text_level_two_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean item) {
        // States 0, 1 and 2 each map to their own drawable; any other value sets no image, so a
        // recycled row keeps the icon it last showed.
        if (item.checkState == 0) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.shape_un_selected_e2e2e2);
        } else if (item.checkState == 1) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.checkState == 2) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.setText(R.id.tv_name, item.cname);
        helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
        LinearLayout ll_text = helper.getView(R.id.ll_text);
        TextView tv_attention = helper.getView(R.id.tv_attention);
        ll_text.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        helper.addOnClickListener(R.id.iv_two_state);
    }

    /**
     * Builds a new list of the rows in state 2, in adapter order. It is empty when nothing is
     * checked, and rows in state 1 are left out.
     */
    public List<ClassListBean> getSeleList() {
        List<ClassListBean> list = new ArrayList<>();
        for (ClassListBean item : getData()) {
            if (item.getCheckState() == 2) {
                list.add(item);
            }
        }
        return list;

    }

}
