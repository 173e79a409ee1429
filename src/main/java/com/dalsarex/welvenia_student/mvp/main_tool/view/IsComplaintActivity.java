/*
 * Lets the user search for people to complain about and pick them into a selection that goes back
 * to the caller. Two tabs send search type "0" or "1" to the server. The caller's selection
 * arrives in the intent bundle as selPersons and selPersonsSid, and PartolSelUtil updates both
 * lists together as rows are tapped. The keyboard's search key clears the results and loads page
 * 1, while pulling up at the end appends the next page to allPartolPersons, the list the adapter
 * shows. The selection leaves with result 108 on submit or 107 on cancel or back, and a review
 * screen can change it in between.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.partol.SelecedIsComplaintActivity;
import com.dalsarex.welvenia_student.mvp.examine.adapter.IsComplaintAp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PartolSelUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descrip:添加投诉类的Activity
 *
 */

public class IsComplaintActivity extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * True on the faculty tab and false on the student tab; getPartolPersonInfo turns it into
     * search type "0" or "1".
     */
    private boolean isLeft = true;
    /**
     * Either 1 or 2, matching the active tab, so tapping the tab that is already active does
     * nothing.
     */
    private int currentIndex = 1;
    private IsComplaintAp personAdp;
    /**
     * Selected entries, paired with selPersonsSid; both are handed on together in every result
     * intent and bundle.
     */
    private List<IsComplaint> selPersons;
    private List<String> selPersonsSid;
    /**
     * The adapter is given this same list object, so clear or addAll followed by
     * notifyDataSetChanged is how the rows change.
     */
    private List<IsComplaint> allPartolPersons=new ArrayList<>();
    /**
     * Set on each row tap to the last entry of selPersons; dialog removes this entry when the
     * choice mixes faculty and students.
     */
    private IsComplaint complaint1;
    private TextDialog textDialog;
    private int posion;
    /**
     * The latest page returned by the server; it stays null until a search returns, which makes
     * dialog skip its check.
     */
    private  List<IsComplaint> isComplaints;
    IsComplaint is=null;
    private String type;
    String type1;
    String type2 =null;

    View headerView;
    TextView tvFaculy;
    TextView tvStudentLeader;


    @Override
    public int setContentView() {
        return R.layout.aty_partol_sel_person;
    }

    @Override
    public void initView() {

        // The launching intent must carry a bundle extra named "bundle", or getSerializable is
        // called on null and throws; the two lists inside it may be absent.
        selPersons = (List<IsComplaint>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid= (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");

        if (selPersons == null)
            selPersons = new ArrayList<>();
        if (selPersonsSid == null) {
            selPersonsSid = new ArrayList<>();
        }
        editText.setHint("查找投诉对象");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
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
                    // Trims the text and puts the cursor at its end, so the box shows exactly what
                    // is sent.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    // Old rows and the page number are reset before the request, so a new search
                    // replaces results instead of appending to them.
                    allPartolPersons.clear();
                    personAdp.notifyDataSetChanged();
                    pageNum = 1;
                    getPartolPersonInfo(isLeft);
                    return true;
                }
                return false;
            }
        });


        // Only pulling from the end is enabled, which is why onPullDownToRefresh is left empty.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum goes up before the request, and only when there is text to search; a new
                // search starts again from page 1.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    pageNum++;
                }
                // With an empty box, getPartolPersonInfo refuses the request and ends the refresh
                // indicator itself.
                getPartolPersonInfo(isLeft);
            }
        });

        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = (TextView) headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = (TextView) headerView.findViewById(R.id.tvStudentLeader);
        // The header holds the two tab buttons and scrolls with the rows.
        lvData.addHeaderView(headerView);

        personAdp = new IsComplaintAp(this);
        personAdp.setData(allPartolPersons);
        lvData.setAdapter(personAdp);

        //查询教职工
        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs empties the box and the rows but sends no request; the user must
                // search again under the new type.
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

        //查询学生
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

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Shows the count of the caller's selection before any search is made.
        getSeledPersonNum();

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows that carry no item, such as the header, give null here and are skipped.
                IsComplaint isComplaint = (IsComplaint) parent.getItemAtPosition(position);
                if (isComplaint!=null){
                   // A return of 0 shows a toast saying one person can hold only one job; in every
                   // case the count and rows are redrawn afterwards.
                   if (PartolSelUtil.singleChangeUserlist(isComplaint, selPersons, selPersonsSid)==0){
                           MyApp.getInstance().ShowToast("同一个人只能选择一种职业");
                   }
                    getSeledPersonNum();
                    personAdp.notifyDataSetChanged();
                }
                // 记录已选列表中的最后一个人
                for (IsComplaint isComplaint1:selPersons){
                    complaint1=isComplaint1;
                }
                // Called even when the tapped item is null; the check inside dialog then skips the
                // mixed-type test.
                dialog(isComplaint);
            }
        });
    }

    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * 投诉类需要判断同时选择教职工和学生的情况
     * @param isComplaint
     */
    public void dialog(IsComplaint isComplaint) {
        // Skipped for a tap that is not on a row, and until a search has returned, as isComplaints
        // is null before then.
        if (selPersons!=null && isComplaints!=null && isComplaint!=null){
            // The first selected entry decides the allowed type. For example, if it has type "0"
            // and the last row of the latest results has type "1", the tapped item is unmarked,
            // complaint1 is removed and a toast says faculty and students cannot be chosen
            // together.
            if (selPersons.size()!=0) {
                type1 = selPersons.get(0).getType();
                // After the loop, type2 holds only the type of the last row in the latest page,
                // not the type of the tapped row.
                for (IsComplaint isComplaint1 : isComplaints) {
                    type2 = isComplaint1.getType();
                }
                //当选的人是教职工的时候
                if (type1.equals("0")) {
                    //此时type2是学生
                    if ("1".equals(type2)) {

                        isComplaint.setAdd(false);
                        selPersons.remove(complaint1);
                        selPersonsSid.remove(complaint1);
                        getSeledPersonNum();
                        MyApp.getInstance().ShowToast("不能同时投诉教职工和学生");
                        return;
                    }
                    //当选的人是学生的时候
                } else if (type1.equals("1")) {
                    //此时type2是教职工
                    if ("0".equals(type2)) {

                        isComplaint.setAdd(false);
                        selPersons.remove(complaint1);
                        selPersonsSid.remove(complaint1);
                        getSeledPersonNum();
                        MyApp.getInstance().ShowToast("不能同时投诉教职工和学生");
                        return;
                    }
                }
            }
        }
        personAdp.notifyDataSetChanged();
    }

    private void getPartolPersonInfo(boolean isPar) {
        String searName = editText.getText().toString().trim();
        // Ending the refresh here keeps the pull indicator from spinning when nothing is sent.
        if (TextUtils.isEmpty(searName)) {
            MyApp.getInstance().ShowToast("搜索内容不能为空");
            lvData.onRefreshComplete();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // Type "0" is sent on the faculty tab and "1" on the student tab.
        if (isPar)
            map.put("type", "0");
        else
            map.put("type", "1");

        map.put("search", searName);
        // pageNum and pageSize are not declared in this class, so they come from BaseRequActivity.
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_ALL_USER_TEACHERS, map, new IsLoginCallback() {
            @Override
            public void login(String url) {
                // The keyboard is hidden on success, on no login and on failure alike.
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(url);

                // The data part is turned back into JSON with gson and parsed as a list of
                // IsComplaint.
                isComplaints = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), IsComplaint.class);

                for (int i=0;i<isComplaints.size();i++){
                    type=isComplaints.get(i).getType();
                }

                if (isComplaints != null && isComplaints.size() > 0) {
                    List<IsComplaint> mList = ToolsUtil.cloneTo(isComplaints);
                    allPartolPersons.addAll(mList);
                    // This runs over the whole accumulated list, including earlier pages, together
                    // with the selected ids.
                    PartolSelUtil.serializableIsComplaintList(allPartolPersons, selPersonsSid);
                    personAdp.notifyDataSetChanged();
                } else if (pageNum == 1) {
                    personAdp.notifyDataSetChanged();
                } else {
                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                }

                getSeledPersonNum();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // The page is stepped back so a retry asks for the same page; a failed pull for
                // page 3 leaves pageNum at 2, and the next pull asks for 3 again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
            }
        });
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clearing the text also triggers onTextChanged, which hides the icon as well.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            case R.id.tv_cancle:
                Goback();
                break;
            case R.id.tvSelPerson:
                // Opens the review screen with request code 1, and only when something is
                // selected; it answers with 107 or 108.
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("selPersons", (Serializable) selPersons);
                    mBundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    mBundle.putInt("jumpType", 1);
                    NewIntentUtil.haveResultNewActivity(this, SelecedIsComplaintActivity.class, 1, mBundle);
                } else MyApp.getInstance().ShowToast("未选择任何人员");
                break;
            case R.id.tvSubmit:

                // Submitting returns 108, while Goback returns 107, so the caller can tell a
                // submit from a cancel even though both carry the current lists.
                Intent intent = new Intent();
                intent.putExtra("selPersons", (Serializable) selPersons);
                intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
                setResult(108, intent);
                finish();

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //已选择人员返回成功
        if (resultCode == 107) {
            // The review screen's edits are merged back into the rows and both selection lists,
            // and then the count is redrawn.
            PartolSelUtil.refreshIsComplaint(allPartolPersons, selPersons, selPersonsSid, data);
            personAdp.notifyDataSetChanged();
            getSeledPersonNum();
        }
        //选择成功返回
        if (resultCode == 108) {
            // The lists returned by the review screen replace the local ones and are passed on to
            // partolIsCompSubmit together with this activity.
            selPersons = (List<IsComplaint>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");

            PartolSelUtil.partolIsCompSubmit(this, selPersons, selPersonsSid);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through Goback, so the selection still goes to the caller with 107
        // instead of the default cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        ToolsUtil.hideInputManager(this, editText);

        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
        setResult(107, intent);
        finish();
    }

    /**
     * Nothing loads when the screen opens; requests are sent only from a search or a pull.
     */
    @Override
    public void getData() {

    }


}
