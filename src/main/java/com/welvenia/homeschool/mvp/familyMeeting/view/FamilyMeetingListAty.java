/*
 * Shows a paged, searchable list of family meetings grouped by year, with pull-down refresh and
 * pull-up loading. Every fetch goes through the presenter's requetMeetingList using the current
 * text, number and time filters plus page and size. The reply arrives in listCallBack, which
 * replaces mDataList when mPage is 1 or appends to it otherwise, then hands the list to the
 * adapter. The search key, pull-down, the filter screen's result and an EduEvent each set mPage to
 * 1 before requesting, while pull-up increments it. Tapping a meeting opens either the detail
 * screen or the record screen, depending on its status.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFamilyMeetingContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FamilyMeetingListAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMeetingDataBean;
import com.welvenia.homeschool.mvp.familyMeeting.events.EventPubFinish;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FamilyMeetingListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homeschool/familyMeeting/FamilyMeetingListAty" ,name = "家庭会议之列表")
public class FamilyMeetingListAty extends BaseActivity<IFamilyMeetingContract.Presenter>
        implements IFamilyMeetingContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.lv)
    PullToRefreshListView mLv;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * One-based page number. listCallBack compares it with 1 to choose between replace and append,
     * so it must be set before each request is made.
     */
    private int mPage = 1;
    /**
     * Page size sent with every request; it is never changed.
     */
    private int mSize = 10;

    /**
     * Rows accumulated across pages. This same list instance is passed to the adapter on every
     * update.
     */
    private List<FamilyMeetingDataBean> mDataList = new ArrayList<>();
    private FamilyMeetingListAdapter mAdapter;

    /**
     * The three filters are kept between requests, so refreshes and later pages repeat the same
     * search.
     */
    private String mSearchText = "";
    private String mSearchMeetingNum = "";
    private String mSearchTime = "";

    public static void startFamilyMeetingListAty(Context context) {
        Bundle bundle = new Bundle();
        // Starts the list screen with an empty bundle, so no extras are passed.
        NewIntentUtil.ParamtoNewActivity(context, FamilyMeetingListAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_list;
    }

    @Override
    protected IFamilyMeetingContract.Presenter setPresenter() {
        return new FamilyMeetingListPresenter();
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(this);
        ivSearch.setOnClickListener(this);
        ivAdd.setOnClickListener(this);

        initAdapter();

        // The first page is requested only after initAdapter, so the callback always finds an
        // adapter to update.
        mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//搜索键
                    // With an empty field, returns false so the search key is not consumed and the
                    // current filter stays. Text made only of spaces passes this check and is
                    // trimmed to an empty string below.
                    if (etSearch.getText().length() == 0) {
                        return false;
                    }


                    mSearchText = etSearch.getText().toString().trim();
                    // Resetting to page 1 makes the callback replace the list instead of appending
                    // the search results to the old rows.
                    mPage = 1;
                    mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);

                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FamilyMeetingListAdapter(FamilyMeetingListAty.this, new FamilyMeetingListAdapter.OnItemClick() {
            @Override
            public void setOnItemClick(int position, FamilyMeetingDataBean bean) {
                // Year header rows may reach this click callback too; taps with a null bean are
                // ignored.
                if(bean == null){
                    return;
                }
                // Status "1" opens the detail screen with 0 and status "0" opens the record screen
                // with 1. Any other status does nothing.
                if ("1".equals(bean.getStatus())) {
                    FamilyMeetingDetailAty.startFamilyMeetingDetailAty(FamilyMeetingListAty.this,
                            bean.getRid(),0);
                } else if ("0".equals(bean.getStatus())) {
                    FamilyMeetingRecordAty.startFamilyMeetingRecordAty(FamilyMeetingListAty.this, bean.getRid(), 1);
                }
            }
        });

        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request, so the callback sees a page other than
                // 1 and appends the results.
                mPage++;
                mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);
            }
        });
        mLv.getRefreshableView().setAdapter(mAdapter);
        // A transparent selector removes the pressed highlight from the rows.
        mLv.getRefreshableView().setSelector(getResources().getDrawable(R.color.transparent));
    }

    @Override
    public void listCallBack(BaseResponse<List<FamilyMeetingBean>> response) {
        // Stops the refresh or load indicator first, whatever the response holds.
        mLv.onRefreshComplete();
        // Null data shows the empty view and hides the list on any page, even if earlier pages
        // were already loaded.
        if (response.data == null) {
            flNoData.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.GONE);
            return;
        }

        flNoData.setVisibility(View.GONE);
        mLv.setVisibility(View.VISIBLE);

        List<FamilyMeetingBean> dataList = response.data;

        if (dataList != null && dataList.size() > 0) {
            // Only page 1 clears the old rows, so a new search or a refresh replaces the list
            // while later pages add to it.
            if (mPage == 1) {
                mDataList.clear();
            }
            List<FamilyMeetingDataBean> adapterList = buildAdapterData(dataList);

            mDataList.addAll(adapterList);
            mAdapter.setData(mDataList);
        } else {
            // An empty first page means no results and shows the empty view. An empty later page
            // only shows a toast and keeps the rows already loaded. For example, after 10 rows on
            // page 1, a pull-up that returns nothing leaves mPage at 2 and the 10 rows visible.
            if (mPage == 1) {
                mDataList.clear();
                mAdapter.setData(mDataList);

                flNoData.setVisibility(View.VISIBLE);
                mLv.setVisibility(View.GONE);
            } else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EduEvent event) {

        // Any EduEvent clears the text field and all three filters, then reloads page 1.
        etSearch.setText("");
        mSearchText = "";
        mPage = 1;
        mSearchMeetingNum = "";
        mSearchTime = "";
        mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);
    }

    /**
     * Flattens the yearly groups into one list: a year header item (type "1")
     * followed by that year's meeting items (type "2").
     */
    private List<FamilyMeetingDataBean> buildAdapterData(List<FamilyMeetingBean> dataList) {
        // For example, two groups holding 2 and 3 meetings give 7 rows: header, 2 meetings,
        // header, 3 meetings. A group with a null or empty list still gets its header row. Meeting
        // rows are the response's own objects, changed in place.
        List<FamilyMeetingDataBean> adapterList = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {
            FamilyMeetingBean bean0 = dataList.get(i);
            String year = bean0.getYear();

            FamilyMeetingDataBean bean = new FamilyMeetingDataBean();
            bean.setItemType("1");
            bean.setYear(year);
            adapterList.add(bean);

            List<FamilyMeetingDataBean> infoList = bean0.getList();
            if (infoList != null && infoList.size() != 0) {
                for (int j = 0; j < infoList.size(); j++) {
                    FamilyMeetingDataBean bean2 = infoList.get(j);
                    bean2.setItemType("2");
                    bean2.setYear(year);
                    adapterList.add(bean2);
                }
            }
        }
        return adapterList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the filter screen, started with request code 11008, is handled, and
        // only when it returns result code 200. The "num" and "time" extras replace the filters.
        if (requestCode == 11008 && resultCode == 200) {
            if (data != null) {
                mSearchMeetingNum = (String) data.getExtras().get("num");
                mSearchTime = (String) data.getExtras().get("time");
                mPage = 1;
                // Rereads the search field, so text typed but not yet submitted with the search
                // key is included in this request.
                mSearchText = etSearch.getText().toString().trim();
                mPresenter.requetMeetingList(mSearchText, mSearchMeetingNum, mSearchTime, mPage, mSize);
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_add) {
            // The add screen is started without asking for a result. This list is reloaded through
            // the EduEvent handler, or closed by EventPubFinish.
            startActivity(new Intent(FamilyMeetingListAty.this, FmListPopAty.class));
        } else if (v.getId() == R.id.iv_search) {

            Intent intent = new Intent(FamilyMeetingListAty.this, FmListFilterAty.class);
            // The current filters are sent under the same "num" and "time" keys that
            // onActivityResult reads back.
            intent.putExtra("num", mSearchMeetingNum);
            intent.putExtra("time", mSearchTime);
            startActivityForResult(intent,11008);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventPubFinish event) {
        // Any EventPubFinish closes this list screen.
        finish();
    }
}
