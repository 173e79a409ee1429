/*
 * Shows a paged list of guests and examinees for the date passed in the "startTime" intent extra,
 * loading five rows per request from the server. Every load goes through requestData. It posts the
 * start, search key, page and size through ToolsUtil.needLogicIsLoginForPost and, on success,
 * merges the returned rows into dataList and rebinds the list. The shared pageNum field decides
 * whether a response replaces the rows (page 1) or appends to them. Typing in the search box and
 * pull-down reset it to 1, pull-up increments it, and getData issues the first, unfiltered load.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.GuestData;
import com.dalsarex.welvenia.UI.Main.Model.GuestItemData;
import com.dalsarex.welvenia.UI.Main.adapter.MoreGuestAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *   来宾和考生列表
 *
 */

public class MoreGuestStudentActivity extends BaseRequActivity {

	@BindView(R.id.lv_data)
	PullToRefreshListView lvData;
	@BindView(R.id.et_search)
    EditText et_search;

	private Context mContext;
    private List<GuestItemData> dataList = new ArrayList<>();
    HeadLayoutModel mHeadLayoutModel;
    private MoreGuestAdapter guestAdapter;
    /**
     * Current page. requestData reads it twice: once to build the request and again when the
     * response arrives, to choose between replacing and appending rows.
     */
    public int pageNum = 1;
    private String startTime;

	@Override
	public int setContentView() {
		return R.layout.activity_guest_student_more;
	}

	@Override
	public void initView() {
		mContext = this;
        startTime = getIntent().getStringExtra("startTime");
        initTitleBar();
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END); //PULL_FROM_END 只能上拉分页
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
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every text change restarts at page 1 so the response replaces the current rows
                // instead of appending to them; e.g. typing "ab" sends two requests, for "a" and
                // then "ab", each at page 1.
                pageNum = 1;
                String input = editable.toString();
                // Both branches send the box content as the search key; an empty box sends "", the
                // same key getData uses.
                if(input.equals("")){
                    requestData("", startTime);
                }else{
                    requestData(input, startTime);
                }
            }
        });
	}

    /**
     * Pull-down restarts at page 1 and clears the rows at once; pull-up only bumps the page
     * number. Pull-down sends an empty search key; pull-up sends the text in the search box.
     */
    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            pageNum = 1;
            dataList.clear();
            requestData("", startTime);
        }else{
            // Pull-up keeps the current search text, so paging continues under the same filter;
            // e.g. after one pull-up the request carries page 2 and size 5.
            pageNum++;
            requestData(et_search.getText().toString(), startTime);
        }
    }

	@Override
	public void getData() {
        requestData("", startTime);
	}

	/**
	 * 初始化标题栏
	 */
	private void initTitleBar() {
		mHeadLayoutModel = new HeadLayoutModel(this);
		mHeadLayoutModel.setTitle(getString(R.string.guest_student_list));
	}

    //获取来宾和考生列表
    public void requestData(String searchKey, String startTime){

        Map<String,Object> mapMap=new HashMap<>();
        mapMap.put("start",startTime);
        mapMap.put("search",searchKey);
        mapMap.put("page", pageNum);
        mapMap.put("size", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/som/people/stay/date", mapMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                GuestData guestData = gson.fromJson(returnStr, GuestData.class);
                // A missing or empty data array changes nothing: the current rows and adapter stay
                // as they were, and only the refresh indicator is stopped.
                if(guestData.getData() != null && guestData.getData().size() > 0){
                    List<GuestItemData> guestItemDatas = guestData.getData();
                    // A new adapter is created and set on every non-empty response, and it carries
                    // the whole accumulated dataList rather than just the new page.
                    guestAdapter = new MoreGuestAdapter(mContext);
                    if(pageNum == 1){
                        dataList.clear();
                    }
                    dataList.addAll(guestItemDatas);
                    guestAdapter.setData(dataList);
                    lvData.setAdapter(guestAdapter);
                }
                // onRefreshComplete is called on both the success and the failure path, so the
                // pull indicator is released either way.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() { }

            @Override
            public void onFailure(String err) {
                Log.e("requestGuestData error", err);
                lvData.onRefreshComplete();
            }
        });
    }

}
