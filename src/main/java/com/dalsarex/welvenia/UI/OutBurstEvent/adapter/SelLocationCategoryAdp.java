/*
 * Binds a three-level expandable location list in a RecyclerView. It picks one of three layouts by
 * view type, and convert hands each row to a setup method for its level. Level-one rows and nested
 * level-two rows show an expand arrow when they have sub items and a checkbox when they do not. A
 * level-two row whose getLevelTwoType is not 0 is drawn as a flat leaf. Each setup method
 * registers child click listeners so the host can react to taps. The stored one, two and three
 * rows are set and read from outside, and doNoSele clears them along with the whole tree before a
 * full redraw.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataOne;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataThress;
import com.dalsarex.welvenia.UI.GmApproval.bean.CategoryDataTwo;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataThree;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.LocationDataTwo;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.List;

public class SelLocationCategoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys given to addItemType. An item's getItemType must return one of these, and its
     * class must match the one convert casts to for that key, or the cast fails.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;

    /**
     * Rows held on behalf of the caller. doNoSele clears them only when they are non-null, but
     * doYesoSele writes to them without a check.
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

    public LocationDataOne getOne() {
        return one;
    }

    public LocationDataTwo getTwo() {
        return two;
    }

    public LocationDataThree getThree() {
        return three;
    }

    public SelLocationCategoryAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one);//一级
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two);//二级
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three);//三级

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO:

                // Type 0 marks a level-two row that has level-three children, drawn bold with an
                // arrow. Any other value reuses the same level-two layout, styled as a selectable
                // leaf.
                if (((LocationDataTwo) item).getLevelTwoType() == 0)
                    setUpSecondLevel(helper, (LocationDataTwo) item);
                else //无嵌套 把它看做三级
                    setUpThreeLevelType(helper, (LocationDataTwo) item);
                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(helper, (LocationDataThree) item);
                break;
        }
    }


    /**
     * Sets the name, then the arrow image from isExpanded (up when expanded, down when collapsed),
     * then chooses between showing the arrow and showing the checkbox.
     */
    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne item) {
        helper.setText(R.id.tv_locationLevel_one_name, item.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        ImageView imgArrow = ((ImageView) helper.getView(R.id.iv_locationLevel_one_tubiao));
        CheckBox cbox = ((CheckBox) helper.getView(R.id.cbox_locationLevel_one));

        // When StringUtils.isNotNull rejects the sub item list, the row has nothing to expand. The
        // arrow is hidden and the checkbox shows isSelect. Otherwise only the arrow is visible.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            imgArrow.setVisibility(View.GONE);
            cbox.setVisibility(View.VISIBLE);
            cbox.setChecked(item.isSelect());
            // The listener registered here is on cbox_locationLevel_one, so taps on this checkbox
            // reach the click handler.
            helper.addOnClickListener(R.id.cbox_locationLevel_one);
        } else {
            imgArrow.setVisibility(View.VISIBLE);
            cbox.setVisibility(View.GONE);
        }

        // The row clicks are registered in both branches, so the host gets a click for expanding
        // and for selecting alike.
        helper.addOnClickListener(R.id.ll_locationLevel_one)
                .addOnClickListener(R.id.ll_locationLevel_two);

    }

    //无嵌套的二级  看做三级
    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo item) {
        //刷新布局
        TextView tvName = ((TextView) helper.getView(R.id.tv_locationLevel_two_name));

        // Flat and nested level-two rows share one layout and may reuse each other's holders. So
        // the typeface, arrow, line image and checkbox are all set explicitly here, and none keeps
        // its state from a bold parent row.
        tvName.setText(item.getSname());
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        ((ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao)).setVisibility(View.GONE);
        ImageView ivLine = ((ImageView) helper.getView(R.id.iv_locationLevel_two));
        ivLine.setVisibility(View.VISIBLE);
        CheckBox cbox = ((CheckBox) helper.getView(R.id.cbox_locationLevel_two));
        cbox.setVisibility(View.VISIBLE);
        cbox.setChecked(item.getSelected());
        helper.addOnClickListener(R.id.cbox_locationLevel_two)//点击了左侧选择图标
                .addOnClickListener(R.id.ll_locationLevel_two);

    }

    private void setUpSecondLevel(BaseViewHolder helper, LocationDataTwo item) { //嵌套的时候二级的点击事件
        TextView tvName = ((TextView) helper.getView(R.id.tv_locationLevel_two_name));
        // Bold marks a parent row. setUpThreeLevelType resets it to normal when a recycled holder
        // is bound to a flat row.
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        helper.setText(R.id.tv_locationLevel_two_name, item.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        ImageView imgArrow = ((ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao));
        CheckBox cbox = ((CheckBox) helper.getView(R.id.cbox_locationLevel_two));
        ImageView ivLine = ((ImageView) helper.getView(R.id.iv_locationLevel_two));
        // Same rule as level one, with the line image tied to the checkbox. A row without sub
        // items shows the checkbox and the line, and a row with sub items shows only the arrow.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            imgArrow.setVisibility(View.GONE);
            cbox.setVisibility(View.VISIBLE);
            cbox.setChecked(item.isSelect());
            helper.addOnClickListener(R.id.cbox_locationLevel_two);
            ivLine.setVisibility(View.VISIBLE);
        } else {
            imgArrow.setVisibility(View.VISIBLE);
            cbox.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
        }
        // The row click is registered whichever branch ran, so expandable and selectable rows both
        // report taps.
        helper.addOnClickListener(R.id.ll_locationLevel_two);

    }

    private void setUpThressLevel(BaseViewHolder helper, LocationDataThree item) {
        //绘制最里层 也就是三级
        LinearLayout llItem = ((LinearLayout) helper.getView(R.id.ll_locationLevel_three));
        // Level-three rows never expand. Each one always gets the fixed background color and a
        // visible checkbox bound to isSelect.
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_locationLevel_three_name, item.getSname());
        CheckBox cbox = ((CheckBox) helper.getView(R.id.cbox_locationLevel_three));
        cbox.setVisibility(View.VISIBLE);
        cbox.setChecked(item.isSelect());
        helper.addOnClickListener(R.id.cbox_locationLevel_three);

    }



    /**
     * Clears the selection on every LocationDataOne, LocationDataTwo and LocationDataThree in the
     * data and on the stored one, two and three rows that are set, then redraws the whole list.
     */
    public void doNoSele() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {

            // Only LocationDataOne entries are visited; their sub items reach the other levels.
            if (m != null && m instanceof LocationDataOne) { //判断一级是否为空
                LocationDataOne o = (LocationDataOne) m;
                if (o != null) {
                    o.setSelected(false);
                    // one, two and three stay null when nothing was chosen before.
                    if (one != null) one.setSelect(false);
                    // A level-one entry whose sub list fails StringUtils.isNotNull skips the inner
                    // loops. Children that are collapsed, and so absent from getData, are still
                    // reached through getSubItems.
                    if (StringUtils.isNotNull(o.getSubItems())) {
                        for (LocationDataTwo tw : o.getSubItems()) {
                            if (tw != null) {
                                tw.setSelected(false);
                                // The stored two and three rows are cleared again for every child
                                // visited. This repeats without effect, because the value written
                                // is always false.
                                if (two != null) two.setSelect(false);
                                if (StringUtils.isNotNull(tw.getSubItems())) {
                                    for (LocationDataThree th : tw.getSubItems()) {
                                        if (StringUtils.isNotNull(th)) {
                                            th.setSelected(false);
                                            if (three != null) three.setSelect(false);
                                        }
                                    }
                                }

                            }

                        }
                    }

                }


            }
        }
        // One full refresh after the walk redraws every visible checkbox. Collapsed children
        // already hold false and show it when expanded.
        notifyDataSetChanged();

    }

    /**
     * Walks CategoryDataOne entries and their CategoryDataTwo and CategoryDataThress children. A
     * node is marked selected when the argument is the Location bean class of its level and equals
     * it; every other node is cleared. Each result is copied onto the stored one, two or three
     * row, and the list is then refreshed. The stored rows are written with no null check whenever
     * a node of their level is visited, so they must be set before this is called.
     */
    public void doYesoSele(MultiItemEntity multiItemEntity) {

        List<MultiItemEntity> list = getData();

        for (MultiItemEntity m : list) {

            if (m != null && m instanceof CategoryDataOne) { //判断一级是否为空
                CategoryDataOne o = (CategoryDataOne) m;
                if (o != null) {
                    if (multiItemEntity != null && multiItemEntity instanceof LocationDataOne && o.equals(multiItemEntity)) {
                        o.setSelected(true);
                        one.setSelect(true);
                    } else {
                        o.setSelected(false);
                        one.setSelect(false);
                    }

                    if (StringUtils.isNotNull(o.getSubItems())) {
                        for (CategoryDataTwo tw : o.getSubItems()) {
                            if (tw != null) {
                                if (multiItemEntity != null && multiItemEntity instanceof LocationDataTwo && tw.equals(multiItemEntity)) {
                                    tw.setSelected(true);
                                    two.setSelect(true);
                                } else {
                                    tw.setSelected(false);
                                    two.setSelect(false);
                                }
                                if (StringUtils.isNotNull(tw.getSubItems())) {
                                    for (CategoryDataThress th : tw.getSubItems()) {
                                        if (StringUtils.isNotNull(th)) {
                                            // The level-three flag is first cleared and then
                                            // decided by the equality test, so only that test
                                            // fixes its final value.
                                            th.setSelected(false);
                                            three.setSelect(false);
                                            if (multiItemEntity != null && multiItemEntity instanceof LocationDataThree && th.equals(multiItemEntity)) {
                                                th.setSelected(true);
                                                three.setSelect(true);
                                            } else {
                                                th.setSelected(false);
                                                three.setSelect(false);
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

        notifyDataSetChanged();
    }


}
