/*
 * Shows a paged list of supervision records fetched from the server and filtered by a search text.
 * Search edits, a time pick from the bottom wheel popup and list pulls reset or advance the shared
 * pageNum and then call getCheckHistoryFromNet. A response for page 1 replaces the shown rows and
 * a later page appends to them; an empty or failed later page steps pageNum back. Tapping a row's
 * detail opens that record by its cid.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Wheelview.DateUtils;
import com.welvenia.basic.popwindows.WheelBottomPopWeekWindow;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter.InspectionHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.HistoryDataBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.InspectionHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionHistoryAty extends BaseRequActivity {

    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.mLlSeleTime)
    LinearLayout mLlSeleTime;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    private InspectionHistoryAdp mInspectionHstoryAdp;
    private List<HistoryDataBean> mShowData = new ArrayList<>();
    private WheelBottomPopWeekWindow mWheelBottomPopWeekWindow;
    /**
     * Sent as the search param, and set back to an empty string when the box is cleared.
     */
    private String searchKey = "";
    private String mTime;

    @Override
    public int setContentView() {
        return R.layout.aty_inspection_hstory;
    }

    @Override
    public void initView() {
        mLlSeleTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps are ignored; the popup exists once initView has created it
                // further down.
                if (ViewUtil.isFastDoubleClick())
                    return;
                if (mWheelBottomPopWeekWindow != null)
                    mWheelBottomPopWeekWindow.showPopWindow(mLlSeleTime);
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box, restarts at page 1 and reloads without
                // the loading dialog, so every keystroke sends a request.
                String key = etSearch.getText().toString();
                if (TextUtils.isEmpty(key)) {//删除不显示
                    ivDelete.setVisibility(View.GONE);
                    searchKey = "";
                    pageNum = 1;
                    getCheckHistoryFromNet(false);
                } else {//输入时候显示
                    ivDelete.setVisibility(View.VISIBLE);
                    pageNum = 1;
                    searchKey = key;
                    getCheckHistoryFromNet(false);
                }
            }
        });

        mWheelBottomPopWeekWindow = new WheelBottomPopWeekWindow<>(InspectionHistoryAty.this, true, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The picked string is reformatted to yyyy-MM-dd HH:mm for the label, then page 1
                // is reloaded with the dialog shown.
                mTime = DateUtils.formateStringH((String) obj, "yyyy-MM-dd HH:mm");
                mTvTime.setText(mTime);
                pageNum = 1;
                getCheckHistoryFromNet(true);
            }

            @Override
            public void Cancle() {
            }
        });

        // The label starts with the current date and time as formatted by ToolsUtil, until a pick
        // replaces it.
        mTime = ToolsUtil.getDataTimeAndWeekForOtherType();
        mTvTime.setText(mTime);

        initTitle();

        initAdapter();

        //上拉加载更多数据
        mLvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        mLvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down starts over from page 1.
                pageNum = 1;
                getCheckHistoryFromNet(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is raised before the request. It is rolled back on failure and on an
                // empty page, so the next pull asks for the same page again.
                pageNum++;
                getCheckHistoryFromNet(false);
            }
        });

    }

    @OnClick({R.id.ivDelete})
    public void onDelete() {
        // Clearing the text fires the watcher, which resets the search and reloads page 1.
        etSearch.setText("");
    }

    private void initAdapter() {
        mInspectionHstoryAdp = new InspectionHistoryAdp(this, new InspectionHistoryAdp.OnDetailClickListener() {
            @Override
            public void onDetailClick(String cid) {
                // The record id goes to the detail screen, which is opened for a result with
                // request code 1.
                Bundle bundle = new Bundle();
                bundle.putString("cid", cid);
                NewIntentUtil.haveResultNewActivityDown(InspectionHistoryAty.this, TeachCheckHistoryDetailAty.class, 1, bundle);
            }
        });
        mLvData.setAdapter(mInspectionHstoryAdp);

        // The list shows this no-data view while the adapter is empty, for example after an empty
        // page 1.
        View _empty = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        mLvData.setEmptyView(_empty);
    }

    @Override
    public void getData() {
        // The first load shows the loading dialog; later reloads from typing and pulling do not.
        getCheckHistoryFromNet(true);
    }

    /**
     *  获取督导记录列表
     */
    private void getCheckHistoryFromNet(boolean shouLoding) {
        // The dialog shown here is dismissed first thing in each of the three callbacks.
        if (shouLoding) {
            showDialog();
        }
        // The params carry the page number, page size and search text; the picked time is not
        // among them.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("search", searchKey);

        ToolsUtil.needLogicIsLoginForPost(this, Api.GET_CHECK_HISTORY, params, new IsLoginCallback() {
            @Override
            public void login(String json_str) {
                Log.i("TAG","返回记录："+json_str);
                dissMissDialog();
                // The response is parsed with the base class's gson; an empty data list is handled
                // below rather than treated as an error.
                InspectionHistoryBean inspectionHistoryBean = gson.fromJson(json_str, InspectionHistoryBean.class);
                List<HistoryDataBean> data = inspectionHistoryBean.getData();
                // Example: page 1 returns 10 rows, so 10 are shown; page 2 then returns 4, giving
                // 14. Only page 1 clears the list before adding.
                if (data!=null&&data.size()>0) {
                    if (1 == pageNum) {
                        if (mShowData.size() != 0) {
                            mShowData.clear();
                        }
                    }
                    mShowData.addAll(data);
                    mInspectionHstoryAdp.setData(mShowData);
                } else {
                    // An empty page 1 clears the list so old results don't linger. An empty later
                    // page keeps the rows, steps the page back and only shows a toast.
                    if (1 == pageNum){
                        if (mShowData.size() != 0) {
                            mShowData.clear();
                        }
                        mInspectionHstoryAdp.setData(mShowData);
                    }else {
                        pageNum--;
                        if (mShowData.size() > 0) {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Ends the pull indicator; each callback does this so the list can be pulled
                // again.
                mLvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Without login, the page advance from a pull-up is undone, and page 1 is never
                // stepped below 1.
                if (pageNum > 1) pageNum--;
                mLvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                mLvData.onRefreshComplete();
                // The failure message is shown after the page has been rolled back.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * 设置标题
     */
    private void initTitle() {

        // Sets up the title bar, whose back action just closes the screen.
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("职业化督导记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

}
