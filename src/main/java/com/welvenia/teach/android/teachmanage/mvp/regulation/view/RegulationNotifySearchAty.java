/*
 * Searches notices of one type by keyword and shows the matches in a paged list, using the same
 * adapter and presenter as the list screen. The type arrives in the extras set by startAty.
 * initView and onResume fetch nothing; a search starts when the user submits a word from the
 * keyboard, which stores it in searchWord and requests page 1. Paging works as on the list screen:
 * isPullDown sets pageNum, queryNetWork passes type, page, size and searchWord to the presenter,
 * and setNotifyList fills or empties allCheckResults. Coming back to the screen reloads page 1
 * from onRestart.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.Loadsir.core.LoadSir;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationNotifyContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.RegulationNotifyAdp;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationNotifyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegulationNotifySearchAty extends BaseActivity<IRegulationNotifyContract.Presenter> implements IRegulationNotifyContract.View {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private RegulationNotifyAdp checkResultAdp;
    private ArrayList<TeachCheckResult> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    private LoadService loadService;
    private String type;
    private String taskId;

    /**
     * Never changed on this screen, so onResume always scrolls to row 0.
     */
    private int selPosition = 0;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Trimmed keyword from the last search action. It starts empty and is reused by every page
     * request until the next search.
     */
    private String searchWord = "";

    /**
     * Puts the notice type under "type", the key initView reads either from the extras or from a
     * nested "bundle".
     */
    public static void startAty(Context mContext, String noticeType) {
        Bundle mBundle = new Bundle();
        mBundle.putString("type", noticeType);
        NewIntentUtil.ParamtoNewActivity(mContext, RegulationNotifySearchAty.class, mBundle);
    }

    /**
     * Same paging as the list screen, but each request carries searchWord, so paging continues the
     * current search.
     */
    public void isPullDown(boolean ispull) {
        if (ispull) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            queryNetWork(type, searchWord);
        } else {
            pageNum++;
            queryNetWork(type, searchWord);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_notify_search;
    }

    @Override
    protected IRegulationNotifyContract.Presenter setPresenter() {
        return new RegulationNotifyPresenter();
    }

    @Override
    public void initView() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null || mBundle.containsKey("bundle"))
            mBundle = getIntent().getBundleExtra("bundle");
        type = (mBundle != null && mBundle.containsKey("type")) ? mBundle.getString("type") : "";
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        initTopView(type);
        initEt();
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        // Makes the title bar's background drawable fully transparent. It runs after
        // setNotifyBackGround, so the order of these two lines matters.
        tvBgLayout.getBackground().setAlpha(0);
    }

    private void initEt() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Only the keyboard's search action starts a query. Other actions return false, so their
        // default handling still runs.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the word and writes it back with the cursor at the end, so the box
                    // shows exactly what was searched. An empty box searches with an empty
                    // keyword.
                    searchWord = etSearch.getText().toString().trim();
                    etSearch.setText(searchWord);
                    etSearch.setSelection(etSearch.getText().toString().length());
                    isPullDown(true);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Only the background depends on type here; any other type keeps the default image.
     */
    private void initTopView(String type) {
        if ("regulation_notify_list".equals(type)) {
            bgSrc = R.mipmap.teach_regulation_notify_list;
        } else if ("policy_notify_list".equals(type)) {
            bgSrc = R.mipmap.teach_policy_notify_bg;
        }
    }

    /**
     * 初始化Listview 方法
     */
    private void initLvData() {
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
        checkResultAdp = new RegulationNotifyAdp(this);
        checkResultAdp.setContentType(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    private void queryNetWork(String type, String keyword) {
        mPresenter.queryNotifyList(type, pageNum, pageSize, keyword);
    }

    /**
     * The back key is consumed so it posts the exit event through Goback, as the arrow and Cancel
     * do.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }


    /**
     * On a return, onRestart runs before this and has already set pageNum to 1, so the product
     * below is 1 × pageSize and pageSize stays as it was. On first start the product is 1 × 10.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Grows the page size to cover pages already loaded, e.g. page 2 with size 10 gives 20.
        // pageNum is reset to 1 so the next page follows the rows already loaded, and no reload starts.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        lvData.smoothScrollTo(selPosition, 500);
    }

    /**
     * Android calls this only when coming back from the stopped state. So the first showing loads
     * nothing, and each return reloads page 1 with the current searchWord and pageSize.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        //回到页面时重新加载数据
        isPullDown(true);
    }

    public LoadService getLoadService(@NonNull Object oj) {
        if (loadService == null && oj == null) {
            loadService = LoadSir.getDefault().register(this);
        } else if (loadService == null) {
            loadService = LoadSir.getDefault().register(oj);
        }
        return loadService;
    }

    /**
     * Same handling as the list screen. A non-empty reply replaces page 1 or adds to the list. An
     * empty page 1 stops pulling and shows the empty state, and an empty later page only shows a
     * toast.
     */
    @Override
    public void setNotifyList(List<TeachCheckResult> data) {
        if (StringUtils.isNotNull(data)) {
            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
            loadService.showSuccess();
            if (pageNum == 1) {
                allCheckResults.clear();
            }
            allCheckResults.addAll(data);
            checkResultAdp.notifyDataSetChanged();
        } else {
            if (pageNum == 1) {
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                checkResultAdp.setData(allCheckResults);
                loadService.showCallback(EmptyCallback.class);
            } else {
                MyApp.getInstance().ShowToast("没有更多的数据了!");
            }
        }
        lvData.onRefreshComplete();
    }

    @Override
    public void userIsManager(boolean isAdmin) {

    }

    /**
     * Cancel leaves the same way as back, posting the exit event before finishing.
     */
    @OnClick(R.id.tvCancle)
    public void onViewClicked() {
        Goback();
    }

}
