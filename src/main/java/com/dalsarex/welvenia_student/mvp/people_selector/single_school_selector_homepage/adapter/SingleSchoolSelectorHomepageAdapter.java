/*
 * Binds one rounded card per person category in the selector homepage list: teachers, students,
 * student cadres, parents and the house committee, each matched against
 * HomepageUtils.ObjectTypeEnum. Each card gets a category background, a title, an optional
 * select-all checkbox and a nested vertical RecyclerView whose rows come from a new
 * SingleSchoolSelectorHomepageItemChildAdapter built on every bind. The selector parameters in
 * allDatasBean decide the title and whether select-all appears. Toggling select-all reports the
 * object type, the row position and the new state through SelectAllInterface. Row taps inside a
 * card go to the child callback, which is handed on at bind time.
 */
package com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.AllDatasBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.bean.SingleSchoolSelectorHomepageBean;
import com.dalsarex.welvenia_student.mvp.people_selector.single_school_selector_homepage.utils.HomepageUtils;

import java.util.List;

/**
 * Each row's SingleSchoolSelectorHomepageBean carries an object type, a checked flag for the whole
 * category and the list of people that is passed to that card's child adapter.
 */
public class SingleSchoolSelectorHomepageAdapter extends BaseQuickAdapter<SingleSchoolSelectorHomepageBean, BaseViewHolder> {

    /**
     * Used to read title strings from resources, and passed to every child adapter and
     * LinearLayoutManager built in convert.
     */
    private Context context;
    /**
     * This adapter never calls it; convert copies it into each child adapter it creates. Set it
     * before rows are bound, because cards bound earlier keep the value they were given (null
     * before the setter runs).
     */
    private SingleSchoolSelectorHomepageItemChildAdapter.sssHomepageItemChildClickInterface sssHomepageItemChildClickInterface;
    /**
     * Its isCheckbox() decides the title prefix, and together with getMaxNum() it decides whether
     * select-all is shown. It is also passed unchanged to every child adapter.
     */
    private AllDatasBean allDatasBean;          //选人器参数对象
    /**
     * Read when a click happens, not at bind time, so it may be set after the list is displayed
     * and still takes effect for cards that are already bound.
     */
    private SelectAllInterface selectAllInterface;      //全选接口

