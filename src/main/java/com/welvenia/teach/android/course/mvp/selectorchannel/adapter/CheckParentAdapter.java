/*
 * Binds a three-kind list for choosing parents: class title rows (type 2), student rows (type 0)
 * and parent rows (type 1) under each student. Which parents are chosen is held only in parentMap,
 * keyed by parent id (getFid), which the host reads and replaces through the getter and setter. A
 * parent row shows as checked when its id is a key in that map, so the host changes the map and
 * then rebinds. Row taps are reported through the adapter's child-click listener, so the host does
 * all selection handling.
 */
package com.welvenia.teach.android.course.mvp.selectorchannel.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.SchoolDepartmentBean;
import com.welvenia.basic.mvp.common.bean.StudentContactBean;
import com.welvenia.teach.android.course.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Keyed by getFid of each chosen parent; setParentMap may store null, and setChildNode then
     * replaces it with a new empty map on the next bind, so the host's null reference is no longer
     * the adapter's map.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();

    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    /**
     * Each item's getItemType must match its class, because convert casts by view type; a
     * StudentContactBean typed 1, for example, would throw ClassCastException.
     */
    public CheckParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_choose_patriarch_class);
        addItemType(0, R.layout.item_check_parent_item_stu);
        addItemType(1, R.layout.item_check_parent_item_parent);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {

        // Only delegates to the base class; binding happens in convert.
        super.onBindViewHolder(holder, positions);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Unknown view types fall to default and are left unbound.
        switch (helper.getItemViewType()) {
            case 0:
                setParentNode(helper, (StudentContactBean) item);
                break;
            case 1:
                setChildNode(helper, (ParentContactBean) item);
                break;
            case 2:
                setTitleNode(helper, (SchoolDepartmentBean) item);
                break;
            default:
                break;
        }
    }


    private void setTitleNode(BaseViewHolder helper, SchoolDepartmentBean data) {
        helper.setText(R.id.tv_name, data.cname);
    }

    private void setChildNode(BaseViewHolder helper, ParentContactBean data) {
        // A parent entry with an empty or null id hides its whole rl_parent block, leaving the row
        // blank.
        helper.getView(R.id.rl_parent).setVisibility(TextUtils.isEmpty(data.getFid()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_user_name, data.getFname());
        helper.setText(R.id.tv_user_name_desc, data.getFdescrip());

        // The rank label is hidden when empty so no blank line is left in the row.
        helper.getView(R.id.tv_patriarch_rank).setVisibility(TextUtils.isEmpty(data.getFpname()) ? View.GONE : View.VISIBLE);
        helper.setText(R.id.tv_patriarch_rank, data.getFpname());
        // Guards against a null map from setParentMap before the containsKey lookup.
        if (parentMap == null) {
            parentMap = new HashMap<>();
        }
        // Check state comes only from map membership, so two parent rows with the same fid show
        // the same state.
        if (parentMap.containsKey(data.getFid())) {
            helper.setImageResource(R.id.img_check, R.drawable.ic_checkbox_true_fill_00ccff);
        } else {
            helper.setImageResource(R.id.img_check, R.drawable.shape_un_sele);
        }
        helper.addOnClickListener(R.id.ll_choose_patriarch_child);

    }

    private void setParentNode(BaseViewHolder helper, StudentContactBean data) {
        helper.setText(R.id.tv_user_name, data.getSname());
        ImageLoadUtils.loadCircle(mContext, helper.getView(R.id.iv_user_head), data.getSimg(), R.mipmap.ic_circle_default_head);
        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);
        // The "not binding parents" label is shown only when StringUtils.isNotNull reports no
        // parent list for the student; it is also clickable.
        helper.setGone(R.id.tv_not_binding_parents, !StringUtils.isNotNull(data.getList()));
        helper.addOnClickListener(R.id.tv_not_binding_parents);
    }
}
