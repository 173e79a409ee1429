/*
 * Shows a three-level location tree as one flat, expandable list, with one row layout for each
 * level. Each row shows either an expand arrow or a checkbox, depending on whether the item has
 * children. Row clicks and checkbox clicks are registered as child-click ids, so the host screen's
 * child-click listener decides what happens; the adapter only binds views. The objects passed in
 * through the setters are the caller's previous selection, and doNoSele clears the selection flags
 * on every loaded item and on those objects before redrawing the list.
 */
package com.dalsarex.welvenia.mvp.form.site.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;
import com.dalsarex.welvenia.R;

import java.util.List;

public class SearchLocationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys. The constructor maps each one to a row layout and convert switches on the
     * same values, so a new level needs both a layout registration and a case.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;

    /**
     * Previous selection supplied by the host screen. In this adapter only doNoSele reads them,
     * clearing their select flags together with the list items.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    public void setOne(LocationDataOne one) {
        this.one = one;
    }

    public void setTwo(LocationDataTwo two) {
        this.two = two;
    }

    public void setThree(LocationDataThree three) {
        this.three = three;
    }

    /**
     * The host passes null here and supplies the rows later through setNewData.
     */
    public SearchLocationAdp(List<MultiItemEntity> list) {
        super(list);

        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one_site);//1级
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two_site);//2级
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three_site); //3级

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Picks the binder by registered view type and casts the item to the matching bean, so an
        // item whose type does not match its class fails the cast.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE://1
                setUpLevelOne(helper, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO://2
                LocationDataTwo levelTwo = (LocationDataTwo) item;
                // Both level-two styles share one layout. Type 0 is a bold group that may expand,
                // and any other value is a plain leaf with a checkbox. The host sets 1 when the
                // item's third-level list came back null.
                if (levelTwo.getLevelTwoType() == 0) {
                    setUpSecondLevel(helper, levelTwo);
                } else {
                    setUpThreeLevelType(helper, levelTwo);
                }
                break;

            case REPORT_LEVEL_THRESS://3
                setUpThressLevel(helper, (LocationDataThree) item);
                break;
        }
    }


    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne item) {
        helper.setText(R.id.tv_locationLevel_one_name_site, item.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6);

        ImageView iv_loca = helper.getView(R.id.iv_locationLevel_one_tubiao_site);
        CheckBox cb_loca_one = helper.getView(R.id.cbox_locationLevel_one_site);
        // With no second-level children, the arrow is hidden and the checkbox is shown with the
        // item's select state and registered for clicks. Otherwise only the arrow shows, and the
        // row click toggles expansion.
        if (!StringUtils.isNotNull(item.getSubItems())) { //一级下面没有二级时可直接勾选
            iv_loca.setVisibility(View.GONE);
            cb_loca_one.setVisibility(View.VISIBLE);
            cb_loca_one.setChecked(item.isSelect());
            helper.addOnClickListener(R.id.cbox_locationLevel_one_site);
        } else {
            iv_loca.setVisibility(View.VISIBLE);
            cb_loca_one.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.ll_locationLevel_one_site);
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    //设置无三级的二级项
    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo item) {
        // Leaf style for a level-two item. The normal typeface must be set explicitly because a
        // recycled row of the same layout may still be bold from setUpSecondLevel. The checkbox
        // here reads getSelected, not isSelect.
        TextView tv_two_name = helper.getView(R.id.tv_locationLevel_two_name_site);
        tv_two_name.setText(item.getSname());
        tv_two_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        helper.getView(R.id.iv_locationLevel_two_tubiao_site).setVisibility(View.GONE);
        helper.getView(R.id.iv_locationLevel_two_site).setVisibility(View.VISIBLE);
        CheckBox cb_loca_two = helper.getView(R.id.cbox_locationLevel_two_site);
        cb_loca_two.setVisibility(View.VISIBLE);
        cb_loca_two.setChecked(item.getSelected());
        helper.addOnClickListener(R.id.cbox_locationLevel_two_site);
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    //设置2级分类
    private void setUpSecondLevel(BaseViewHolder helper, LocationDataTwo item) {
        // Group style: bold name, with an up or down arrow that follows the expanded state. A
        // missing or empty child list turns the row into a selectable leaf, so a type-0 item whose
        // third-level list came back empty still gets a checkbox.
        TextView tv_two_name = helper.getView(R.id.tv_locationLevel_two_name_site);
        tv_two_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setText(R.id.tv_locationLevel_two_name_site, item.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao_site, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.host_ic_arrow_small_down_333333_6_6);

        ImageView iv_loca = helper.getView(R.id.iv_locationLevel_two_tubiao_site);
        CheckBox cb_loca_two = helper.getView(R.id.cbox_locationLevel_two_site);
        ImageView img_loca = helper.getView(R.id.iv_locationLevel_two_site);
        if (!StringUtils.isNotNull(item.getSubItems())) { //责样式代表 是二级 下面没有 三级了
            iv_loca.setVisibility(View.GONE);
            cb_loca_two.setVisibility(View.VISIBLE);
            cb_loca_two.setChecked(item.isSelect());
            helper.addOnClickListener(R.id.cbox_locationLevel_two_site);
            img_loca.setVisibility(View.VISIBLE);
        } else {
            iv_loca.setVisibility(View.VISIBLE);
            cb_loca_two.setVisibility(View.GONE);
            img_loca.setVisibility(View.GONE);
        }
        helper.addOnClickListener(R.id.ll_locationLevel_two_site);
    }

    //设置3级分类
    private void setUpThressLevel(BaseViewHolder helper, LocationDataThree item) {
        // Every third-level row gets the same dark background and a visible checkbox bound to
        // isSelect. Clicks are reported only through the checkbox id, so the row itself has no
        // click handling.
        LinearLayout ll_locationLevel_three_site = helper.getView(R.id.ll_locationLevel_three_site);
        ll_locationLevel_three_site.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_locationLevel_three_name_site, item.getSname());
        CheckBox cb_locationLevel = helper.getView(R.id.cbox_locationLevel_three_site);
        cb_locationLevel.setVisibility(View.VISIBLE);
        cb_locationLevel.setChecked(item.isSelect());
        helper.addOnClickListener(R.id.cbox_locationLevel_three_site);
    }

    /**
     * Only level-one entries of the flat data are inspected directly; level-two and level-three
     * items are reached through their parents' sub-item lists, and both the selected and select
     * flags are cleared on each. The objects given to setOne, setTwo and setThree are cleared on
     * every visit. notifyDataSetChanged then rebinds the visible rows so the checkboxes show the
     * cleared state.
     */
    public void doNoSele() {
        List<MultiItemEntity> mDatas = this.getData();
        for (MultiItemEntity m : mDatas) {
            if (m != null) {
                if (m instanceof LocationDataOne) {
                    LocationDataOne one = (LocationDataOne) m;
                    if (one != null) {
                        one.setSelected(false);
                        one.setSelect(false);
                        this.one.setSelect(false);
                        if (StringUtils.isNotNull(one.getSubItems())) {
                            List<LocationDataTwo> listTwo = one.getSubItems();
                            for (LocationDataTwo two : listTwo) {
                                if (two != null) {
                                    two.setSelected(false);
                                    two.setSelect(false);
                                    this.two.setSelect(false);
                                    if (StringUtils.isNotNull(two.getSubItems())) {
                                        List<LocationDataThree> lstThree = two.getSubItems();
                                        for (LocationDataThree three : lstThree) {
                                            if (StringUtils.isNotNull(three)) {
                                                three.setSelected(false);
                                                three.setSelect(false);
                                                this.three.setSelect(false);
                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        this.notifyDataSetChanged();
    }
}
