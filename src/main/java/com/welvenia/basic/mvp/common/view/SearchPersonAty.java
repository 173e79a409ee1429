/*
 * Lets the user search for people by keyword under one of two tabs, faculty or students, and shows
 * the results in a pull-to-refresh list whose rows come from SearchPersonAdp. initView reads the
 * launch bundle, builds the adapter and the tab header, and wires the listeners. The keyboard
 * search action, the tab labels and the pull gestures in isPullDown all go through searchTeacher
 * or searchStudent. Those methods post the trimmed query and replace or extend allDatas from the
 * response, depending on pageNum. The screen also closes when an EventPageFinish arrives on the
 * default EventBus.
 */
package com.welvenia.basic.mvp.common.view;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.R;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.mvp.common.adapter.SearchPersonAdp;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.mvp.common.bean.PromoterDatas;
import com.welvenia.basic.mvp.common.event.EventPageFinish;
import com.welvenia.basic.push.bean.BaseMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * State shared across all callbacks: currentIndex picks the tab and so the search method, the
 * inherited pageNum tracks paging, and allDatas is the one list every search clears or appends to.
 */
public class SearchPersonAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    List<String> allResults = new ArrayList<>();

    boolean isTeacher;
    private SearchPersonAdp searchPersonAdp;
    /**
     * Rows shown by the list; it is changed in place and then followed by notifyDataSetChanged.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    /**
     * Read from the bundle with a default of 1; it picks the faculty endpoint and its parameters,
     * hides the header for 2, 3 and 7, and is passed to the adapter.
     */
    private int type;
    private TextView tvFaculy, tvStudentLeader;
    /**
     * 1 means the faculty tab and 2 the student tab.
     */
    int currentIndex = 1;
    private View headerView;
    /**
     * Extra request parameters used only for types 11, 13 and 14; Bundle.getString replaces these
     * empty defaults with null when a key is absent.
     */
    private String pid = "", typeId = "", did = "";
    private ArrayList<PromoterDataItem> selPersons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_per_son_itntent;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Precondition: the intent must carry a "bundle" extra, since getBundleExtra returns null
        // without one and each read here would throw NullPointerException.
        boolean haveToolBar = getIntent().getBundleExtra("bundle").getBoolean("haveToolBar");
        boolean teacher = getIntent().getBundleExtra("bundle").getBoolean("isTeacher");
        //传入已选中数据
        selPersons = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("selectPersons");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        typeId = getIntent().getBundleExtra("bundle").getString("typeId");
        did = getIntent().getBundleExtra("bundle").getString("did");
        searchPersonAdp = new SearchPersonAdp(this, type);
        searchPersonAdp.setData(allDatas);

        lvData.setAdapter(searchPersonAdp);

        EventBus.getDefault().register(this);

        // Inflated with no parent; it holds the two tab labels, which exist and get listeners even
        // when the header is never added.
        headerView = LayoutInflater.from(SearchPersonAty.this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = (TextView) headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = (TextView) headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        //是否带有header
        if (haveToolBar) {
            lvData.addHeaderView(headerView);
        }
        // Sets currentIndex from the isTeacher flag, which decides which search the keyboard
        // action runs.
        showWhichType(teacher);

        //此处hint
        editText.setHint("搜索");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Also fires when the clear button or a tab switch calls setText(""), so the clear
                // icon hides itself again.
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
        //取消
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAllKeyBord(editText);
                finish();
            }
        });
        //清除
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        //键盘搜索
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                // Only the IME search action is handled; returning false for anything else leaves
                // the default editor behaviour in place.
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(editText);
                    // Writes the trimmed query back so the box shows exactly what is sent, then
                    // moves the cursor to the end of it.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // Resets paging and empties the list so the first-page response replaces the
                    // old results instead of adding to them.
                    pageNum = 1;
                    allDatas.clear();
                    searchPersonAdp.notifyDataSetChanged();
                    if (currentIndex == 1) {
                        searchTeacher();
                    } else {
                        searchStudent();
                    }
                    return true;
                }
                return false;
            }
        });
        // People passed in as already selected are handed to the adapter so they show as selected
        // in the new results.
        if (!isListNull(selPersons)) {
            searchPersonAdp.returnBackSelData(selPersons);
        }

        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching clears the query and the list. Because searchTeacher still runs after
                // that, it hits its empty-text check and returns at once; re-tapping the active
                // faculty tab re-runs the current query instead.
                if (currentIndex != 1) {
                    currentIndex = 1;
                    editText.setText("");
                    allDatas.clear();
                    searchPersonAdp.notifyDataSetChanged();
                    tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
                    tvFaculy.setTextSize(18);
                    tvStudentLeader.setBackgroundResource(R.color.trans_parent);
                    tvStudentLeader.setTextSize(15);
                    tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
                    tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
                }
                searchTeacher();
            }
        });

        tvStudentLeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search runs here only on an actual switch. Because the text was just cleared,
                // it stops at the empty-text check, so the list stays empty until the user
                // searches.
                if (currentIndex != 2) {
                    currentIndex = 2;
                    editText.setText("");
                    allDatas.clear();
                    searchPersonAdp.notifyDataSetChanged();
                    tvFaculy.setBackgroundResource(R.color.trans_parent);
                    tvFaculy.setTextSize(15);
                    tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                    tvStudentLeader.setTextSize(18);
                    tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                    tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));
                    searchStudent();

                }

            }
        });
        // 限制输入长度
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, editText, 20, true);

        // Focusing the box and opening the keyboard lets typing start as soon as the screen shows.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);


        // Hides the header even when it was added. The tabs then can't be tapped, so currentIndex
        // keeps the value set by showWhichType.
        if (type == 2 || type == 3 || type == 7) {
            headerView.setVisibility(View.GONE);
        }

    }

    /**
     * Applies the same tab styling as the tab clicks but neither clears the list nor starts a
     * search.
     */
    private void showWhichType(boolean teacher) {
        if (teacher) {
            currentIndex = 1;
            tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
            tvFaculy.setTextSize(18);
            tvStudentLeader.setBackgroundResource(R.color.trans_parent);
            tvStudentLeader.setTextSize(15);
            tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
            tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
        } else {
            currentIndex = 2;
            tvFaculy.setBackgroundResource(R.color.trans_parent);
            tvFaculy.setTextSize(15);
            tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
            tvStudentLeader.setTextSize(18);
            tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
            tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    /**
     * Pull-down resets to page 1 and clears the rows; pull-up increments pageNum, and the response
     * is appended. For example, a pull-up from page 2 sets pageNum to 3, and a failed request puts
     * it back to 2.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {//下拉
            pageNum = 1;
            allDatas.clear();
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        } else {//上拉
            pageNum++;
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        }
    }

    /**
     * Posts the faculty query to the endpoint chosen by type and merges the results into allDatas.
     */
    private void searchTeacher() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        String text = editText.getText().toString().trim();
        // An empty query sends no request, but the dialog and refresh indicator still have to be
        // closed, or a pull gesture would stay spinning.
        if (TextUtils.isEmpty(text)) {
            dissMissDialog();
            searchPersonAdp.notifyDataSetChanged();
            lvData.onRefreshComplete();
            return;
        }
        String url = "";
        map.put("search", text);
        // Type 11 sends pid, 13 sends typeId, 14 sends typeId and did plus postid when pid is
        // non-empty, and any other type sends only the query.
        if (type == 11) {
            url = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid", pid);
        } else if (type == 13) {//岗位
            url = HttpUrlUtil.GET_CHANGE_TEACHER_POST;
            map.put("type", typeId);
        } else if (type == 14) {//角色
            url = HttpUrlUtil.GET_CHOOSE_JOB_ROLE;
            map.put("type", typeId);
            map.put("did", did);
            if (!TextUtils.isEmpty(pid)) {
                map.put("postid", pid);
            }
        } else {
            url = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }
        // Every branch of this callback closes the dialog and ends the refresh.
        ToolsUtil.needLogicIsLoginForPost(SearchPersonAty.this, url, map, new IsLoginCallback() {
            @Override
            public void login(String error) {
                dissMissDialog();
                hideAllKeyBord(editText);
                // The string passed to login is parsed as the response JSON, and its data part is
                // re-serialized and read back as a list of PromoterDatas.
                BaseMode bm = ToolsUtil.jsonToBaseMode(error);
                ArrayList<PromoterDatas> teacherList = gsonUtil.fromJsonList(gson.toJson(bm.getData()), PromoterDatas.class);
                // This log reports 0 when teacherList is null.
                Log.e("TAG","人数为："+(teacherList == null ? 0 : teacherList.size()));
                if (teacherList != null && teacherList.size() > 0) {
                    ArrayList<PromoterDatas> copyList = ToolsUtil.cloneTo(teacherList);
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(copyList);
                    searchPersonAdp.notifyDataSetChanged();
                } else {
                    // An empty response on page 1 reports no results; on a later page it reports
                    // no more data, and pageNum is not rolled back.
                    if (pageNum == 1) {
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        searchPersonAdp.setData(allDatas);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the pull-up increment so pageNum matches the last page that actually
                // loaded; page 1 is never lowered below 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(error);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Same flow as searchTeacher, but it always uses the student endpoint and sends only the
     * query.
     */
    private void searchStudent() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        String text = editText.getText().toString().trim();
        Log.d("获取文字", text);

        if (TextUtils.isEmpty(text)) {
            dissMissDialog();
            searchPersonAdp.notifyDataSetChanged();
            lvData.onRefreshComplete();
            return;
        }
        map.put("search", text);
        ToolsUtil.needLogicIsLoginForPost(SearchPersonAty.this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, map, new IsLoginCallback() {
            @Override
            public void login(String error) {
                dissMissDialog();

                BaseMode bm = ToolsUtil.jsonToBaseMode(error);
                ArrayList<PromoterDatas> studentList = gsonUtil.fromJsonList(gson.toJson(bm.getData()), PromoterDatas.class);

                if (studentList != null && studentList.size() > 0) {
                    ArrayList<PromoterDatas> copyList = ToolsUtil.cloneTo(studentList);
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(copyList);
                    searchPersonAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        searchPersonAdp.setData(allDatas);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(error);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Any EventPageFinish posted on the default bus closes this screen; this only works because
     * initView registered the activity.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }
}
