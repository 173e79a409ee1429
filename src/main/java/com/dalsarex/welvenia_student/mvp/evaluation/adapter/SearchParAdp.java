/*
 * Binds parent entries with avatar, name and rel, and keeps a toggleable multi-selection in a map
 * keyed by userid followed by rel. Tapping the select icon adds or removes that key and rebinds
 * only that row, and convert reads the map to draw the tick. The row container's tap goes to the
 * adapter's child-click listener to be handled elsewhere.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchParAdp extends BaseQuickAdapter<ParentBean, BaseViewHolder> {

    private Map<String, ParentBean> mSeleParMap = new HashMap<>();//selected parents, keyed by userid + rel

    public Map<String, ParentBean> getSeleParMap() {
        return mSeleParMap;
    }

    /**
     * Stores the given map itself, so later toggles in this adapter write into the caller's map
     * and the caller sees them.
     */
    public void setSeleParMap(Map<String, ParentBean> seleParMap) {
        mSeleParMap = seleParMap;
    }

    public SearchParAdp( int layoutResId, @Nullable List<ParentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ParentBean item) {
        //head
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getUserimg());
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_position, item.getRel());
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView img_sele = helper.getView(R.id.img_sele);
        // Both branches set the state explicitly because row views are reused; without the false
        // case a recycled row would keep an earlier row's tick.
        if (mSeleParMap.containsKey(item.getUserid() + item.getRel()))
            img_sele.setSelected(true);
        else
            img_sele.setSelected(false);

        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is plain concatenation, so userid "7" and rel "B" give "7B"; it must be
                // built the same way here and in the check above.
                if (mSeleParMap.containsKey(item.getUserid() + item.getRel()))
                    mSeleParMap.remove(item.getUserid() + item.getRel());
                else
                    mSeleParMap.put(item.getUserid() + item.getRel(), item);
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

    }
}
