/*
 * Lists ContentBean entries with a title, a time and a selection icon whose selected state mirrors
 * each bean's isSelect flag. The icon and the whole row are both registered as child clicks for
 * the owner to handle. seleMap holds entries keyed by string and starts empty. The owner can read
 * or swap it, but convert never consults it.
 */
package com.dalsarex.welvenia.UI.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择类型内容列表
 */
public class ListContentAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {

    Map<String, ContentBean> seleMap = new HashMap<>();

    public ListContentAdapter(int layoutResId, @Nullable List<ContentBean> data) {
        super(layoutResId, data);
    }

    public Map<String, ContentBean> getSeleMap() {
        return seleMap;
    }

    /**
     * Replaces the map reference itself, so the adapter and the caller then share one map object.
     */
    public void setSeleMap(Map<String, ContentBean> seleMap) {
        this.seleMap = seleMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentBean item) {
        ConstraintLayout view = helper.getView(R.id.cl_item);
        ImageView imgSele = helper.getView(R.id.img_sele);

        // The selected state is applied only during bind. A change to a bean's flag therefore
        // shows only after that row is rebound, for example through notifyItemChanged.
        imgSele.setSelected(item.isSelect());

        helper.addOnClickListener(R.id.img_sele);

        helper.addOnClickListener(R.id.cl_item);

        helper.setText(R.id.tv_type, item.getTitle())
              .setText(R.id.tv_time, item.getTime());

    }
}
