/*
 * Binds a three-level expandable category list for picking approval items. Each entry's item type
 * is one of the three REPORT_LEVEL constants registered in the constructor, and it picks both the
 * row layout and the bind method that convert dispatches to. Each level shows its selection
 * through the selected flag of a check image. Each level also registers child-click ids, so the
 * hosting screen receives taps on rows and check images through the adapter's child-click
 * listener. doNoSele clears selection across the tree under each level-one entry and then redraws
 * the list.
 */
package com.dalsarex.welvenia.UI.GmApproval.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataOne;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataThress;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataTwo;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

//通用审批分类选择
public class ACategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys for the three levels; each must match the class of the entries that carry it,
     * since convert casts by type.
     */
    public static final int REPORT_LEVEL_ONE = 0X136;
    public static final int REPORT_LEVEL_TWO = 0X137;
    public static final int REPORT_LEVEL_THRESS = 0X138;
    private CategoryDataOne one;
    private CategoryDataThress three;
    private CategoryDataTwo   two;

    public void setOne(CategoryDataOne one) {
        this.one = one;
    }

    public void setTwo(CategoryDataTwo two) {
        this.two = two;
    }

    public void setThree(CategoryDataThress three) {
        this.three = three;
    }

    /**
     * Each addItemType pairs a view type with its row layout, and convert switches on the same
     * three keys.
     */
    public ACategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_actegory_level_two);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_actegory_level_thress);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatches on the holder's view type and casts the entry to the matching level class; an
        // entry whose type does not match its class would throw ClassCastException here, and any
        // other type is left unbound.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (CategoryDataOne) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (CategoryDataTwo) item);
                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(helper, (CategoryDataThress) item);
                break;
        }
    }


    /**
     * The arrow points up when the entry is expanded and down otherwise. The check image is forced
     * visible on every bind because rows are recycled. The whole row and the check image report as
     * separate child clicks.
     */
    private void setUpLevelOne(BaseViewHolder helper, final CategoryDataOne item) {
        // 事项分类
        helper.setText(R.id.tv_parent, item.getDn())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level);
        levelImg01.setVisibility(View.VISIBLE);
        levelImg01.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    private void setUpSecondLevel(BaseViewHolder helper, final CategoryDataTwo item) {
        // 流程
        helper.setText(R.id.tv_name, item.getFunctionname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        ImageView img = helper.getView(R.id.tubiao);
        // The arrow is hidden when StringUtils.isNotNull rejects the sub-item list, so a process
        // with no sub-items shows no expand hint; both branches set visibility because the view
        // may be recycled.
        if (StringUtils.isNotNull(item.getSubItems())) {
            img.setVisibility(View.VISIBLE);
        } else {
            img.setVisibility(View.GONE);
        }

        ImageView levelImg02 = helper.getView(R.id.img_sele_two);
        levelImg02.setVisibility(View.VISIBLE);
        levelImg02.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.img_sele_two).addOnClickListener(R.id.ll_level_02);
    }

    /**
     * Third-level rows get a fixed dark background, and only the check image reports clicks; the
     * row itself registers no click here.
     */
    private void setUpThressLevel(BaseViewHolder helper, final CategoryDataThress item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.thress_name, item.getModelname());
        ImageView imgSele = helper.getView(R.id.img_sele_thress);
        imgSele.setVisibility(View.VISIBLE);
        imgSele.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.img_sele_thress);
    }


    /**
     * Resets selection on each level-one entry found in the data and, through getSubItems, on its
     * second- and third-level descendants, skipping null entries at each depth.
     * notifyDataSetChanged then rebinds all rows so the check images show the cleared state.
     */
    public void doNoSele() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (m instanceof CategoryDataOne && StringUtils.isNotNull(m)) {
                CategoryDataOne one = (CategoryDataOne) m;
                one.setSelected(false);
                if (StringUtils.isNotNull(one.getSubItems())) {
                    for (CategoryDataTwo t : one.getSubItems()) {
                        if (StringUtils.isNotNull(t)) {
                            t.setSelected(false);
                            if (StringUtils.isNotNull(t.getSubItems())) {
                                for (CategoryDataThress three : t.getSubItems()) {
                                    if (StringUtils.isNotNull(three)) three.setSelected(false);
                                }
                            }
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }
}
