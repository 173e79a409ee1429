/*
 * Lets the user search people by name and either pick one leader, which is returned at once, or
 * build a multi-person selection that is returned on submit or cancel. initView reads the launch
 * options from the "bundle" extra, sets the search hint and wires the search box and list. getData
 * posts the trimmed query, then marks rows that are already chosen. A tap in multi mode toggles
 * selection, held in three parallel lists of persons, their sids and their pids; every add, remove
 * and rebuild changes the three lists at the same index. A result with code 107 rebuilds those
 * lists in onActivityResult.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelAccomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * description: 选择随行人员 / 主导人员
 */
public class SelectAccomAty extends BaseRequActivity {

    @BindView(R.id.tv_cancle)
    TextView         tvCancle;
    @BindView(R.id.tv_submit)
     TextView         tvSubmit;
    @BindView(R.id.tvSelPerson)
     TextView         tvSelPerson;
    @BindView(R.id.lv_data)
     ListView         lvData;
    @BindView(R.id.activity_mainsearch_et)
     EditText         editText;
    @BindView(R.id.img_search_clean)
     ImageView        imgSearchClean;
    @BindView(R.id.lin_bottom)
    LinearLayout     lin_bottom;
    @BindView(R.id.line)
    TextView         line;

    /**
     * Adapter for the search-result rows; getData gives it new rows, and tap handlers refresh it
     * after flipping a row's add flag.
     */
    private SelAccomAdp<Person>     myAdapter;
    /**
     * Rows from the last search that returned results; null until then.
     */
    private ArrayList<Person>       persons;
    /**
     * When true, searches send "searchKey" to QUERY_PERFORMANCE_STUDENTS instead of "type" and
     * "search" to SEARCH_PERSON, and the hint becomes "搜索姓名".
     */
    private boolean                 perForErrorJump = false;
    /**
     * Sent as "type" with SEARCH_PERSON searches; 1 unless the caller passes another value.
     */
    private int                     type = 1;
    private String                  searchHint;
    /**
     * Single-choice mode: a tap returns the person at once, and the bottom bar with the count and
     * submit button is hidden.
     */
    private boolean                 isSelLeaderType = false;
    /**
     * Leader passed in by the caller; it marks the matching row and is handed back unchanged on
     * cancel.
     */
    private Person                  selLeader;
    /**
     * Current picks; selPersonsSid and selPersonsPid hold the same people's sid and pid at the
     * same index.
     */
    private ArrayList<Person>              selPersons = new ArrayList<>();
    private ArrayList<String>              selPersonsSid = new ArrayList<>();
    private ArrayList<String>              selPersonsPid = new ArrayList<>();
    private String                         leaderSid = "";
    private boolean isFirst=true;//第一次进来不点击编辑框 直接弹出输入框
    private String flag ="";//flag标识，区分执行对象和汇报对象

    @Override
    public int setContentView() {
        return R.layout.aty_sel_accom;
    }

