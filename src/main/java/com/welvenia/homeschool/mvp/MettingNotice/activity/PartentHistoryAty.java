/*
 * Shows a paged list of past meetings. initView sets the title, builds the adapter and requests
 * page 1; each later page is requested when the adapter asks for more. Every response goes through
 * setHistoryData, which replaces or appends adapter data and uses the page size to decide whether
 * more pages exist. The pageNum field is the shared cursor: it advances only after a full page, so
 * a short or unsuccessful page leaves the next request on the same number. Tapping a row opens one
 * of three screens, chosen by the row's state.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.PartentHistoryAdp;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryBean;
import com.welvenia.homeschool.mvp.mailBox.bean.HistoryObjectBean;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;

import java.util.List;

public class PartentHistoryAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycle_view)
    RecyclerView        recycleView;
    @BindView(R.id.tv_no_data)
    TextView            tvNoData;
    private PartentHistoryAdp   adp;
    /**
     * Next page to request, starting at 1; setHistoryData also reads it to tell the first page
     * from later ones.
     */
    int     pageNum = 1;
    /**
     * Sent to the server as the page size and reused as the threshold for deciding whether the
     * list has more.
     */
    int     pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_parent_history;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initAdp();
        // Passes the fields; inside queryNetwork the parameters shadow them, but setHistoryData
        // still works from the fields.
        queryNetwork(pageNum, pageSize);
    }

    private void queryNetwork(int pageNum, int pageSize) {
        XRetrofit.create(MyApiService.class)
                .getMeetingHistoryList(1,pageNum,pageSize)
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HistoryObjectBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HistoryObjectBean> response) {
                        // Only status 200 counts as success; a null data object then leaves the
                        // adapter and paging state unchanged.
                        if (response!=null && response.status==200) {
                            HistoryObjectBean object = response.data;
                            if (object !=null) {
                                List<HistoryBean> list = object.data;
                                setHistoryData(list);
                            }
                        } else {
                            MyApplication.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    private void setHistoryData(List<HistoryBean> list) {
        // A null list counts as size 0, so it is handled like an empty page.
        int size = list==null?0:list.size();
        // The first page replaces the adapter content, and an empty first page shows the no-data
        // text instead of the list.
        if (pageNum == 1) {
            adp.setNewData(list);
            if (size == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            // Later pages only append; an empty later page keeps the existing rows and visibility.
            if (size > 0) {
                adp.addData(list);
            }
        }
        // With pageSize 10, a first page of 10 calls loadMoreComplete and moves pageNum to 2; a
        // next page of 4 is appended and calls loadMoreEnd(false); a first page of 3 calls
        // loadMoreEnd(true) because pageNum is still 1.
        if (size < pageSize) {
            adp.loadMoreEnd(pageNum ==1);
        } else {
            adp.loadMoreComplete();
            pageNum++;
        }
    }

    private void initAdp() {
        // Starts with no data; page 1 fills it through setNewData.
        adp = new PartentHistoryAdp(null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adp);
        // The spacing value is 16dp converted to pixels for this screen's density.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16.0F)));
        // This activity's onLoadMoreRequested then fetches whatever page pageNum points to.
        adp.setOnLoadMoreListener(this);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter is only given HistoryBean lists.
                HistoryBean item = (HistoryBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", item.mid);
                int state = item.state;
                // Every destination receives the row's state, either in this Bundle or as a
                // startAty argument.
                bundle.putInt("state",item.state);
                // States 3 and 12 open minutes screens with pageType 2, the row's stype and
                // request code 1, and differ only in isPublish and target class; any other state
                // opens ParentMettingDetailAty.
                if (state == 3) {
                    //会议纪要发布状态
                    bundle.putInt("isPublish", 1);
                    bundle.putInt("pageType", 2);
                    bundle.putInt("stype", item.stype);
                    NewIntentUtil.haveResultNewActivity(PartentHistoryAty.this, MeetingMinutesDetailAty.class, 1, bundle);
                } else if (state == 12) {
                    //会议纪要创建状态
                    bundle.putInt("isPublish", 0);
                    bundle.putInt("pageType", 2);
                    bundle.putInt("stype", item.stype);
                    NewIntentUtil.haveResultNewActivity(PartentHistoryAty.this, MeetingMinutesActivity.class, 1, bundle);
                } else {
                    ParentMettingDetailAty.startAty(PartentHistoryAty.this,item.mid, state);
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel titleModel = new HeadLayoutModel(this);
        titleModel.setTitle("\u5386\u53f2\u8bb0\u5f55");
        titleModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses pageNum as it stands; setHistoryData advanced it after the previous full page, so
        // this asks for the next one.
        queryNetwork(pageNum, pageSize);
    }
}
