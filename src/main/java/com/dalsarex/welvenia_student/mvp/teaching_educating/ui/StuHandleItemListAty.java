/*
 * Lists the handling schemes for one rule and returns the tapped one to the caller. initView reads
 * ruleid and the current way_bean from the Intent, requests the schemes and hands the current
 * scheme id to the adapter. schemeListCallback loads the server list into the adapter or shows a
 * toast. Tapping an item's ll_item_list view returns that bean under way_bean with RESULT_OK and
 * closes. The upload and submit callbacks of the shared contract do nothing here.
 */
package com.dalsarex.welvenia_student.mvp.teaching_educating.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.teaching_educating.IhandleExContract;
import com.dalsarex.welvenia_student.mvp.teaching_educating.adapter.StuHandleWayItemAdapter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.HandleWayItemBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.presenter.StuHandleExPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StuHandleItemListAty extends BaseActivity<IhandleExContract.Presenter>
        implements IhandleExContract.View {

    @BindView(R.id.rv_handel_list)
    RecyclerView rvHandelList;

    private StuHandleWayItemAdapter mAdapter;

    private String ruleid;
    private HandleWayItemBean mWayItemBean;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_handle_item_list;
    }

    @Override
    protected IhandleExContract.Presenter setPresenter() {
        return new StuHandleExPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        headLayoutModel.setTitle("选择处理方式");

        ruleid = getIntent().getStringExtra("ruleid");
        // Null when nothing was picked yet; then the adapter gets no scheme id.
        mWayItemBean = (HandleWayItemBean) getIntent().getSerializableExtra("way_bean");
        Map<String, Object> map = new HashMap<>();
        map.put("ruleid", ruleid);
        mPresenter.schemeList(map);

        // The adapter starts empty; the list arrives in schemeListCallback.
        mAdapter = new StuHandleWayItemAdapter(null);
        if (mWayItemBean != null) {
            mAdapter.setSchemeid(mWayItemBean.getSchemeid());
        }
        rvHandelList.setLayoutManager(new LinearLayoutManager(this));
        rvHandelList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_item_list child count, and BaseQuickAdapter delivers child
                // clicks only for ids the adapter registers.
                if(view.getId() == R.id.ll_item_list){
                    mWayItemBean = mAdapter.getItem(position);
                    Intent intent = new Intent();
                    intent.putExtra("way_bean", mWayItemBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void schemeListCallback(BaseResponse<List<HandleWayItemBean>> baseResponse) {
        if(baseResponse.status == 200){
            mAdapter.setNewData(baseResponse.data);
        }else{
            // Non-200 replies show the server message, or a generic network-error toast when that
            // message is empty.
            if(TextUtils.isEmpty(baseResponse.msg)){
                MyApp.getInstance().ShowToast("网络异常~");
            }else{
                MyApp.getInstance().ShowToast(baseResponse.msg);
            }
        }
    }

    /**
     * Required by IhandleExContract.View; this screen makes no upload or submit calls.
     */
    @Override
    public void onCallBackUpload(Code code) {

    }

    @Override
    public void submitCallBack(boolean resultOk, String msg) {
    }
}
