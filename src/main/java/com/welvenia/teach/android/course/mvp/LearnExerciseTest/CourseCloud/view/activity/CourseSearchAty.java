/*
 * Lets the user search video courses by name and shows the matches in a list that loads more pages
 * as it scrolls. Pressing the keyboard search action trims the query, resets mPage to 1 and calls
 * searchData. The login callback of searchData either replaces the list (first page) or appends to
 * it, then advances mPage. onLoadMoreRequested repeats the stored searchWord with the current
 * mPage while mHasMore holds. Tapping a result opens the course detail screen with its aid, the
 * clear icon empties the box, and the cancel text closes the screen.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseContentAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseSearchAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener{


    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText edtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    /**
     * Last submitted query, kept so that load-more requests repeat the same search.
     */
    private String searchWord;
    /**
     * The adapter is built on this list, and the code changes it in place before each
     * notifyDataSetChanged call.
     */
    List<VideoCourseBean> dataList = new ArrayList<>();
    private CourseContentAdp adp;
    private View emptyView;
    /**
     * True only when the latest page came back with exactly 10 items; it gates both attaching
     * load-more and serving it.
     */
    boolean mHasMore;
    /**
     * Next page to request, starting at 1; it is reset for each new search and incremented after
     * each non-empty page.
     */
    int mPage  = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_course_search;
    }


    @Override
    public void initView() {
        initEdit();
        initAdapter();
        // The empty view is looked up here rather than bound; searchData hides it and setEmptyView
        // shows it.
        emptyView = findViewById(R.id.empty_view);
    }

    private void initAdapter() {
        adp = new CourseContentAdp(R.layout.item_course_content,dataList);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new CommonItemDecoration(0,DensityUtil.dip2px(this,22)));
        rvSearch.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoCourseBean bean = (VideoCourseBean) adapter.getData().get(position);
                String aid = bean.getAid();
                Bundle bundle = new Bundle();
                bundle.putString("courseId",aid);
                bundle.putString("client","1");
                bundle.putBoolean("isStudy",false);
                // Opens the detail screen for the tapped course with request code 1, passing its
                // aid as courseId, client "1" and isStudy false.
                NewIntentUtil.haveResultNewActivity(CourseSearchAty.this, CourseCloudDetailAty.class,1,bundle);

            }
        });
    }

    private void initEdit() {
        edtSearch.setHint("搜索课程");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {//长度为0，为空，图片消失
                    imgSearchClean.setVisibility(View.GONE);
                } else {//否则为图片，点击清除
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {  //搜索
                    // The trimmed query is written back into the box and the cursor is moved to
                    // its end, so stripped spaces also disappear from view.
                    searchWord = edtSearch.getText().toString().trim();
                    edtSearch.setText(searchWord);
                    edtSearch.setSelection(edtSearch.getText().toString().length());

                        // Resetting to 1 makes the callback treat the reply as a fresh first page
                        // and clear the previous results.
                        mPage = 1;
                        searchData(searchWord);

                    // Returning true consumes the search action; any other action returns false
                    // and is left to default handling.
                    return true;
                } else { //其它
                    return false;
                }
            }
        });
    }

    private void searchData(String searchWord) {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        // Each call asks for page mPage, so paging advances only because the callback increments
        // mPage after a non-empty page.
        map.put("page",mPage);
        map.put("size",pageSize);
        map.put("type",-1);
        map.put("name",searchWord);
        YLWLog.e("返回参数："+gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, Api.VIDEO_COURSE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                YLWLog.e("返回:" + res);
                dissMissDialog();
                    VideoCourseData data = gsonUtil.fromJson(res, VideoCourseData.class);
                    if(data != null){
                        List<VideoCourseBean> tempList = data.getData();
                        if (!StringUtils.isNotNull(data.getData())) {
                            mHasMore = false;
                        } else {
                            // A page counts as full, and more pages are expected, only at exactly
                            // 10 items: 10 items gives true, 7 gives false.
                            mHasMore = data.getData().size() == 10;
                        }
                        // On the first page the old results are cleared before the new ones are
                        // appended, and the load-more listener is attached only if this page was
                        // full.
                        if (mPage == 1) {
                            if (mHasMore) {
                                adp.setOnLoadMoreListener(CourseSearchAty.this, rvSearch);
                            }
                            dataList.clear();
                            adp.notifyDataSetChanged();
                        }
                        // An empty or null page ends load-more; otherwise the page is appended,
                        // mPage advances (1 becomes 2 after a first hit) and the empty view is
                        // hidden.
                        if (!StringUtils.isNotNull(data.getData())) {
                            adp.loadMoreEnd(false);
                        } else {
                            mPage++;
                            dataList.addAll(data.getData());
                            emptyView.setVisibility(View.GONE);
                            adp.notifyDataSetChanged();
                            adp.loadMoreComplete();
                        }

                        // mPage can still be 1 here only when the first page added nothing,
                        // because a non-empty page has already advanced it; only that case shows
                        // the empty view.
                        if (mPage == 1 && isListNull(tempList)) {
                            setEmptyView();
                        }
                    }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    /**
     * Clears the results, shows the empty view with its tip text, and hides the goto button.
     */
    public void setEmptyView() {
        dataList.clear();
        adp.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
        btnGoto.setVisibility(View.GONE);
        tvTips.setText("该分类下课程正在紧张制作中，敬请期待！");

    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancle) {
            finish();
        } else if (id == R.id.img_search_clean) {
            imgSearchClean.setVisibility(View.GONE);
            edtSearch.setText("");
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fetches the next page only while the last page was full, using the stored searchWord and
        // current mPage; otherwise it tells the adapter there is no more data.
        if (mHasMore) {
            searchData(searchWord);
        } else {
            adp.loadMoreEnd(false);
        }
    }
}
