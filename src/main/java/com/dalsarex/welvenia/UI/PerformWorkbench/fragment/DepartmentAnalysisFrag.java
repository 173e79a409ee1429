/*
 * Shows DetailsBean rows in a RecyclerView with a search bar and a sort toggle, but does no
 * searching or sorting itself: it posts the search text or the sort direction on EventBus and
 * takes rows back only through setData. The type value is held here and pushed into the adapter on
 * creation, on setType and on every setData. setViewPager must run before initView, and setType
 * and setData must run after it, because both call the adapter that initAdapter creates.
 */
package com.dalsarex.welvenia.UI.PerformWorkbench.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.PerformWorkbench.adapter.DepartmentAnalysisAdp;
import com.dalsarex.welvenia.UI.PerformWorkbench.bean.DetailsBean;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSearchRequest;
import com.dalsarex.welvenia.UI.PerformWorkbench.event.EventPostSortParam;
import com.dalsarex.welvenia.Widget.PersonalViewpager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DepartmentAnalysisFrag extends BasicFragment {

    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_null)
    RelativeLayout relNull;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    PersonalViewpager viewpager;
    @BindView(R.id.ll_edt)
    LinearLayout llEdt;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    Unbinder unbinder;

    /**
     * Replaced by reference in setData, not copied, so the adapter and this field share the
     * caller's list.
     */
    List<DetailsBean> listData = new ArrayList<>();
    private DepartmentAnalysisAdp adapter;


    /**
     * Passed to the adapter when it is created, on setType and again on each setData.
     */
    private int type;
    /**
     * Starts false, so the first tap on the sort icon shows the up arrow and posts direction 1.
     */
    boolean isSortUp;

    public void setViewPager(PersonalViewpager viewPager) {
        viewpager = viewPager;
    }

    @Override
    protected int setLayoutId() {

        return R.layout.frag_department_analysis;
    }

    @Override
    protected void initView( View view) {
        ButterKnife.bind(this, view);
        initAdapter();
        // viewpager is not bound by ButterKnife, so it is null here unless setViewPager was called
        // first.
        viewpager.setObjectForPosition(getView(), 2);


    }

    private void initAdapter() {

        // The adapter starts with no data; rows appear only after setData.
        adapter = new DepartmentAnalysisAdp(R.layout.item_department_analysis, null);
        adapter.setType(type);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleview.setNestedScrollingEnabled(false);//禁止滑动
        recycleview.setAdapter(adapter);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning true consumes the search action even when the text is empty and only a
                // toast is shown; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(edtSearch.getText()))
                        MyApp.getInstance().ShowToast("请输入搜索内容");
                    else {
                        String searchStr = edtSearch.getText().toString();
                        // The text is posted as typed, without trimming.
                        EventBus.getDefault().post(new EventPostSearchRequest(searchStr));


                    }
                    return true;
                }

                return false;
            }
        });
    }


    public void setData(List<DetailsBean> list) {
        this.listData = list;
        adapter.setNewData(listData);
        adapter.setType(type);
        adapter.notifyDataSetChanged();

    }


    @OnClick({R.id.tv_cancel, R.id.rel_null, R.id.iv_sort, 2131758313})
    public void onViewClicked(View view) {
        // tv_cancel and rel_null swap visibility between the search row and the placeholder;
        // reopening the search row clears its old text.
        switch (view.getId()) {
            case R.id.tv_cancel:
                llEdt.setVisibility(View.GONE);
                relNull.setVisibility(View.VISIBLE);
                break;
            case R.id.rel_null:
                relNull.setVisibility(View.GONE);
                llEdt.setVisibility(View.VISIBLE);
                // Lets a touch give the field focus again after the row is reopened.
                edtSearch.setFocusableInTouchMode(true);
                edtSearch.setText("");
                break;
            case R.id.iv_sort:
                // Each tap flips the arrow and the flag together, so the posted direction always
                // matches the icon: 0 for descending, 1 for ascending.
                if (isSortUp) {
                    ivSort.setImageResource(R.mipmap.path_sort_down);
                    isSortUp = false;
                    EventBus.getDefault().post(new EventPostSortParam("drate", 0));//0 降序
                } else {
                    ivSort.setImageResource(R.mipmap.path_sort_up);
                    isSortUp = true;
                    EventBus.getDefault().post(new EventPostSortParam("drate", 1));//1升序
                }
                break;
        }
    }

    /**
     * Throws if called before initView, because adapter is still null then.
     */
    public void setType(int type) {
        this.type=type;
        adapter.setType(type);
    }
}
