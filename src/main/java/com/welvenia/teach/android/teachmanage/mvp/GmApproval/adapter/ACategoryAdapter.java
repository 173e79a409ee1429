/*
 * Renders a three-level category list as rows of one flat list: parents, children and
 * grandchildren, each level selectable. convert picks a binder by the row's view type. The binder
 * fills the row's text, expand arrow and selection mark, and registers child click targets that
 * the owning screen receives through the base adapter's item-child click callback. doNoSele clears
 * the selected flag by walking from each top-level item down through its sub-item lists, then
 * redraws the list.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataOne;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataThress;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataTwo;

import java.util.List;

/**
 * 申请模板分类列表的
 */

public class ACategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type codes. Each item's getItemType must return one of these, because the base adapter
     * chooses the layout registered below by it and convert casts by it.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;
    private CategoryDataOne one;



    public void setOne(CategoryDataOne one) {
        this.one = one;
    }

    public void setTwo(CategoryDataTwo two) {
        this.two = two;
    }

    public void setThree(CategoryDataThress three) {
        this.three = three;
    }

    private CategoryDataTwo two;
    private CategoryDataThress three;


    public ACategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_actegory_level_two);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_actegory_level_thress);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A type code paired with the wrong item class throws ClassCastException at the cast; an
        // unknown code falls to default and leaves the row unfilled.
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

            default:
                break;
        }


    }

    /**
     * 设置一级数据
     *
     * @param helper
     */
    private void setUpLevelOne(BaseViewHolder helper, final CategoryDataOne item) {
        // The arrow points up while the row is expanded and down while collapsed, so rebinding
        // after expanding or collapsing flips it.
        helper.setText(R.id.tv_parent, item.getDn())
                .setImageResource(R.id.tubiao, item.isExpanded() ?
                        R.drawable.ic_arrow_small_up_999999_12_12 :
                        R.drawable.ic_arrow_small_down_999999_12_12);
        ImageView imgSele = helper.getView(R.id.imgAllSelParent_Level);
        imgSele.setVisibility(View.VISIBLE);

        imgSele.setSelected(item.getSelected());
        // The row and its mark are separate click targets, so the screen can tell expanding apart
        // from selecting by the clicked id.
        helper.addOnClickListener(R.id.ll_level_01)
                .addOnClickListener(R.id.imgAllSelParent_Level);

    }

    private void setUpSecondLevel(BaseViewHolder helper, final CategoryDataTwo item) {
        helper.setText(R.id.tv_name, item.getFunctionname())
                .setImageResource(R.id.tubiao, item.isExpanded() ?
                        R.drawable.ic_arrow_small_up_999999_12_12 :
                        R.drawable.ic_arrow_small_down_999999_12_12);

        // The arrow's visibility is decided apart from its image. The else branch matters because
        // a reused holder may come from a row whose arrow was hidden.
        ImageView tubiao = helper.getView(R.id.tubiao);

        // 没有三级数据时隐藏展开箭头
        if (!StringUtils.isNotNull(item.getSubItems())) {
            tubiao.setVisibility(View.GONE);
        } else {
            tubiao.setVisibility(View.VISIBLE);
        }

        ImageView imgSele = helper.getView(R.id.img_sele_two);

        imgSele.setVisibility(View.VISIBLE);

        imgSele.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.img_sele_two)
                .addOnClickListener(R.id.ll_level_02);

    }

    /**
     * Third-level rows expose only their mark as a click target; the row itself registers no
     * click.
     */
    private void setUpThressLevel(BaseViewHolder helper, CategoryDataThress item) {
        LinearLayout llChoose = helper.getView(R.id.ll_choose_teacher);
        // Fixed background for every third-level row, applied again on each bind.
        llChoose.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.thress_name, item.getModelname());
        ImageView img = helper.getView(R.id.img_sele_thress);
        img.setVisibility(View.VISIBLE);
        img.setSelected(item.getSelected());
        helper.addOnClickListener(R.id.img_sele_thress);
    }

    /**
     * 将所有的都取消掉
     */
    public void doNoSele() {
        // Only top-level entries start a walk. Lower-level entries that also sit in the flat list
        // are skipped here and are reached through their parent's sub-item lists instead.
        for (MultiItemEntity entry : getData()) {
            if (entry instanceof CategoryDataOne) {
                if (StringUtils.isNotNull(entry)) {
                    CategoryDataOne one = (CategoryDataOne) entry;
                    one.setSelected(false);

                    if (StringUtils.isNotNull(one.getSubItems())) {
                        List<CategoryDataTwo> lists = one.getSubItems();

                        for (CategoryDataTwo list : lists) {
                            if (StringUtils.isNotNull(list)) {
                                list.setSelected(false);

                                if (StringUtils.isNotNull(list.getSubItems())) {
                                    List<CategoryDataThress> threeLists = list.getSubItems();

                                    for (CategoryDataThress item : threeLists) {
                                        if (StringUtils.isNotNull(item))
                                            item.setSelected(false);

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One full refresh after the walk redraws every visible mark, instead of notifying each
        // changed row.
        notifyDataSetChanged();
    }


}
