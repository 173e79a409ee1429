/*
 * Lets the user search classes by name, page through results, tick classes and return the picks to
 * the previous screen through EventBus. Input comes from the launching bundle: a tab type sent
 * with every search, a target position, and the already chosen classes, whose count seeds the
 * selected counter. Typing a non-empty term restarts at page 1; pulling up asks for the next page,
 * and the paged results build up in mTempClassData. Ticks from the adapter are kept in
 * mTempClassMap keyed by sid, and Confirm turns them into an AddClassItemEvent after a
 * RequestFinishEvent. The activity registers on the event bus in initView and unregisters in
 * onDestroy, so it can receive DeleteSelectItemEvent updates from the selected-classes screen.
 */
package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseMsg;
import com.dalsarex.welvenia_student.Model.ClassExamine.ChildTargetClass;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine_detail.adapter.ExamineAddClassAdapter;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.AddClassItemEvent;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.DeleteSelectItemEvent;
import com.dalsarex.welvenia_student.mvp.examine_detail.event.RequestFinishEvent;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineAddClassActivity extends BaseRequActivity implements View.OnClickListener {

    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.lv_result)
    PullToRefreshListView lvResult;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    private ExamineAddClassAdapter mAdapter;
    /**
     * Classes chosen before this screen opened; never null after getData, since a missing or empty
     * list becomes a new ArrayList.
     */
    private List<ChildTargetClass> mClassData;
    /**
     * All search results loaded so far across pages; cleared only when page 1 returns data.
     */
    private List<ChildTargetClass> mTempClassData = new ArrayList<>();
    private List<ChildTargetClass> mSelectClassData = new ArrayList<>();
    /**
     * Ticked classes keyed by sid, so ticking the same class twice keeps one entry and unticking
     * removes it by sid.
     */
    private HashMap<String, ChildTargetClass> mTempClassMap = new HashMap<>();
    /**
     * Passed through to ExamineSelectedclassActivity unchanged.
     */
    private int mSelectTargetPosition;
    /**
     * Sent as the type parameter of each search, default 0 when the bundle does not set it.
     */
    private int tabType = 0;
    private String mClassname = "";
    /**
     * Shown count of chosen classes: starts at the size of mClassData and moves by one per tick or
     * untick, e.g. 3 passed in, two ticks and one untick show 4.
     */
    private int mSelectSize = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_examine_add_class;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; needed for EventCallBack to receive
        // DeleteSelectItemEvent.
        EventBus.getDefault().register(this);

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("查找并选择班级");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) imgSearchClean.setVisibility(View.VISIBLE);
                else imgSearchClean.setVisibility(View.GONE);

                // Only a non-empty term triggers a search, so clearing the box hides the clear
                // icon but keeps the current results on screen.
                if (s.length() > 0) {
                    mClassname = s.toString();
                    // A new term always starts again from the first page.
                    pageNum = 1;
                    getSearchResult();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btnConfirm.setOnClickListener(this);
        llSelect.setOnClickListener(this);

        mAdapter = new ExamineAddClassAdapter(this, new ExamineAddClassAdapter.onSelectItemListener() {
            @Override
            public void setOnSelectItemListener(int position, boolean isSelected, ChildTargetClass ctc) {
                mAdapter.getItem(position);

                // The counter and the map are updated separately, so the label tracks every toggle
                // even for classes the map did not hold.
                if (isSelected) {
                    tvSelectNum.setText((++mSelectSize) + "个班");

                    mTempClassMap.put(ctc.getSid(), ctc);
                } else {
                    tvSelectNum.setText((--mSelectSize) + "个班");

                    if (mTempClassMap.size() != 0) {
                        if (mTempClassMap.containsKey(ctc.getSid())) {
                            mTempClassMap.remove(ctc.getSid());
                        }
                    }
                }
            }
        });
        lvResult.setAdapter(mAdapter);
        // Only the pull-up gesture is enabled, so paging forward is the normal path; pull-down
        // would also reset to page 1.
        lvResult.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvResult.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                getSearchResult();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Advanced before the request; the failure handlers step it back so a failed page
                // is retried rather than skipped.
                pageNum++;
                getSearchResult();

            }
        });
    }

    @Override
    public void getData() {
        // Without a bundle the defaults stay: tab type 0, position 0 and mClassData null.
        if (getIntent().getBundleExtra("bundle") != null) {
            tabType = getIntent().getBundleExtra("bundle").getInt("tab_type", 0);
            mSelectTargetPosition = getIntent().getBundleExtra("bundle").getInt("select_target_position", 0);
            // Unchecked cast of the Serializable extra; the sender must put a List of
            // ChildTargetClass under this key.
            mClassData = (List<ChildTargetClass>) getIntent().getBundleExtra("bundle").getSerializable("select_class_target_data");

            if (mClassData == null || mClassData.size() == 0) {
                mClassData = new ArrayList<>();
            } else {
                mSelectSize = mClassData.size();
                tvSelectNum.setText(mSelectSize + "个班");
            }
        }
    }

    // 查找班级数据
    private void getSearchResult() {
        // pageNum and pageSize come from the base activity; the dialog is dismissed in every
        // callback below.
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("type", tabType);
        map.put("classname", mClassname);
        map.put("page", pageNum);
        map.put("size", pageSize);

        // The callback picks login when the user is logged in and the call succeeds, noLogin when
        // not, and onFailure on a request error.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_SELECT_CLASS, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMsg mCallback = StuToolsUtil.jsonToBaseMsg(response);
                if (mCallback.getData() != null && mCallback.getData().size() > 0) {
                    // The raw data list is turned back to JSON and parsed again to get typed
                    // ChildTargetClass objects.
                    List<ChildTargetClass> mTempData = gsonUtil.fromJsonList(gson.toJson(mCallback.getData()), ChildTargetClass.class);

                    if (mTempData != null && mTempData.size() > 0) {
                        for (int i=0; i<mTempData.size(); i++) {
                            // Every fetched class is reset to lock 0 before it is shown.
                            mTempData.get(i).setLock(0);
                        }
                        // A first page replaces the older results; later pages are appended.
                        if (pageNum == 1) mTempClassData.clear();
                        mTempClassData.addAll(mTempData);
                        mAdapter.setData(mTempClassData);
                    } else {
                        // An empty parse on page 1 shows the empty list; on a later page the old
                        // results stay and a toast says there is no more data.
                        if (pageNum == 1) mAdapter.setData(mTempData);
                        else MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                } else {
                    // An empty or missing data field changes nothing and just redraws the current
                    // list.
                    mAdapter.notifyDataSetChanged();
                }
                // Ends the pull-to-refresh animation whether or not rows were added.
                lvResult.onRefreshComplete();
            }
            @Override
            public void noLogin() {
                dissMissDialog();
                // Undo the page step, e.g. pulling from page 2 to 3 while logged out leaves
                // pageNum at 2; page 1 never goes lower.
                if (pageNum > 1) pageNum--;
                lvResult.onRefreshComplete();
            }
            @Override
            public void onFailure(String errString) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errString);
                if (pageNum > 1) pageNum--;
                lvResult.onRefreshComplete();
            }
        });
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Setting empty text fires onTextChanged with length 0, which hides the icon again
                // but starts no search.
                editText.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select:
                Bundle bundle = new Bundle();
                bundle.putInt("select_target_position", mSelectTargetPosition);
                // Sends the classes chosen before this screen, not the current ticks, to the
                // selected-classes screen.
                bundle.putSerializable("select_class_target_data", (Serializable) mClassData);
                NewIntentUtil.ParamtoNewActivity(this, ExamineSelectedclassActivity.class, bundle);
                break;
            case R.id.btn_confirm:
                // Only classes ticked on this screen are sent; classes in mClassData are not added
                // to the result.
                if (mTempClassMap.size() != 0) {
                    // HashMap order is not defined, so the result list order may differ from the
                    // tick order.
                    for(String key : mTempClassMap.keySet()){
                        ChildTargetClass ctc = mTempClassMap.get(key);
                        mSelectClassData.add(ctc);
                    }
                }
                // Posted before the class list, so subscribers get the finish flag first.
                EventBus.getDefault().post(new RequestFinishEvent(true));

                EventBus.getDefault().post(new AddClassItemEvent(mSelectClassData));
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(DeleteSelectItemEvent event) {
        if (event != null) {
            mClassData = event.getClassData();
            tvSelectNum.setText(mClassData.size() + "个班");
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the event bus from holding the finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
