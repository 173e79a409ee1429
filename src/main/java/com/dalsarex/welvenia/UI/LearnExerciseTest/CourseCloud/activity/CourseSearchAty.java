/*
 * Searches courses by keyword and shows the results in pages. Pressing the keyboard's search
 * action trims the typed text, resets mPage to 1 and calls searchData. searchData posts page,
 * size, type and name through a login-checked request. Its callback parses the reply, replaces the
 * list on page 1 or appends on later pages, and advances mPage. While mHasMore holds, the
 * adapter's load-more hook calls searchData again with the stored searchWord, and an empty first
 * page swaps in the empty-state view.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseContentAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程搜索界面
 */
public class CourseSearchAty extends BaseRequActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.activity_mainsearch_et)
    EditText                edtSearch;                  //输入框
    @BindView(R.id.rv_search)
    RecyclerView            rvSearch;
    @BindView(R.id.activity_mainsearch_search)
    ImageView               activityMainsearchSearch;
    @BindView(R.id.img_search_clean)
    ImageView               imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView                tvCancle;
    /**
     * Load-more requests reuse this last submitted keyword, not whatever is currently typed in the
     * box.
     */
    private String                  searchWord;     //搜索关键字
    /**
     * This same list instance is the adapter's backing data, so searchData and setEmptyView only
     * clear and refill it, then notify the adapter.
     */
    List<VideoCourseBean>           dataList        = new ArrayList<>();
    private CourseContentAdp        adp;
    private View                    emptyView;              //recyclerView空界面时布局
    @BindView(R.id.img_error)
    ImageView               imgError;
    @BindView(R.id.tv_tips)
    TextView                tvTips;
    @BindView(R.id.btn_goto)
    Button                  btnGoto;
    /**
     * The next page to request: it starts at 1, each new search resets it to 1, and it goes up by
     * one after each non-empty reply.
     */
    int                     mPage           = 1;
    /**
     * Set from every reply: true only when the reply held exactly 10 items.
     */
    boolean                 mHasMore;                       //是否还有下一页
    @Override
    public int setContentView() {
        return R.layout.aty_course_search;
    }

    @Override
    public void initView() {
        initEdit();
        initAdapter();
        // emptyView is looked up after the adapter is built and is first used only inside the
        // search callback.
        emptyView   = findViewById(R.id.empty_view);
    }

    private void initAdapter() {
        adp = new CourseContentAdp(R.layout.item_course_content,dataList);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // Spacing between result rows is 22 dp, converted to pixels for the screen density.
        rvSearch.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 22)));
        rvSearch.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is dataList, so the position maps directly to the tapped
                // course.
                VideoCourseBean courseBean = (VideoCourseBean) adapter.getData().get(position);
                String courseId = courseBean.getAid();
                Bundle bundle = new Bundle();
                bundle.putString("courseId",courseId);
                bundle.putString("client","1");
                bundle.putBoolean("isStudy",false);
                // Opens the detail screen with request code 1, passing the course id, client "1"
                // and isStudy false, the same extras the home adapter sends.
                NewIntentUtil.haveResultNewActivity(CourseSearchAty.this,
                        CourseCloudDetailAty.class, 1, bundle);
            }
        });
    }

    private void initEdit() {
        //编辑框键盘监听
        edtSearch.setHint("搜索课程");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clean button is visible only while the box holds text.
                if (s.length()<=0){
                    imgSearchClean.setVisibility(View.GONE);
                }else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean flag = false;
                // Only the search action is consumed; other actions return false so the default
                // editor handling still runs.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    searchWord = edtSearch.getText().toString().trim();
                    // The box is rewritten with the trimmed word and the cursor is moved to its
                    // end, so "  math " becomes "math" with the cursor at 4; this setText also
                    // triggers the TextWatcher.
                    edtSearch.setText(searchWord);
                    edtSearch.setSelection(edtSearch.getText().toString().length());
                    //新的搜索从第一页开始
                    mPage = 1;
                    searchData(searchWord);
                    flag = true;
                }
                return flag;
            }
        });
    }

    private void searchData(String searchWord) {
        // Every callback branch (login, noLogin, onFailure) dismisses this dialog.
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("page",mPage);
        map.put("size",pageSize);
        map.put("type",-1);
        map.put("name",searchWord);
        YLWLog.e("返回参数："+gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://courses.example:32070/learncourse/pc/video/course/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回:"+returnStr);
                dissMissDialog();
                VideoCourseData videoCourseData = gsonUtil.fromJson(returnStr, VideoCourseData.class);
                // If parsing yields null, nothing changes apart from the dialog closing.
                if (null != videoCourseData){
                    List<VideoCourseBean> data = videoCourseData.getData();
                    boolean isEmpty = !StringUtils.isNotNull(videoCourseData.getData());
                    // isEmpty is true when StringUtils.isNotNull rejects the list; a reply of 10
                    // items sets mHasMore true, and one of 7 items or an empty list sets it false.
                    mHasMore = !isEmpty && videoCourseData.getData().size() == 10;
                    // On the first page, old results are cleared before the new ones are added,
                    // and the load-more listener is attached only when that page came back full.
                    if (mPage == 1){
                        if (mHasMore){
                           adp.setOnLoadMoreListener(CourseSearchAty.this,rvSearch);
                        }
                        dataList.clear();
                        adp.notifyDataSetChanged();
                    }

                    // An empty reply ends load-more and leaves mPage unchanged; a non-empty one
                    // appends, advances mPage and hides the empty view.
                    if (isEmpty){
                        adp.loadMoreEnd(false);
                    }else {
                        ++mPage;
                        dataList.addAll(videoCourseData.getData());
                        adp.notifyDataSetChanged();
                        adp.loadMoreComplete();
                        emptyView.setVisibility(View.GONE);
                    }
                    // Only an empty first page shows the empty view; a non-empty reply hides it.
                    if (mPage == 1 && isListNull(data)){
                        setEmptyView();
                    }

                }
            }

            @Override
            public void noLogin() {
                // Without login only the dialog is closed, and the current list stays as it was.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Clears the results and shows the empty layout, with the go-to button hidden and a fixed
     * message.
     */
    public void setEmptyView() {
        // dataList is cleared in place, so it stays the list the adapter shows.
        dataList.clear();
        adp.notifyDataSetChanged();
        emptyView.setVisibility(View.VISIBLE);
        btnGoto.setVisibility(View.GONE);
        tvTips.setText("该分类下课程正在紧张制作中，敬请期待！");
    }

    /**
     * Loading is driven by the search action, so this base-class hook does nothing here.
     */
    @Override
    public void getData() {

    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clearing the text also fires the TextWatcher, which hides the icon for empty
                // text as well.
                imgSearchClean.setVisibility(View.GONE);
                edtSearch.setText("");
                break;
            case R.id.tv_cancle:
                finish();
                break;

        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called when the list reaches its end; it fetches page mPage for the stored word while
        // more pages are expected, and otherwise marks loading finished.
        if (mHasMore){
            searchData(searchWord);
        }else {
            adp.loadMoreEnd(false);
        }
    }
}
