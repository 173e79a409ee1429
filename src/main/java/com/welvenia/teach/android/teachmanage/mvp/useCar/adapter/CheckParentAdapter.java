/*
 * Shows a grouped list for choosing parents: class titles, students, and each student's family
 * members as separate flat rows told apart by view type. Selected parents are tracked in parentMap
 * keyed by fid, and a parent row draws as checked when its fid is a key there. Taps are reported
 * through the base adapter's child-click mechanism, so the caller updates the map and then
 * rebinds.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.adapter;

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
import com.welvenia.teach.android.teachmanage.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//显示学生和家长信息
public class CheckParentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Maps fid to parent. Only the keys decide the checkbox icon, and a parent whose fid is
     * missing from the map draws as unchecked.
     */
    private Map<String, ParentContactBean> parentMap = new HashMap<>();

    public CheckParentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(2, R.layout.item_choose_patriarch_class);//班级
        addItemType(0, R.layout.item_check_parent_item_stu);//学生
        addItemType(1, R.layout.item_check_parent_item_parent);//家人
    }

    /**
     * Returns the live map rather than a copy, so the caller can add or remove selections and then
     * refresh the list.
     */
    public Map<String, ParentContactBean> getParentMap() {
        return parentMap;
    }

    /**
     * A null map is accepted; the next parent row bind replaces it with an empty one.
     */
    public void setParentMap(Map<String, ParentContactBean> parentMap) {
        this.parentMap = parentMap;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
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
        }
    }

    private void setTitleNode(BaseViewHolder helper, SchoolDepartmentBean item) {
        helper.setText(R.id.tv_name, item.cname);
    }

    private void setChildNode(BaseViewHolder helper, ParentContactBean item) {
        ///家长

        helper.getView(R.id.rl_parent).setVisibility(!TextUtils.isEmpty(item.getFid()) ? View.VISIBLE : View.GONE);

        helper.setText(R.id.tv_user_name, item.getFname());
        helper.setText(R.id.tv_user_name_desc, item.getFdescrip());
        // The rank label is hidden when there is no rank text.
        helper.getView(R.id.tv_patriarch_rank).setVisibility(!TextUtils.isEmpty(item.getFpname()) ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_patriarch_rank, item.getFpname());

        if (null == parentMap) parentMap = new HashMap<>();
        // Membership by fid, not by object identity, decides the check, so a different
        // ParentContactBean instance with the same fid also draws as selected.
        if (parentMap.containsKey(item.getFid())) {
            helper.setImageResource(R.id.img_check, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            helper.setImageResource(R.id.img_check, R.drawable.shape_un_sele);
        }

        helper.addOnClickListener(R.id.ll_choose_patriarch_child);

    }

    private void setParentNode(BaseViewHolder helper, StudentContactBean item) {
        helper.setText(R.id.tv_user_name, item.getSname());
        ImageLoadUtils.loadCircle(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.getSimg(), R.mipmap.ic_circle_default_head);

        helper.addOnClickListener(R.id.ll_choose_patriarch_parent);

        // The "not bound" label is hidden when the student's parent list passes
        // StringUtils.isNotNull, and shown otherwise.
        helper.setGone(R.id.tv_not_binding_parents, !StringUtils.isNotNull(item.getList()));
        helper.addOnClickListener(R.id.tv_not_binding_parents);
    }

}
