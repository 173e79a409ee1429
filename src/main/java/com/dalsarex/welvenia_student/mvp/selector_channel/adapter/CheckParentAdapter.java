/*
 * Renders a grouped parent-contact list with three row kinds: class titles, students and their
 * parents. Which parents show as chosen depends on a map keyed by parent id that the caller can
 * read or replace. The adapter only draws the check marks and registers click targets; toggling
 * selection is left to whoever handles the item-child clicks and then changes the map and
 * refreshes.
 */
package com.dalsarex.welvenia_student.mvp.selector_channel.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人：家长列表 adapter
 */
public class CheckParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Chosen parents keyed by fid; a row is drawn as checked only when its fid is a key here.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();


    public CheckParentAdapter(List<MultiItemEntity> data) {

        // Each row's getItemType must return 0, 1 or 2 to pick one of the layouts registered
        // below.
        super(data);

        // 2: 班级标题, 0: 学生, 1: 家长
        addItemType(2, R.layout.item_choose_patriarch_class);
        addItemType(0, R.layout.item_check_parent_item_stu);
        addItemType(1, R.layout.item_check_parent_item_parent);


    }

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    /**
     * Only delegates to the base class; binding happens in convert.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        super.onBindViewHolder(holder, i);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast is chosen by view type, so an entity whose item type does not match its class,
        // such as type 0 on a parent bean, throws ClassCastException.
        switch (helper.getItemViewType()) {
            case 0:
                StudentContactBean bean = (StudentContactBean) item;
                setParentNode(helper, bean);
                break;
            case 1:
                ParentContactBean parentChild = (ParentContactBean) item;
                setChildNode(helper, parentChild);
                break;
            case 2:
                SchoolDepartmentBean level0Item = (SchoolDepartmentBean) item;
                setTitleNode(helper, level0Item);
                break;
        }
    }

    private void setTitleNode(BaseViewHolder helper, SchoolDepartmentBean item) {
        helper.setText(R.id.tv_name,item.cname);
    }

    private void setChildNode(BaseViewHolder helper, ParentContactBean item) {
        // A parent entry with an empty fid hides its whole row, so placeholder entries take up no
        // visible space.
        helper.getView(R.id.rl_parent).setVisibility(TextUtils.isEmpty(item.getFid())?View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getFdescrip());
        helper.getView(R.id.tv_patriarch_rank).setVisibility(TextUtils.isEmpty(item.getFpname())?View.GONE:View.VISIBLE);
        helper.setText(R.id.tv_patriarch_rank, item.getFpname());
        // A null map passed to setParentMap is replaced here so containsKey cannot fail; the new
        // map is not the one the caller holds.
        if (parentMap == null) {
            parentMap = new HashMap<>();
        }
        if (parentMap.containsKey(item.getFid())) {//已选择家长
            helper.setImageResource(R.id.img_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {//家长未选择
            helper.setImageResource(R.id.img_check, R.drawable.shape_un_sele);
        }
        // Only the row container is registered, so a tap reaches the adapter's item-child click
        // listener rather than changing selection here.
        helper.addOnClickListener(R.id.ll_choose_patriarch_child);


    }

    private void setParentNode(BaseViewHolder helper, StudentContactBean item) {
        helper.setText(R.id.tv_user_name, item.getSname());
        //加载头像
        ImageLoadUtils.loadCircle(
                mContext,
                (ImageView) helper.getView(R.id.iv_user_head),
                item.getSimg(),
                R.mipmap.ic_circle_default_head
        );

        // The student row container and the not-bound button below are registered separately, so
        // the child click handler can tell them apart by view id.
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);

        // setGone shows the view when its flag is true, so the not-bound button appears only when
        // StringUtils.isNotNull returns false for the student's list.
        helper.setGone(R.id.tv_not_binding_parents, !StringUtils.isNotNull(item.getList()));
        helper.addOnClickListener(R.id.tv_not_binding_parents);//未绑定完整家长按钮点击事件
    }

}
