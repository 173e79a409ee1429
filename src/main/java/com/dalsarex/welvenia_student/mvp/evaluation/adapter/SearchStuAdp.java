/*
 * Binds student entries showing avatar, name and gn followed by cn, and tracks a multi-selection
 * in a map keyed by userid alone. The select icon toggles the entry's presence in the map and
 * rebinds just that row, and convert derives the tick from the map on every bind.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStuAdp extends BaseQuickAdapter<StuBean, BaseViewHolder> {

    private Map<String, StuBean> mSeleStuMap = new HashMap<>();//selected students, keyed by userid

    /**
     * Keeps the passed map by reference, so selections restored from or shared with a caller stay
     * in step with this adapter's toggles.
     */
    public void setSeleStuMap(Map<String, StuBean> seleStuMap) {
        mSeleStuMap = seleStuMap;
    }

    public Map<String, StuBean> getSeleStuMap() {
        return mSeleStuMap;
    }

    public SearchStuAdp(int layoutResId, @Nullable List<StuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StuBean item) {
        //head
        ImageView img_icon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, img_icon, item.getUserimg());
        helper.setText(R.id.tv_name, item.getName()).setText(R.id.tv_position, item.getGn() + " " + item.getCn());
        helper.addOnClickListener(R.id.ll_choose_teacher);
        ImageView img_sele = helper.getView(R.id.img_sele);
        // Set in both cases because a recycled row would otherwise keep a previous student's tick.
        if (mSeleStuMap.containsKey(item.getUserid()))
            img_sele.setSelected(true);
        else
            img_sele.setSelected(false);
        img_sele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSeleStuMap.containsKey(item.getUserid()))
                    mSeleStuMap.remove(item.getUserid());
                else
                    mSeleStuMap.put(item.getUserid(), item);
                // getAdapterPosition is read at click time, not bind time, so the current position
                // of the row is refreshed even after items shift.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });

    }
}
