/*
 * Shows a list of UserBean rows, each with a name label and an avatar image, and wires two taps
 * per row. Tapping the avatar opens AlbmWatcherAty for a result with request code 1, handing it
 * every row's avatar path in list order along with the tapped row's position. Tapping the name
 * opens InforPersonActivity with the row's sid as userid, type 3 and an empty cid.
 */
package com.dalsarex.welvenia_student.mvp.LessonsSubstitution.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.UserBean;
import com.dalsarex.welvenia_student.mvp.main.view.InforPersonActivity;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class ExPerSonAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {


    public ExPerSonAdapter(int layoutResId, @Nullable List<UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserBean item) {
        helper.setText(R.id.tv_name, item.getSname());
        RImageView view = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, view, item.getSavtar(), R.mipmap.default_avatar_bg);
        // The path list is rebuilt from the whole data set on each bind, so entry i is row i's
        // avatar. A row without an avatar still adds a null entry, which keeps the indexes in line
        // with imgposition.
        List<UserBean> data = getData();
        final List<String> list = new ArrayList<>();
        for (UserBean bean : data) {
            list.add(bean.getSavtar());
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position is read when the tap happens, not captured at bind time, so it
                // stays correct after rows above it have moved.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                // The cast holds because the list was created as an ArrayList, and
                // putStringArrayList needs that type.
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });

        TextView version = helper.getView(R.id.tv_name);
        version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("userid", item.getSid());
                bundle.putString("cid", "");
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });
    }
}
