/*
 * Screen listing a duty item's head rows, examination standards and plan, each in its own vertical
 * RecyclerView backed by an adapter created with no data. startDutyItemAty opens it with an id
 * passed under the key "id". initView first runs the base setup, then hides view16, then creates
 * the three adapters. Only the head list gets data here: four placeholder rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IDutyItemContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutyPlanAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.DutySettingHeadAdapter;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PublicRoomStandardAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.DutyPlanItemBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.DutyItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class DutyItemAty extends BaseActivity<IDutyItemContract.Presenter> implements IDutyItemContract.View{
    @BindView(R.id.tv_duty_title)
    TextView tvDutyTitle;

    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @BindView(R.id.tv_duty_item_title)
    TextView tvDutyItemTitle;

    @BindView(R.id.rv_examine)
    RecyclerView rvExamine;

    @BindView(R.id.tv_team)
    RecyclerView tvTeam;

    @BindView(R.id.view_16)
    View view16;

    private DutySettingHeadAdapter mHeadAdapter;
    private PublicRoomStandardAdp mStandardAdp;
    private DutyPlanAdapter mDutyPlanAdapter;

    /**
     * Wraps id in a Bundle under "id" and hands it with this class to
     * NewIntentUtil.ParamtoNewActivity to open the screen.
     */
    public static void startDutyItemAty(Context context,String id){
        Bundle bundle=new Bundle();
        bundle.putString("id",id);
        NewIntentUtil.ParamtoNewActivity(context,DutyItemAty.class,bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_duty_item;
    }

    @Override
    protected IDutyItemContract.Presenter setPresenter() {
        return new DutyItemPresenter();
    }

    /**
     * Builds a WelveniaHeadLayout on this activity, titles it, and hides view16, which must
     * already be bound when this runs.
     */
    private void initTitleView(){
        WelveniaHeadLayout headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle("值日事项");
        view16.setVisibility(View.GONE);
    }
    /**
     * super.initView runs first; the helpers that follow dereference bound fields such as view16,
     * rvItem and tvTeam.
     */
    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        initAdapter();
    }

    private void initAdapter(){

        // The adapter starts with null data and is filled through setNewData below.
        mHeadAdapter=new DutySettingHeadAdapter(null);
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setAdapter(mHeadAdapter);

        // With nested scrolling off, the list does not scroll on its own and leaves scrolling to
        // an enclosing scrolling parent.
        rvItem.setNestedScrollingEnabled(false);
        List<String> mDatas=new ArrayList<>();
        // Four empty strings give the head list exactly four rows, for example ["", "", "", ""];
        // the rows carry no text from this list.
        for (int i=0;i<4;i++){
            mDatas.add("");
        }
        mHeadAdapter.setNewData(mDatas);

        // Uses item_public_room_standard as the row layout; no data is set on it in this class.
        mStandardAdp=new PublicRoomStandardAdp(R.layout.item_public_room_standard,null);
        rvExamine.setLayoutManager(new LinearLayoutManager(this));
        rvExamine.setAdapter(mStandardAdp);

        rvExamine.setNestedScrollingEnabled(false);


        mDutyPlanAdapter=new DutyPlanAdapter(null);
        tvTeam.setLayoutManager(new LinearLayoutManager(this));
        tvTeam.setAdapter(mDutyPlanAdapter);
        // tvTeam is a RecyclerView despite its name and is forced visible regardless of its layout
        // default.
        tvTeam.setVisibility(View.VISIBLE);

        tvTeam.setNestedScrollingEnabled(false);

        List<DutyPlanItemBean> dataList=new ArrayList<>();
        for (int i=0;i<6;i++){
            dataList.add(new DutyPlanItemBean());
        }
    }
}
