/*
 * Lets the user build three lists of rule rows (Jx, Jg, Jj), each row either blank or seeded from
 * a RecommendBean selection, and submits them together through the presenter. initView wires the
 * adapters and listeners, then reads the intent extras; with "status" "1" it seeds the rows from
 * the passed selections. The right icon opens FrRecommendAty, and its result replaces the three
 * mEchoReturnData lists, which are then merged into the rows by rid. Deleting a row also removes
 * it from the matching selection, so the lists sent the next time that page opens stay in step.
 * Submitting gathers the non-empty rows and caps them at 100; the presenter's callback then either
 * opens FirstStepPopAty or finishes with an optional result.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFrNewRulesContract;
import com.welvenia.homeschool.mvp.family_rules.adapter.FrNewRulesCommendAdapter;
import com.welvenia.homeschool.mvp.family_rules.bean.RecommendBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestNewRulesBean;
import com.welvenia.homeschool.mvp.family_rules.bean.RequestNewRulesDataBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FrNewRulesPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FrNewRulesAty extends BaseActivity<IFrNewRulesContract.Presenter> implements IFrNewRulesContract.View,View.OnClickListener {

    @BindView(R.id.iv_head_bg)      ImageView ivHeadBg;
    @BindView(R.id.tv_headForm_bottom_space)    TextView tvHeadFormBottomSpace;
    @BindView(R.id.iv_back)         ImageView ivBack;
    @BindView(R.id.iv_right)        ImageView ivRight;
    @BindView(R.id.tv_title)        TextView tvTitle;
    @BindView(R.id.rv_jx)           RecyclerView rvJx;
    @BindView(R.id.ll_add_jx)       LinearLayout llAddJx;
    @BindView(R.id.rv_jg)           RecyclerView rvJg;
    @BindView(R.id.ll_add_jg)       LinearLayout llAddJg;
    @BindView(R.id.rv_jj)           RecyclerView rvJj;
    @BindView(R.id.ll_add_jj)       LinearLayout llAddJj;
    @BindView(R.id.btn_submit)      Button btnSubmit;

    /**
     * One adapter per list. The int index 0, 1, 2 used throughout maps to Jx, Jg, Jj and to
     * mEchoReturnData_1, _2, _3 respectively.
     */
    private FrNewRulesCommendAdapter mJxAdapter;
    private FrNewRulesCommendAdapter mJgAdapter;
    private FrNewRulesCommendAdapter mJjAdapter;

    /**
     * Rows merged in from selections. initCommendAdapter hands them to the adapters as their
     * starting data.
     */
    private List<RequestNewRulesDataBean> mJxList = new ArrayList<>();
    private List<RequestNewRulesDataBean> mJgList = new ArrayList<>();
    private List<RequestNewRulesDataBean> mJjList = new ArrayList<>();
    /**
     * Cleared and refilled on each submit; the field only keeps the same list object between
     * submits.
     */
    private List<RequestNewRulesDataBean> mRequestData = new ArrayList<>();//提交的数据

    private RequestNewRulesBean mRequestBean = new RequestNewRulesBean(); //完整的请求对象

    /**
     * Stays "" until the "status" extra is read. "1" triggers edit seeding, "0" leads to
     * FirstStepPopAty after a successful submit, and an empty value skips both seeding and any
     * follow-up after submit.
     */
    private String mStatus = "";

    //是否显示加号
    private String mShowRight = "0";

    //是否需要刷新上级的页面
    private String isNeedRefreshdata = "-1";


    /**
     * The three selections last received from the intent or from FrRecommendAty. They are sent out
     * when the recommend page is reopened and trimmed when a row is deleted. They become null if
     * the matching extra is absent.
     */
    private List<RecommendBean> mEchoReturnData_1 = new ArrayList<>();
    private List<RecommendBean> mEchoReturnData_2 = new ArrayList<>();
    private List<RecommendBean> mEchoReturnData_3 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_new_rules;
    }

    @Override
    protected IFrNewRulesContract.Presenter setPresenter() {
        return new FrNewRulesPresenter();
    }

    @Override
    protected void initView() {
        // The adapters are created before the extras are read because edit mode calls
        // buildAndSetData, which pushes data into them.
        super.initView();
        setActionBar();
        initAdapter();
        initEvent();


        if(getIntent().getExtras() != null) {
            // Each extra is cast straight to String. A missing key gives null, which
            // TextUtils.isEmpty and the equals checks below treat as not set.
            mStatus = (String) getIntent().getExtras().get("status"); //0代表新增数据，1代表编辑数据
            mShowRight = (String) getIntent().getExtras().get("show_right");
            isNeedRefreshdata = (String) getIntent().getExtras().get("is_need_refresh_data");


            if(!TextUtils.isEmpty(mStatus)){
                if("1".equals(mStatus)){
                    //编辑数据
                    mEchoReturnData_1 = (List<RecommendBean>) getIntent().getExtras().get("return_data_1");
                    mEchoReturnData_2 = (List<RecommendBean>) getIntent().getExtras().get("return_data_2");
                    mEchoReturnData_3 = (List<RecommendBean>) getIntent().getExtras().get("return_data_3");

                    // Edit mode may carry only some of the lists, so each one is null-checked
                    // before it is merged.
                    if(mEchoReturnData_1 != null)
                        buildAndSetData(mEchoReturnData_1, 0);
                    if(mEchoReturnData_2 != null)
                        buildAndSetData(mEchoReturnData_2, 1);
                    if(mEchoReturnData_3 != null)
                        buildAndSetData(mEchoReturnData_3, 2);


                    // In edit mode, a show_right of "1" hides the right icon and any other value,
                    // including a missing one, shows it. Any other non-empty status also shows it,
                    // and an empty status leaves the layout's visibility unchanged.
                    if("1".equals(mShowRight)){
                        ivRight.setVisibility(View.GONE);
                    }else{
                        ivRight.setVisibility(View.VISIBLE);
                    }
                }else{
                    ivRight.setVisibility(View.VISIBLE);
                }
                // Copied into the request bean so that submitData sends it along. It is only set
                // when status is non-empty.
                mRequestBean.setStatus(mStatus);
            }
        }
    }


    private void initEvent(){
        ivBack.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        llAddJx.setOnClickListener(this);
        llAddJg.setOnClickListener(this);
        llAddJj.setOnClickListener(this);
    }

    private void initAdapter(){
        mJxAdapter = new FrNewRulesCommendAdapter(R.layout.item_fr_new_rules);
        mJgAdapter = new FrNewRulesCommendAdapter(R.layout.item_fr_new_rules);
        mJjAdapter = new FrNewRulesCommendAdapter(R.layout.item_fr_new_rules);

        // The index argument ties each list's delete handler to its own selection list.
        initCommendAdapter(rvJx, mJxAdapter, mJxList, 0);
        initCommendAdapter(rvJg, mJgAdapter, mJgList, 1);
        initCommendAdapter(rvJj, mJjAdapter, mJjList, 2);
    }


    private void initCommendAdapter(RecyclerView mView, FrNewRulesCommendAdapter mAdapter, List<RequestNewRulesDataBean> mData, int type){
        mAdapter.setNewData(mData);
        mView.setLayoutManager(new LinearLayoutManager(this));
        mView.setAdapter(mAdapter);
        adapterRemoveData(mAdapter, type);
    }






    //初始化顶部ActionBar
    private void setActionBar() {
        // From Lollipop on, the content is laid out under a transparent status bar. The support
        // action bar is hidden, so only the layout's own views fill the top.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar){
            actionBar.hide();
        }
    }





    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:   //添加推荐内容
                Intent intent = new Intent(this, FrRecommendAty.class);  //跳转到推荐内容添加页面
                intent.putExtra("requestCode", 11111);
                // Only non-null, non-empty selections are passed on, so with nothing selected the
                // recommend page opens with no return_data extras.
                if(mEchoReturnData_1 != null && mEchoReturnData_1.size() != 0)
                    intent.putExtra("return_data_1", (Serializable) mEchoReturnData_1);
                if(mEchoReturnData_2 != null && mEchoReturnData_2.size() != 0)
                    intent.putExtra("return_data_2", (Serializable) mEchoReturnData_2);
                if(mEchoReturnData_3 != null && mEchoReturnData_3.size() != 0)
                    intent.putExtra("return_data_3", (Serializable) mEchoReturnData_3);

                startActivityForResult(intent, 11111);
                break;
            case R.id.btn_submit:  //提交添加的内容
                submitData();
                break;
            case R.id.ll_add_jx:  //添加家训
                // The type string is stored on the new blank row: "0", "1" or "2" for Jx, Jg, Jj.
                adapterAddData(mJxAdapter, "0");
                break;
            case R.id.ll_add_jg:  //添加家规
                adapterAddData(mJgAdapter, "1");
                break;
            case R.id.ll_add_jj:  //添加家诫
                adapterAddData(mJjAdapter, "2");
                break;
        }
    }


    /**
     * 推荐内容页面返回，判断是否需要刷新
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 from the recommend page is applied. All three selections are then
        // replaced wholesale and merged into the rows.
        if(requestCode == 11111 && resultCode == 200){
            if(data != null){
                mEchoReturnData_1 = (List<RecommendBean>) data.getExtras().get("return_data_1");
                mEchoReturnData_2 = (List<RecommendBean>) data.getExtras().get("return_data_2");
                mEchoReturnData_3 = (List<RecommendBean>) data.getExtras().get("return_data_3");

                buildAndSetData(mEchoReturnData_1, 0);
                buildAndSetData(mEchoReturnData_2, 1);
                buildAndSetData(mEchoReturnData_3, 2);
            }
        }else if(requestCode == 65535 && resultCode == 65535){
            finish();
        }
    }



    /**
     * 构建数据
     * @param mEchoReturnData
     * @param listIndex
     */
    private void buildAndSetData(List<RecommendBean> mEchoReturnData, int listIndex){
        // Null or empty input does nothing, so an absent list leaves its rows and its adapter
        // untouched.
        if(mEchoReturnData != null && mEchoReturnData.size() != 0) {

            for (int i = 0; i < mEchoReturnData.size(); i++) {
                RecommendBean bean = mEchoReturnData.get(i);

                // Rows are routed by each bean's own type, not by listIndex: "0" goes to Jx, "1"
                // to Jg, and anything else, null included, to Jj.
                String type = bean.getType();

                RequestNewRulesDataBean mDataBean = new RequestNewRulesDataBean();
                mDataBean.setRid(bean.getRid());
                mDataBean.setType(type);
                mDataBean.setName(bean.getName());

                if ("0".equals(type)) {
                    // Any row with the same rid is dropped before the add, so re-selecting an item
                    // replaces its row and moves it to the end. For example, Jx rows with rids 5
                    // and 7 plus a type "0" bean with rid 5 give rows 7, 5. Blank rows carry rid
                    // "0", so a bean whose rid is "0" would also clear them.
                    removal(mJxList, bean);
                    mJxList.add(mDataBean);
                } else if ("1".equals(type)) {
                    removal(mJgList, bean);
                    mJgList.add(mDataBean);
                } else {
                    removal(mJjList, bean);
                    mJjList.add(mDataBean);
                }

            }

            // Only the adapter picked by listIndex gets its list set again; the other adapters are
            // not touched here.
            if(listIndex == 0){
                mJxAdapter.setNewData(mJxList);
            }else if(listIndex == 1){
                mJgAdapter.setNewData(mJgList);
            }else{
                mJjAdapter.setNewData(mJjList);
            }
        }
    }


    /**
     * 判断是否有重复数据，如果有重复的先删除原来的数据
     * @param mData
     * @param result
     */
    private void removal(List<RequestNewRulesDataBean> mData, RecommendBean result) {
        // Removes every match, not just the first, using the iterator so that removal during the
        // walk is allowed. equals is called on each row's rid, so rows must carry a non-null rid.
        if (mData.size() != 0) {
            String rid = result.getRid();
            Iterator<RequestNewRulesDataBean> iterator = mData.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getRid().equals(rid)) {
                    iterator.remove();
                }
            }
        }
    }



    //提交家训录入的数据
    private void submitData(){
        // Clearing first keeps rows from an earlier submit from being sent twice.
        if(mRequestData.size() != 0){
            mRequestData.clear();
        }
        // Rows are collected in the order Jx, Jg, then Jj, taking only what getNoEmptyData returns
        // from each adapter.
        List<RequestNewRulesDataBean> mJx = mJxAdapter.getNoEmptyData();
        List<RequestNewRulesDataBean> mJg = mJgAdapter.getNoEmptyData();
        List<RequestNewRulesDataBean> mJj = mJjAdapter.getNoEmptyData();

        if(mJx.size() != 0){
            mRequestData.addAll(mJx);
        }
        if(mJg.size() != 0){
            mRequestData.addAll(mJg);
        }
        if(mJj.size() != 0){
            mRequestData.addAll(mJj);
        }


        if(mRequestData.size() > 0){
            // The limit applies to the combined count. For example, 40 + 40 + 21 = 101 rows is
            // refused with a toast and nothing is sent, while exactly 100 goes through.
            if(mRequestData.size() > 100){
                ToastUtil.showLogToast(this, "最多可制定100条家风、家规、家诫,请适当精简");
                return;
            }
            mRequestBean.setLsit(mRequestData);
            // The reply arrives in addEnactCallBack.
            mPresenter.addEnact(mRequestBean);
        }else{
            ToastUtil.showLogToast(this, "请至少添加一条家风家训");
        }
    }



    private void adapterAddData(FrNewRulesCommendAdapter mAdapter, String type){
        RequestNewRulesDataBean mData = new RequestNewRulesDataBean();
        mData.setType(type);
        // rid "0" marks a row typed in here rather than picked on the recommend page; removeData
        // skips such rows.
        mData.setRid("0");
        mAdapter.addData(mData);
        mAdapter.notifyDataSetChanged();
    }

    private void adapterRemoveData(final FrNewRulesCommendAdapter mAdapter, final int type){
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.iv_close){
                    // The rid is read before the row is removed, because afterwards position no
                    // longer points at this row.
                    String rid = ((RequestNewRulesDataBean)(adapter.getData().get(position))).getRid();
                    if(type == 0){
                        removeData(rid, mEchoReturnData_1);
                    }else if(1 == type){
                        removeData(rid, mEchoReturnData_2);
                    }else{
                        removeData(rid, mEchoReturnData_3);
                    }
                    // The selection list is trimmed before the row leaves the adapter, so the
                    // deleted item is not sent back out when the recommend page is reopened.
                    mAdapter.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    private void removeData(String rid, List<RecommendBean> mEchoReturnData){
        if(mEchoReturnData != null && mEchoReturnData.size() != 0){
            // Rows with rid "0" never came from a selection, so there is nothing to remove for
            // them.
            if(!"0".equals(rid)){
                Iterator<RecommendBean> iterator = mEchoReturnData.iterator();
                while(iterator.hasNext()){
                    if(rid.equals(iterator.next().getRid())){
                        iterator.remove();
                    }
                }
            }
        }
    }


    @Override
    public void addEnactCallBack(BaseResponse result) {
        // A null result is ignored. Status 200 counts as success, and any other status shows the
        // returned message if it is non-empty.
        if(result != null){
            if(result.status == 200){
                ToastUtil.showLogToast(this, "提交成功");
                if(!TextUtils.isEmpty(mStatus)){
                    // For new data ("0"), FirstStepPopAty opens and this page stays open until it
                    // returns. Otherwise the page closes, and it sets result 200 whenever
                    // is_need_refresh_data is not "-1"; a missing extra reads as null, which is
                    // not "-1", so the result is set in that case too.
                    if("0".equals(mStatus)){//新增数据
                        Intent intent = new Intent(this, FirstStepPopAty.class);
                        startActivityForResult(intent,65535);
                    }else{
                        if(!"-1".equals(isNeedRefreshdata)) {  // 需要刷新上级界面
                            setResult(200);
                        }
                        finish();
                    }
                }
            }else{
                String resultStr = result.msg;
                if(!TextUtils.isEmpty(resultStr))
                    ToastUtil.showLogToast(this, resultStr);
            }
        }
    }
}
