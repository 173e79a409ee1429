/*
 * Drives a "pick users" list: a check-all header (type 0, CheckAllBean) expected at position 0 and
 * user rows (type 1, SequenceUser). Each row has a check state of 0 (none), 1 (partial icon) or 2
 * (checked), and mChooseMap, keyed by user id, holds the chosen users. updateItem toggles one user
 * and updateAllCheck toggles every user; both then recompute the header from the rows through
 * isAllCheck and isNoneCheck and redraw the whole list. notifyAllCheck does only the header
 * recomputation, for when the host changed row states itself.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.CheckAllBean;
import com.welvenia.teach.android.course.mvp.selectorchannel.bean.SequenceUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckSolitairAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Null until setChooseMap or the first update call; keyed by getUserid, so two rows for the
     * same user share one entry.
     */
    private Map<String, SequenceUser> mChooseMap;

    public Map<String, SequenceUser> getChooseMap() {
        return mChooseMap;
    }

    public void setChooseMap(Map<String, SequenceUser> chooseMap) {
        mChooseMap = chooseMap;
    }

    public CheckSolitairAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_solitair_check_all);
        addItemType(1, R.layout.item_solitaire_normal);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity data) {
        switch (helper.getItemViewType()) {
            case 0:
                //一级菜单
                setUpDataLevelOne(helper, (CheckAllBean) data);
                break;
            case 1:
                //二级菜单
                setUpDataLevelTwo(helper, (SequenceUser) data);
                break;

            default:
                break;
        }
    }

    private void setUpDataLevelTwo(BaseViewHolder holder, SequenceUser item) {
        holder.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());
        ImageView imageView = holder.getView(R.id.iv_user_head);
        ImageLoadUtils.load(mContext, imageView, item.getImg());
        // States outside 0 to 2 set no image, so a recycled row would keep the icon from its
        // previous position.
        if (item.getCheckState() == 0) {
            holder.setImageResource(R.id.ib_normal_check_state, R.drawable.shape_un_sele);
        } else if (item.getCheckState() == 1) {
            holder.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {
            holder.setImageResource(R.id.ib_normal_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        // The position label is visible only when getPostname is non-empty.
        holder.setGone(R.id.tv_position, !TextUtils.isEmpty(item.getPostname()));
        holder.addOnClickListener(R.id.cl_normal_item);
    }

    /**
     * The header uses its own outlined drawable for state 0; states 1 and 2 share the row icons.
     */
    private void setUpDataLevelOne(BaseViewHolder holder, CheckAllBean item) {
        if (item.getCheckState() == 0) {
            holder.setImageResource(R.id.ib_all_check_state, R.drawable.shape_c_5dp_line_16d0ff);
        } else if (item.getCheckState() == 1) {
            holder.setImageResource(R.id.ib_all_check_state, R.drawable.ic_delete_rect_fill_00ccff);
        } else if (item.getCheckState() == 2) {
            holder.setImageResource(R.id.ib_all_check_state, R.drawable.ic_checkbox_true_fill_00ccff);
        }
        holder.addOnClickListener(R.id.cl_all_check);
    }


    /**
     * 改变全选的状态
     */
    public void updateAllCheck(CheckAllBean item) {
        // Created lazily so both update paths work before any setChooseMap call.
        if (mChooseMap == null) {
            mChooseMap = new HashMap<>();
        }
        // The header state before the tap picks the direction: 0 selects every user, while 1
        // (partial) or 2 both clear every user.
        int itemCheckState = item.getCheckState();

        List<MultiItemEntity> data = getData();
        //做全选或者全不选的选择
        if (itemCheckState == 0) {
            //对应点击的状态
            for (MultiItemEntity multiItemEntity : data) {
                if (multiItemEntity instanceof SequenceUser) {
                    SequenceUser sequenceUser = (SequenceUser) multiItemEntity;
                    // A user whose id is already in the map is skipped and keeps its state; with a
                    // second row for that id left at 0, isAllCheck fails and the header ends as 1
                    // instead of 2.
                    if (!mChooseMap.containsKey(sequenceUser.getUserid())) {
                        mChooseMap.put(sequenceUser.getUserid(), sequenceUser);
                        sequenceUser.setCheckState(2);
                    }

                }
            }
        } else {
            //对应点击的状态
            for (MultiItemEntity multiItemEntity : data) {
                if (multiItemEntity instanceof SequenceUser) {
                    SequenceUser sequenceUser = (SequenceUser) multiItemEntity;
                    // The clear sits inside the loop, so it runs once per user row and only when
                    // at least one user row exists.
                    sequenceUser.setCheckState(0);
                    mChooseMap.clear();
                }
            }

        }

        // The header is recomputed from the rows instead of set directly. With no user rows, both
        // checks return true and isAllCheck wins, giving state 2.
        if (isAllCheck()) {
            item.setCheckState(2);
        } else if (isNoneCheck()) {
            item.setCheckState(0);
        } else {
            item.setCheckState(1);
        }

        notifyDataSetChanged();
    }

    /**
     * True when no row is at state 2; rows at state 1 count as unchecked here.
     */
    private boolean isNoneCheck() {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SequenceUser) {
                //判断二级菜单中的是否是打乐对号
                if (((SequenceUser) multiItemEntity).getCheckState() == 2) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * False as soon as any row is at 0; rows at state 1 count as checked here, unlike in
     * isNoneCheck.
     */
    private boolean isAllCheck() {
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity multiItemEntity : data) {
            if (multiItemEntity instanceof SequenceUser) {
                if (((SequenceUser) multiItemEntity).getCheckState() == 0) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * 改变单独item的选择状态
     */
    public void updateItem(SequenceUser item) {
        if (mChooseMap == null) {
            mChooseMap = new HashMap<>();
        }
        // A checked row (2) is unchecked and its id removed; any other state tries to check it.
        int itemCheckState = item.getCheckState();
        if (itemCheckState == 2) {
            //对应点击的状态
            item.setCheckState(0);
            mChooseMap.remove(item.getUserid());
        } else {
            // The id is already chosen through another row with the same user id, so a toast is
            // shown and nothing changes.
            if (mChooseMap.containsKey(item.getUserid())) {
                MyApp.getInstance().ShowToast(mContext.getResources().getString(R.string.str_not_check_same));
            } else {
                item.setCheckState(2);
                mChooseMap.put(item.getUserid(), item);
            }
        }
        //判断全选的状态
        MultiItemEntity itemEntity = getItem(0);
        if (itemEntity instanceof CheckAllBean) {
            CheckAllBean checkAllBean = (CheckAllBean) itemEntity;
            if (isAllCheck()) {
                checkAllBean.setCheckState(2);
            } else if (isNoneCheck()) {
                checkAllBean.setCheckState(0);
            } else {
                checkAllBean.setCheckState(1);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Recomputes the header by the same rules as updateItem, for callers that changed row states
     * or the map directly.
     */
    public void notifyAllCheck() {

        MultiItemEntity itemEntity = getItem(0);
        if (itemEntity instanceof CheckAllBean) {
            CheckAllBean checkAllBean = (CheckAllBean) itemEntity;
            if (isAllCheck()) {
                checkAllBean.setCheckState(2);
            } else if (isNoneCheck()) {
                checkAllBean.setCheckState(0);
            } else {
                checkAllBean.setCheckState(1);
            }
        }
        notifyDataSetChanged();
    }
}
