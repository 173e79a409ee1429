/*
 * Shows a paged list of weekend guest students, five per page, for the week given by the
 * "startTime" extra, with a search box. requestData posts start, search, page number and page
 * size; its callback replaces dataList on page 1, appends on later pages and rebuilds the adapter.
 * pageNum is shared state: searching and a refresh reset it to 1, a pull-up raises it before the
 * request, and a failed or logged-out request lowers it again.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestData;
import com.dalsarex.welvenia_student.mvp.main.Model.GuestItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.MoreGuestAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under this path so other modules can open the screen by route.
 */
@Route(name = "查看更多周末留宿学生名单", path = "/studentModule/main/MoreGuestStudentActivity")
public class MoreGuestStudentActivity extends BaseRequActivity {
    @BindView(R.id.lvData)
    PullToRefreshListView lvData;
    @BindView(R.id.et_search)
    EditText et_search;
    HeadLayoutModel mHeadLayoutModel;
    private MoreGuestAdapter guestAdapter;
    private String startTime;
    private Context mContext;
    // 当前页码
    public int pageNum = 1;
    /**
     * Collects rows across pages; the adapter is given this same list every time.
     */
    private List<GuestItemData> dataList = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_guest_student_more;
    }

    @Override
    public void initView() {
        mContext=this;
        startTime=getIntent().getStringExtra("startTime");
        initTitleBar();

        // Set to pull from the end, so the list is configured for the pull-up, load-more gesture.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the box, resets to page 1 and reloads with the
                // current text.
                pageNum=1;
                String searchString = s.toString();
                if(searchString.equals("")){
                    requestData(searchString,startTime);
                }else{
                    requestData(searchString,startTime);
                }

            }
        });
    }

    public void isPullDown(boolean isDown){
        if(isDown) {
            // A refresh drops the rows and reloads page 1 with an empty search, whatever the
            // search box holds.
            pageNum = 1;
            dataList.clear();
            requestData("",startTime);
        }else {
            // Load-more advances the page first and sends the box's current text, so paging
            // continues the active search; for example, on page 2 a pull-up asks for page 3.
            pageNum++;
            requestData(et_search.getText().toString(),startTime);
        }
    }

    @Override
    public void getData() {
        requestData("",startTime);
    }

    private void initTitleBar() {
        mHeadLayoutModel=new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.guest_student_list));
    }

    /**
     * @param start 搜索的那周时间
     * @param search   搜索名称
     *                 请求数据
     */
    public void requestData(String search,String start) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("start", start);
        maps.put("search", search);
        maps.put("page", pageNum);
        maps.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_STAY_DAY, maps, new IsLoginCallback() {
            @Override
            public void login(String data) {

                GuestData guestData = gson.fromJson(data, GuestData.class);
                // An empty page after the first leaves the list as is, but pageNum stays raised,
                // so the next pull-up asks for the page after it.
                if ((guestData.getData() != null&& guestData.getData().size() > 0) || pageNum == 1) {
                        List<GuestItemData> data1 = guestData.getData();
                        // A new adapter is set on page 1 and every non-empty page, so the list
                        // is rebuilt from dataList and scrolls back to the top.
                        guestAdapter = new MoreGuestAdapter(mContext);
                        // On page 1 dataList is cleared even when data is null, so an empty first
                        // page empties the list.
                        if (pageNum == 1) dataList.clear();
                        if (data1 != null) dataList.addAll(data1);
                        guestAdapter.setData(dataList);
                        lvData.setAdapter(guestAdapter);
                }
                // The pull indicator is finished in every branch, including empty later pages.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Undoes the advance made by a pull-up so the next pull retries the same page, and
                // page 1 is never lowered; for example, a failed request for page 3 leaves pageNum
                // at 2, and the next pull-up asks for 3 again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String data) {
                Log.e("requestGuestData error", data);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
