/*
 * Drives a single-level list with one select-all header and normal user rows for a sequence
 * picker. Selected users live in a map keyed by userid, and each row's check state is 0 for none,
 * 1 for partial or 2 for checked. updateItem toggles one row, and updateAllCheck toggles every
 * row. Both, like notifyAllCheck, recompute the header from the row states and then redraw the
 * whole list.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.CheckAllBean;
import com.dalsarex.welvenia_student.mvp.selector_channel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckSolitairAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Chosen users keyed by userid; null until a setter call or the first update creates it.
     */
    private Map<String, SequenceUser> mChooseMap;

    public Map<String, SequenceUser> getChooseMap() {
        return mChooseMap;
    }

    public void setChooseMap(Map<String, SequenceUser> chooseMap) {
        mChooseMap = chooseMap;
    }

    /**
     * Type 0 must be a CheckAllBean and type 1 a SequenceUser; convert casts by these types.
     */
    public CheckSolitairAdapter(List<MultiItemEntity> data) {
        super(data);
        // 0: 全选, 1: 普通人员
        addItemType(0, R.layout.item_solitair_check_all);
        addItemType(1, R.layout.item_solitaire_normal);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                CheckAllBean checkAll = (CheckAllBean) item;
                setUpDataLevelOne(helper, checkAll);
                break;
            case 1:
                SequenceUser user = (SequenceUser) item;
                setUpDataLevelTwo(helper, user);
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, SequenceUser item) {

        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());

        ImageView imageView = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.load(mContext, imageView, item.getImg());

        // A state other than 0, 1 or 2 sets no image, so a recycled view keeps the icon from its
        // previous row.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }

        // The position line is shown only when postname is not empty.
        helper.setGone(R.id.tv_position, !TextUtils.isEmpty(item.getPostname()));
        helper.addOnClickListener(R.id.cl_normal_item);


    }

    private void setUpDataLevelOne(BaseViewHolder helper, CheckAllBean item) {
        // The header uses its own outlined drawable for the unchecked state, unlike the normal
        // rows.
        if (item.getCheckState() == 0) {
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.shape_c_5dp_line_16d0ff);
        } else if (item.getCheckState() == 1) {
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else if (item.getCheckState() == 2) {
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        }
        helper.addOnClickListener(R.id.cl_all_check);

    }

    /**
     * 更新item数据
     */
    public void updateAllCheck(CheckAllBean itemAll) {
        // The header's current state decides the action: 0 selects users, and 1 or 2 deselects
        // every user.
        if (mChooseMap == null) {
            mChooseMap = new HashMap<>();
        }
        int itemState = itemAll.getCheckState();
        List<MultiItemEntity> list = getData();
        if (itemState == 0) {//全部为空的时候
            for (MultiItemEntity mu : list) {
                if (mu instanceof SequenceUser) {
                    SequenceUser user = (SequenceUser) mu;
                                // A user whose id is already a key keeps its state, so a second
                                // row sharing a userid stays unchecked; for example, rows A and A'
                                // with one id give A state 2 and leave A' at 0.
                                if (!mChooseMap.containsKey(user.getUserid())) {
                                    mChooseMap.put(user.getUserid(), user);
                                    user.setCheckState(2);
                                }

                }
            }

        } else {//否则都不选择
            for (MultiItemEntity mu : list) {
                if (mu instanceof SequenceUser) {
                    SequenceUser user = (SequenceUser) mu;
                    user.setCheckState(0);
                    // Clearing removes every entry, including users chosen earlier whose rows are
                    // not in this list.
                    mChooseMap.clear();
                }
            }

        }


        // For rows in states 2 and 0, isAllCheck fails on the 0 and isNoneCheck fails on the 2, so
        // the header becomes 1; a list with no user rows makes isAllCheck true and the header 2.
        if (isAllCheck()) {//全部被选中
            itemAll.setCheckState(2);

        } else if (isNoneCheck()) {//全部为空
            itemAll.setCheckState(0);

        } else {//部分
            itemAll.setCheckState(1);
        }

        notifyDataSetChanged();
    }

    /**
     * True when no user row is in state 2; rows in state 1 count as unchecked here.
     */
    private boolean isNoneCheck() {

        List<MultiItemEntity> list = getData();
        for (MultiItemEntity s : list) {
            if (s instanceof SequenceUser && ((SequenceUser) s).getCheckState() == 2) {
                return false;
            }
        }

        return true;
    }

    /**
     * True when no user row is in state 0, so rows in state 1 count as checked here and an empty
     * list counts as all checked.
     */
    private boolean isAllCheck() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity s : list) {
            if (s instanceof SequenceUser && ((SequenceUser) s).getCheckState() == 0) {
                return false;
            }
        }

        return true;
    }


    public void updateItem(SequenceUser item) {
        if (mChooseMap == null) {
            mChooseMap = new HashMap<>();
        }

        // Tapping a checked row unchecks it and removes its userid from the map.
        if (item.getCheckState() == 2) {//被选中
            item.setCheckState(0);
            mChooseMap.remove(item.getUserid());

        } else {//选择
            // Another row with the same userid is already chosen, so a toast is shown and the row
            // stays unchecked; each userid can be selected only once.
            if (mChooseMap.containsKey(item.getUserid())) {
                MyApp.getInstance().ShowToast(mContext.getResources().getString(R.string.str_not_check_same));

            } else {//加入map
                item.setCheckState(2);
                mChooseMap.put(item.getUserid(), item);
            }

        }

        // The header is expected at position 0; if the first item is not a CheckAllBean, for
        // example because the list is empty, only the rows are redrawn.
        MultiItemEntity mu = getItem(0);
        if (mu instanceof CheckAllBean) {
            CheckAllBean all = (CheckAllBean) mu;
            if (isAllCheck()) {//全部被选中
                all.setCheckState(2);

            } else if (isNoneCheck()) {//全部为空
                all.setCheckState(0);

            } else {//部分
                all.setCheckState(1);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Recomputes the header from the current row states without touching the map or the rows, for
     * use after states were set outside this adapter.
     */
    public void notifyAllCheck() {
        MultiItemEntity mu = getItem(0);
        if (mu instanceof CheckAllBean) {
            CheckAllBean all = (CheckAllBean) mu;
            if (isAllCheck()) {//全部被选中
                all.setCheckState(2);

            } else if (isNoneCheck()) {//全部为空
                all.setCheckState(0);

            } else {//部分
                all.setCheckState(1);
            }
        }
        notifyDataSetChanged();

    }
}
