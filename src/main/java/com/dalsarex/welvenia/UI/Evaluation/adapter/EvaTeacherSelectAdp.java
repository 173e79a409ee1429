/*
 * Binds selectable teachers to a quick-adapter list. Each row shows an avatar, the name, a
 * department-and-post line joined by a space, and an SCheckBox set from the item's own selected
 * flag. Clicks on the checkbox, the area around it and the whole row are registered as child
 * clicks for the owner's listener to handle. getSelectedData gathers the flagged items. mStateMap
 * is reset to false for every position whenever new data is set.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherSelectDataBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Widget.SCheckBox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaTeacherSelectAdp extends BaseQuickAdapter<TeacherSelectDataBean, BaseViewHolder> {

    /**
     * Public per-position flags keyed by list index from 0, written by setNewData.
     */
    public HashMap<Integer,Boolean> mStateMap = new HashMap<>();

    @Override
    public void setNewData(@Nullable List<TeacherSelectDataBean> data) {
        super.setNewData(data);
        // Overwrites existing keys with false; keys past the new list's size keep their previous
        // values.
        for (int i = 0; i < data.size(); i++) {
            mStateMap.put(i, false);
        }
    }

    public EvaTeacherSelectAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherSelectDataBean item) {
        SCheckBox checkBox = helper.getView(R.id.img_select);
        // Both branches set the box, so a recycled row always reflects the current teacher's flag.
        if (item.isSelected()) {
            checkBox.initChecked(true);
        }else {
            checkBox.initChecked(false);
        }
        ImageView iv = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,iv,item.getUserimg());
        // 添加每个子View的OnClick监听
        helper.addOnClickListener(R.id.ll_img_select_action);
        helper.addOnClickListener(R.id.img_select);
        helper.addOnClickListener(R.id.root_view);
        helper.setText(R.id.tv_class_name,item.getName());
        helper.setText(R.id.tv_departmental_posts,item.getDepartname()+" "+item.getPostname());
    }

    /**
     * 获取选中的教师
     * @return 选中的教师列表
     */
    public List<TeacherSelectDataBean> getSelectedData(){
        List<TeacherSelectDataBean> list = new ArrayList<>();
        // Keeps list order; returns an empty list when no teacher is flagged.
        for (TeacherSelectDataBean subBean : getData()) {
            if (subBean.isSelected()){
                list.add(subBean);
            }
        }
        return list;
    }
}
