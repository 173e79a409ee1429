/*
 * Shows a three-level location tree for selection in one list, mapping each entity's item type to
 * a layout: 310 for level one, 311 for level two and 312 for level three. convert dispatches on
 * the view type, and level-two items pick one of two bindings by their level-two type. Rows with
 * children show an arrow that reflects their expanded state, while rows without children show a
 * checkbox. Row and checkbox ids are registered as child clicks for the host's listener to handle.
 * The one, two and three fields are supplied by the host and cleared by doNoSele.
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

public class SearchLocationAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Entities must report one of these values as their item type, since the constructor registers
     * a layout only for them.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;

    /**
     * doNoSele clears the selection on these objects as well as on the list entries it walks.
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

    public SearchLocationAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Casts follow the view type, so an entity reporting 311 must be a LocationDataTwo. A type
        // outside the three constants binds nothing here.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO:

                LocationDataTwo locationDataTwo = (LocationDataTwo) item;

                // Level-two type 0 is a plain location that may have children; any other value is
                // bound as a selectable row with a checkbox.
                if (locationDataTwo.getLevelTwoType() == 0) {
                    setUpSecondLevel(helper, (LocationDataTwo) item);
                } else {

                    setUpThreeLevelType(helper, (LocationDataTwo) item);
                }

                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(helper, (LocationDataThree) item);
                break;
        }
    }


    /*第一层*/
    private void setUpLevelOne(BaseViewHolder helper, LocationDataOne item) {
        helper.setText(R.id.tv_locationLevel_one_name, item.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);


        ImageView imgArrow = (ImageView) helper.getView(R.id.iv_locationLevel_one_tubiao);


        CheckBox cbox = (CheckBox) helper.getView(R.id.cbox_locationLevel_one);


        // A level-one item with no sub-items is a leaf and is picked directly by its checkbox. One
        // with sub-items shows only the arrow, so it is expanded rather than selected.
        if (!StringUtils.isNotNull(item.getSubItems())) {
            imgArrow.setVisibility(View.GONE);
            cbox.setVisibility(View.VISIBLE);
            cbox.setChecked(item.isSelect());
            // This registers the level-one checkbox id.
            helper.addOnClickListener(R.id.cbox_locationLevel_one);
        } else {
            imgArrow.setVisibility(View.VISIBLE);
            cbox.setVisibility(View.GONE);
        }


        helper.addOnClickListener(R.id.ll_locationLevel_one).addOnClickListener(R.id.ll_locationLevel_two);
    }


    /*第二层(详细地址 位置，二级)*/
    private void setUpThreeLevelType(BaseViewHolder helper, LocationDataTwo item) {

        // Both level-two bindings share one layout. This path therefore sets the weight, arrow,
        // line and checkbox explicitly to undo whatever the other path left on a recycled holder:
        // here the name is normal weight, the arrow is hidden and the checkbox is always shown.
        TextView tvName = (TextView) helper.getView(R.id.tv_locationLevel_two_name);
        tvName.setText(item.getSname());
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ImageView imgArrow = (ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao);
        imgArrow.setVisibility(View.GONE);

        ImageView ivLine = (ImageView) helper.getView(R.id.iv_locationLevel_two);
        ivLine.setVisibility(View.VISIBLE);

        CheckBox cbox = (CheckBox) helper.getView(R.id.cbox_locationLevel_two);
        cbox.setVisibility(View.VISIBLE);
        // This row reads its selection from getSelected, while the plain level-two leaf reads
        // isSelect.
        cbox.setChecked(item.getSelected());


        helper.addOnClickListener(R.id.cbox_locationLevel_two).addOnClickListener(R.id.ll_locationLevel_two);
    }

    /*第二层(位置)*/
    private void setUpSecondLevel(BaseViewHolder helper, LocationDataTwo item) {

        // Bold marks a location heading, in contrast to the normal weight that setUpThreeLevelType
        // sets on the same view.
        TextView tvName = (TextView) helper.getView(R.id.tv_locationLevel_two_name);
        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        helper.setText(R.id.tv_locationLevel_two_name, item.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);


        ImageView imgArrow = (ImageView) helper.getView(R.id.iv_locationLevel_two_tubiao);
        CheckBox cbox = (CheckBox) helper.getView(R.id.cbox_locationLevel_two);
        ImageView ivLine = (ImageView) helper.getView(R.id.iv_locationLevel_two);


        // The divider line appears only on leaf rows with a checkbox and is hidden on expandable
        // rows.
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


        helper.addOnClickListener(R.id.ll_locationLevel_two);
    }

    /*第三层*/
    private void setUpThressLevel(BaseViewHolder helper, LocationDataThree item) {

        LinearLayout llItem = (LinearLayout) helper.getView(R.id.ll_locationLevel_three);

        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        helper.setText(R.id.tv_locationLevel_three_name, item.getSname());


        CheckBox cbox = (CheckBox) helper.getView(R.id.cbox_locationLevel_three);
        cbox.setVisibility(View.VISIBLE);
        cbox.setChecked(item.isSelect());

        helper.addOnClickListener(R.id.cbox_locationLevel_three);

    }


    /**
     * 取消所有层级的选中状态
     */
    public void doNoSele() {


        // The walk covers only entries that are CategoryDataOne instances. It clears their
        // selection and that of each nested CategoryDataTwo and CategoryDataThress; entries of
        // other types are passed over.
        List<MultiItemEntity> list = getData();

        for (MultiItemEntity m : list) {
            if (m != null) {

                if (m instanceof CategoryDataOne) {

                    CategoryDataOne o = (CategoryDataOne) m;
                    if (o != null) {

                        o.setSelected(false);

                        // Each cleared entry also clears the stored one, two or three object at
                        // the matching depth, so those are reset once per entry visited rather
                        // than once overall.
                        one.setSelect(false);


                        if (StringUtils.isNotNull(o.getSubItems())) {
                            for (CategoryDataTwo tw : o.getSubItems()) {
                                if (tw != null) {
                                    tw.setSelected(false);

                                    two.setSelect(false);

                                    if (StringUtils.isNotNull(tw.getSubItems())) {

                                        for (CategoryDataThress th : tw.getSubItems()) {
                                            if (StringUtils.isNotNull(th)) {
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

        // A single full refresh afterwards redraws every checkbox from the cleared flags.
        notifyDataSetChanged();
    }

}