    /**
     * Once any bound button has been clicked, isFirst is false and the keyboard is hidden on
     * resume; before that, the keyboard opened in initView stays up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst){
            hideAllKeyBord(editText);
        }
    }

    @Override
    public void initView() {

        // Every option comes from the "bundle" extra, so the caller must supply that Bundle.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        flag = getIntent().getBundleExtra("bundle").getString("flag","flag");
        // The default is the field's current value, null, so with no "searchHint" the box stays
        // empty.
        searchHint = getIntent().getBundleExtra("bundle").getString("searchHint", searchHint);
        isSelLeaderType = getIntent().getBundleExtra("bundle").getBoolean("isSelLeaderType", false);
        perForErrorJump = getIntent().getBundleExtra("bundle").getBoolean("perForErrorJump");
        // May be null when the caller passes no pid list; the block below then rebuilds it.
        selPersonsPid = (ArrayList<String>)getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");
        // The box is focused and the keyboard shown at once, so the user can type without tapping.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);
        if(isSelLeaderType){
            //选择主导人员
            selLeader  = (Person)getIntent().getBundleExtra("bundle").getSerializable("selLeader");
            editText.setHint("查找您的主导人员");
            lin_bottom.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else {
            // In multi mode the caller's lists become the selection that later taps add to and
            // remove from.
            selPersons = (ArrayList<Person>)getIntent().getBundleExtra("bundle").getSerializable("selPersons");
            selPersonsSid = (ArrayList<String>)getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
            leaderSid = getIntent().getBundleExtra("bundle").getString("leaderSid");
            editText.setHint("查找您的随行人员");
        }
        // Hints are set in order, so the last match wins: a "flag" of "execution_object" or
        // "REPORT_OBJECT" overrides the perForErrorJump hint, which overrides the mode hint.
        if (perForErrorJump) {
            editText.setHint("搜索姓名");
        }
        if ("execution_object".equals(flag)){//执行对象
            editText.setHint("查找并选择执行对象");
        }else if("REPORT_OBJECT".equals(flag)){//汇报对象
            editText.setHint("查找并选择汇报对象");
        }
        // Only fills the box; this method does not run a search.
        if (!TextUtils.isEmpty(searchHint)) {
            editText.setText(searchHint);
        }
        // Without a pid list from the caller it is built from the passed persons, so the three
        // lists stay index for index.
        if (selPersonsPid == null){
            selPersonsPid = new ArrayList<String>();
            if (selPersons != null) {
                for (Person p : selPersons) {
                    selPersonsPid.add(p.getPid());
                }
            }
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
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
                // Only the keyboard's search action is handled: the text is trimmed in place, the
                // cursor moves to the end, and getData runs; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    return true;
                }
                return false;
            }
        });

        myAdapter = new SelAccomAdp<>(this);
        lvData.setAdapter(myAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Person person  = (Person) parent.getItemAtPosition(position);
                // Leader mode returns the tapped person under "selLeader" with code 510, 511 or
                // 122, chosen by flag, and closes the screen.
                if(isSelLeaderType){
                    Intent intent = new Intent();
                    intent.putExtra("selLeader", person);
                    if ("execution_object".equals(flag)){//Flag=execution_object区分执行对象(510)和汇报对象(511)
                        setResult(510, intent);
                        finish();
                    }else if("REPORT_OBJECT".equals(flag)){
                        setResult(511, intent);
                        finish();
                    }else {
                        setResult(122, intent);
                        finish();
                    }
                }else {
                    if(person != null){
                        // Removal finds the pick by sid and removes that index from all three
                        // lists, keeping them aligned.
                        if(person.isAdd()){
                            int removeIndex = removeSelectPerson(person);
                            if(removeIndex >= 0){
                                selPersons.remove(removeIndex);
                                selPersonsSid.remove(removeIndex);
                                selPersonsPid.remove(removeIndex);
                            }
                            person.setAdd(false);
                        }else {
                            // A sid may be picked only once: if sid S is chosen with pid A,
                            // tapping a row with sid S and pid B shows this toast.
                            if(selPersonsSid.contains(person.getSid())){
                                MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                            }else {
                                person.setAdd(true);
                                selPersons.add(person);
                                selPersonsSid.add(person.getSid());
                                selPersonsPid.add(person.getPid());
                            }
                        }
                        // Refreshes the count label and the row marks after either change.
                        getSeledPersonNum();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }

        });
        // Shows the count of picks passed in by the caller before any search.
        getSeledPersonNum();
    }

    /**
     * Returns the index of the first pick whose sid equals the person's, or -1 for an empty or
     * null list or no match; pid is not compared, since a sid is added only once.
     */
    private int removeSelectPerson(Person person) {
        if (!ToolsUtil.isListNull(selPersons)) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                if (selPersons.get(i).getSid().equals(person.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Writes the pick count into the label as "已选择:N人"; an empty or null list shows 0.
     */
    private void getSeledPersonNum(){
        int selPersonNum = 0;
        if (!ToolsUtil.isListNull(selPersons)) {
            selPersonNum = selPersons.size();
        }
        tvSelPerson.setText("已选择:" + selPersonNum + "人");
    }

    @Override
    public void getData() {
        // An empty or blank query does nothing: no request, no dialog.
        final String sreach = editText.getText().toString().trim();
        if(!TextUtils.isEmpty(sreach)){
            hideAllKeyBord(editText);
            showDialog();
            Map<String, Object> map = new HashMap<>();
            String url;
            if (perForErrorJump) {
                map.put("searchKey", sreach);
                url = HttpUrlUtil.QUERY_PERFORMANCE_STUDENTS;
            } else {
                map.put("type", type);
                map.put("search", sreach);
                url = HttpUrlUtil.SEARCH_PERSON;
            }
            // Posts the request with a login check; each of the three callbacks closes the
            // progress dialog opened above.
            ToolsUtil.needLogicIsLoginForPost(this, url,map, new IsLoginCallback() {
                @Override
                public void login(String strr) {
                    dissMissDialog();
                    BaseMode mode = ToolsUtil.jsonToBaseMode(strr);
                    // The response's data is turned back into JSON and parsed as a Person list.
                    persons = gsonUtil.fromJsonList(gson.toJson(mode.getData()),Person.class);
                    if(persons != null && persons.size() > 0){
                        Iterator<Person> it = persons.iterator();
                        while(it .hasNext()){
                            Person item =  it.next();
                            if(isSelLeaderType){
                                // A row counts as the current leader only if sid, pid and did all
                                // match selLeader.
                                if(selLeader != null
                                        && item.getSid().equals(selLeader.getSid())
                                        && item.getPid().equals(selLeader.getPid())
                                        && item.getDid().equals(selLeader.getDid())){
                                    item.setAdd(true);
                                }
                            }else {
                                // Sid and pid are checked as a pair at the same index, so a row
                                // shows as selected only when both come from one chosen entry.
                                int idx = selPersonsSid.indexOf(item.getSid());
                                if(idx >= 0 && TextUtils.equals(item.getPid(), selPersonsPid.get(idx))){
                                    item.setAdd(true);
                                }
                            }
                        }
                        // The list is replaced only when rows came back; an empty result keeps the
                        // old rows on screen and shows a toast.
                        myAdapter.setData(persons);
                    }else {
                        MyApp.getInstance().ShowToast("没有搜索到相关的人员!");
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String strErr) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(strErr);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hideAllKeyBord(editText);
        if(resultCode == 107) {
            // The lists are cleared first, then refilled from the returned "selPersons" with only
            // entries whose add flag is set, so all three keep matching indexes.
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();
            ArrayList<Person> selPerson = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            for(Person pp : selPerson){//已选人员
                if(pp.isAdd()){
                    selPersons.add(pp);
                    selPersonsSid.add(pp.getSid());
                    selPersonsPid.add(pp.getPid());
                }
            }
            // selPersons keeps every kept pick; entries that appear in the current search results
            // are swapped for the result rows so the three lists stay aligned. persons is null
            // until a search has run.
            if (persons != null) {
                // Example: with picks sids [s1, s2] and pids [p1, p2], a row s2/p2 is marked and
                // replaces selPersons[1], while a row s2/p9 is unmarked.
                for (Person p : persons){//搜索人员
                    int idx = selPersonsSid.indexOf(p.getSid());
                    if(idx >= 0 && TextUtils.equals(p.getPid(), selPersonsPid.get(idx))){
                        p.setAdd(true);
                        selPersons.set(idx, p);
                    } else {
                        p.setAdd(false);
                    }
                }
                myAdapter.setData(persons);
            }
            getSeledPersonNum();
        }
    }

    @SuppressWarnings("WrongConstant")
    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Any bound click clears isFirst, so onResume hides the keyboard from then on.
        isFirst=false;
        switch (view.getId()) {
            // Submit returns the three pick lists with code 108.
            case R.id.tv_submit:
                Intent it =new Intent();
                it.putExtra("selPersons", selPersons);
                it.putExtra("selPersonsSid", selPersonsSid);
                it.putExtra("selPersonsPid", selPersonsPid);
                setResult(108, it);
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Setting empty text also hides the icon through onTextChanged.
                editText.setText("");
                break;
            // Cancel returns code 123 with the passed-in leader in leader mode, or code 107 with
            // the current picks in multi mode.
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                Intent intt = new Intent();
                if(isSelLeaderType){
                    intt.putExtra("selLeader", selLeader);
                    setResult(123, intt);
                }else {
                    intt.putExtra("selPersons", selPersons);
                    intt.putExtra("selPersonsSid", selPersonsSid);
                    intt.putExtra("selPersonsPid", selPersonsPid);
                    setResult(107, intt);
                }
                finish();
                break;
            // Opens the picked-persons screen with request code 1, passing the picks, jumpType 1
            // and perForErrorJump true; with no picks it shows a toast instead.
            case R.id.tvSelPerson://跳转到已选择人员界面
                if (selPersons != null && selPersons.size() > 0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", selPersons);
                    bundle.putInt("jumpType", 1);
                    bundle.putBoolean("perForErrorJump" , true);
                    ARouterHelper.getInstance().build(this, "/studentModule/main/SelectedAccomAty", bundle, 1);
                }else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            default:
                break;
        }
    }
}