    /**
     * 构造方法
     *
     * @param layoutResId
     * @param data
     */
    public SingleSchoolSelectorHomepageAdapter(int layoutResId, @Nullable List<SingleSchoolSelectorHomepageBean> data, Context context, AllDatasBean allDatasBean) {
        // BaseQuickAdapter keeps the layout id and data list and inflates one card per bean. The
        // context and selector parameters must be supplied here because convert reads them on
        // every bind.
        super(layoutResId, data);
        this.context = context;
        this.allDatasBean = allDatasBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleSchoolSelectorHomepageBean item) {
        // Becomes true only when the select-all box is visible and the bean is checked. It then
        // tells the child adapter to render its rows as selected. When select-all is hidden it
        // stays false even if item.isChecked() is true.
        boolean isChecked = false;

        // The four views are fetched on every bind, and every category branch below overwrites
        // them, because RecyclerView reuses a card that showed another category.
        LinearLayout ll_singleSchoolSelectorHomepageItem = helper.getView(R.id.ll_singleSchoolSelectorHomepageItem);
        TextView tv_singleSchoolSelectorHomepageItem_title = helper.getView(R.id.tv_singleSchoolSelectorHomepageItem_title);
        CheckBox cb_singleSchoolSelectorHomepageItem_all = helper.getView(R.id.cb_singleSchoolSelectorHomepageItem_all);
        RecyclerView recyclerView_singleSchoolSelectorHomepageItem = helper.getView(R.id.recyclerView_singleSchoolSelectorHomepageItem);

        //老师
        if (item.getObjectType() == HomepageUtils.ObjectTypeEnum.TEACHER.getType()) {
            // Each category has its own tinted background shape and matching checkbox colour;
            // teacher cards use the blue set.
            ll_singleSchoolSelectorHomepageItem.setBackgroundResource(R.drawable.shape_eff4ff_corners_5);
            // In multi-select mode the head string is joined in front of the category name. In
            // single-select mode the category name is shown alone.
            tv_singleSchoolSelectorHomepageItem_title.setText(allDatasBean.isCheckbox() ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_head) + context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_teacher) : context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_teacher));

            // The old listener must be removed before setChecked below. Otherwise, on a recycled
            // card, setChecked would fire the listener of the row it showed before and report a
            // false select-all for that row's position.
            cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(null);
            // Select-all appears only for multi-select with no limit. For example, isCheckbox true
            // with maxNum 20 hides it, isCheckbox false hides it, and isCheckbox true with maxNum
            // Integer.MAX_VALUE shows it.
            if (allDatasBean != null && (allDatasBean.isCheckbox() == false || allDatasBean.getMaxNum() != Integer.MAX_VALUE)) {     //不是复选或数量有限的情况下 隐藏全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.GONE);
            } else {    //复选且数量无限的情况下 显示全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.VISIBLE);
                // Runs while no listener is attached, so restoring the saved state raises no
                // callback.
                cb_singleSchoolSelectorHomepageItem_all.setChecked(item.isChecked());
                if (item.isChecked()) {
                    isChecked = true;
                    // The checkbox look comes from its background drawable, so the background must
                    // be switched by hand together with the checked state.
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_true_fill_3883ff);
                } else {
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_false_3883ff);
                }
                // helper.getAdapterPosition() is read inside the listener, at click time, so it
                // gives the card's current position even if rows moved after this bind.
                cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Updates the drawable first, so the box shows its new state even when no
                        // SelectAllInterface is set.
                        buttonView.setBackgroundResource(isChecked ? R.drawable.ic_checkbox_true_fill_3883ff : R.drawable.ic_checkbox_false_3883ff);
                        if (selectAllInterface != null) {
                            // The isChecked here is the listener parameter, the new state of the
                            // box. It shadows the local of the same name, which only feeds the
                            // child adapter.
                            selectAllInterface.mSelectAllClick(item.getObjectType(), helper.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }

        //学生
        else if (item.getObjectType() == HomepageUtils.ObjectTypeEnum.STUDENT.getType()) {
            // Student cards follow the same steps as teacher cards but use the orange background
            // and checkbox drawables.
            ll_singleSchoolSelectorHomepageItem.setBackgroundResource(R.drawable.shape_fff4ea_corners_5);
            tv_singleSchoolSelectorHomepageItem_title.setText(allDatasBean.isCheckbox() ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_head) + context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_student) : context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_student));

            cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(null);
            if (allDatasBean != null && (allDatasBean.isCheckbox() == false || allDatasBean.getMaxNum() != Integer.MAX_VALUE)) {     //不是复选或数量有限的情况下 隐藏全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.GONE);
            } else {    //复选且数量无限的情况下 显示全选按钮
                // Same visibility rule as for teachers: hidden unless multi-select with maxNum
                // equal to Integer.MAX_VALUE.
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.VISIBLE);
                cb_singleSchoolSelectorHomepageItem_all.setChecked(item.isChecked());
                if (item.isChecked()) {
                    isChecked = true;
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_true_fill_ff9638);
                } else {
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_false_ff9638);
                }
                cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        buttonView.setBackgroundResource(isChecked ? R.drawable.ic_checkbox_true_fill_ff9638 : R.drawable.ic_checkbox_false_ff9638);
                        if (selectAllInterface != null) {
                            selectAllInterface.mSelectAllClick(item.getObjectType(), helper.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }

        //学生干部
        else if (item.getObjectType() == HomepageUtils.ObjectTypeEnum.STUDENT_CADRES.getType()) {
            // Student cadre cards use the light-blue drawable set.
            ll_singleSchoolSelectorHomepageItem.setBackgroundResource(R.drawable.shape_eefaff_corners_5);
            tv_singleSchoolSelectorHomepageItem_title.setText(allDatasBean.isCheckbox() ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_head) + context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_studentCadres) : context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_studentCadres));

            cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(null);
            if (allDatasBean != null && (allDatasBean.isCheckbox() == false || allDatasBean.getMaxNum() != Integer.MAX_VALUE)) {     //不是复选或数量有限的情况下 隐藏全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.GONE);
            } else {    //复选且数量无限的情况下 显示全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.VISIBLE);
                cb_singleSchoolSelectorHomepageItem_all.setChecked(item.isChecked());
                if (item.isChecked()) {
                    isChecked = true;
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_true_fill_3bb8e7);
                } else {
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_false_3bb8e7);
                }
                cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // This listener only reports the new state; it does not switch the
                        // checkbox background.
                        if (selectAllInterface != null) {
                            selectAllInterface.mSelectAllClick(item.getObjectType(), helper.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }

        //家长
        else if (item.getObjectType() == HomepageUtils.ObjectTypeEnum.PATRIARCH.getType()) {
            // Parent cards use the green drawable set; their listener switches the background
            // before reporting, like the teacher and student cards.
            ll_singleSchoolSelectorHomepageItem.setBackgroundResource(R.drawable.shape_e5faea_corners_5);
            tv_singleSchoolSelectorHomepageItem_title.setText(allDatasBean.isCheckbox() ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_head) + context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_patriarch) : context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_patriarch));

            cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(null);
            if (allDatasBean != null && (allDatasBean.isCheckbox() == false || allDatasBean.getMaxNum() != Integer.MAX_VALUE)) {     //不是复选或数量有限的情况下 隐藏全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.GONE);
            } else {    //复选且数量无限的情况下 显示全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.VISIBLE);
                cb_singleSchoolSelectorHomepageItem_all.setChecked(item.isChecked());
                if (item.isChecked()) {
                    isChecked = true;
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_true_fill_62cf7a);
                } else {
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_false_62cf7a);
                }
                cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        buttonView.setBackgroundResource(isChecked ? R.drawable.ic_checkbox_true_fill_62cf7a : R.drawable.ic_checkbox_false_62cf7a);
                        if (selectAllInterface != null) {
                            selectAllInterface.mSelectAllClick(item.getObjectType(), helper.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }

        //寝管委
        else if (item.getObjectType() == HomepageUtils.ObjectTypeEnum.THE_HOUSE_COMMITTEE.getType()) {
            // House committee cards use the purple drawable set.
            ll_singleSchoolSelectorHomepageItem.setBackgroundResource(R.drawable.shape_fbf0ff_corners_5);
            tv_singleSchoolSelectorHomepageItem_title.setText(allDatasBean.isCheckbox() ? context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_head) + context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_theHouseCommittee) : context.getResources().getString(R.string.str_singleSchoolSelectorHomepageItemTitle_theHouseCommittee));

            cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(null);
            if (allDatasBean != null && (allDatasBean.isCheckbox() == false || allDatasBean.getMaxNum() != Integer.MAX_VALUE)) {     //不是复选或数量有限的情况下 隐藏全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.GONE);
            } else {    //复选且数量无限的情况下 显示全选按钮
                cb_singleSchoolSelectorHomepageItem_all.setVisibility(View.VISIBLE);
                cb_singleSchoolSelectorHomepageItem_all.setChecked(item.isChecked());
                if (item.isChecked()) {
                    isChecked = true;
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_true_fill_a065b6);
                } else {
                    cb_singleSchoolSelectorHomepageItem_all.setBackgroundResource(R.drawable.ic_checkbox_false_a065b6);
                }
                cb_singleSchoolSelectorHomepageItem_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Like the student cadre listener, it reports the type, position and state
                        // without changing the background.
                        if (selectAllInterface != null) {
                            selectAllInterface.mSelectAllClick(item.getObjectType(), helper.getAdapterPosition(), isChecked);
                        }
                    }
                });
            }
        }

        // A new child adapter is made on every bind from the bean's people, its object type, the
        // selector parameters and the local isChecked. If the type matches none of the five
        // branches, the recycled card keeps its earlier background, title and checkbox, and the
        // child adapter gets isChecked false.
        SingleSchoolSelectorHomepageItemChildAdapter singleSchoolSelectorHomepageItemChildAdapter = new SingleSchoolSelectorHomepageItemChildAdapter(R.layout.layout_single_school_selector_homepage_item_child,
                item.getData(), context, item.getObjectType(), allDatasBean,isChecked);
        // Hands on whatever child callback the field holds at this moment; a later call to the
        // setter reaches this card only when it is bound again.
        singleSchoolSelectorHomepageItemChildAdapter.setSssHomepageItemChildClickInterface(sssHomepageItemChildClickInterface);
        // A fresh vertical layout manager goes with each new child adapter, so the nested list is
        // fully rebuilt each time the card is bound.
        recyclerView_singleSchoolSelectorHomepageItem.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_singleSchoolSelectorHomepageItem.setAdapter(singleSchoolSelectorHomepageItemChildAdapter);
    }

    /**
     * item点击接口回调 - 全选按钮
     */
    public interface SelectAllInterface {
        /**
         * @param dataType     选人器身份
         *                     {@link HomepageUtils.ObjectTypeEnum}
         * @param itemPosition 点击子项的position
         */
        void mSelectAllClick(int dataType, int itemPosition, boolean isChecked);
    }

    /**
     * item点击接口回调
     * 子项回调
     *
     * @param sssHomepageItemChildClickInterface
     */
    public void setSssHomepageItemChildClickInterface(SingleSchoolSelectorHomepageItemChildAdapter.sssHomepageItemChildClickInterface sssHomepageItemChildClickInterface) {
        // Stored for later binds only; cards already on screen keep the callback they received
        // when convert last ran.
        this.sssHomepageItemChildClickInterface = sssHomepageItemChildClickInterface;
    }

    /**
     * item点击接口回调
     * 父项回调
     *
     * @param selectAllInterface
     */
    public void setSelectAllInterface(SelectAllInterface selectAllInterface) {
        // Takes effect at once for every visible card, because each checkbox listener reads this
        // field when it fires.
        this.selectAllInterface = selectAllInterface;
    }
}
