/*
 * Search screen for picking people. The user types a keyword and submits it from the keyboard; it
 * is posted to a server, and the returned MandatoryDatas entries go into allDatas, which backs the
 * MandatorySearchAdp list. A teacher/student tab pair in a list header chooses between
 * searchTeacher and searchStudent through currentIndex. The shared pageNum decides whether a reply
 * replaces or extends the list. Launch arguments arrive in the "bundle" intent extra, including
 * people already selected, which are handed to the adapter. The activity registers with EventBus
 * in initView, unregisters in onDestroy, and closes itself on any MandatoryEventPageFinish.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.view;

import android.os.Bundle;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.SelectPersonUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.adapter.MandatorySearchAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.bean.MandatoryDatas;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.mandatory.eventbus.MandatoryEventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MandatorySearchAty extends BaseRequActivity {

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

    /**
     * Given to the adapter in initView. Searches mutate this list in place and then call
     * notifyDataSetChanged, rather than handing the adapter a new list.
     */
    private List<MandatoryDatas> allDatas = new ArrayList<>();
    private MandatorySearchAdp searchAdp;
    /**
     * Only the value 1 routes to searchTeacher; any other value falls through to searchStudent.
     */
    int currentIndex = 1; // 1教师 2学生

    private View headerView;
    private TextView tvFaculy;
    private TextView tvStudentLeader;
    /**
     * Defaults to the mandatory-decree function type and is overwritten from the bundle.
     * searchTeacher uses it to pick the endpoint and to decide whether pid is sent.
     */
    private int type = SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType();
    private String pid = "";
    private String typeId = "";
    private String did = "";
    /**
     * Prior selection read from the bundle; it is handed to the adapter only when the list is
     * non-empty.
     */
    private ArrayList<MandatoryDataItem> selPersons = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.teach_mandatory_search;
    }

    @Override
    public void initView() {

        // All launch arguments come from a Bundle stored under the "bundle" extra. Missing
        // booleans read as false, so a caller that omits isTeacher opens on the student tab and
        // does not get the header unless haveToolBar is true.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        boolean haveToolBar = bundle.getBoolean("haveToolBar");
        boolean isTeacher = bundle.getBoolean("isTeacher");
        selPersons = (ArrayList<MandatoryDataItem>) bundle.getSerializable("selectPersons");
        type = bundle.getInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType());
        pid = bundle.getString("pid");
        typeId = bundle.getString("typeId");
        did = bundle.getString("did");

        // The adapter is created with the same function type and the shared allDatas list, and is
        // attached before any search so that later notify calls reach it.
        searchAdp = new MandatorySearchAdp(MandatorySearchAty.this, type);
        searchAdp.setData(allDatas);
        lvData.setAdapter(searchAdp);

        // This registration is paired with the unregister in onDestroy. Without that pairing the
        // bus would keep delivering page-finish events to a destroyed activity.
        EventBus.getDefault().register(MandatorySearchAty.this);


        // The tab header is inflated even when it is not added to the list, because showWhichType
        // and the tab listeners below use tvFaculy and tvStudentLeader unconditionally.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");
        if (haveToolBar) {
            lvData.addHeaderView(headerView);
        }

        showWhichType(isTeacher);

        editText.setHint("搜索");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: hidden when empty and shown otherwise. As a
                // result, setText("") from a tab switch or from the clear button also hides it.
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
                hideAllKeyBord(editText);
                finish();
            }
        });

        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. A new query always begins at
                // page 1 with an emptied list, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(editText);
                    // Writing the trimmed text back and moving the cursor to its end keeps the box
                    // matching the keyword that the search methods will read.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    pageNum = 1;
                    allDatas.clear();
                    searchAdp.notifyDataSetChanged();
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

        // 回显已选中的人员
        if (!isListNull(selPersons)) {
            searchAdp.returnBackSelData(selPersons);
        }


        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the teacher tab clears the keyword and the results and restyles
                // both tabs. Right after a switch the text is empty, so searchTeacher returns
                // before sending anything. Tapping the tab while it is already active skips the
                // reset and reruns searchTeacher with the current text.
                if (currentIndex != 1) {
                    currentIndex = 1;

                    editText.setText("");
                    allDatas.clear();
                    searchAdp.notifyDataSetChanged();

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
                // The student tab only acts on a switch; a tap on it while it is already active
                // does nothing, and the search runs inside the switch branch on the just-cleared
                // text.
                if (currentIndex != 2) {
                    currentIndex = 2;

                    editText.setText("");
                    allDatas.clear();
                    searchAdp.notifyDataSetChanged();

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

        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, editText, 20, true);
        // The search box takes focus and the keyboard opens at launch, so typing can start at
        // once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

    }


    /**
     * Sets the starting tab from isTeacher, using the same styling the tab listeners apply. The
     * active tab gets the underline background, text size 18 and main_color. The other tab gets a
     * transparent background, text size 15 and assist_text1.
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


    @Override
    public void getData() {


    }

    //    刷新操作
    public void isPullDown(boolean isPullDown) {

        // A pull-down restarts at page 1 with a cleared list, while any other call advances
        // pageNum. For example, from page 1 a pull-up sets pageNum to 2, so a non-empty reply is
        // appended and an empty reply shows the no-more-data toast instead of the nothing-found
        // one. pageNum is never put in the request map, so it only steers how replies are merged.
        if (isPullDown) {
            this.pageNum = 1;
            allDatas.clear();
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        } else {
            this.pageNum = this.pageNum + 1;
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        }
    }

    /**
     * Posts the trimmed keyword to a faculty endpoint and merges the reply into allDatas. The
     * dialog is shown first and dismissed on every exit path, including the early return for an
     * empty keyword, where no request is made.
     */
    private void searchTeacher() {
        showDialog();
        Map<String, Object> map = new HashMap<>();

        final String search = editText.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            dissMissDialog();
            return;
        }
        map.put("search", search);

        final String httpURL;
        // Only the mandatory-decree flow uses DECREE_SEL_OWNER_MEMBER and sends pid. Every other
        // type goes to GET_METTING_JOIN_FACULTY with just the keyword.
        if (type == SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_MANDATORY.getType()) {
            httpURL = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid", pid);
        } else {
            httpURL = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }

        ToolsUtil.needLogicIsLoginForPost(this, httpURL, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                hideAllKeyBord(editText);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // The data part of the reply is serialized again with gson and parsed into a list
                // of MandatoryDatas objects.
                ArrayList<MandatoryDatas> dataItemArrayList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), MandatoryDatas.class);
                Log.e("TAG", "人数为：" + dataItemArrayList.size());
                if (!ToolsUtil.isListNull(dataItemArrayList)) {


                    List<MandatoryDatas> list = ToolsUtil.cloneTo(dataItemArrayList);
                    // On page 1 the list is replaced, and on later pages it is appended to. For
                    // example, a first page of 10 entries followed by a second page of 5 leaves 15
                    // entries.
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(list);
                    searchAdp.notifyDataSetChanged();
                } else {
                    // An empty reply leaves allDatas as it was; only the toast text depends on
                    // whether this was the first page.
                    if (pageNum == 1) {
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        searchAdp.setData(allDatas);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                }
                // The pull-to-refresh state is ended in each callback, so the list's indicator
                // stops whether the call succeeded, failed or needed login.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Follows the same flow as searchTeacher, but always posts to GET_METTING_JOIN_STUDENT, never
     * sends pid, and does not hide the keyboard on success.
     */
    private void searchStudent() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        final String search = editText.getText().toString().trim();
        Log.d("获取文字", search);
        if (TextUtils.isEmpty(search)) {
            dissMissDialog();
            return;
        }
        map.put("search", search);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<MandatoryDatas> dataItemArrayList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), MandatoryDatas.class);
                if (!ToolsUtil.isListNull(dataItemArrayList)) {
                    List<MandatoryDatas> list = ToolsUtil.cloneTo(dataItemArrayList);
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(list);
                    searchAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        searchAdp.setData(allDatas);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Any MandatoryEventPageFinish closes this screen; its type and item are not inspected here.
     */
    @Subscribe
    public void onEventPageFinish(MandatoryEventPageFinish eventPageFinish) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MandatorySearchAty.this);
    }
}
