/*
 * Binds teacher entries with avatar, name and post names, and keeps selected teachers in a map
 * whose key joins did, userid and postNames. Because post names are part of the key, the same
 * userid under a different did or different post names is selected separately. Tapping the select
 * icon toggles the key and rebinds that row.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchTeaAdp extends BaseQuickAdapter<TeaBean, BaseViewHolder> {

    private Map<String, TeaBean> mSeleTeaMap = new HashMap<>();//selected teachers

    public Map<String, TeaBean> getSeleTeaMap() {
        return mSeleTeaMap;
    }

    public void setSeleTeaMap(Map<String, TeaBean> seleTeaMap) {
        // The map is stored by reference, so the caller and this adapter share one selection.
        mSeleTeaMap = seleTeaMap;
    }

    public SearchTeaAdp(int layoutResId, @Nullable List<TeaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeaBean item) {

        //head
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getUserimg());
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_position, item.getPostNames());
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView img_sele = helper.getView(R.id.img_sele);
        // The key is built by concatenation: did "3", userid "15" and postNames "X" give "315X".
        // The click handler rebuilds it the same way, so the lookups match.
        String id = item.getDid() + item.getUserid() + item.getPostNames();
        if (mSeleTeaMap.containsKey(id))
            img_sele.setSelected(true);
        else
            img_sele.setSelected(false);

        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String id = item.getDid() + item.getUserid() + item.getPostNames();
                if (mSeleTeaMap.containsKey(id))
                    mSeleTeaMap.remove(id);
                else
                    mSeleTeaMap.put(id, item);
                notifyItemChanged(helper.getAdapterPosition());
            }
        });



    }

}
