/*
 * Shows a flat list that mixes title rows and record rows. Each entry's item type chooses the
 * layout registered in the constructor, and convert casts the entry to the bean type matching that
 * layout.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineTitleBean;

import java.util.List;

public class ExRecordMyHandleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entry's getItemType must return one of these two values, or no layout is registered for
     * that row.
     */
    public static final int TYPE_RECORD_TITLE = 123;
    public static final int TYPE_RECORD_ITEM = 124;

    public ExRecordMyHandleAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_RECORD_TITLE, R.layout.stu_item_title_my_handle);
        addItemType(TYPE_RECORD_ITEM, R.layout.stu_item_ex_record_my_handle);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Casting by view type assumes title entries are MyHandleExmineTitleBean and record
        // entries are MyHandleExmineBean. Any other pairing throws ClassCastException.
        switch (helper.getItemViewType()) {
            case TYPE_RECORD_TITLE:
                final MyHandleExmineTitleBean titleBean = (MyHandleExmineTitleBean) item;
                helper.setText(R.id.tv_title_value, titleBean.getTitle());
                break;
            case TYPE_RECORD_ITEM:
                MyHandleExmineBean itemBean = (MyHandleExmineBean) item;
                // Record rows show only the score id, in the tvTitle view.
                helper.setText(R.id.tvTitle, itemBean.getScoreid());

                helper.setText(R.id.tvTitle, itemBean.getScoreid());

                helper.setText(R.id.tvTitle, itemBean.getScoreid());

                helper.setText(R.id.tvTitle, itemBean.getScoreid());
                break;
        }
    }
}
