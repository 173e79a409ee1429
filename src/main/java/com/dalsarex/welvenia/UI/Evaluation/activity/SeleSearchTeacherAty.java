/*
 * A search screen for picking one teacher by name. Pressing the keyboard's search action trims the
 * query, resets paging and the selection, then posts a paged request; each response is appended to
 * the adapter. Scrolling to the end makes the adapter call onLoadMoreRequested, which repeats the
 * request with the advanced mPage. Tapping a row moves the single selection mark. The confirm
 * button hands the selected TeacherBean back to the caller under the "teacher" extra with
 * RESULT_OK.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SearchInviduationAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.SearchIndividuationBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择老师
public class SeleSearchTeacherAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;
    @BindView(R.id.img_search_clean)
    ImageView mImgColse;
    @BindView(R.id.rv_searcg)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * Page to fetch next. It is set to 1 by every new search and raised after each non-empty
     * response, so a load-more asks for the following page.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * True only when the last response held exactly 10 rows, a full page; any shorter page stops
     * further load-more requests.
     */
    private boolean mHasMore;
    private List<TeacherBean> mTeacherList;
    private SearchInviduationAdp mSearchAdapter;
    /**
     * Adapter index of the selected teacher, with -1 meaning none. It is reset on each new search
     * because the rows it points at are replaced.
     */
    private int mTagPostion = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_sele_search_teacher;
    }

    @Override
    public void initView() {
        initEdt();
        initAdapter();

        // The confirm button stays hidden until a search returns at least one row.
        mTvSure.setVisibility(View.GONE);
    }

    private void initAdapter() {
        mSearchAdapter = new SearchInviduationAdp(R.layout.item_search_teach, null);
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setAdapter(mSearchAdapter);
        mSearchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_choose_teacher:
                        // Tapping the already selected row changes nothing, so the selection
                        // cannot be cleared by tapping. For example, with row 1 selected, tapping
                        // row 3 marks row 3, unmarks row 1 and sets mTagPostion to 3.
                        if (position != mTagPostion) {
                            mSearchAdapter.getData().get(position).setSelect(true);
                            mSearchAdapter.notifyItemChanged(position);

                            if (mTagPostion != -1) {
                                mSearchAdapter.getData().get(mTagPostion).setSelect(false);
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

    @OnClick({R.id.iv_back, R.id.img_search_clean,R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_search_clean:
                // Emptying the text would also make the watcher hide the icon; hiding it here
                // makes that immediate.
                mImgColse.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
            case R.id.tv_sure:
                // Confirming needs a selection; without one it shows a toast and the screen stays
                // open.
                if(mTagPostion == -1){
                    MyApp.getInstance().ShowToast("请选择指定老师");
                    return;
                }

                Intent intent = new Intent();
                // The cast fails at runtime unless the bean class implements Serializable.
                intent.putExtra("teacher", (Serializable) mSearchAdapter.getData().get(mTagPostion));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void initEdt() {
        mEdtSearch.setHint("查找指定老师...");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field holds at least one character.
                if (s.length() <= 0) {
                    mImgColse.setVisibility(View.GONE);
                } else {
                    mImgColse.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves other editor actions
                // to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor moved to its end, so the
                    // field shows exactly the query that is sent.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    mPage = 1;
                    mTagPostion = -1;
                    requestTeacherList();
                    return true;
                }
                return false;
            }
        });
    }

    private void requestTeacherList() {
        String name = mEdtSearch.getText().toString().trim();
        // An empty or whitespace-only query shows a toast and sends nothing; this also holds when
        // load-more calls in.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("name", name);
            map.put("type", 0);
            map.put("page", mPage);
            map.put("size", mPageSize);

            // The callback is the only place the dialog is dismissed on success or failure;
            // noLogin is left empty.
            ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/teaching/searchMember", map, new IsLoginCallback() {

                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    Log.i("TAG", "个性化评教:" + returnStr);
                    SearchIndividuationBean searchIndividuationBean = gson.fromJson(returnStr, SearchIndividuationBean.class);
                    // If parsing yields no bean, the list, paging state and button are left
                    // unchanged.
                    if (StringUtils.isNotNull(searchIndividuationBean)) {
                        mTeacherList = searchIndividuationBean.getData();
                        // mHasMore is false when the page fails the isNotNull check; otherwise it
                        // compares the size with 10, the same value as mPageSize. For example, 10
                        // rows give true and 7 give false.
                        mHasMore = (!StringUtils.isNotNull(mTeacherList) ? true : false) ? false : mTeacherList.size()
                                == 10;

                        // The first page replaces the old results. The load-more listener is
                        // attached only when that first page is full.
                        if (mPage == 1) {
                            if (mHasMore) {
                                mSearchAdapter.setOnLoadMoreListener(SeleSearchTeacherAty.this, mRvSearch);
                            }
                            mSearchAdapter.getData().clear();
                            mSearchAdapter.notifyDataSetChanged();
                        }

                        // An empty page ends load-more. A non-empty page is added after the
                        // existing rows: with 10 rows shown and 10 received, it inserts range (10,
                        // 10) and mPage moves from 2 to 3.
                        if (!StringUtils.isNotNull(mTeacherList)) {
                            mSearchAdapter.loadMoreEnd(false);
                        } else {
                            mPage++;
                            int startIndex = mSearchAdapter.getData().size();
                            mSearchAdapter.getData().addAll(mTeacherList);
                            mSearchAdapter.notifyItemRangeInserted(startIndex, mTeacherList.size());

                            mSearchAdapter.loadMoreComplete();
                        }

                        // When no rows exist at all, a no-data view is shown and confirm is
                        // hidden.
                        if (mSearchAdapter.getData().size() <= 0) {
                            View emptyView = LayoutInflater.from(SeleSearchTeacherAty.this).inflate(R.layout
                                    .view_no_data, null);
                            mSearchAdapter.setEmptyView(emptyView);

                            mTvSure.setVisibility(View.GONE);
                        } else {
                            mTvSure.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String err) {
                    // mPage is not advanced on failure, so the next attempt requests the same page
                    // again.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Without more pages, the adapter is told loading has ended instead of sending a request.
        if (mHasMore) {
            requestTeacherList();
        } else {
            mSearchAdapter.loadMoreEnd(false);
        }
    }
}
