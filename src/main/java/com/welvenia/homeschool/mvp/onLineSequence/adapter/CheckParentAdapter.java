/*
 * Shows a pick list with three levels (classes, students and parents), where each item's view type
 * selects its layout and binder. A parent row shows as checked when its fid is a key in parentMap,
 * which callers read or replace through the accessor pair. The adapter itself never adds or
 * removes keys. Student and parent rows register child click ids, so the hosting screen's
 * item-child click listener receives those taps and must update parentMap itself.
 */
package com.welvenia.homeschool.mvp.onLineSequence.adapter;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.bean.StudentContactBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These codes must match each item's getItemType, because convert casts the item to the class
     * tied to that code.
     */
    private static final int TYPE_PARRENT_NODE = 0;
    private static final int TYPE_CHILD_NODE = 1;
    private static final int TYPE_GROUP = 2;

    /**
     * Keys are parent fids, and whether a key is present is the only test used to draw the
     * checkbox.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    /**
     * Rows already on screen keep their old check icons until they are bound again.
     */
    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }


    public CheckParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.item_choose_patriarch_class);
        addItemType(TYPE_PARRENT_NODE, R.layout.item_check_parent_item_stu);
        addItemType(TYPE_CHILD_NODE, R.layout.item_check_parent_item_parent);

    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {

        super.onBindViewHolder(holder, positions);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A type code outside the three constants binds nothing.
        switch (helper.getItemViewType()) {
            case TYPE_GROUP:
                setTitleNode(helper, (SchoolDepartmentBean) item);
                break;
            case TYPE_PARRENT_NODE:
                setParentNode(helper, (StudentContactBean) item);
                break;
            case TYPE_CHILD_NODE:
                setChildNode(helper, (ParentContactBean) item);
                break;
        }
    }


    /**
     * 班级节点
     */
    private void setTitleNode(BaseViewHolder helper, SchoolDepartmentBean item) {
        //班级名字
        helper.setText(R.id.tv_name, item.cname);
    }

    /**
     * 家长节点
     */
    private void setChildNode(BaseViewHolder helper, ParentContactBean item) {
        // The whole parent block is hidden when fid is empty, and the rank label shows only when a
        // rank name exists.
        helper.getView(R.id.rl_parent).setVisibility(!TextUtils.isEmpty(item.getFid()) ? View.VISIBLE : View.GONE);
        //家长信息
        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getFdescrip());
        helper.getView(R.id.tv_patriarch_rank).setVisibility(!TextUtils.isEmpty(item.getFpname()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_patriarch_rank, item.getFpname());

        // A null map set through setParentMap is replaced here by an empty one, so every parent
        // then shows as unchecked.
        if (parentMap == null) {
            parentMap = new HashMap<>();
        }
        if (parentMap.containsKey(item.getFid())){
            helper.setImageResource(R.id.img_check, R.drawable.ic_checkbox_true_fill_00ccff);
        }else {
            helper.setImageResource(R.id.img_check, R.drawable.ic_checkbox_false_fill_e1e1e1);
        }
        // Only the row container is registered; the host looks up the item and toggles its fid in
        // parentMap.
        helper.addOnClickListener(R.id.ll_choose_patriarch_child);
    }

    /**
     * 学生节点
     */
    private void setParentNode(BaseViewHolder helper, StudentContactBean item) {

        //学生名字
        helper.setText(R.id.tv_user_name, item.getSname());
        //头像
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getSimg(), R.mipmap.ic_circle_default_head);

        // Tapping the student row is reported as a child click with this container id.
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);


        // setGone with true shows the not-bound label, so it appears only when isNotNull rejects
        // the student's parent list. The label is also registered for child clicks.
        helper.setGone(R.id.tv_not_binding_parents, !StringUtils.isNotNull(item.getList()));
        helper.addOnClickListener(R.id.tv_not_binding_parents);

    }


}
