/*
 * Lists items whose planned times conflict, under a fixed header. initView reads an int "type"
 * from the intent's "bundle" extra and builds the adapter with an empty list and the header, then
 * asks the presenter for data of that type. The presenter's result arrives through showdata, which
 * replaces the adapter's list.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.ITimeAtantListContract;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.TimeConflictlistAdp;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.TimeAanaListBaseBean;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.presenter.ITimeAtantListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *时间冲突
 */
public class TimeConflictAty extends BaseActivity<ITimeAtantListContract.Presenter> implements ITimeAtantListContract.View {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private TimeConflictlistAdp timeAantListAdp;



    /**
     * Puts val under "type"; initView reads that key back from the intent extra "bundle".
     */
    private static void start(Context c,int val) {
        Bundle bundle=new Bundle();
        bundle.putInt("type",val);
        NewIntentUtil.ParamtoNewActivity(c,TimeConflictAty.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_conflict_aty;
    }

    /**
     * Stays 0 until initView reads the extra.
     */
    int type=0;

    @Override
    protected void initView() {
        super.initView();
        // 获取参数
        type = getIntent().getBundleExtra("bundle").getInt("type");
        tv_title.setText("时间助手");

        // 头部
        View headView = LayoutInflater.from(TimeConflictAty.this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 =  headView.findViewById(R.id.tvTitle1);
        TextView tvTitle2 =  headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 =  headView.findViewById(R.id.tvTitle3);

        // Of the header's three titles only the second and third are shown.
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("时间助手");
        tvTitle3.setText("以下事项有计划时间冲突，请调整计划！");
        // timeAantListAdp is created here, before requestdata below, so the header can be
        // added before any data arrives. showdata later fills this same adapter.
        timeAantListAdp = new TimeConflictlistAdp(R.layout.time_annt_conflict_viewhoulder, new ArrayList<TimeAanaListBaseBean>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(timeAantListAdp);
        timeAantListAdp.addHeaderView(headView);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        initadapteronClick();
        // Called last, after the adapter, header and listeners exist, so showdata finds
        // timeAantListAdp ready.
        mPresenter.requestdata(type);
    }
    private void initadapteronClick(){

        // The switch only reacts when the clicked view has id linear_item.
        timeAantListAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.linear_item:
                        TimeAanaListBaseBean item= (TimeAanaListBaseBean) adapter.getData().get(position);
                        if (item.getType()== 2){
                            item.getRtype();
                        }
                        break;
                }
            }
        });
    }

    private void GoBack(){
        finish();
    }

    @Override
    protected ITimeAtantListContract.Presenter setPresenter() {
        return new ITimeAtantListPresenter();
    }

    @Override
    public void showdata(List<TimeAanaListBaseBean> data) {
        // The adapter made in initView is reused on every data callback, so the header and
        // click listener set there are kept.
        timeAantListAdp.setNewData(data);
    }
}
