/*
 * Renders a three-level expandable location list through BaseMultiItemQuickAdapter, picking a
 * layout for each item type code and a bind routine for each level. Level-two items split further
 * by getLevelTwoType: type 0 is drawn as an expandable group header, and any other value as a
 * selectable leaf with a checkbox. Rows with no children show a checkbox instead of an expand
 * arrow. Checkboxes and row containers are registered as child-click targets, so selection changes
 * are left to whoever handles child clicks. Callers set and read the held one, two and three
 * items, and doNoSele clears selection across the tree and on those items before redrawing.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataOne;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataThress;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.CategoryDataTwo;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.LocationDataOne;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataThree;
import com.welvenia.basic.Widget.commonFormExt.bean.LocationDataTwo;

import java.util.List;

public class SelLocationCategoryAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Item type codes that the items' getItemType is expected to return; convert switches on them,
     * and the constructor maps each one to its layout.
     */
    public static final int REPORT_LEVEL_ONE = 310;
    public static final int REPORT_LEVEL_TWO = 311;
    public static final int REPORT_LEVEL_THRESS = 312;
    /**
     * Items set and read by callers; doNoSele also clears their select flag when they are set.
     */
    private LocationDataOne one;
    private LocationDataTwo two;
    private LocationDataThree three;

    public void setOne(LocationDataOne one){
        this.one = one;
    }

    public void setTwo(LocationDataTwo two){
        this.two = two;
    }

    public void setThree(LocationDataThree three){
        this.three = three;
    }

    public LocationDataOne getOne(){
        return one;
    }

    public LocationDataTwo getTwo(){
        return two;
    }

    public LocationDataThree getThree(){
        return three;
    }


    /**
     * Registers one layout per type code so the base adapter can inflate the right row for each
     * item.
     */
    public SelLocationCategoryAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_location_level_one);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_location_level_two);
        addItemType(REPORT_LEVEL_THRESS, R.layout.item_location_level_three);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Dispatches on the holder's view type, which the base adapter takes from the item's type
        // code, so the casts below hold only if each item class reports its own code.
        switch (holder.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(holder, (LocationDataOne) item);
                break;
            case REPORT_LEVEL_TWO:
                LocationDataTwo dataTwo = (LocationDataTwo) item;
                // Level-two items share one layout but have two looks: type 0 is a group that can
                // expand to level three, and any other value is a leaf drawn with a checkbox and
                // normal-weight text.
                if (dataTwo.getLevelTwoType() == 0) {
                    setUpSecondLevel(holder, dataTwo);
                } else {
                    setUpThreeLevelType(holder, dataTwo);
                }
                break;
            case REPORT_LEVEL_THRESS:
                setUpThressLevel(holder, (LocationDataThree) item);
                break;
        }
    }

    private void setUpLevelOne(BaseViewHolder holder, LocationDataOne one) {
        // The arrow points up while the row is expanded and down while it is collapsed, following
        // the base adapter's expand state.
        holder.setText(R.id.tv_locationLevel_one_name, one.getName())
                .setImageResource(R.id.iv_locationLevel_one_tubiao,
                        one.isExpanded() ?  R.drawable.ic_arrow_small_up_999999_12_12:R.drawable.ic_arrow_small_down_999999_12_12);
        ImageView imageView = holder.getView(R.id.iv_locationLevel_one_tubiao);
        CheckBox checkBox = holder.getView(R.id.cbox_locationLevel_one);

        // When the child list does not pass StringUtils.isNotNull, the row is treated as a leaf:
        // the arrow is hidden and a checkbox bound to isSelect is shown in its place.
        if (!StringUtils.isNotNull(one.getSubItems())) {
            imageView.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(one.isSelect());
            // The level-one checkbox shown here is registered for child clicks.
            holder.addOnClickListener(R.id.cbox_locationLevel_one);
        } else {
            imageView.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        }
        // Row taps are registered on every level-one bind, so they reach the child-click listener
        // whether or not the row has children.
        holder.addOnClickListener(R.id.ll_locationLevel_one);
        holder.addOnClickListener(R.id.ll_locationLevel_two);

    }


    /**
     * Draws a level-two item that is not a group: the expand arrow is hidden, the other icon and
     * the checkbox are shown, and the checkbox follows getSelected.
     */
    private void setUpThreeLevelType(BaseViewHolder holder, LocationDataTwo two) {
        TextView textView = holder.getView(R.id.tv_locationLevel_two_name);
        textView.setText(two.getSname());

        // The typeface is reset to normal because a recycled holder may have been bolded by
        // setUpSecondLevel.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        ImageView imageView   = holder.getView(R.id.iv_locationLevel_two_tubiao);
        imageView.setVisibility(View.GONE);

        ImageView imageViews = holder.getView(R.id.iv_locationLevel_two);
        imageViews.setVisibility(View.VISIBLE);

        CheckBox checkBox = holder.getView(R.id.cbox_locationLevel_two);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(two.getSelected());


        holder.addOnClickListener(R.id.cbox_locationLevel_two);
        holder.addOnClickListener(R.id.ll_locationLevel_two);


    }

    private void setUpSecondLevel(BaseViewHolder holder, LocationDataTwo two) {

        TextView textView = holder.getView(R.id.tv_locationLevel_two_name);
        // Bold is set explicitly here and cleared in setUpThreeLevelType, because both variants
        // reuse the same recycled views.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        holder.setText(R.id.tv_locationLevel_two_name, two.getSname())
                .setImageResource(R.id.iv_locationLevel_two_tubiao,
                        two.isExpanded() ?  R.drawable.ic_arrow_small_up_999999_12_12:R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView imageView   = holder.getView(R.id.iv_locationLevel_two_tubiao);
        CheckBox checkBox = holder.getView(R.id.cbox_locationLevel_two);
       ImageView imageViews = holder.getView(R.id.iv_locationLevel_two);

        // Uses the same leaf test as level one: with no children, the arrow gives way to the
        // checkbox and the extra icon; with children, only the arrow shows. Each view's visibility
        // is set in both branches, so recycled rows carry no stale state.
        if (!StringUtils.isNotNull(two.getSubItems())) {
            imageView.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(two.isSelect());
            holder.addOnClickListener(R.id.cbox_locationLevel_two);
            imageViews.setVisibility(View.VISIBLE);

        } else {
            imageView.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
            imageViews.setVisibility(View.GONE);
        }


        // Row taps are registered for every level-two group, with or without children.
        holder.addOnClickListener(R.id.ll_locationLevel_two);


    }






    private void setUpThressLevel(BaseViewHolder holder, LocationDataThree three) {

        LinearLayout linearLayout = holder.getView(R.id.ll_locationLevel_three);
        // Level-three rows always get this background and a visible checkbox bound to isSelect;
        // they have no expand state.
        linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));

        holder.setText(R.id.tv_locationLevel_three_name, three.getSname());
        CheckBox checkBox = holder.getView(R.id.cbox_locationLevel_three);
        checkBox.setVisibility(View.VISIBLE);
        checkBox.setChecked(three.isSelect());

        // Only the checkbox is a click target on level-three rows; taps elsewhere on the row are
        // not registered here.
        holder.addOnClickListener(R.id.cbox_locationLevel_three);

    }


    /**
     * Clears the selected flag on every LocationDataOne/Two/Three node in the data and on the held
     * one, two and three items that are set, then redraws all rows.
     */
    public void doNoSele() {
        // Walks only the top-level LocationDataOne entries of getData and reaches levels two and
        // three through getSubItems, so nodes are cleared whether or not their group is expanded.
        for (MultiItemEntity data1 : getData()) {
            if (data1 == null || !(data1 instanceof LocationDataOne)) {
                continue;
            }
            LocationDataOne dataOne = (LocationDataOne) data1;
            if (dataOne == null) {
                continue;
            }
            dataOne.setSelected(false);
            // The held items are cleared inside the loops, so each is touched only when at least
            // one node of its level is reached; with no LocationDataOne in the data, one, two and
            // three keep their flags.
            if (one != null) one.setSelect(false);

            if (!StringUtils.isNotNull(dataOne.getSubItems())) {
                continue;
            }
            for (LocationDataTwo dataTwo : dataOne.getSubItems()) {
                if (dataTwo == null) {
                    continue;
                }
                dataTwo.setSelected(false);
                if (two != null) two.setSelect(false);
                if (!StringUtils.isNotNull(dataTwo.getSubItems())) {
                    continue;
                }
                for (LocationDataThree dataThess : dataTwo.getSubItems()) {
                    if (StringUtils.isNotNull(dataThess)) {
                        dataThess.setSelected(false);
                        if (three != null) three.setSelect(false);
                    }
                }
            }
        }
        // A single full redraw after the walk, since flags may have changed on rows anywhere in
        // the list.
        notifyDataSetChanged();

    }


    public void doYesoSele(MultiItemEntity datos) {
        for (MultiItemEntity data1 : getData()) {
            if (data1 == null || !(data1 instanceof CategoryDataOne)) {
                continue;
            }
            CategoryDataOne dataOne = (CategoryDataOne) data1;
            if (dataOne == null) {
                continue;
            }
            if (datos != null && datos instanceof LocationDataOne && dataOne.equals(datos)) {
                dataOne.setSelected(true);
                one.setSelect(true);
            } else {
                dataOne.setSelected(false);
                one.setSelect(false);
            }

            if (!StringUtils.isNotNull(dataOne.getSubItems())) {
                continue;
            }
            for (CategoryDataTwo dataTwo : dataOne.getSubItems()) {
                if (dataTwo == null) {
                    continue;
                }

                if (datos != null && datos instanceof LocationDataTwo && dataTwo.equals(datos)) {
                    dataTwo.setSelected(true);
                    two.setSelect(true);
                } else {
                    dataTwo.setSelected(false);
                    two.setSelect(false);
                }
                if (!StringUtils.isNotNull(dataTwo.getSubItems())) {
                    continue;
                }
                for (CategoryDataThress dataThess : dataTwo.getSubItems()) {
                    if (StringUtils.isNotNull(dataThess)) {
                        dataThess.setSelected(false);
                        three.setSelect(false);
                        if (datos != null && datos instanceof LocationDataThree && dataThess.equals(datos)) {
                            dataThess.setSelected(true);
                            three.setSelect(true);
                        } else {
                            dataThess.setSelected(false);
                            three.setSelect(false);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();


    }
}
