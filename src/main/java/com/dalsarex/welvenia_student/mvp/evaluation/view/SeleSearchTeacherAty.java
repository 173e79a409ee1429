/*
 * Searches teachers by name and returns the one the user picks to the caller as an activity
 * result. The keyboard's search action trims the text, goes back to page 1, clears the choice and
 * posts the query. A full page of results enables load-more, which appends the next page to the
 * same list. Tapping a row marks it and unmarks the one before, tracked by position. The confirm
 * button, shown once rows exist, sends that TeacherBean back under the key teacher.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SearchInviduationAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SearchIndividuationBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeacherBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeleSearchTeacherAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mEdtSearch)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView mImgColse;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.mRvSearch)
    RecyclerView mRvSearch;

    /**
     * Next page to request: set to 1 for a new search and raised by one after each non-empty
     * response.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True when the last page came back full, meaning another page may exist.
     */
    private boolean mHasMore;
    private List<TeacherBean> mTeacherList;
    private SearchInviduationAdp mSearchAdapter;
    /**
     * Position of the chosen row in the adapter data, or -1 when nothing is chosen.
     */
    private int mTagPostion = -1;

    @Override
    public int setContentView() {
        return R.layout.stu_activity_sele_search_teacher;
    }

    @Override
    public void initView() {
        initEdt();
        initAdapter();
        // Stays hidden until a search returns at least one row.
        mTvSure.setVisibility(View.GONE);
    }

    private void initAdapter() {
        // Starts with no data; rows come only from requestTeacherList.
        mSearchAdapter = new SearchInviduationAdp(R.layout.stu_item_search_teach,null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchAdapter);

        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        // Tapping the chosen row again does nothing, so a choice can be changed
                        // but not cleared. Otherwise the new row is marked, the old one is
                        // unmarked, and both rows are redrawn.
                        if(position!=mTagPostion){
                            TeacherBean teacherBean = mSearchAdapter.getData().get(position);
                            teacherBean.setSelect(true);
                            mSearchAdapter.notifyItemChanged(position);
                            if (mTagPostion!=-1) {
                                TeacherBean teacherBeanL = mSearchAdapter.getData().get(mTagPostion);
                                teacherBeanL.setSelect(false);
                                mSearchAdapter.notifyItemChanged(mTagPostion);
                            }
                            mTagPostion = position;
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_sure,R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:  //关闭按钮
                finish();   //关闭当前页面
                break;
            case R.id.tv_sure:
                // Stops confirmation while no row is chosen.
                if(mTagPostion==-1){
                    MyApp.getInstance().ShowToast("请选择指定老师");
                    return;
                }
                Intent data = new Intent();
                // This cast needs TeacherBean to implement Serializable, otherwise it throws
                // ClassCastException.
                data.putExtra("teacher", (Serializable)mSearchAdapter.getData().get(mTagPostion));
                setResult(RESULT_OK, data);
                finish();
                break;
            case R.id.img_search_clean:
                // Clears only the text; the shown results and the choice stay as they were.
                mImgColse.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }

    private void initEdt() {
        mEdtSearch.setHint("查找指定老师...");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows whenever the field holds any text.
                if (charSequence.length() <= 0) {
                    mImgColse.setVisibility(View.GONE);
                } else {
                    mImgColse.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back and moves the cursor to its end.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());
                    //搜索功能
                    mPage = 1;
                    // The old position would point into the previous results, which page 1 of the
                    // new search replaces.
                    mTagPostion = -1;
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Only shows a warning when the trimmed keyword is empty. Otherwise it posts name, type 0,
     * page and size through a helper that checks login first. That helper's login callback
     * receives the raw JSON, which is parsed with the inherited gson.
     */
    private void requestTeacherList() {
        String key = mEdtSearch.getText().toString().trim();
        if(TextUtils.isEmpty(key)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
            return;
        }

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("name", key);
        map.put("type", 0);
        map.put("page", mPage);
        map.put("size", mPageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCG_INDIVIDUATION, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                Log.i("TAG", "个性化评教:" + s);
                SearchIndividuationBean searchBean = gson.fromJson(s, SearchIndividuationBean.class);

                if (StringUtils.isNotNull(searchBean)) {
                    mTeacherList = searchBean.getData();
                    boolean isNull = !StringUtils.isNotNull(mTeacherList);
                    // A page counts as full when it holds exactly 10 items, the same as mPageSize.
                    // With 10 items more may follow; with 7 the list ends here.
                    mHasMore = isNull ? false : mTeacherList.size() == 10;
                    // On page 1 the old rows are dropped, and the load-more listener is attached
                    // when the page was full.
                    if (mPage == 1) {
                        if (mHasMore) {
                            mSearchAdapter.setOnLoadMoreListener(SeleSearchTeacherAty.this, mRvSearch);
                        }

                        mSearchAdapter.getData().clear();
                        mSearchAdapter.notifyDataSetChanged();
                    }


                    if (isNull) {//没有数据
                        // An empty page finishes loading for this search.
                        mSearchAdapter.loadMoreEnd(false);

                    } else {  //正常加载
                        mPage += 1;
                        int p = mSearchAdapter.getData().size();
                        mSearchAdapter.getData().addAll(mTeacherList);
                        // p is the old size, so the new rows are announced as inserted there. After
                        // 10 existing rows and 10 new ones, that is positions 10 to 19.
                        mSearchAdapter.notifyItemRangeInserted(p, mTeacherList.size());
                        // Reached only for a non-empty page, which is why mPage advanced first. A
                        // following load asks for the next page number.
                        mSearchAdapter.loadMoreComplete();

                    }


                    // This check counts all rows, so an empty later page keeps the confirm button
                    // when earlier pages had results.
                    if (mSearchAdapter.getData().size() <= 0) {
                        View view = LayoutInflater.from(SeleSearchTeacherAty.this).inflate(R.layout.view_no_data, null);
                        mSearchAdapter.setEmptyView(view);
                        mTvSure.setVisibility(View.GONE);
                    }else{
                        mTvSure.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Marks the pending load as failed. mPage is unchanged, so a retry asks for the
                // same page again.
                mSearchAdapter.loadMoreFail();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Called by the adapter when the list reaches its end. It fetches the next page only if the
     * last one was full.
     */
    @Override
    public void onLoadMoreRequested() {
        if (mHasMore) {
            requestTeacherList();
        } else {
            mSearchAdapter.loadMoreEnd(false);
        }
    }
}
