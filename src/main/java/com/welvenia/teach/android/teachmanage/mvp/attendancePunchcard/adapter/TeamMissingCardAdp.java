/*
 * Lists team members who missed punches, built on BaseQuickAdapter, whose convert callback fills
 * each row from a MissesAttdTeamBean. Each row shows the avatar and real name and hosts a nested
 * vertical RecyclerView that lists that member's missing records through TeamMissingDetailAdp.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MissesAttdBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MissesAttdTeamBean;

import java.util.List;

public class TeamMissingCardAdp extends BaseQuickAdapter<MissesAttdTeamBean,BaseViewHolder> {
    public TeamMissingCardAdp(@Nullable List<MissesAttdTeamBean> data) {
        super(R.layout.teach_item_team_missing_card,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissesAttdTeamBean item) {
        ImageView imageView = helper.getView(R.id.iv_icon);
        String userimg = item.getUserimg();
        ImageLoadUtils.load(mContext,imageView,userimg,R.mipmap.default_avatar_bg);

        helper.setText(R.id.tv_name,item.getRealname());

        List<MissesAttdBean> missList = item.getMissList();

        // A new detail adapter and LinearLayoutManager are created on every bind, so a recycled
        // row always shows the current member's records and not the previous member's.
        RecyclerView recycleView = helper.getView(R.id.recycleView);
        TeamMissingDetailAdp teamMissingDetailAdp = new TeamMissingDetailAdp(missList);
        recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        recycleView.setAdapter(teamMissingDetailAdp);


    }
}
