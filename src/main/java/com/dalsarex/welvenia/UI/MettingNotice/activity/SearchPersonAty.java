/*
 * Lets the user type a name, search for people and pick from the results, with two tabs where
 * index 1 runs the teacher search and index 2 the student search. initView reads its options from
 * the intent's "bundle" extra, gives the adapter the shared allDatas list, and wires up the search
 * box, the tabs and the cancel button. The keyboard search action, a tab click or isPullDown sets
 * pageNum and calls searchTeacher or searchStudent. Each of these posts the trimmed text and
 * clears or appends the parsed results in allDatas before notifying the adapter. The activity
 * registers with EventBus and closes when an EventPageFinish arrives.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDatas;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.SearchPersonAdp;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索人员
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
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;

    List<String> allResults = new ArrayList<>();
    /**
     * The only list handed to the adapter; callbacks clear and append to it in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<PromoterDatas> allDatas = new ArrayList<>();
    boolean isTeacher;
    /**
     * 1 selects the teacher search and 2 the student search; set by showWhichType and the tab
     * clicks, and read before every search.
     */
    int currentIndex = 1;
    private SearchPersonAdp searchPersonAdp;
    private View headerView;
    private TextView tvFaculy;
    private TextView tvStudentLeader;
    private String pid = "";//post成员的话，需要传
    private String typeId = "";//岗位类型，改变上级的话，要传
    private String did = "";//部门id
    /**
     * Read with default 1, passed to the adapter, and used by searchTeacher to choose the
     * endpoint: 11, 13, 14 or any other value.
     */
    private int type;
    /**
     * People already chosen before this screen opened; when the list is non-empty they are given
     * back to the adapter so they show as selected.
     */
    private ArrayList<PromoterDataItem> selPersons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_per_son_itntent;
    }

    @Override
    public void initView() {
        // Every option is read from the Bundle stored under "bundle", so the launching intent must
        // carry it; getBundleExtra returns null otherwise.
        boolean haveToolBar = getIntent().getBundleExtra("bundle").getBoolean("haveToolBar");
        boolean isTeacher = getIntent().getBundleExtra("bundle").getBoolean("isTeacher");
        // May be null when the caller sent no selection; the isListNull check further down covers
        // that case.
        selPersons = (ArrayList<PromoterDataItem>) getIntent().getBundleExtra("bundle").getSerializable("selectPersons");
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        typeId = getIntent().getBundleExtra("bundle").getString("typeId");
        did = getIntent().getBundleExtra("bundle").getString("did");
        // The adapter receives the allDatas reference itself, so later in-place changes to that
        // list need no second setData call.
        searchPersonAdp = new SearchPersonAdp(this, type);
        searchPersonAdp.setData(allDatas);
        lvData.setAdapter(searchPersonAdp);

        // Registration is what lets onEventPageFinish receive events and close this screen.
        EventBus.getDefault().register(this);
        // The header holds the two tab labels; it is added to the list only when haveToolBar is
        // true, though its click listeners are set either way.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        if (haveToolBar) {
            lvData.addHeaderView(headerView);
        }
        //根据是否教师设置选中的标签
        showWhichType(isTeacher);
        //设置editext的显示内容
        editText.setHint("搜索");
        // Only onTextChanged does work: the clear icon is visible while the box has text and
        // hidden once it is empty.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before finish so it does not stay open over the previous
                // screen.
                hideAllKeyBord(editText);
                finish();
            }
        });
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, which hides this icon again.
                editText.setText("");
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {//搜索
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;
                // Only the search key is consumed; returning false for other actions leaves their
                // default handling intact.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(editText);
                    // Writing back the trimmed text keeps the box in step with what both search
                    // methods send, and setSelection moves the cursor to the end because setText
                    // resets it.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // Resetting pageNum to 1 and clearing the list first makes the callbacks
                    // replace the old results instead of appending to them.
                    pageNum = 1;
                    allDatas.clear();
                    searchPersonAdp.notifyDataSetChanged();
                    if (currentIndex == 1) {
                        searchTeacher();
                    } else {
                        searchStudent();
                    }
                    isHandled = true;

                }
                return isHandled;
            }
        });
        if (!isListNull(selPersons)) {
            searchPersonAdp.returnBackSelData(selPersons);
        }

        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to this tab clears the text and list, so the searchTeacher call below
                // finds empty text and only opens and closes the dialog; a click on the already
                // selected tab re-runs the search with the current text.
                if (currentIndex != 1) {
                    currentIndex = 1;
                    editText.setText("");
                    allDatas.clear();
                    searchPersonAdp.notifyDataSetChanged();
                    // Same selected and unselected styling as the teacher branch of showWhichType;
                    // keep the two in step when either changes.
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
                // Unlike the teacher tab, the search runs only on a switch, and since the text was
                // just cleared it sends no request.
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

        // Caps input at 20 characters, per the note at the end of the line.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this,editText,20, true);//输入的长度最大为20
        // Focus and the keyboard are requested at once so the user can type without tapping the
        // box.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
    }

    /**
     * Marks one tab as selected, with the bottom shape, 18 text size and main colour, and the
     * other as plain, with a transparent background, 15 text size and assist colour; it also sets
     * currentIndex, which decides the search type.
     */
    private void showWhichType(boolean isTeacher) {
        if (isTeacher) {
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
     * Any EventPageFinish posted on the default bus closes this screen.
     */
    @Subscribe
    public void onEventPageFinish(EventPageFinish event) {
        finish();
    }

    @Override
    public void getData() {

    }

    /**
     * true starts over at pageNum 1 with an empty list, and false moves to the next page. In this
     * class pageNum is read only by the search callbacks, to choose between replacing and
     * appending results and between the two empty-result messages.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allDatas.clear();
            if (currentIndex == 1) {//只能搜索教师
                searchTeacher();
            } else {//只能搜索学生
                searchStudent();
            }

        } else {
            pageNum++;
            if (currentIndex == 1) {//只能搜索教师
                searchTeacher();
            } else {//只能搜索学生
                searchStudent();
            }
        }
    }

    /**
     * 搜索教师
     */

    private void searchTeacher() {
        // The dialog opens before the text check, so every path below must dismiss it, including
        // the empty-text one.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String searchText = editText.getText().toString().trim();
        String url = "";
        // Empty or whitespace-only text sends no request; the dialog is simply dismissed.
        if (TextUtils.isEmpty(searchText)) {
            dissMissDialog();
        } else {
            map.put("search", searchText);
            // type picks the endpoint and extra fields: 11 adds pid, 13 sends typeId as "type",
            // and 14 sends typeId and did, plus "postid" only when pid is non-empty. Any other
            // value, such as the default 1, sends only "search".
            if (type == 11) {
                url = "https://campus.example:32070/teachsvc/common/selectOwnerMemberByPid";
                map.put("pid", pid);
            } else if (type == 13) {
                url = "https://campus.example:32070/teachsvc/post/change/teacher/query";
                map.put("type", typeId);
            } else if (type == 14) {
                url = "https://campus.example:32070/mainsvc/choose/job/role";
                map.put("type", typeId);
                map.put("did", did);
                if(!TextUtils.isEmpty(pid)){
                    map.put("postid", pid);
                }
            } else {
                url = "https://campus.example:32070/teachsvc/work/selecttomeetingteacher";
            }

            // Each of the three callbacks dismisses the dialog and ends the list's refresh state,
            // so neither spinner is left running.
            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    hideAllKeyBord(editText);
                    // The response data is turned back into JSON with gson and parsed as a list of
                    // PromoterDatas, which may be null or empty.
                    BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                    ArrayList<PromoterDatas> promoterDatases = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),
                            PromoterDatas.class);
                    Log.e("TAG", "人数为：" + (promoterDatases == null ? 0 : promoterDatases.size()));
                    if (promoterDatases != null && promoterDatases.size() > 0) {
                        // Results go through ToolsUtil.cloneTo before being added to allDatas.
                        ArrayList<PromoterDatas> clonePromoterDatas = ToolsUtil.cloneTo(promoterDatases);
                        // On page 1 the new results replace the list, and on later pages they are
                        // appended.
                        if (pageNum == 1) {
                            allDatas.clear();
                        }
                        allDatas.addAll(clonePromoterDatas);
                        searchPersonAdp.notifyDataSetChanged();
                    } else {
                        // On page 1 an empty result shows the no-data toast and hands the same
                        // allDatas list to the adapter again; on later pages it reports that there
                        // is no more data.
                        if (pageNum == 1) {
                            MyApp.getInstance().ShowToast("没有搜索到数据哦");
                            searchPersonAdp.setData(allDatas);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }
                    // Called after both outcomes so a pull gesture never stays in its loading
                    // state.
                    lvData.onRefreshComplete();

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
                    lvData.onRefreshComplete();
                }
            });

        }

    }

    /**
     * 搜索学生
     */
    private void searchStudent() {
        // Follows the same flow as searchTeacher, but it has a single endpoint, sends no
        // type-dependent fields and leaves the keyboard as it is on success.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String searchText = editText.getText().toString().trim();
        // Logs the trimmed query at debug level before the empty check.
        Log.d("获取文字", searchText);
        if (TextUtils.isEmpty(searchText)) {
            dissMissDialog();
        } else {
            map.put("search", searchText);
            ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/teachsvc/work/selecttomeetinguserorg", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    // The parsing, clone, page-1 replace and empty-result messages match the
                    // teacher search, so changes to one usually belong in both.
                    BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                    ArrayList<PromoterDatas> promoterDatases = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),
                            PromoterDatas.class);
                    if (promoterDatases != null && promoterDatases.size() > 0) {
                        ArrayList<PromoterDatas> clonePromoterData = ToolsUtil.cloneTo(promoterDatases);
                        if (pageNum == 1) {
                            allDatas.clear();
                        }
                        allDatas.addAll(clonePromoterData);
                        searchPersonAdp.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            MyApp.getInstance().ShowToast("没有搜索到数据哦");
                            searchPersonAdp.setData(allDatas);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }

                    // Ends the refresh state whether or not results came back.
                    lvData.onRefreshComplete();

                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                    lvData.onRefreshComplete();

                }

                @Override
                public void onFailure(String err) {
                    // The error text from the request layer is shown to the user as a toast.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                    lvData.onRefreshComplete();
                }
            });
        }

    }

}
