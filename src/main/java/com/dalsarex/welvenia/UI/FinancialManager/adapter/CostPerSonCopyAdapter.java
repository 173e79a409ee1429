/*
 * Binds the horizontal strip of copied people inside a copy row, where each cell shows a name and
 * an avatar. Tapping an avatar opens the album viewer over every person's image, starting at the
 * tapped one.
 */
package com.dalsarex.welvenia.UI.FinancialManager.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.CopyUserBean;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CostPerSonCopyAdapter extends BaseQuickAdapter<CopyUserBean,BaseViewHolder>
{
    public CostPerSonCopyAdapter(int layoutResId, @Nullable List<CopyUserBean> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CopyUserBean item)
    {
        helper.setText(R.id.tv_name, item.getName());
        final RImageView imageView = (RImageView) helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imageView, item.getImg(), R.mipmap.default_avatar_bg);

        // The URL list is rebuilt from the adapter's whole data on each bind, in data order, so
        // list index i matches the person at adapter position i.
        List<CopyUserBean> dataBeanXList = getData();
        final List<String> list = new ArrayList<>();
        for (CopyUserBean d : dataBeanXList)
        {
            list.add(d.getImg());
        }

        imageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                // The adapter position is read at click time, not at bind time, so it reflects
                // where the row is now. The viewer is opened for a result with request code 1.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
    }
}
