/*
 * Lets the user search students by name, page through the results, tick several, and hand the
 * ticked list back over EventBus. The keyboard search action stores the trimmed query and requests
 * page 1, and pulling up requests the next page. initData sends name, page and size to the search
 * endpoint, and onResult either replaces the shared childses list (page 1) or appends to it. The
 * adapter gets childses once in initView, so the screen updates by clearing or filling that list
 * and then notifying the adapter. Tapping rows toggles selection and keeps a running count, and
 * the confirm button posts the adapter's checked rows and a page-finish event before closing.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.ApiSerPersonnel;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter.SearchStuAdp;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.EventPageFinish;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.eventbus.SearchSelStuEvent;
import com.welvenia.teach.android.teachmanage.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StuSearchAty extends BaseRequActivity {
    @BindView(R.id.activity_mainsearch_et)
    EditText activityMainsearchEt;
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    @BindView(R.id.student_search)
    PullToRefreshListView studentSearch;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same list.
     */
    List<StuLevelTwo> childses = new ArrayList<>();
    private List<StuLevelTwo> childses1;
    /**
     * Trimmed query from the last keyboard search; later page requests reuse it, not whatever is
     * currently typed.
     */
    private String schar;

    private SearchStuAdp adapter;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.sure_btn)
    Button sureBtn;
    @BindView(R.id.linearss)
    RelativeLayout linearss;

    /**
     * Number of rows ticked on this screen, shown in selectData; it counts only taps here, not
     * selections passed in through onEventStuBack.
     */
    private int selStuIndex;
    @Override
    public int setContentView() {
        return R.layout.activity_major_search;
    }
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        activityMainsearchEt.setFocusable(true);
        activityMainsearchEt.setFocusableInTouchMode(true);
        activityMainsearchEt.requestFocus();
        showAllKeyBord(activityMainsearchEt);
        activityMainsearchEt.setHint("搜索学生姓名");
        adapter = new SearchStuAdp(this);
        adapter.setData(childses);
        studentSearch.setAdapter(adapter);
        activityMainsearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an emptied or whitespace-only field clears the results; typing new text
                // does not search until the keyboard search action fires.
                if (s.toString().trim().equals("")) {
                    if (childses != null) {
                        childses.clear();
                        adapter.removeAll();
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 输入法软件盘搜索内容事件监听
        activityMainsearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every other editor action is consumed too, since true is returned for all of
                // them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    schar = activityMainsearchEt.getText().toString().trim();
                    // A new query restarts paging, and page 1 also makes onResult drop the old
                    // rows before adding new ones.
                    pageNum = 1;
                    initData();
                }
                return true;
            }
        });

        studentSearch.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        studentSearch.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                childses.clear();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request; if the request fails, onError steps it
                // back, e.g. from 2 to 1, so the next pull asks for page 2 again.
                pageNum++;
                initData();
            }
        });
        studentSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row, so positions are shifted by one
                StuLevelTwo bean= (StuLevelTwo) adapter.getData().get(position-1);
                bean.setSelected(!bean.getSelected());
                adapter.notifyDataSetChanged();
                // The count follows the new state: ticking two rows and then unticking one shows
                // 1, and the zero guard keeps it from going negative.
                if(bean.getSelected()){
                    selStuIndex++;
                    selectData.setText(""+selStuIndex+"人");
                }else{
                    if(selStuIndex!=0){
                        selStuIndex--;
                        selectData.setText(""+selStuIndex+"人");
                    }
                }

            }
        });
    }

    private void initData() {
        // 隐藏软键盘
        hideAllKeyBord(activityMainsearchEt);
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // schar is still null if no keyboard search has been made, because only that action sets
        // it.
        map.put("name", schar);
        map.put("page", pageNum);
        map.put("size", pageSize);
        XRetrofit.create(ApiSerPersonnel.class).getSearchStuList2(HttpUrlUtil.BASE_URL + "org/dim/search/student/list",map).compose(RxSchedulers.<BaseResponse<List<StuLevelTwo>>>observable()).subscribe(new ResultObserver<BaseResponse<List<StuLevelTwo>>>() {

            @Override
            protected void onResult(BaseResponse<List<StuLevelTwo>> model) {
                dissMissDialog();
                if (model != null && model.success()) {
                    // Clearing here as well as on refresh makes a page-1 response always replace
                    // earlier results instead of adding to them.
                    if (pageNum == 1) {
                        if (childses != null) {
                            childses.clear();
                        }
                    }
                    if(model.data!=null){
                        if (model.data.size() > 0) {
                            List<StuLevelTwo> childses1 = ToolsUtil.cloneTo(model.data);
                            childses.addAll(childses1);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty page 1 rebinds the now-cleared list so the view shows no
                            // rows, while an empty later page only tells the user there is no more
                            // data.
                            if(pageNum==1){
                                adapter.setData(childses);
                            }else{
                                MyApp.getInstance().ShowToast("没有更多数据了");
                            }
                        }
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                } else
                    MyApp.getInstance().ShowToast(model.msg);

                // Reached on every onResult path, so the pull indicator stops even when the page
                // is empty or the server reports failure.
                studentSearch.onRefreshComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dissMissDialog();
                // Undoes the pull-up increment so the page number matches what is actually loaded;
                // page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                studentSearch.onRefreshComplete();

            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mDisposable = d;
            }
        });
    }
    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
               hideAllKeyBord(activityMainsearchEt);
                finish();
                setResult(1);
                break;
            case R.id.img_search_clean:

                // Setting empty text also fires onTextChanged, which empties the result list.
                imgSearchClean.setVisibility(View.GONE);
                activityMainsearchEt.setText("");
                break;
        }
    }

    @OnClick(R.id.sure_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                // The adapter decides which rows count as checked, and the selection is posted
                // before the finish event.
                List<StuLevelTwo> selList= adapter.getCheckList();
                EventBus.getDefault().post(new SearchSelStuEvent(selList));
                EventBus.getDefault().post(new EventPageFinish());
                finish();
                break;
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventStuBack(SearchSelStuEvent event){
        List<StuLevelTwo> list=event.getList();
        adapter.setReturnSelStu(list);
    }
}
