/*
 * Binds a single-type list of ContentBean rows, each showing a title, a time and a selection
 * marker, and keeps a String-keyed map of ContentBean that callers read or replace through its
 * getter and setter.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListContentAdapter extends BaseQuickAdapter<ContentBean, BaseViewHolder> {

    /**
     * Starts empty; setSeleMap swaps in the caller's own map object.
     */
    Map<String, ContentBean> seleMap = new HashMap<String, ContentBean>();

    public ListContentAdapter(int layoutResId, @Nullable List<ContentBean> data) {
        super(layoutResId, data);
    }


    public Map<String, ContentBean> getSeleMap() {
        return seleMap;
    }

    public void setSeleMap(Map<String, ContentBean> seleMap) {
        this.seleMap = seleMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContentBean item) {

        ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.cl_item);
        ImageView view = helper.getView(R.id.img_sele);
        // Selection is drawn from the bean on every bind, so changing selection means updating
        // isSelect on the item and then notifying the adapter.
        view.setSelected(item.isSelect());


        // The marker and the whole row both report child clicks, so the host can tell them apart
        // by view id.
        helper.addOnClickListener(R.id.img_sele);

        helper.addOnClickListener(R.id.cl_item);


        helper.setText(R.id.tv_type, item.getTitle()).setText(R.id.tv_time, item.getTime());

    }
}
