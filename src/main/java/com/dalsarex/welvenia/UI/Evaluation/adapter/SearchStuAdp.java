/*
 * A RecyclerView adapter for StuBean rows that tracks selected students in a map keyed by user id.
 * convert derives each row's selection icon from that map. A press on the icon adds or removes the
 * student and rebinds only that row. Callers can swap the map in with setSeleStuMap to carry
 * selections across result lists, then read it back with getSeleStuMap.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 学生搜索适配器
 */
public class SearchStuAdp extends BaseQuickAdapter<StuBean, BaseViewHolder> {

    /**
     * Keys are user ids, so students with the same id share one entry.
     */
    private Map<String, StuBean> mSeleStuMap = new HashMap<>();

    public SearchStuAdp(int layoutResId, @Nullable List<StuBean> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the caller's map itself, so later toggles change that map. A null map would make
     * containsKey in convert throw.
     */
    public void setSeleStuMap(Map<String, StuBean> seleStuMap) {
        mSeleStuMap = seleStuMap;
    }

    public Map<String, StuBean> getSeleStuMap() {
        return mSeleStuMap;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StuBean item) {
        ImageView mImgIcoin = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,  mImgIcoin, item.getUserimg());
        // The position line is getGn() and getCn() joined by a single space.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getGn() + " " + item.getCn());

        helper.addOnClickListener(R.id.ll_choose_teacher);

        ImageView mImgSele = (ImageView) helper.getView(R.id.img_sele);
        // Selection is worked out again from the map on every bind, so a recycled holder never
        // shows the previous student's state.
        if (mSeleStuMap.containsKey(item.getUserid())) {
            mImgSele.setSelected(true);
        } else {
            mImgSele.setSelected(false);
        }

        mImgSele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles membership: a second press on the same student removes the entry the
                // first press added.
                if (mSeleStuMap.containsKey(item.getUserid())) {
                    mSeleStuMap.remove(item.getUserid());
                } else {
                    mSeleStuMap.put(item.getUserid(), item);
                }
                // getAdapterPosition gives the row's current index. Rebinding it makes convert
                // read the updated map.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }
}
