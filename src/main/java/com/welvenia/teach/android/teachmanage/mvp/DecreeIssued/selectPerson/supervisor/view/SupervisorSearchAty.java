/*
 * Search screen that looks up people by keyword on either a teacher tab or a student tab and shows
 * the results in a pull-to-refresh list. initView reads its settings from the intent's "bundle"
 * extra, builds the adapter over allDatas, wires the search box, clear icon, cancel button and the
 * two tab headers, and registers with EventBus. Pressing the keyboard search action or switching
 * tabs resets the list and calls searchTeacher or searchStudent, chosen by currentIndex. Each
 * search posts the keyword and merges the parsed reply into allDatas according to pageNum. A
 * SupervisorEventPageFinish posted on the bus closes the page.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.view;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.adapter.SupervisorSearchAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDataItem;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.bean.SupervisorDatas;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.selectPerson.supervisor.eventbus.SupervisorEventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*
* 搜索*/
public class SupervisorSearchAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData; //搜索的内容已经存到到此表中

    /**
     * Results list handed to the adapter through setData. Searches clear it or append to it and
     * then call notifyDataSetChanged, rather than passing the adapter a new list.
     */
    private List<SupervisorDatas> allDatas = new ArrayList<>();
    /**
     * Chooses which search runs: 1 calls searchTeacher and any other value calls searchStudent.
     * showWhichType and the two tab click handlers are the only places that set it.
     */
    int currentIndex = 1;  //老师为1 学生为2

    private SupervisorSearchAdp supervisorSearchAdp;

    /**
     * Function type code, overwritten from the bundle in initView. searchTeacher picks its URL
     * from it, with 11, 13 and 14 each getting their own URL, and types 2, 3 and 7 hide the tab
     * header.
     */
    private int type = SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType();
    /**
     * pid, typeId and did are read from the bundle and sent only by searchTeacher, for types 11,
     * 13 and 14.
     */
    private String pid = "";
    private String typeId = "";
    private String did = "";

    /**
     * People already chosen before this screen opened. They are handed to the adapter's
     * returnBackSelData unless isListNull reports the list as empty.
     */
    private ArrayList<SupervisorDataItem> selPersons = new ArrayList<>();
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    /**
     * Header holding the faculty and student tab labels. It is added to the list only when
     * haveToolBar is true.
     */
    private View headerView;
    private TextView tvFaculy;
    private TextView tvStudentLeader;

    @Override
    public int setContentView() {
        return R.layout.teach_supervisor_search;
    }

    @Override
    public void initView() {

        // getBundleExtra returns null when the extra is absent, and the next line would then
        // throw, so callers must always pass a "bundle" extra.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        boolean isHeaderShow = bundle.getBoolean("haveToolBar");
        boolean isTeacher = bundle.getBoolean("isTeacher");
        // The cast is unchecked, and a missing key sets selPersons to null, replacing the empty
        // list created at declaration.
        selPersons = (ArrayList<SupervisorDataItem>) bundle.getSerializable("selectPersons");
        // Falls back to the government-decree supervisor type when the key is absent.
        type = bundle.getInt("type", SelectPersonUtil.FunctionType.GOVERNMENT_DECREE_SUPERVISOR.getType());

        // getString returns null for missing keys, so these fields can end up null despite their
        // empty-string defaults.
        pid = bundle.getString("pid");
        typeId = bundle.getString("typeId");
        did = bundle.getString("did");

        supervisorSearchAdp = new SupervisorSearchAdp(SupervisorSearchAty.this, type);
        supervisorSearchAdp.setData(allDatas);
        lvData.setAdapter(supervisorSearchAdp);
        // Registration is what lets onEventPageFinish receive page-close events posted on the
        // default bus.
        EventBus.getDefault().register(this);

        headerView = LayoutInflater.from(SupervisorSearchAty.this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = (TextView) headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = (TextView) headerView.findViewById(R.id.tvStudentLeader);
        tvStudentLeader.setText("学生");

        // Without a toolbar the tabs never appear, so the isTeacher flag alone decides which
        // search runs for the whole session.
        if (isHeaderShow) {
            lvData.addHeaderView(headerView);
        }

        // Sets currentIndex and the tab styling from the caller's flag before any search can run.
        showWhichType(isTeacher);
        editText.setHint("搜索");
        /**
         *   有文字时显示X
         * */
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        /**
         *   取消按钮
         * */
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideAllKeyBord(editText);
                finish();
            }
        });
        /**
         *  添加成员搜索的 X 号
         * */
        imgSearchClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text also hides the clear icon through the TextWatcher above.
                // Results already listed stay on screen.
                editText.setText("");
            }
        });

        /**
         *   监听回车键的编辑框
         *      老师回车键搜索的时候走老师接口 学生搜索的时候走学生搜索接口
         * */
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action starts a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideAllKeyBord(editText);
                    // Writes the trimmed text back and moves the cursor to its end, so the box
                    // shows exactly the keyword that will be sent.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());

                    //开始搜索
                    pageNum = 1;
                    // pageNum has just been reset to 1. Clearing the list and notifying the
                    // adapter empties the screen before the request returns.
                    allDatas.clear();
                    supervisorSearchAdp.notifyDataSetChanged();
                    // 1 runs the teacher search and any other value runs the student search.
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

        /**
         *  开始将选中的数据回传到已选中中去
         * */
        if (!isListNull(selPersons)) {
            // Hands the earlier selection to the adapter before any results load.
            supervisorSearchAdp.returnBackSelData(selPersons);
        }

        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to the teacher tab clears the keyword, so the searchTeacher call below
                // returns early on empty text. Tapping the teacher tab while it is already active
                // keeps the text and runs the teacher search again.
                if (currentIndex != 1) {
                    currentIndex = 1;
                    editText.setText("");
                    allDatas.clear();
                    supervisorSearchAdp.notifyDataSetChanged();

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
                // Unlike the teacher tab, tapping the student tab while it is already active does
                // nothing, because searchStudent is called only inside this branch. Since the
                // keyword was just cleared, that call also returns early.
                if (currentIndex != 2) {
                    currentIndex = 2;
                    editText.setText("");
                    allDatas.clear();
                    supervisorSearchAdp.notifyDataSetChanged();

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

        // Caps the keyword at 20 characters through ToolsUtil's input filter.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(SupervisorSearchAty.this, editText, 20, true);
        // Focus and the keyboard are requested last, after all listeners are in place, so the user
        // can type at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

        // For these three types the tab header stays hidden even when it was added, and
        // currentIndex stays as isTeacher set it.
        if (type == 2 || type == 3 || type == 7) {
            headerView.setVisibility(View.GONE);
        }
    }


    /**
     * The active tab gets the underline drawable, text size 18 and main_color. The other tab gets
     * a transparent background, size 15 and assist_text1. The tab click handlers repeat this same
     * styling.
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
     * Left empty, so nothing loads when the page opens and results come only from the search
     * paths.
     */
    @Override
    public void getData() {

    }

    /**
     * 老师和学生的搜索请求加载是一致的  只有搜索路径进行了变更
     */
    public void isPullDown(boolean flag) {
        // true restarts at page 1 and clears allDatas, while false moves to the next page. If the
        // request then fails, the callbacks step pageNum back, so a failed load of page 3 returns
        // it to 2.
        if (flag) {
            pageNum = 1;
            allDatas.clear();
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        } else {
            pageNum++;
            if (currentIndex == 1) {
                searchTeacher();
            } else {
                searchStudent();
            }
        }
    }

    /**
     * Posts the trimmed keyword to a URL chosen by type and folds the parsed reply into allDatas.
     */
    private void searchTeacher() {
        // The dialog is shown before the empty-keyword check, which is why that early return has
        // to dismiss it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        final String search = editText.getText().toString().trim();

        // An empty or blank keyword sends no request. This is what turns the tab switches above
        // into no-ops after they clear the text.
        if (TextUtils.isEmpty(search)) {
            dissMissDialog();
            return;
        }

        map.put("search", search);
        String httpUrl = "";
        // 11 adds pid. 13 sends typeId under "type". 14 sends typeId, did, and pid as postid when
        // pid is not empty. Every other type posts only the keyword to the default faculty URL.
        if (type == 11) {
            httpUrl = HttpUrlUtil.DECREE_SEL_OWNER_MEMBER;
            map.put("pid", pid);
        } else if (type == 13) {
            httpUrl = HttpUrlUtil.GET_CHANGE_TEACHER_POST;
            map.put("type", typeId);
        } else if (type == 14) {
            httpUrl = HttpUrlUtil.GET_CHOOSE_JOB_ROLE;
            map.put("type", typeId);
            map.put("did", did);
            if (!TextUtils.isEmpty(pid)) {
                map.put("postid", pid);
            }
        } else {
            httpUrl = HttpUrlUtil.GET_METTING_JOIN_FACULTY;
        }

        // The reply arrives through login on success, or through noLogin or onFailure otherwise.
        ToolsUtil.needLogicIsLoginForPost(SupervisorSearchAty.this, httpUrl, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                hideAllKeyBord(editText);
                // The data part of the reply is serialised again with gson and parsed as a
                // SupervisorDatas list, then copied with ToolsUtil.cloneTo before it is appended.
                BaseMode mSupervisorDatabaseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<SupervisorDatas> supervisors = gsonUtil.fromJsonList(gson.toJson(mSupervisorDatabaseMode.getData()), SupervisorDatas.class);
                Log.e("TAG", "人数为：" + (supervisors == null ? 0 : supervisors.size()));
                if (supervisors != null && supervisors.size() > 0) {
                    ArrayList<SupervisorDatas> listOnWorkTeacher = ToolsUtil.cloneTo(supervisors);
                    // Page 1 replaces the list and later pages append, so page 2's rows follow
                    // page 1's.
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(listOnWorkTeacher);
                    supervisorSearchAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) {        //只有是第一页搜索为空的时候  才提示
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        supervisorSearchAdp.setData(allDatas);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多数据了");
                    }
                }
                // Each of the three callbacks ends the refresh, so the pull-to-refresh spinner
                // stops whether the request succeeded or not.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the step taken by isPullDown(false), so the next pull asks for the same
                // page again. Page 1 is never decremented.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * Follows the same flow as searchTeacher but always posts only the keyword to the student URL,
     * ignoring type, pid, typeId and did. Unlike searchTeacher, it does not hide the keyboard on
     * success.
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

        ToolsUtil.needLogicIsLoginForPost(SupervisorSearchAty.this, HttpUrlUtil.GET_METTING_JOIN_STUDENT, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mSupervisorDatabaseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<SupervisorDatas> supervisors = gsonUtil.fromJsonList(gson.toJson(mSupervisorDatabaseMode.getData()), SupervisorDatas.class);
                if (supervisors != null && supervisors.size() > 0) {
                    ArrayList<SupervisorDatas> listOnWorkTeacher = ToolsUtil.cloneTo(supervisors);
                    // Same page rule as the teacher search: page 1 replaces the rows and later
                    // pages append.
                    if (pageNum == 1) {
                        allDatas.clear();
                    }
                    allDatas.addAll(listOnWorkTeacher);
                    supervisorSearchAdp.notifyDataSetChanged();
                } else {
                    if (pageNum == 1) { //只有是第一页搜索为空的时候  才提示
                        MyApp.getInstance().ShowToast("没有搜索到数据哦");
                        supervisorSearchAdp.setData(allDatas);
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
                MyApp.getInstance().ShowToast(error);
                // Steps back a failed next-page request, as in the teacher search.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }




    /**
     * 收到关闭页面事件时关闭当前页
     */

    @Subscribe
    public void onEventPageFinish(SupervisorEventPageFinish onEventPageFinish) {
        // Closes on any SupervisorEventPageFinish without looking at its type or item.
        finish();
    }

}
