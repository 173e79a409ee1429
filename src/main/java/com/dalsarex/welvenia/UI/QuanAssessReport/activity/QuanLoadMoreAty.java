/*
 * Shows a paged ranking list for one of four kinds, chosen by the "type" string in the launching
 * intent's "bundle" extra, and loads each page through ToolsUtil.needLogicIsLoginForPost. initView
 * reads the type and the request map and sets up the adapter. For types a and b it shows a titled
 * header and loads student rankings through getListData. For c and d it shows a search bar and
 * loads class or dormitory rankings through getClsDormData. Both loaders share the request map,
 * the page counter this class does not declare, and allCheckResults, which the adapter displays
 * directly. Pull-down reloads page one and pull-up asks for the next page.
 */
package com.dalsarex.welvenia.UI.QuanAssessReport.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeScoreRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.ClsGradeScoreRankBean;
import com.dalsarex.welvenia.Model.QuanAssessReport.GradeScoreRank;
import com.dalsarex.welvenia.Model.QuanAssessReport.GradeScoreRankBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.QuanAssessReport.adapter.AeScoreAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuanLoadMoreAty extends BaseRequActivity {
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.linSearch)
    LinearLayout linSearch;
    @BindView(R.id.linHead)
    LinearLayout linHead;

    private AeScoreAdp aeScoreAdp;
    private String title;
    private String type;
    /**
     * Holds the last page decoded from a response and is overwritten on every successful reply;
     * rows are copied with ToolsUtil.cloneTo before they are added to allCheckResults.
     */
    public List<CharHisTop> topThirdRankList;
    /**
     * Stays true until the cancel or clear control is clicked; after that, every onResume hides
     * the keyboard.
     */
    private boolean isFirst = true;
    /**
     * Request body supplied by the caller. page, size and the search keys are written into this
     * same map, so a key persists across requests until it is overwritten or removed.
     */
    private Map<String, Object> map;
    /**
     * True only for types a and b; chooses between the titled header and the search bar in
     * initView.
     */
    private boolean isStudent = false;
    /**
     * The adapter is given this exact instance in initView, and later updates clear or append it
     * in place and then call notifyDataSetChanged. Replacing the field with a new list would leave
     * the adapter showing the old one.
     */
    private ArrayList<CharHisTop> allCheckResults = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_quan_load_more;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) hideAllKeyBord(editText);
    }

    @Override
    public void initView() {
        aeScoreAdp = new AeScoreAdp(this);
        lvData.setAdapter(aeScoreAdp);
        aeScoreAdp.setData(allCheckResults);
        // The launching intent must carry a "bundle" extra holding "map" as a serializable map and
        // "type" as a string; both are used without null checks.
        map = (Map<String, Object>) getIntent().
                getBundleExtra("bundle").getSerializable("map");
        type = getIntent().getBundleExtra("bundle").getString("type");
        // a and b are student lists with a fixed title and report type "0"; c uses report type "1"
        // and d uses "2", and each gets its own search hint.
        if (type.equals("a")) {
            aeScoreAdp.setReportType("0");
            isStudent = true;
            title = "卓越学生";
        } else if (type.equals("b")) {
            aeScoreAdp.setReportType("0");
            isStudent = true;
            title = "待合格学生";
        } else if (type.equals("c")) {
            aeScoreAdp.setReportType("1");
            isStudent = false;
            editText.setHint("搜索班主任或班级名称");
        } else if (type.equals("d")) {
            aeScoreAdp.setReportType("2");
            isStudent = false;
            editText.setHint("搜索你要寻找的宿舍");
        }
        if (isStudent) {
            linHead.setVisibility(View.VISIBLE);
            linSearch.setVisibility(View.GONE);
            HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
            headLayoutModel.setTitle(title);
            headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
                @Override
                public void back(View v) {
                    Goback();
                }
            });
            // Student lists load at once with the map exactly as the caller supplied it, plus page
            // and size.
            getListData();
        } else {
            linHead.setVisibility(View.GONE);
            linSearch.setVisibility(View.VISIBLE);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The clear icon is shown only while the field has text.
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

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Only the keyboard's search action is consumed; any other action returns
                    // false so default handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        String search = editText.getText().toString().trim();
                        if (TextUtils.isEmpty(search)) {
                            MyApp.getInstance().ShowToast("搜索内容不能为空");
                        } else {
                            // The field is rewritten with the trimmed text and the cursor moved to
                            // the end, because getClsDormData reads the query back from the field.
                            editText.setText(editText.getText().toString().trim());
                            editText.setSelection(editText.getText().toString().length());
                            // Clearing here removes old rows while the new search loads; a
                            // page-one reply would also clear them, but only if it is non-empty.
                            if (null != allCheckResults && allCheckResults.size() > 0) {
                                allCheckResults.clear();
                                aeScoreAdp.notifyDataSetChanged();
                            }
                            pageNum = 1;
                            getClsDormData();
                        }
                        return true;
                    }
                    return false;
                }
            });
            // The first load for c and d runs with an empty field, so getClsDormData removes any
            // name or dCode filter from the map.
            pageNum = 1;
            getClsDormData();
        }
        // BOTH turns on pull-down and pull-up, which map to the two callbacks below.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                // Routing is by type, so a and b always use the student endpoint and every other
                // type uses getClsDormData.
                if (type.equals("a") || type.equals("b")) {
                    getListData();
                } else {
                    getClsDormData();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is advanced before the request and is rolled back on failure or on an
                // empty page. A later pull-up therefore asks for the same page again.
                pageNum++;
                if (type.equals("a") || type.equals("b")) {
                    getListData();
                } else {
                    getClsDormData();
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        isFirst = false;
        switch (view.getId()) {
            case R.id.tv_cancle:
                Goback();
                break;
            case R.id.img_search_clean:
                // Clearing the text does not start a request; the list keeps its rows until the
                // next search.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
        }
    }

    /**
     * Requests one page of student rankings for type a or b. It writes the current page and size
     * into the shared map, posts it, and on success decodes the reply in two steps: first the
     * envelope, then its data re-serialized with gson and parsed as GradeScoreRank.
     */
    private void getListData() {
        showDialog();
        String find_student_rank = "https://school-api.example:32070/moral/target/tools/rp/findStudentGradeScoreRank";
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(QuanLoadMoreAty.this, find_student_rank, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                GradeScoreRankBean mBean = gsonUtil.getRequestEntity(returnStr, GradeScoreRankBean.class);
                if (mBean != null) {
                    GradeScoreRank rankTop = gsonUtil.getRequestEntity(gson.toJson(mBean.getData()), GradeScoreRank.class);
                    if (null != rankTop) {
                        // Type a takes the aCheckGradeList part of the reply and type b the
                        // eCheckGradeList part.
                        if (type.equals("a")) {
                            topThirdRankList = rankTop.getaCheckGradeList();
                        } else if (type.equals("b")) {
                            topThirdRankList = rankTop.geteCheckGradeList();
                        }
                        if (topThirdRankList != null) {
                            // A non-empty page replaces the rows when it is page one and is
                            // appended when it is a later page. An empty page one leaves whatever
                            // allCheckResults holds, while an empty later page shows a toast and
                            // steps the page counter back.
                            if (null != topThirdRankList && topThirdRankList.size() > 0) {
                                List<CharHisTop> olist = ToolsUtil.cloneTo(topThirdRankList);
                                if (pageNum == 1) allCheckResults.clear();
                                allCheckResults.addAll(olist);
                                aeScoreAdp.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    aeScoreAdp.setData(allCheckResults);
                                } else {
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    pageNum--;
                                }
                            }
                        }
                        // Ends the pull indicator once rows are updated.
                        lvData.onRefreshComplete();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // A failed later page steps the counter back so the next pull-up asks for the same
                // page again. For example, a pull-up from page 2 sets it to 3, and a failure
                // returns it to 2. Page one stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Reads the trimmed query, hides the keyboard, then picks the endpoint and filter key by type:
     * c filters on "name" and d on "dCode". An empty query removes that key so an earlier filter
     * is not sent again. Page and size are then written into the map and it is posted.
     */
    private void getClsDormData() {
        String search = editText.getText().toString().trim();
        hideAllKeyBord(editText);
        showDialog();
        String part = "";
        if (type.equals("c")) {
            if (!TextUtils.isEmpty(search)) map.put("name", search);
            else map.remove("name");
            part = "https://school-api.example:32070/org/class/assessment/report/data/list";
        } else if (type.equals("d")) {
            if (!TextUtils.isEmpty(search)) map.put("dCode", search);
            else map.remove("dCode");
            part = "https://school-api.example:32070/moral/target/tools/rp/findDormitoryScoreRank";
        }
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(QuanLoadMoreAty.this, part, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // Class results come as a ClsGradeScoreRank list, which
                // ToolsUtil.classBean2CharHisTopForDataTop turns into CharHisTop rows the adapter
                // can show.
                if (type.equals("c")) {
                    ClsGradeScoreRankBean mBean = gsonUtil.getRequestEntity(returnStr, ClsGradeScoreRankBean.class);
                    if (mBean != null) {
                        ClsGradeScoreRank rankTop = gsonUtil.getRequestEntity(gson.toJson(mBean.getData()), ClsGradeScoreRank.class);
                        if (null != rankTop) {
                            topThirdRankList = ToolsUtil.classBean2CharHisTopForDataTop(rankTop.getList());
                            if (topThirdRankList != null) {
                                if (null != topThirdRankList && topThirdRankList.size() > 0) {
                                    List<CharHisTop> olist = ToolsUtil.cloneTo(topThirdRankList);
                                    if (pageNum == 1) allCheckResults.clear();
                                    allCheckResults.addAll(olist);
                                    aeScoreAdp.notifyDataSetChanged();
                                } else {
                                    if (pageNum == 1) {
                                        aeScoreAdp.setData(allCheckResults);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                        pageNum--;
                                    }
                                }
                            }
                            lvData.onRefreshComplete();
                        }
                    }
                } else {
                    // Dormitory results use the same GradeScoreRank shape as the student lists and
                    // read only its aCheckGradeList.
                    GradeScoreRankBean mBean = gsonUtil.getRequestEntity(returnStr, GradeScoreRankBean.class);
                    if (mBean != null) {
                        GradeScoreRank rankTop = gsonUtil.getRequestEntity(gson.toJson(mBean.getData()), GradeScoreRank.class);
                        if (null != rankTop) {
                            topThirdRankList = rankTop.getaCheckGradeList();
                            if (topThirdRankList != null) {
                                if (null != topThirdRankList && topThirdRankList.size() > 0) {
                                    List<CharHisTop> olist = ToolsUtil.cloneTo(topThirdRankList);
                                    if (pageNum == 1) allCheckResults.clear();
                                    allCheckResults.addAll(olist);
                                    aeScoreAdp.notifyDataSetChanged();
                                } else {
                                    if (pageNum == 1) {
                                        aeScoreAdp.setData(allCheckResults);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                        pageNum--;
                                    }
                                }
                            }
                            lvData.onRefreshComplete();
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // Same rollback as getListData: only a page above one is stepped back.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback so the keyboard is hidden before the activity finishes;
        // returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        hideAllKeyBord(editText);
        finish();
    }
}
