/*
 * RecyclerView adapter for ClassListBean rows, built on BaseQuickAdapter. convert draws each row's
 * name and a state icon from checkState and registers child clicks, and getSeleList gathers the
 * rows whose state is 2. Selection state lives in the beans, so a caller changes checkState and
 * refreshes the adapter to update the icons.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.old_class.bean.ClassListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 2层级父类对应adapter
 */
public class SearchParentAdapter extends BaseQuickAdapter<ClassListBean, BaseViewHolder> {
    public SearchParentAdapter(@Nullable List<ClassListBean> data) {
        super(R.layout.welvenia_recycle_text_level_two_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassListBean item) {
        // States 0, 1 and 2 each map to their own icon. Any other value leaves the icon the
        // recycled holder showed before.
        if (item.checkState == 0) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.shape_un_selected_e2e2e2);
        } else if (item.checkState == 1) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.checkState == 2) {
            helper.setImageResource(R.id.iv_two_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.setText(R.id.tv_name,item.cname);
        // Registered child ids are reported to the adapter's item child click listener, so the
        // caller handles taps on the icon or on the row container.
        helper.addOnClickListener(R.id.iv_two_state).addOnClickListener(R.id.ll_level_one);
        LinearLayout ll_t=helper.getView(R.id.ll_text);
        TextView tv_attention=helper.getView(R.id.tv_attention);
        ll_t.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        helper.addOnClickListener(R.id.iv_two_state);
    }

    /*
   获取选择的数据
    */
    public List<ClassListBean> getSeleList() {
        List<ClassListBean> temp = new ArrayList<>();
        List<ClassListBean> data = getData();
        for (ClassListBean datum : data) {
            // Only state 2 counts, so state 1 rows are left out. The result is a new list in
            // adapter order, empty when nothing matches.
            if (datum.getCheckState() == 2) {
                temp.add(datum);
            }
        }
        return temp;
    }

}
