/*
 * Two-level list for choosing a person to forward to. Department rows (ReportFirstLevelBean) and
 * user rows (ReportUserBean) share one list and are told apart by item type 308 or 309. convert
 * draws each kind with its own layout. Taps on a department's row and on a user's select icon are
 * reported through the base adapter's child-click listeners. refresh makes selection single-choice
 * by clearing every flag before setting one.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.commonFormExt.interfaces.ISelectable;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportFirstLevelBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportUserBean;

import java.util.List;

public class ChooseForwardAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Each entity's item type must be one of these codes to get a registered layout.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;


    public ChooseForwardAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An item with any other type binds nothing.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (ReportFirstLevelBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (ReportUserBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, ReportUserBean item) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);

        // Every user row gets the same dark background.
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());

        ImageView img_sele = helper.getView(R.id.img_sele);
        // The select icon's selected state mirrors the user's flag, so redraws show the current
        // choice.
        img_sele.setSelected(item.getSelected());

        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getImg());

        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, ReportFirstLevelBean item) {
        //部门名称
        helper.setText(R.id.tv_parent, item.getDname()).setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The select-all icon is hidden, so a whole department cannot be picked from its row.
        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);
        imgAllSelParent_Level.setVisibility(View.GONE);

        // Taps on the department row are reported to the base adapter's child-click listener,
        // where the host can expand or collapse it.
        helper.addOnClickListener(R.id.ll_level_01);
    }

    /**
     * 刷新数据
     *
     * @param position
     */
    public void refresh(int position) {

        // Clears the flag on every department and on every user it holds, including users not
        // currently expanded into the list.
        for (MultiItemEntity weater : getData()) {
            if (weater instanceof ReportFirstLevelBean) {
                ((ReportFirstLevelBean) weater).setSelected(false);
                for (ReportUserBean users : ((ReportFirstLevelBean) weater).getData()) {
                    users.setSelected(false);
                }
            }
        }

        // Only an ISelectable item is marked. A department position selects the department alone,
        // not its users.
        MultiItemEntity cloud = getItem(position);
        if (cloud instanceof ISelectable) {
            ((ISelectable) cloud).setSelected(true);
        }

        // Redraws all rows so the icons follow the new flags.
        notifyDataSetChanged();
    }
}
