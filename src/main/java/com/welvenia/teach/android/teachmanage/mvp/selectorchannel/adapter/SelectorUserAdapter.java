/*
 * Binds a department-and-staff picker: a type 0 search-box row, type 1 department headers with an
 * expand arrow, and type 2 staff rows with an avatar, a position and a three-state check icon.
 * convert casts each row to the bean its type implies. The binders register child clicks on the
 * header and staff containers and leave expansion and selection to the click listener; the icons
 * only reflect isExpanded and checkState at bind time.
 */
package com.welvenia.teach.android.teachmanage.mvp.selectorchannel.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class SelectorUserAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public SelectorUserAdapter(List<MultiItemEntity> data) {
        super(data);
        // The search-box row gets a layout but no case in convert, so nothing is bound into it.
        addItemType(0, R.layout.layout_search_middle);//搜索框
        addItemType(1, R.layout.welvenia_recycle_text_level_one_no_check);//一级
        addItemType(2, R.layout.welvenia_recycle_img_text_have_check_right);//二级有部门，有职位
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setUpDataLevelOne(helper, (DepartmentBean) item);
                break;
            case 2:
                setUpDataLevelTwo(helper, (StaffBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, StaffBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_choose_teacher);
        // The background is set on every bind, so each staff row shows the same fill whatever the
        // recycled view held before.
        linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F2F2F2));
        helper.setText(R.id.tv_name, item.getRealname())
                .setText(R.id.tv_position, item.getPname());
        RImageView iv_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, iv_icon, item.getImg());
        // States 0, 1 and 2 pick three drawables; any other value sets none, so a recycled row
        // keeps its last icon.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.img_check_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.img_check_state,R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {
            helper.setImageResource(R.id.img_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.addOnClickListener(R.id.cl_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, DepartmentBean item) {
        helper.setText(R.id.tv_name, item.getDname());
        // The arrow is chosen from isExpanded only when the row is bound, so the row must be
        // rebound after its expansion changes for the arrow to flip.
        helper.setImageResource(R.id.iv_arrow, item.isExpanded() ?
                R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        helper.addOnClickListener(R.id.ll_level_one);
    }
}
