/*
 * Searches family-communication records by title and shows the results in a paged, pull-to-refresh
 * list, then opens a detail screen when a record is tapped. Submitting the search field, pulling
 * to refresh and scrolling to the end of the list each build the same page, size, type and title
 * request map and pass it to the presenter. The presenter answers through
 * familyCommunicationListCallback, which replaces or appends data according to mPage and then
 * advances it. Tapping an item marks it read locally and through the presenter, and stores its ids
 * in fields that readCallback later uses to choose and fill the detail screen.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.Stu_IFamilyCommunicationContract;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.adapter.FamilyCommunicationAdapter;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_FamilyCommunincationBean;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.events.ListEvent;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.presenter.Stu_FamilyCommunicationPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class Stu_FamilyCommunicationSearchAty extends BaseActivity<Stu_IFamilyCommunicationContract.Presenter> implements Stu_IFamilyCommunicationContract.View{

    @BindView(R.id.img_bg)
    ImageView imgBg;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;

    /**
     * Pages are counted from 1. mPage holds the page the next list request will ask for and is
     * reset to PAGE_START whenever a search or refresh starts; mSize is both the requested page
     * size and the threshold for deciding whether more pages exist.
     */
    private int PAGE_START = 1;
    private int mPage = PAGE_START;
    private int mSize = 10;
    private String mSearchStr;
    /**
     * List category read from the launching intent's "position" extra, 0 when absent; it is sent
     * with every request, given to the adapter, and chooses the detail screen in readCallback.
     */
    private int type;
    private FamilyCommunicationAdapter mCommunicationAdapter;
    /**
     * Copied from the last tapped item so that readCallback, which only receives the response, can
     * still fill the detail intent.
     */
    private String aid, idNo, title, astate;
    private int usertype;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_family_communication_search;
    }

    @Override
    protected Stu_IFamilyCommunicationContract.Presenter setPresenter() {
        return new Stu_FamilyCommunicationPresenter();
    }

    @Override
    protected void initView() {
        type = getIntent().getIntExtra("position", 0);
        mCommunicationAdapter = new FamilyCommunicationAdapter(null);
        mCommunicationAdapter.setType(type);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mCommunicationAdapter);
        // Load-more reuses the current mPage, which the previous successful callback already
        // advanced, and the last submitted search text, so scrolling continues the same query.
        mCommunicationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String, Object> map = new HashMap<>();
                map.put("page",mPage);
                map.put("size",mSize);
                map.put("type", type);
                map.put("title", mSearchStr);
                mPresenter.getFamilyCommunicationList(map);
            }
        }, mRecycleView);
        mCommunicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the item's container view open a record; other child views are
                // ignored here.
                if(view.getId() == R.id.cl_item) {
                    Stu_FamilyCommunincationBean allRecordBean = mCommunicationAdapter.getItem(position);
                    // The item's redpoint is set to "0" and the row redrawn before the server
                    // answers, so the change shows at once and is not reverted if the read call
                    // fails.
                    allRecordBean.setRedpoint("0");
                    aid = allRecordBean.getAid();
                    idNo = allRecordBean.getRid();
                    usertype = allRecordBean.getUsertype();
                    title = allRecordBean.getTitle();
                    astate = allRecordBean.getAstate();
                    mCommunicationAdapter.notifyItemChanged(position);
                    mPresenter.read(allRecordBean.getNid());
                }
            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // Returning true here consumes the search key and only shows a toast;
                    // mSearchStr and the list keep their previous state.
                    if(TextUtils.isEmpty(mEdtSearch.getText())){
                        MyApp.getInstance().ShowToast("请输入搜索条件");
                        return true;
                    }
                    mSearchStr = mEdtSearch.getText().toString();
                    // A new search restarts at page 1 so the callback replaces the adapter data
                    // instead of appending to the previous query's rows.
                    mPage = PAGE_START;
                    Map<String, Object> map = new HashMap<>();
                    map.put("page",mPage);
                    map.put("size",mSize);
                    map.put("type", type);
                    map.put("title", mSearchStr);
                    mPresenter.getFamilyCommunicationList(map);
                    return true;
                }
                // Other editor actions are left unhandled so the system applies its default
                // behaviour.
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs the last submitted title from page 1.
                mPage = PAGE_START;
                Map<String, Object> map = new HashMap<>();
                map.put("page",mPage);
                map.put("size",mSize);
                map.put("type", type);
                map.put("title", mSearchStr);
                mPresenter.getFamilyCommunicationList(map);
            }
        });
    }

    @Override
    public void familyCommunicationListCallback(BaseResponse<List<Stu_FamilyCommunincationBean>> response) {
        // Only status 200 counts as success; any other status takes the error branch.
        if(response.status == 200){
            refreshLayout.setRefreshing(false);
            // mPage still holds the page that was requested, so this tells a first page (replace)
            // from a later one (append); after two full pages of 10, mPage is 3 and the third
            // response is appended.
            if(mPage == PAGE_START){
                mCommunicationAdapter.setNewData(response.data);
            }else{
                mCommunicationAdapter.addData(response.data);
            }
            // A full page means more results may follow
            if(response.data != null && response.data.size() >= mSize){
                mCommunicationAdapter.loadMoreComplete();
            }else{
                // Reached on null data or fewer than mSize rows, so 7 rows with mSize 10 ends
                // paging.
                mCommunicationAdapter.loadMoreEnd(true);
            }
            // Advanced only on success, so the next load-more asks for the following page.
            mPage++;
            // Visibility follows the adapter's whole data set, not just this response, so an empty
            // later page keeps earlier rows on screen.
            if(StringUtils.isNotNull(mCommunicationAdapter.getData())){
                empty_view.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }else{
                empty_view.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
        }else{
            MyApp.getInstance().ShowToast("网络异常~");
            // On failure mPage stays unchanged, so a retry requests the same page. The refresh
            // spinner is stopped on this path too.
            refreshLayout.setRefreshing(false);
            mCommunicationAdapter.loadMoreFail();
        }
    }

    @Override
    public void readCallback(BaseResponse response) {
        if (response.status == 200) {
            // EventBus subscribers are notified of every successful read before any navigation
            // happens.
            EventBus.getDefault().post(new ListEvent());
            // Usertype 1 or 2 with type 1, and every other usertype whatever the type, open
            // Stu_StudentDeductionRecordDetailsAty; only usertype 1 or 2 with a type other than 1
            // opens Stu_FindappraiselistinfoAty.
            if (usertype == 1 || usertype == 2) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), Stu_StudentDeductionRecordDetailsAty.class);
                    // For this screen usertype travels as a String extra and the record id under
                    // "rid", whereas Stu_FindappraiselistinfoAty receives an int usertype and the
                    // id under "idNo".
                    intent.putExtra("usertype", "" + usertype);
                    intent.putExtra("rid", idNo);
                    intent.putExtra("title", title);
                    intent.putExtra("aid", aid);
                    intent.putExtra("astate", astate);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), Stu_FindappraiselistinfoAty.class);
                    intent.putExtra("idNo", idNo);
                    intent.putExtra("aid", aid);
                    intent.putExtra("usertype", usertype);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getActivity(), Stu_StudentDeductionRecordDetailsAty.class);
                intent.putExtra("rid", idNo);
                intent.putExtra("title", title);
                intent.putExtra("aid", aid);
                intent.putExtra("astate", astate);
                intent.putExtra("usertype", "" + usertype);
                startActivity(intent);
            }
        } else {
            // A failed read shows a toast and opens nothing.
            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    @OnClick(R.id.img_back)
    public void onImgBackClicked() {
        // Back and cancel both just finish the screen, discarding the current search.
        finish();
    }

    @OnClick(R.id.tv_cancle)
    public void onTvCancleClicked() {
        finish();
    }

}
