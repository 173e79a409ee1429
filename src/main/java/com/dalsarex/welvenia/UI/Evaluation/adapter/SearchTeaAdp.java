/*
 * A RecyclerView adapter for TeaBean rows that keeps the selected teachers in a map under a
 * composite key. convert loads the avatar, name and post names, then sets the selection icon from
 * whether the row's key is in the map. A press on the icon toggles the entry and rebinds that row.
 * The map can be read back or replaced by the caller.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 老师班主任选择适配器
 */
public class SearchTeaAdp extends BaseQuickAdapter<TeaBean, BaseViewHolder> {

    /**
     * Keys are getDid() + getUserid() + getPostNames() joined with no separator. The same teacher
     * listed with different post names gets separate entries.
     */
    private Map<String, TeaBean> mSeleTeaMap = new HashMap<>();

    public SearchTeaAdp(int layoutResId, @Nullable List<TeaBean> data) {
        super(layoutResId, data);
    }

    public Map<String, TeaBean> getSeleTeaMap() {
        return mSeleTeaMap;
    }

    /**
     * Keeps the caller's map reference, so toggles made later show up in it.
     */
    public void setSeleTeaMap(Map<String, TeaBean> seleTeaMap) {
        this.mSeleTeaMap = seleTeaMap;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TeaBean item) {
        ImageView mImgIcoin = (ImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,  mImgIcoin, item.getUserimg());
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getPostNames());

        helper.addOnClickListener(R.id.ll_choose_teacher);

        ImageView mImgSele = (ImageView) helper.getView(R.id.img_sele);

        // Example: did "3", userid "15", postNames "A" gives the key "315A", which is checked
        // against the map for the icon state.
        final String key = item.getDid() + item.getUserid() + item.getPostNames();
        if (mSeleTeaMap.containsKey(key)) {
            mImgSele.setSelected(true);
        } else {
            mImgSele.setSelected(false);
        }

        mImgSele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the key again from the same fields at press time. It matches the
                // bind-time key as long as the bean's fields have not changed.
                String key  = item.getDid() + item.getUserid() + item.getPostNames();
                if (mSeleTeaMap.containsKey(key)) {
                    mSeleTeaMap.remove(key);
                } else {
                    mSeleTeaMap.put(key, item);
                }

                // Rebinds only this row, so convert reads the map again and updates the icon.
                notifyItemChanged(helper.getAdapterPosition());
            }
        });
    }
}
