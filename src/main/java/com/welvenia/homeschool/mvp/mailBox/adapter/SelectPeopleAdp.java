/*
 * Drives a two-level people picker made of title rows from SelectPeopleBean and selectable person
 * rows from PeopleBean, each mapped by view type to its own layout. Person rows mirror
 * person.isSelect and forward taps on the checkbox and on the row to the item-child click
 * listener. The adapter itself only draws the isSelect state and never changes it. mCheckList is a
 * list that callers can read or replace to hold chosen people; nothing in this adapter adds to it.
 */
package com.welvenia.homeschool.mvp.mailBox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.mailBox.bean.PeopleBean;
import com.welvenia.homeschool.mvp.mailBox.bean.SelectPeopleBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherBean;

import java.util.ArrayList;
import java.util.List;

public class SelectPeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that the entities report as their item type, picking either the title layout or
     * the person layout.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    public SelectPeopleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_level_one_title);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_select_level_two);
    }


    /**
     * Held by reference: setCheckList swaps in the caller's own list and getCheckMap hands back
     * that same list, so changes made through either side are seen by both.
     */
    private List<PeopleBean> mCheckList = new ArrayList<>();    //存放选中的数据
    public List<PeopleBean> getCheckMap(){
        return mCheckList;
    }
    public void setCheckList(List<PeopleBean> checkList){
        this.mCheckList = checkList;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Entities must be SelectPeopleBean for level one and PeopleBean for level two, or the
        // casts throw.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (SelectPeopleBean)item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (PeopleBean)item);
                break;
        }
    }

    /**
     * 二级选择框
     */
    private void setUpSecondLevel(BaseViewHolder helper, final PeopleBean person) {

        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        // The row background is set to white on every bind.
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        helper.setText(R.id.tv_name, person.username)
                .setText(R.id.tv_position, person.pname);
        final ImageView iv_select = helper.getView(R.id.img_sele);
        String userid = person.userid;
        // The icon's selected state is set from isSelect on every bind, so rebinding after the
        // flag changes updates it.
        if (person.isSelect) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }

        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, person.userimg);
        helper.addOnClickListener(R.id.img_sele)
                .addOnClickListener(R.id.ll_choose_teacher);
        View v_line =  helper.getView(R.id.v_line);
        // The divider shows only when the next entity is a TeacherBean, and an entity of any other
        // class hides it. For example, with 5 items, position 3 checks item 4, while position 4 is
        // last and always hides the line.
        int mPosition = helper.getAdapterPosition();
        if (mPosition<=getData().size()-2) {
            MultiItemEntity temp = getItem(mPosition+1);
            if (temp instanceof TeacherBean) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }
        }
        if (mPosition==getData().size()-1) {
            v_line.setVisibility(View.GONE);
        }

    }


    /**
     * 一级选择框
     */
    private void setUpLevelOne(BaseViewHolder helper, SelectPeopleBean item) {
        // Title rows only show the group name and register no click.
        helper.setText(R.id.tv_post, item.name);
    }
}
