/*
 * Shows the clock-in history of one item as a grid with five entries per row, plus a running total
 * of submissions. The static launcher stores the id in the static field cid and also puts it in
 * the bundle, but requestData reads the static field. initView builds the adapter before it
 * requests data, because the response callback writes into adp and the bound views. Tapping an
 * entry opens the details screen unless the entry's state is "2", which only shows a toast.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.homeschool.mvp.punchCard.adapter.PunchCardRecordAdp;
import com.welvenia.homeschool.mvp.punchCard.bean.RecordBean;
import com.welvenia.homeschool.mvp.punchCard.bean.RecordListBean;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PunchCardRecordAty extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_submit_cout)            //累计提交次数
            TextView tvSubmitCout;
    private PunchCardRecordAdp adp;
    /**
     * The empty starting list handed to the adapter; rows from the server arrive later through
     * setNewData, not by adding to this list.
     */
    List<RecordListBean> allList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance and holds whatever id the most recent launcher
     * call stored.
     */
    private static String cid = "";
    private static String uid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_punch_card_record;
    }

    /**
     * Sets cid before the activity starts, so initView in the new instance already sees this id.
     */
    public static void startPunchCardRecordAty(Context context, String id) {
        cid = id;
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        NewIntentUtil.ParamtoNewActivity(context, PunchCardRecordAty.class, bundle);
    }

    @Override
    protected void initView() {
        // The order matters: initAdapter has to create adp before requestData, since the response
        // callback calls adp.setNewData.
        super.initView();
        initTitle();
        initAdapter();
        requestData(cid);
    }


    private void requestData(String cid){                        //获取历史记录接口
        // Requests the history for cid and handles the result through RxSchedulers and
        // ResultObserver.
        XRetrofit.create(MyApiService.class)
                .getPunchCardRecord(cid)
                .compose(RxSchedulers.<BaseResponse<RecordBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<RecordBean>>(true,true) {
                    @Override
                    protected void onResult(BaseResponse<RecordBean> baseResponse) {
                        // A null response or a status other than 200 changes nothing, so the
                        // screen keeps its current state.
                        if (baseResponse!=null&&baseResponse.status==200){
                            RecordBean recordBean = baseResponse.data;
                            if (recordBean!=null) {
                                String totalCount = recordBean.num;
                                if (totalCount!=null){
                                    // For example, num "12" gives "累计提交12次"; if num is null the
                                    // text is left unchanged.
                                    tvSubmitCout.setText("累计提交"+totalCount+"次");
                                }
                                List<RecordListBean> list = recordBean.data;
                                // If the list passes the check, the grid is shown and its data
                                // replaced; otherwise the no-data layout takes its place.
                                if (StringUtils.isNotNull(list)){
                                    llNoData.setVisibility(View.GONE);
                                    rvList.setVisibility(View.VISIBLE);
                                    adp.setNewData(list);
                                }else {
                                    llNoData.setVisibility(View.VISIBLE);
                                    rvList.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                });
    }

    private void initAdapter() {
        adp = new PunchCardRecordAdp(R.layout.item_punch_card_record, allList);
        // Five columns, so the 7th record starts the second row.
        rvList.setLayoutManager(new GridLayoutManager(this, 5));
        // The 17 dp spacing is converted to pixels for the screen density before it is passed to
        // the decoration.
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 17)));
        rvList.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {       //记录列表item的点击事件
                // Taps that come too fast after the previous one are dropped, so the details
                // screen is not opened twice.
                if (ViewUtil.isFastDoubleClick()) return;
                // The row is read from the adapter's current data, so it matches what the grid
                // shows after setNewData.
                RecordListBean data = (RecordListBean) adapter.getData().get(position);
                String state = data.state;        //2未提交
                // Comparing the constant with the field avoids a NullPointerException when state
                // is null; a null state takes the details branch.
                if ("2".equals(state)){
                    MyApplication.getInstance().ShowToast("当天未提交");
                }else {
                    // Passes the record's rid and the fixed argument 3 to the details screen.
                    PunchCardDetailsAty.startPunchCardDetailsAty(PunchCardRecordAty.this,data.rid,3);
                }
            }
        });
    }

    /**
     * Sets the title, and the back action closes this screen.
     */
    private void initTitle() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("打卡记录");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View targetView) {
                finish();
            }
        });
    }
}
