/*
 * Shows one paged list of family communication records, selected by type, and opens a record's
 * detail screen after marking it read. initView asks the presenter for page 1. The load-more
 * listener and onEvent request again with the same page, size and type parameters.
 * familyCommunicationListCallback then replaces or appends rows and advances mPage. Tapping an
 * item stores its fields and calls read; readCallback posts a ListEvent and starts a detail
 * activity chosen from usertype and type.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Stu_FamilyCommunicationFragment extends BaseFragment<Stu_IFamilyCommunicationContract.Presenter>
        implements Stu_IFamilyCommunicationContract.View {


    @BindView(R.id.recycle_view)
    Stu_NestedLogRecyclerView mRecycleView;
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;
    /**
     * Pages count from 1. mPage is the next page to request and advances only after a successful
     * response.
     */
    private int PAGE_START = 1;
    private int mPage = PAGE_START;
    /**
     * Page size. A response shorter than this marks the end of the list.
     */
    private int mSize = 10;
    /**
     * aid through astate hold the last tapped item's values between the read request and
     * readCallback, which uses them to build the detail intent.
     */
    private String aid;
    private String idNo;
    private int usertype;
    private String title;
    private String astate;

    /**
     * Must be called before initView, which copies type into the adapter and every request. The
     * activity calls it right after construction.
     */
    public void setType(int type) {
        this.type = type;
    }

    private int type;

    private FamilyCommunicationAdapter mCommunicationAdapter;


    @Override
    protected Stu_IFamilyCommunicationContract.Presenter setPresenter() {
        return new Stu_FamilyCommunicationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_family_communication;
    }

    @Override
    protected void initView(View view) {

        mCommunicationAdapter = new FamilyCommunicationAdapter(null);
        mCommunicationAdapter.setType(type);
        mCommunicationAdapter.setTimeVisble(true);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(mCommunicationAdapter);

        // Sends the current mPage, which the callback has already advanced past the last loaded
        // page.
        mCommunicationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String, Object> param = new HashMap<>();
                param.put("page", mPage);
                param.put("size", mSize);
                param.put("type", type);

                mPresenter.getFamilyCommunicationList(param);


            }
        }, mRecycleView);

        mCommunicationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int i = view.getId();
                if (i == R.id.cl_item){
                    // The red point is cleared and the row is redrawn locally at once, without
                    // waiting for the read request to return.
                    Stu_FamilyCommunincationBean item = mCommunicationAdapter.getItem(position);
                    item.setRedpoint("0");
                    aid = item.getAid();
                    idNo = item.getRid();
                    usertype = item.getUsertype();
                    title = item.getTitle();
                    astate = item.getAstate();
                    mCommunicationAdapter.notifyItemChanged(position);
                    // The item's fields are stored above before this call because readCallback
                    // relies on them to open the detail screen.
                    mPresenter.read(item.getNid());
                }
            }
        });

        Map<String, Object> param = new HashMap<>();
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("type", type);

        mPresenter.getFamilyCommunicationList(param);
    }


    @Override
    public void familyCommunicationListCallback(BaseResponse<List<Stu_FamilyCommunincationBean>> response) {

        if (response.status == 200) {
            // Page 1 replaces the list, which covers both the first load and a reload after
            // onEvent resets mPage. Later pages are appended.
            if (mPage == PAGE_START) {
                mCommunicationAdapter.setNewData(response.data);
            } else {
                mCommunicationAdapter.addData(response.data);
            }
            // a full page means there may be more to load
            if (response.data != null && response.data.size() >= mSize) {
                mCommunicationAdapter.loadMoreComplete();
            } else {
                mCommunicationAdapter.loadMoreEnd(true);
            }
            // Example with 23 records: pages 1 and 2 return 10 each and call loadMoreComplete.
            // Page 3 returns 3 and calls loadMoreEnd(true), leaving mPage at 4.
            mPage++;

            // Visibility follows the adapter's whole data set, not just this page, so a short or
            // empty later page does not hide rows already loaded.
            if (StringUtils.isNotNull(mCommunicationAdapter.getData())){
                empty_view.setVisibility(View.GONE);
                mRecycleView.setVisibility(View.VISIBLE);
            }else {
                empty_view.setVisibility(View.VISIBLE);
                mRecycleView.setVisibility(View.GONE);
            }
        } else {
            MyApp.getInstance().ShowToast("网络异常~");
            // mPage is not advanced on failure, so the next load-more request retries the same
            // page.
            mCommunicationAdapter.loadMoreFail();
        }
    }

    @Override
    public void readCallback(BaseResponse response) {
        if (response.status == 200){
            // onEvent handles this ListEvent by reloading the list from page 1.
            EventBus.getDefault().post(new ListEvent());
            // For usertype 1 or 2 the tab decides the screen. Type 1 opens the deduction details
            // with rid and usertype as a string; type 0 opens the appraise list info. Any other
            // usertype opens the deduction details regardless of tab.
            if (usertype == 1 || usertype == 2){

                if (type == 1){
                    Intent intentStu = new Intent(getActivity(), Stu_StudentDeductionRecordDetailsAty.class);
                    intentStu.putExtra("usertype",""+usertype);
                    intentStu.putExtra("rid",idNo);
                    intentStu.putExtra("title",title);
                    intentStu.putExtra("aid",aid);
                    intentStu.putExtra("astate",astate);
                    startActivity(intentStu);
                }else {
                    // This intent passes the rid value under the key "idNo" and puts usertype as
                    // an int, unlike the two deduction-detail intents.
                    Intent intentStu = new Intent(getActivity(), Stu_FindappraiselistinfoAty.class);
                    intentStu.putExtra("idNo",idNo);
                    intentStu.putExtra("aid",aid);
                    intentStu.putExtra("usertype",usertype);
                    startActivity(intentStu);
                }

            }else {
                Intent intentStu = new Intent(getActivity(), Stu_StudentDeductionRecordDetailsAty.class);
                intentStu.putExtra("rid",idNo);
                intentStu.putExtra("title",title);
                intentStu.putExtra("aid",aid);
                intentStu.putExtra("astate",astate);
                intentStu.putExtra("usertype",""+usertype);
               startActivity(intentStu);
            }

        }else {
            MyApp.getInstance().ShowToast("网络异常");
        }
    }

    /**
     * Delivered on the main thread. Resetting mPage makes the callback replace the list with page
     * 1 instead of appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ListEvent event) {
        mPage = PAGE_START;
        Map<String, Object> param = new HashMap<>();
        param.put("page", mPage);
        param.put("size", mSize);
        param.put("type", type);
        mPresenter.getFamilyCommunicationList(param);
    }
}
