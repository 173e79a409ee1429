/*
 * Binds search results of two kinds, classes (type 0) and people (type 1), in one of two modes
 * fixed when the adapter is built. With isShowDelete true, each row shows a delete icon and
 * reports taps on it. Otherwise each row shows a checkbox and reports taps on the whole row. Rows
 * of any other view type are left unbound.
 */
package com.welvenia.basic.mvp.common.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.mvp.common.bean.ClassStudentTeacherBean;
import com.welvenia.basic.mvp.common.bean.DesignatedAreaUserBean;

import java.util.List;

public class ChooseDesignatedAreaSearchAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Only the constructor sets it, so a new adapter is needed to switch modes.
     */
    boolean isShowDelete = false;

    public ChooseDesignatedAreaSearchAdapter(final List<MultiItemEntity> data, boolean isShowDelete) {
        super(data);
        this.isShowDelete = isShowDelete;
        addItemType(0, R.layout.item_choose_designated_area_class);
        addItemType(1, R.layout.item_choose_designated_area_user);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 0://班级
                setClassStudentTeacher(helper, (ClassStudentTeacherBean) item);
                break;
            case 1://人员
                setDesignatedAreaUser(helper, (DesignatedAreaUserBean) item);
                break;
        }
    }

    private void setDesignatedAreaUser(BaseViewHolder helper, DesignatedAreaUserBean item) {
        helper.getView(R.id.iv_delete).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        helper.getView(R.id.cb_check).setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.setText(R.id.tv_user_name, item.name);
        helper.setText(R.id.tv_user_desc, item.post);
        // getDimension returns pixels for the current screen, which are truncated to int and
        // passed to loadRaound as the corner size.
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img, (int) mContext.getResources().getDimension(R.dimen.dp5));

        // Each mode registers only one tap target, so in delete mode a tap elsewhere on the row is
        // not reported as a child click.
        if (isShowDelete) {
            helper.addOnClickListener(R.id.iv_delete);
        } else {
            helper.addOnClickListener(R.id.rl_item);
        }
    }

    private void setClassStudentTeacher(BaseViewHolder helper, ClassStudentTeacherBean item) {
        helper.getView(R.id.iv_delete).setVisibility(isShowDelete ? View.VISIBLE : View.GONE);
        helper.getView(R.id.cb_check).setVisibility(isShowDelete ? View.GONE : View.VISIBLE);
        helper.setChecked(R.id.cb_check, item.isChecked);
        helper.setText(R.id.tv_name, item.name);
        if (isShowDelete) {
            helper.addOnClickListener(R.id.iv_delete);
        } else {
            helper.addOnClickListener(R.id.rl_item);
        }
    }


}
