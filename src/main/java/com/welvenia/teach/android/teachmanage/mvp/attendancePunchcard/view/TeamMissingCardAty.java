/*
 * Shows a list of missing-card records passed in from another screen, titled with the period and
 * either a team or one member. startTeamMissingCardAty packs the period, the records and the type
 * into a bundle. initView unpacks them, then builds the title and the list on an adapter. Nothing
 * is fetched here; the list holds only what the launcher supplied.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.ITeamMissingCardContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.TeamMissingCardAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.MissesAttdTeamBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamMissingCardAty extends BaseActivity<ITeamMissingCardContract.Presenter> implements ITeamMissingCardContract.View {

    @BindView(R.id.rvList)
    RecyclerView rvList;


    /**
     * Defaults to empty so the title can still be built when no time was passed.
     */
    private String time = "";

    private List<MissesAttdTeamBean> teamData;

    private int type; //1.班级，2是成员


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_team_missing_card;
    }



    /**
     * data must be a Serializable list such as an ArrayList, or the cast throws
     * ClassCastException; initView reads these values from the intent's "bundle" extra, so the
     * bundle must arrive under that key.
     */
    public static void startTeamMissingCardAty(Context context, String time, List<MissesAttdTeamBean> data, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putSerializable("data", (Serializable) data);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, TeamMissingCardAty.class, bundle);
    }




    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        time = bundle.getString("time", "");

        teamData = (List<MissesAttdTeamBean>) bundle.getSerializable("data");
        type = bundle.getInt("type");

        // A missing list becomes empty, so the adapter and the title code never receive null.
        if (teamData == null) {
            teamData = new ArrayList<>();
        }
        initTitle();

        initAdp();

    }


    private void initAdp() {
        TeamMissingCardAdp adp = new TeamMissingCardAdp(teamData);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this,16.0F)));
        rvList.setAdapter(adp);
    }


    /**
     * 初始化标题
     */
    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        // Any type other than 1 takes the member branch, and the name shown is taken from the
        // first record only.
        if(type == 1){
            model.setTitle(time + getString(R.string.teach_str_team_missing_card_detail));
        }else {
            String name = "";
            if(StringUtils.isNotNull(teamData)){
                name = teamData.get(0).getRealname();
            }
            model.setTitle(time + name + getString(R.string.teach_str_missing_card_detail));
        }
        // The back action only finishes the screen; no result is returned to the caller.
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

    }

}
