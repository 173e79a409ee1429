/*
 * Lets a user search for people to add to a patrol item, page through the results, tick people,
 * and hand the choice back to the calling screen. The three selection lists arrive through the
 * "bundle" extra. They change on row taps and on results from the selected-person screen, and they
 * leave through an Intent: result 107 on back or cancel, 108 on submit. Searches go through
 * getPartolPersonInfo, which appends each page to allPartolPersons, the list the adapter shows.
 * Teachers get a header with faculty and student-leader tabs that choose the search type, while
 * other users always search students.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.PartolSelPersonAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡查巡课项  填加人员
 */

public class PartolSelPersonAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    /**
     * Chooses the request type in getPartolPersonInfo: true sends type "0" and false sends "1".
     * The header tabs set it, and it is forced to false for non-teacher users.
     */
    private boolean isLeft = true;//左边老师为true   右边学生为false
    private boolean isTeacher = true;//当前是否为老师用户
    /**
     * Guards the tab handlers, so tapping the tab that is already chosen does not clear the search
     * and the list again.
     */
    private int currentIndex = 1;//当前选择为老师    2为学生
    View headerView;
    TextView tvFaculy;
    TextView tvStudentLeader;
    private PartolSelPersonAdp personAdp;
    private List<PartolPerson> allPartolPersons = new ArrayList<>();
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private List<String> selPersonsPid = new ArrayList<>();
    /**
     * Set to false by the first click on any bound view. From then on onResume hides the keyboard,
     * so returning from the selected-person screen does not reopen it.
     */
    private boolean isFirst = true;

    @Override
    public int setContentView() {
        return R.layout.aty_partol_sel_person;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst) {
            hideAllKeyBord(editText);
        }
    }

    @Override
    public void initView() {
        // The three lists come from the "bundle" extra. selPersons holds the chosen people, and
        // the Sid and Pid lists travel with it into every PartolSelUtil call and back to the
        // caller.
        selPersons = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        selPersonsPid = (List) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        isTeacher = getIntent().getBundleExtra("bundle").getBoolean("userIsTeacher", true);

        // A caller that sent no lists gets empty ones, so the size checks and util calls below
        // never see null.
        if (selPersons == null) {
            selPersons = new ArrayList<>();
        }
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        if (selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
        }

        editText.setHint(getString(R.string.find_partol_person));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trims the query inside the box and puts the cursor at the end. It then drops
                    // earlier results and restarts at page 1, so a new search replaces the list
                    // instead of extending it.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    if (allPartolPersons != null && allPartolPersons.size() > 0) {
                        allPartolPersons.clear();
                    }
                    pageNum = 1;
                    getPartolPersonInfo(isLeft);
                    return true;
                }
                // Returning false lets other editor actions keep their default handling.
                return false;
            }
        });

        // Only pulling up from the end is enabled. Each pull asks for pageNum + 1 with the same
        // query and appends the results, and pull-down does nothing.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                getPartolPersonInfo(isLeft);
            }
        });

        // Only teacher users get the tab header. A student user has isLeft forced to false and can
        // search only students.
        if (isTeacher) {
            headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);

            tvFaculy = headerView.findViewById(R.id.tvFaculy);
            tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
            lvData.addHeaderView(headerView);

            tvFaculy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching tabs clears the query and the shown rows but does not start a
                    // search, so the user must submit a new query. The chosen tab gets the
                    // underline shape, the main color and size 18, and the other tab gets size 15.
                    if (currentIndex != 1) {
                        currentIndex = 1;
                        isLeft = true;
                        editText.setText("");
                        allPartolPersons.clear();
                        personAdp.notifyDataSetChanged();
                        tvFaculy.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvFaculy.setTextSize(18);
                        tvStudentLeader.setBackgroundResource(R.color.trans_parent);
                        tvStudentLeader.setTextSize(15);
                        tvFaculy.setTextColor(getResources().getColor(R.color.main_color));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.assist_text1));
                    }
                }
            });
            tvStudentLeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentIndex != 2) {
                        currentIndex = 2;
                        isLeft = false;
                        editText.setText("");
                        allPartolPersons.clear();
                        personAdp.notifyDataSetChanged();
                        tvFaculy.setBackgroundResource(R.color.trans_parent);
                        tvFaculy.setTextSize(15);
                        tvStudentLeader.setBackgroundResource(R.drawable.shape_mora_bottom);
                        tvStudentLeader.setTextSize(18);
                        tvFaculy.setTextColor(getResources().getColor(R.color.assist_text1));
                        tvStudentLeader.setTextColor(getResources().getColor(R.color.main_color));
                    }
                }
            });
        } else {//当前用户是学生
            isLeft = false;
        }

        // The adapter gets the same list object that searches append to. notifyDataSetChanged is
        // therefore enough to show new rows, as long as the field is not reassigned.
        personAdp = new PartolSelPersonAdp(this);
        lvData.setAdapter(personAdp);
        personAdp.setData(allPartolPersons);

        // Focuses the box and opens the keyboard on entry so the user can type a query at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows that yield no PartolPerson are ignored. A tap passes the person and all
                // three lists to PartolSelUtil.singleChangeSelPersonList, then the count label and
                // the rows are refreshed.
                PartolPerson partolPerson = (PartolPerson) parent.getItemAtPosition(position);
                if (partolPerson != null) {
                    PartolSelUtil.singleChangeSelPersonList(partolPerson, selPersons, selPersonsSid, selPersonsPid);
                    getSeledPersonNum();
                    personAdp.notifyDataSetChanged();
                }
            }
        });

    }

    private void getSeledPersonNum() {
        // For example, three chosen people show "已选择:3人".
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * Builds a request for one page from the current query. isLeft chooses type "0" or "1", state
     * is always 1, and page and size come from pageNum and pageSize.
     */
    private void getPartolPersonInfo(boolean isLeft) {
        String search = editText.getText().toString().trim();
        // An empty query sends no request. The refresh indicator must still be stopped, or a
        // pull-up would keep spinning.
        if (TextUtils.isEmpty(search)) {
            MyApp.getInstance().ShowToast("搜索内容不能为空");
            lvData.onRefreshComplete();
            return;
        }

        hideAllKeyBord(editText);

        showDialog();
        Map<String, Object> map = new HashMap<>();
        if (isLeft) {
            map.put("type", "0");//老师
        } else {
            map.put("type", "1");//学生
        }
        map.put("search", search);
        map.put("state", 1);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_ALL_USER_TEACHERS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // The data part of the reply is serialized again and parsed as a list of
                // PartolPerson.
                List<PartolPerson> partolPersons = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), PartolPerson.class);

                if (partolPersons != null && partolPersons.size() > 0) {
                    // The list returned by ToolsUtil.cloneTo is appended.
                    // PartolSelUtil.serializablePersonList then receives the whole accumulated
                    // list together with the Sid and Pid lists.
                    List<PartolPerson> copyClonePersons = ToolsUtil.cloneTo(partolPersons);
                    allPartolPersons.addAll(copyClonePersons);
                    personAdp.notifyDataSetChanged();
                    PartolSelUtil.serializablePersonList(allPartolPersons, selPersonsSid, selPersonsPid);
                } else {
                    // An empty first page swaps in a fresh list and hands it to the adapter,
                    // because the field now points at a new object the adapter would not otherwise
                    // see. An empty later page only reports that no more data exists.
                    if (pageNum == 1) {//如果第一页返回的数据为空
                        allPartolPersons = new ArrayList<>();
                        personAdp.setData(allPartolPersons);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }

                // Runs in both branches, so the count label stays current and the pull-up
                // indicator is released.
                getSeledPersonNum();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {

                // Each callback dismisses the dialog and ends the refresh, so a failed or
                // unauthenticated request leaves no spinner behind.
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {

                dissMissDialog();
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideAllKeyBord(editText);

        if (resultCode == 107) {//在已选择界面删除了一个人   所以这儿返回列表的时候  需要把这个人员取消选中
            PartolSelUtil.refreshSelpersons(allPartolPersons, selPersons, selPersonsSid, selPersonsPid, data);
            personAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }

        // Submit on the selected-person screen: the lists it returns replace these and go straight
        // to PartolSelUtil.partolPersonsSubmit.
        if (resultCode == 108) {
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
            selPersonsPid = (List<String>) data.getSerializableExtra("selPersonsPid");
            PartolSelUtil.partolPersonsSubmit(this, selPersons, selPersonsSid, selPersonsPid);
        }

    }

    @Override
    public void getData() {

    }

    /**
     * Back goes through Goback, so the current selections reach the caller instead of being lost.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the three lists with result code 107. tvSubmit returns the same extras with 108, so
     * the caller tells back or cancel from submit by the code alone.
     */
    private void Goback(){
        hideAllKeyBord(editText);
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
        intent.putExtra("selPersonsPid", (Serializable) selPersonsPid);
        setResult(107, intent);
        finish();
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        isFirst = false;
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            case R.id.tv_cancle:
                Goback();
                break;
            case R.id.tvSelPerson:
                // Opens the selected-person screen with request code 1 and jumpType 1, but only
                // when someone is chosen. Its answer arrives in onActivityResult as 107 or 108.
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", (Serializable) selPersons);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putSerializable("selPersonsPid", (Serializable) selPersonsPid);
                    bundle.putInt("jumpType", 1);

                    NewIntentUtil.haveResultNewActivity(this, PartolSeledPersonAty.class, 1, bundle);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            case R.id.tvSubmit:
                Intent intent = new Intent();
                intent.putExtra("selPersons", (Serializable) selPersons);
                intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
                intent.putExtra("selPersonsPid", (Serializable) selPersonsPid);
                setResult(108, intent);
                finish();
                break;
        }
    }
}
