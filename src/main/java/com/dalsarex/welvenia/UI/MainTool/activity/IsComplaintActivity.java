/*
 * Lets the user search for complaint targets on two tabs, staff (type "0") and students (type
 * "1"), page through the results, pick people into a selection and hand that selection back to the
 * caller. A search action resets paging and calls getPartolPersonInfo. It posts the query and
 * appends each page to allPartolPersons, which backs the list adapter. Row clicks toggle a person
 * through PartolSelUtil, and dialog then rejects mixing staff with students. selPersons and
 * selPersonsSid travel together through the intent, every PartolSelUtil call and every result.
 * Leaving returns them under result 107 (back or cancel) or 108 (submit).
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.IsComplaint;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelecedIsComplaintActivity;
import com.dalsarex.welvenia.UI.Examine.adapter.IsComplaintAp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PartolSelUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IsComplaintActivity extends BaseRequActivity {

    private TextDialog textDialog;


    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * These views live in the list header layout rather than the activity layout, so they are
     * found on the inflated header instead of being bound.
     */
    TextView tvFaculy;
    TextView tvStudentLeader;
    View headerView;

    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    /**
     * The current selection and its sid list; both are read from the launching intent and returned
     * together in every result.
     */
    private List<IsComplaint> selPersons;
    private List<String> selPersonsSid;
    /**
     * isLeft true means the staff tab and sends type "0"; currentIndex mirrors the tab as 1
     * (staff) or 2 (students).
     */
    private boolean isLeft = true;
    private int currentIndex = 1,posion;
    /**
     * Accumulates every loaded page and is the adapter's backing list, so it is cleared and filled
     * in place rather than replaced.
     */
    private List<IsComplaint> allPartolPersons = new ArrayList<IsComplaint>();
    private IsComplaintAp personAdp;
    private  List<IsComplaint> isComplaints;
    private String type;
    /**
     * Set after each row click to the last entry of selPersons; dialog removes this entry when a
     * pick mixes staff and students. If selPersons is empty it keeps its earlier value.
     */
    IsComplaint complaint1;

    @Override
    public int setContentView() {
        return R.layout.aty_partol_sel_person;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle extra named "bundle". The two lists inside it
        // may be absent, and then they start empty below.
        selPersons = (List<IsComplaint>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
        selPersonsSid = (List<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
        if(selPersons==null){
            selPersons=new ArrayList<>();
        }
        if(selPersonsSid==null){
            selPersonsSid=new ArrayList<>();
        }

        editText.setHint("查找投诉对象");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button shows only while the box holds text.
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
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Trims the query in the box itself and moves the cursor to its end, so
                        // the box shows exactly what is sent.
                        editText.setText(editText.getText().toString().trim());
                        editText.setSelection(editText.getText().toString().length());
                        // A new search restarts at page 1 and empties the shown results before the
                        // request, so the new hits replace the old rather than append to them.
                        pageNum = 1;
                        allPartolPersons.clear();
                        personAdp.notifyDataSetChanged();
                        getPartolPersonInfo(isLeft);

                        flag = true;
                        break;
                }
                return flag;
            }
        });
        // Only pull-up (load more) is enabled; the pull-down handler does nothing.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {


            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is incremented before the request, and only when there is a
                // query to send.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    pageNum++;
                }
                getPartolPersonInfo(isLeft);
            }
        });

        // The header is added before the adapter is set. A tap on the header row yields null from
        // getItemAtPosition, which the click handler checks for.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_sel_partol, null);
        tvFaculy = headerView.findViewById(R.id.tvFaculy);
        tvStudentLeader = headerView.findViewById(R.id.tvStudentLeader);
        lvData.addHeaderView(headerView);

        personAdp = new IsComplaintAp(this);
        personAdp.setData(allPartolPersons);
        lvData.setAdapter(personAdp);

        tvFaculy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when switching tabs. It clears the query and the results and restyles
                // both labels, but sends no request; the user must search again on the new tab.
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
            public void onClick(View view) {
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
        // Keeps the soft keyboard up so the user can type a query straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Shows the count for any selection passed in by the caller.
        getSeledPersonNum();



        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                IsComplaint person = (IsComplaint) parent.getItemAtPosition(position);
                if (person != null) {
                    // A return of 0 means PartolSelUtil refused the change, and a toast says the
                    // same person may be chosen in only one role. The count and list are refreshed
                    // either way.
                    int typr=PartolSelUtil.singleChangeUserlist(person, selPersons, selPersonsSid);
                    if(typr==0){
                        MyApp.getInstance().ShowToast("同一个人只能选择一种职业");
                    }
                    getSeledPersonNum();
                    personAdp.notifyDataSetChanged();
                }
                for (IsComplaint isComplaint : selPersons) {
                    complaint1 = isComplaint;
                }

                // Runs even when person is null; dialog skips its check in that case.
                dialog(person);
            }
        });

    }

    private void getSeledPersonNum() {
       tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    @Override
    public void getData() {



    }

    /**
     * Working fields for dialog; after its loop, type2 holds the type of the last item in
     * isComplaints.
     */
    String type1;
    String type2 = null;
    IsComplaint is = null;

    // Staff ("0") and students ("1") cannot be selected together; undo the last pick if mixed
    public void dialog(IsComplaint person) {
        // The check compares against the last loaded result, not the clicked row. It is skipped
        // for a tap that is not on a row, and until a response has set isComplaints.
        if (selPersons != null && selPersons.size() != 0 && isComplaints != null && person != null) {
            // Example: the first selected person has type "0" (staff) and the last loaded item has
            // type "1" (student). The clicked person is unflagged, complaint1 is removed, the
            // count is updated and the toast is shown.
            type1 = selPersons.get(0).getType();
            for (IsComplaint isComplaint : isComplaints) {
                type2 = isComplaint.getType();
            }
            if (type1.equals("0")) {
                if ("1".equals(type2)) {
                    person.setAdd(false);
                    selPersons.remove(complaint1);
                    selPersonsSid.remove(complaint1);
                    getSeledPersonNum();
                    MyApp.getInstance().ShowToast("不能同时投诉教职工和学生");
                    return;
                }
            } else if (type1.equals("1")) {
                if ("0".equals(type2)) {
                    person.setAdd(false);
                    selPersons.remove(complaint1);
                    selPersonsSid.remove(complaint1);
                    getSeledPersonNum();
                    MyApp.getInstance().ShowToast("不能同时投诉教职工和学生");
                    return;
                }
            }
        }
        // Reached only when no conflict was found; the early returns skip this refresh.
        personAdp.notifyDataSetChanged();
    }

    private void getPartolPersonInfo(boolean isLeft) {
        // An empty query sends no request. It shows a toast and ends the pull-up spinner, which
        // would otherwise keep spinning.
        String search = editText.getText().toString().trim();
        if (TextUtils.isEmpty(search)) {
            MyApp.getInstance().ShowToast("搜索内容不能为空");
            lvData.onRefreshComplete();
            return;
        }

        Map<String, Object> DutyrecordMap = new HashMap<>();
        if (isLeft) {
            DutyrecordMap.put("type", "0");
        } else {
            DutyrecordMap.put("type", "1");
        }
        DutyrecordMap.put("search", search);
        // pageNum and pageSize are the paging fields shared with the search action and pull-up.
        // Example: a search sends page 1, and two pull-ups with the same query send page 3.
        DutyrecordMap.put("page", pageNum);
        DutyrecordMap.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/wxw/get/alluserorgandteachers", DutyrecordMap, new IsLoginCallback() {
            @Override
            public void login(String json) {


                // The keyboard is hidden on every outcome: success, not logged in and failure.
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
                BaseMode baseInfo = ToolsUtil.jsonToBaseMode(json);
                // isComplaints is replaced with each page's response, and is null when it has no data.
                isComplaints = gsonUtil.fromJsonList(gson.toJson(baseInfo.getData()), IsComplaint.class);

                // Leaves type holding the type of the last item of this page.
                for(int i=0;isComplaints!=null && i<isComplaints.size();i++){
                    type=isComplaints.get(i).getType();
                }

                if (isComplaints != null && isComplaints.size() > 0) {
                    // The list returned by ToolsUtil.cloneTo is appended, so each page adds to the
                    // earlier ones.
                    List<IsComplaint> olist = ToolsUtil.cloneTo(isComplaints);
                    allPartolPersons.addAll(olist);
                    // Runs over the whole accumulated list with the selected sids after each page,
                    // not only over the new page.
                    PartolSelUtil.serializableIsComplaintList(allPartolPersons, selPersonsSid);
                    personAdp.notifyDataSetChanged();
                } else {
                    // When page 1 comes back empty, the adapter is refreshed to show the cleared
                    // results.
                    if (pageNum == 1) {
                        // No toast is shown on an empty page 1, unlike later pages.
                        personAdp.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // The count and the end of the spinner run whether or not the page had data.
                getSeledPersonNum();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {

                // Not logged in only ends the spinner and hides the keyboard; no message is shown
                // here.
                lvData.onRefreshComplete();
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
            }

            @Override
            public void onFailure(String err) {

                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
                ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are checked, not request codes. 107 is the code this screen's own Goback
        // uses, and the review screen's result is merged into the shown and selected lists.
        if (resultCode == 107) {
            PartolSelUtil.refreshIsComplaint(allPartolPersons, selPersons, selPersonsSid, data);
            personAdp.notifyDataSetChanged();
            getSeledPersonNum();

        }
        // 108 replaces both lists with the ones returned and submits them from here through
        // PartolSelUtil.partolIsCompSubmit.
        if (resultCode == 108) {

            selPersons= (List<IsComplaint>) data.getSerializableExtra("selPersons");
            selPersonsSid=(List<String>)data.getSerializableExtra("selPersonsSid");

           PartolSelUtil.partolIsCompSubmit(this, selPersons, selPersonsSid);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed to Goback, so the caller always receives the selection under
        // result 107.
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns the current selection under result 107, so the caller can keep picks made here
     * without submitting.
     */
    private void Goback() {
        ToolsUtil.hideInputManager(IsComplaintActivity.this, editText);
        Intent intent = new Intent();
        intent.putExtra("selPersons", (Serializable) selPersons);
        intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
        setResult(107, intent);
        finish();
    }


    @OnClick({R.id.tv_cancle, R.id.img_search_clean, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                Goback();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            // Submit returns the same two lists as Goback, but under result 108.
            case R.id.tvSubmit:
                Intent intent = new Intent();
                intent.putExtra("selPersons", (Serializable) selPersons);
                intent.putExtra("selPersonsSid", (Serializable) selPersonsSid);
                setResult(108, intent);
                finish();
                break;
            case R.id.tvSelPerson:
                // Opens the review screen with request code 1 and jumpType 1, only when something
                // is selected.
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", (Serializable) selPersons);
                    bundle.putSerializable("selPersonsSid", (Serializable) selPersonsSid);
                    bundle.putInt("jumpType", 1);
                    NewIntentUtil.haveResultNewActivity(this, SelecedIsComplaintActivity.class, 1, bundle);

                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
        }
    }
}
