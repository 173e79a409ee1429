/*
 * Lets the user search result-entry statistics by teacher, subject or class name and open the
 * details screen for one hit. startActivity packs the id, statistical type, time type and date
 * range into a bundle. initView reads these back into fields, then builds the search box and the
 * result list. Pressing the keyboard's search action sends the trimmed query to the presenter,
 * which answers through resultEnteringStatisticsTypeSearchSuccess. That callback stores the list
 * in data and shows either the list or the no-data layout, and a later item click reads data by
 * the clicked position.
 */
package com.welvenia.homeschool.mvp.result_entering.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.RESearchContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.RESearchAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;
import com.welvenia.homeschool.mvp.result_entering.presenter.RESearchPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;

import java.util.List;

public class RESearchAty extends BaseActivity<RESearchContract.Presenter> implements RESearchContract.View{
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rl_mainsearch_et_bg)
    RelativeLayout rl_mainsearch_et_bg;
    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    @BindView(R.id.recyclerView_resultEnteringSearch)
    RecyclerView recyclerView_resultEnteringSearch;
    @BindView(R.id.rl_resultEnteringSearch_noData)
    RelativeLayout rl_resultEnteringSearch_noData;

    private RESearchAdp searchAdp;

    /**
     * Last list handed to the search callback, replaced on every answer including failed ones;
     * item clicks index into it by adapter position, so it has to match what the adapter shows.
     */
    private List<ResultEnteringStatisticsTypeSearchBean> data;

    /**
     * Sent to the presenter only for the semester time type; becomes "0" when the screen is opened
     * without a bundle.
     */
    private String tid;
    private int statisticalType=ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType();

    private String beginTime;
    private String endTime;

    private int selectPosition=0;
    private int timeType=ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType();

    /**
     * The keys written here ("tid", "StatisticalType", "timeType", "beginTime", "endTime") must
     * match the ones initView reads, and initView looks for the bundle under the extra "bundle".
     */
    public static void startActivity(Context context, String tid, int statisticalType
            ,int timeType,String beginTime, String endTime) {
        Bundle bundle = new Bundle();
        bundle.putString("tid",tid);
        bundle.putInt("StatisticalType",statisticalType);
        bundle.putInt("timeType",timeType);
        bundle.putString("beginTime",beginTime);
        bundle.putString("endTime",endTime);
        NewIntentUtil.ParamtoNewActivity(context,RESearchAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_search;
    }

    @Override
    protected RESearchContract.Presenter setPresenter() {
        return new RESearchPresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        // Without a bundle every field falls back: tid "0", the teacher type and empty begin and
        // end times.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        tid=bundle==null?"0":bundle.getString("tid");
        statisticalType=bundle==null? ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType():bundle.getInt("StatisticalType");
        timeType=bundle==null? ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType():bundle.getInt("timeType");
        beginTime=bundle==null?"":bundle.getString("beginTime");
        endTime=bundle==null?"":bundle.getString("endTime");


        // Runs after the fields are read, because both the hint choice and the adapter depend on
        // statisticalType.
        initTitleBar();
        initList();

    }

    private void initTitleBar() {

        rl_mainsearch_et_bg.setBackgroundResource(R.drawable.share_f2f2f2_5dp);
        // Caps the query at 20 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, editText, 20, true);


        // Picks the hint for teacher, subject or class; any other type keeps the layout's own
        // hint.
        if (statisticalType==ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType()){
            editText.setHint(getResources().getString(R.string.str_RESearch_teacher_hint));
        }else if (statisticalType==ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType()){
            editText.setHint(getResources().getString(R.string.str_RESearch_subject_hint));
        }else if (statisticalType==ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType()){
            editText.setHint(getResources().getString(R.string.str_RESearch_class_hint));
        }


        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while there is text; clearing with setText("") fires
                // this again and hides it.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空搜索框
                editText.setText("");
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // Only the IME search action starts a request; any other action returns false so
                // the system handles it.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {//点击搜索才会执行接口
                    hideAllKeyBord(editText);
                    String searchS = editText.getText().toString().trim();
                    // An empty or all-whitespace query sends nothing and returns false; the
                    // keyboard has already been hidden.
                    if (TextUtils.isEmpty(searchS)){//加一个判断，不允许进行数据的搜索
                        return false;
                    }
                    // Puts the trimmed text back so the box shows exactly what was searched.
                    editText.setText(searchS);

                    // Both calls pass the same dates, query, type and trailing numbers; only the
                    // id differs, blank outside the semester time type.
                    if (timeType==ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){
                        mPresenter.resultEnteringStatisticsTypeSearch(tid,beginTime,endTime,searchS,statisticalType,1,1,10000);
                    }else {
                        mPresenter.resultEnteringStatisticsTypeSearch("",beginTime,endTime,searchS,statisticalType,1,1,10000);
                    }


                    // Returning true consumes the search action.
                    return true;
                }
                return false;
            }
        });

    }


    @OnClick({R.id.iv_back})
    void onClickSearch(View v){
        // iv_back is the only view bound to this handler; it hides the keyboard before closing.
        if (v.getId() == R.id.iv_back) {
            hideAllKeyBord(editText);
            finish();
        }
    }

    private void initList() {
        // The adapter gets the statistical type before any data arrives, so items are drawn for
        // the current search kind.
        searchAdp = new RESearchAdp(getActivity(), R.layout.layout_result_entering_search_item);

        searchAdp.setStatisticalType(statisticalType);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView_resultEnteringSearch.setLayoutManager(layoutManager);
        recyclerView_resultEnteringSearch.setAdapter(searchAdp);



        searchAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // The clicked bean comes from data at the adapter position.
                ResultEnteringStatisticsTypeSearchBean bean =data==null?null:data.get(position);

                // The item's name fills two arguments; the screen's tid and date range are passed
                // on unchanged.
                REDetailsAty.startActivity(getActivity(),bean.getRid(),bean.getName(),
                        statisticalType,bean.getUserimg(),bean.getName(),
                        beginTime,endTime,bean.getGid(),bean.getGname(),tid);

            }
        });
    }


    @Override
    public void resultEnteringStatisticsTypeSearchSuccess(boolean result, String msg, List<ResultEnteringStatisticsTypeSearchBean> data) {
        // Stored before the branches, so a failed or empty answer also replaces the list used by
        // item clicks.
        this.data=data;
        // Failure and an empty list both toast and show the no-data layout; only a non-empty list
        // reaches setNewData, which replaces the earlier results.
        if (!result) {//请求失败
            ToastUtil.showLogToast(getActivity(), msg);

            recyclerView_resultEnteringSearch.setVisibility(View.GONE);
            rl_resultEnteringSearch_noData.setVisibility(View.VISIBLE);

        } else if (ToolsUtil.isListNull(data)) {
            ToastUtil.showLogToast(getActivity(), getResources().getString(R.string.empty_no_data));

            recyclerView_resultEnteringSearch.setVisibility(View.GONE);
            rl_resultEnteringSearch_noData.setVisibility(View.VISIBLE);

        } else {
            recyclerView_resultEnteringSearch.setVisibility(View.VISIBLE);
            rl_resultEnteringSearch_noData.setVisibility(View.GONE);

            searchAdp.setNewData(data);
        }


    }
}
