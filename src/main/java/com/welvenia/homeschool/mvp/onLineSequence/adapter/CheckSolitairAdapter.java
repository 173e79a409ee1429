/*
 * Renders a selectable member list with a select-all header (view type 0, a CheckAllBean) and user
 * rows (type 1, SequenceUser), each holding a check state of 0, 1 or 2 that picks its icon. Chosen
 * users are kept in mChooseMap keyed by user id, which updateAllCheck and updateItem create on
 * first use and then fill or empty. After every change the header state is recomputed from the
 * user states through isAllCheck and isNoneCheck, and the whole list is redrawn.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.onLineSequence.bean.CheckAllBean;
import com.welvenia.homeschool.mvp.onLineSequence.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckSolitairAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Chosen users keyed by user id; getChooseMap returns null until setChooseMap, updateAllCheck
     * or updateItem supplies or creates the map.
     */
    private Map<String,SequenceUser> mChooseMap;

    public Map<String,SequenceUser> getChooseMap() {
        return mChooseMap;
    }

    public void setChooseMap(Map<String,SequenceUser> chooseMap) {
        mChooseMap = chooseMap;
    }

    /**
     * convert casts each item by its view type, so an item reporting type 0 must be a CheckAllBean
     * and one reporting type 1 a SequenceUser.
     */
    public CheckSolitairAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_solitair_check_all);
        addItemType(1, R.layout.item_solitaire_normal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                setUpDataLevelOne(helper, (CheckAllBean) item);
                break;
            case 1:
                setUpDataLevelTwo(helper, (SequenceUser) item);
                break;
            default:
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder helper, SequenceUser user) {
        helper.setText(R.id.tv_name, user.getUsername())
                .setText(R.id.tv_position, user.getPostname());

        ImageView ivHead = helper.getView(R.id.iv_user_head);
        ImageLoadUtils.load(mContext, ivHead, user.getImg());
        // State 2 shows a filled check, 1 a partial mark and 0 an empty box; no other value sets
        // this icon.
        if (user.getCheckState() == 0){
            //未点击
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }else if (user.getCheckState() == 1){
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        }else if (user.getCheckState() == 2){
            helper.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        // The position line is visible only when the post name is non-empty.
        helper.setGone(R.id.tv_position, !TextUtils.isEmpty(user.getPostname()));
        helper.addOnClickListener(R.id.cl_normal_item);
    }

    private void setUpDataLevelOne(BaseViewHolder helper, CheckAllBean checkAllBean) {
        if (checkAllBean.getCheckState() == 0){
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.shape_c_5dp_line_16d0ff);
        }else if (checkAllBean.getCheckState() == 1){
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        }else if (checkAllBean.getCheckState() == 2){
            helper.setImageResource(R.id.ib_all_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        helper.addOnClickListener(R.id.cl_all_check);
    }

    /**
     * Acts on the header state before changing it: from 0, every user not yet in the map is added
     * and set to 2; otherwise every user is set to 0 and the map is emptied. For example, header 1
     * with users [2,0]: both become 0, the map is cleared, and isNoneCheck is true, so the header
     * becomes 0.
     */
    public void updateAllCheck(CheckAllBean bean) {
        if (mChooseMap == null){
            mChooseMap = new HashMap<>();
        }
        int checkState = bean.getCheckState();
        List<MultiItemEntity> data = getData();
        if (checkState == 0){
            //逻辑取反
            for (MultiItemEntity multiItemEntity : data) {
                if (multiItemEntity instanceof SequenceUser) {
                    SequenceUser user = (SequenceUser) multiItemEntity;
                    // A user whose id is already chosen keeps its state, so a second row with that
                    // id stays at 0 and the header ends at 1, not 2.
                    if (!mChooseMap.containsKey(user.getUserid())){
                        mChooseMap.put(user.getUserid(),user);
                        user.setCheckState(2);
                    }
                }
            }
        }else{
            for (MultiItemEntity multiItemEntity : data) {
                if (multiItemEntity instanceof SequenceUser) {
                    SequenceUser user = (SequenceUser) multiItemEntity;
                    user.setCheckState(0);
                    mChooseMap.clear();
                }
            }
        }
        // With no user rows isAllCheck returns true, so the header becomes 2.
        if (isAllCheck()){
            bean.setCheckState(2);
        }else if (isNoneCheck()){
            bean.setCheckState(0);
        }else{
            bean.setCheckState(1);
        }
        notifyDataSetChanged();
    }

    /**
     * State 1 counts as unchecked here, while isAllCheck counts it as checked because it rejects
     * only 0.
     */
    private boolean isNoneCheck() {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SequenceUser) {
                SequenceUser user = (SequenceUser) multiItemEntity;
                if (user.getCheckState() == 2){
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isAllCheck() {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SequenceUser) {
                SequenceUser user = (SequenceUser) multiItemEntity;
                if (user.getCheckState() == 0){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Unchecks and removes a checked user; otherwise checks and adds the user, unless another row
     * with the same id is already chosen, in which case a toast is shown and nothing changes.
     */
    public void updateItem(SequenceUser user) {
        if (mChooseMap == null){
            mChooseMap = new HashMap<>();
        }
        if (user.getCheckState() == 2){
            user.setCheckState(0);
            mChooseMap.remove(user.getUserid());
        }else{
            if (mChooseMap.containsKey(user.getUserid())){
                MyApplication.getInstance().ShowToast(mContext.getResources().getString(R.string.str_not_check_same));
            }else{
                user.setCheckState(2);
                mChooseMap.put(user.getUserid(),user);
            }
        }
        // Expects the header at position 0. Users [2,2,0] give header 1; checking the last user
        // makes isAllCheck true, so the header becomes 2.
        MultiItemEntity item = getItem(0);
        if (item instanceof CheckAllBean){
            CheckAllBean bean = (CheckAllBean) item;
            if (isAllCheck()){
                bean.setCheckState(2);
            }else if (isNoneCheck()){
                bean.setCheckState(0);
            }else{
                bean.setCheckState(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Performs the same header recompute and redraw as updateItem without changing any user or the
     * map.
     */
    public void notifyAllCheck() {
        MultiItemEntity item = getItem(0);
        if (item instanceof CheckAllBean){
            CheckAllBean bean = (CheckAllBean) item;
            if (isAllCheck()){
                bean.setCheckState(2);
            }else if (isNoneCheck()){
                bean.setCheckState(0);
            }else{
                bean.setCheckState(1);
            }
        }
        notifyDataSetChanged();
    }
}
