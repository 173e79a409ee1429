/*
 * Lists notification items using the presenter contract it shares with CharaSponsorAty. initView
 * requests the list, showInform fills a RecyclerView, and tapping an item's detail area calls
 * selectRed and opens CharaSponsorAty. The list is requested again after a successful selectRed
 * response or an EventCharaSpon with action 1001. Vertical scrolling shows or hides the title
 * text.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.ICharaSponContract;
import com.welvenia.homeschool.mvp.characterTest.adapter.CharaInformAdp;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;
import com.welvenia.homeschool.mvp.characterTest.eventbus.EventCharaSpon;
import com.welvenia.homeschool.mvp.characterTest.presenter.CharaSponPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so it can be opened by path string.
 */
@Route(name = "性格画像通知列表", path = "/homeschool/characterTest/CharaInfomAty")
public class CharaInfomAty extends BaseActivity<ICharaSponContract.Presenter> implements ICharaSponContract.View {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private CharaInformAdp charaInformAdp;
    /**
     * Holds the running total of vertical dy deltas. A value of 0 means the list is back where it
     * started.
     */
    int overallXScroll = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_chara_infom_aty;
    }

    @Override
    protected void initView() {
        super.initView();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: scrolling down 120 and then up 120 brings the total back to 0, which
                // blanks the title again.
                overallXScroll = overallXScroll + dy;
                YLWLog.i("onScrolled==========》"+overallXScroll);
                // The title shows only while the total is positive. At 0 or below it is empty.
                if (overallXScroll>0){
                    tv_title.setText("性格画像");
                }else {
                    tv_title.setText("");
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        // The first load is requested here, after both listeners are attached.
        reqdata();
    }
    private void GoBack(){
        finish();
    }
    @Override
    public void showInform(List<TimeAanaListBaseBean> listBaseBeans) {
        // Each result builds a new adapter and layout manager that replace the previous ones. That
        // is why the click listener is attached again on every call.
        charaInformAdp = new CharaInformAdp(R.layout.time_annt_list_viewhoulder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(charaInformAdp);
        charaInformAdp.setNewData(listBaseBeans);

        // The listener must be attached after the new adapter exists, because charaInformAdp is
        // replaced above.
        initadapteronClick();
    }

    @Override
    public void showCharaDetails(CharaDetailsBasebean basebean) {

    }

    @Override
    public void showEvaltelist(List<CharaSEvaluatBaseBean> charaSEvaluatBaseBean) {

    }

    @Override
    public void showInfromError() {

    }

    @Override
    public void showTermList(List<GradeTarget> gradeTargets) {

    }

    @Override
    public void showinvitations(boolean invitation) {

    }
    /**
     * Only taps on the child view relDetail do anything. The tapped bean supplies the child id,
     * term id, informant and flag for the next screen.
     */
    private void initadapteronClick(){
        charaInformAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relDetail) {
                    TimeAanaListBaseBean beanson = (TimeAanaListBaseBean) adapter.getData().get(position);
                    String child = beanson.getChildid();
                    String termid = beanson.getTermid();
                    String ins = beanson.getInformant();
                    int flag = beanson.getFlag();

                    // selectRed is sent before navigating. Its response arrives in
                    // showSelectRedList, which reloads the list.
                    mPresenter.selectRed(termid,child);
                    // User type 2 passes "2" and false to CharaSponsorAty.start. Every other type
                    // passes an empty string and true.
                    if (MyApplication.getInstance().getUserType() == 2) {
                        CharaSponsorAty.start(CharaInfomAty.this,"2", child, termid, "timeview",ins,String.valueOf(flag) ,false);
                    } else {
                        CharaSponsorAty.start(CharaInfomAty.this,"", child, termid, "timeview",ins,String.valueOf(flag) ,true);
                    }
                }
            }
        });
    }

    @Override
    public void showSelectRedList(BaseResponse baseResponse) {
        // Only status 200 triggers a reload. A null response or any other status leaves the list
        // unchanged.
        if (baseResponse != null && baseResponse.status == 200){
            reqdata();
        }
    }

    @Override
    protected ICharaSponContract.Presenter setPresenter() {
        return new CharaSponPresenter();
    }

    private void reqdata(){
        mPresenter.getInformlist();
    }
    /**
     * Delivered on the main thread. Action codes other than 1001 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onsubscribe(EventCharaSpon event){
        if (event.getAction() == 1001) {
            reqdata();
        }
    }
}
