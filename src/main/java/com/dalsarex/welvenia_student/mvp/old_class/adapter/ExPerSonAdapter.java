/*
 * Binds UserBean entries into rows that show each person's name and avatar, with two tap actions
 * per row. Tapping the avatar opens the album viewer over the avatars of all users in the adapter,
 * starting at the tapped row. Tapping the name opens the person's detail screen with the class id
 * given to setClassId. The name listener reads classId at click time, so setClassId must be called
 * before the name is tapped.
 */
package com.dalsarex.welvenia_student.mvp.old_class.adapter;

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
    /**
     * Passed as "cid" to the detail screen; stays null until setClassId is called.
     */
    private String classId;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public ExPerSonAdapter(int layoutResId, @Nullable List<UserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserBean item) {
        helper.setText(R.id.tv_name, item.getSname());
        final RImageView imgview = helper.getView(R.id.img);
        ImageLoadUtils.load(mContext, imgview, item.getSavtar(),R.mipmap.default_avatar_bg);
        // The avatar list is rebuilt from the full data set, in data order, on every bind, so
        // index i holds the avatar of row i; the viewer's "imgposition" depends on that match.
        final List<UserBean> data = getData();
        final List<String> list = new ArrayList<>();
        for (UserBean userBean : data) {
            list.add(userBean.getSavtar());
        }
        imgview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The position is read inside onClick, at tap time rather than bind time, so it
                // reflects where the row sits when tapped.
                bundle.putInt("imgposition", helper.getAdapterPosition());
                bundle.putStringArrayList("imgList", (ArrayList<String>) list);
                NewIntentUtil.haveResultNewActivityDown(mContext, AlbmWatcherAty.class, 1, bundle);
            }
        });
        TextView person = (TextView) helper.getView(R.id.tv_name);
        person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putString("userid", item.getSid());
                bundle.putString("cid", classId);
                NewIntentUtil.ParamtoNewActivity(mContext, InforPersonActivity.class, bundle);
            }
        });

    }
}
