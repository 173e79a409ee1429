/*
 * A person picker driven by a text search, with two modes. In leader mode a tapped result is
 * returned at once, with a result code chosen by flag. Otherwise taps toggle people in three
 * parallel lists of persons, sids and pids, and submit or cancel sends those lists back. A search
 * posts the trimmed text to one of two endpoints, then marks rows already picked by matching sid
 * and pid, or sid, pid and did for the leader. The selected-count label opens a screen that
 * reviews the picks, and a 107 result from there rebuilds the lists.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelAccomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectAccomAty extends BaseRequActivity {

    @BindView(R.id.edit)
    EditText editText;
    @BindView(R.id.lvData)
    ListView lvData;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.line)
    TextView line;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    /**
     * The latest search result, null until a search returns. Its rows are the objects the adapter
     * shows and the taps toggle.
     */
    private ArrayList<Person> persons;
    /**
     * When true, search uses the searchKey endpoint, and the hint becomes a name search.
     */
    private boolean perForErrorJump = false;

    private SelAccomAdp myAdapter;

    /**
     * Sent as the "type" parameter on the person-search endpoint. It defaults to 1.
     */
    private int type = 1;
    private boolean isSelLeaderType = false;
    private Person selLeader;

    /**
     * selPersons, selPersonsSid and selPersonsPid are parallel: index i of each describes the same
     * pick. In non-leader mode initView replaces the first two with the caller's extras.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    private String leaderSid = "";

    /**
     * Becomes false on the first tap of any bound button. After that, onResume hides the keyboard,
     * while the first resume leaves it shown.
     */
    private boolean isFirst = true;
    /**
     * Chooses the hint and the leader-mode result code. The default "flag" matches neither special
     * value.
     */
    private String flag = "";

    @Override
    public int setContentView() {
        return R.layout.aty_sel_accom;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirst) {
            hideAllKeyBord(editText);
        }
    }


    @Override
    public void initView() {
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        flag = getIntent().getBundleExtra("bundle").getString("flag","flag");
        isSelLeaderType = getIntent().getBundleExtra("bundle").getBoolean("isSelLeaderType", false);
        perForErrorJump = getIntent().getBundleExtra("bundle").getBoolean("perForErrorJump");
        selPersonsPid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsPid");

        // Focus and the keyboard are requested so typing can start at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

        // Leader mode hides the bottom bar and the divider, because a tap on a row returns
        // directly.
        if(isSelLeaderType) {
            selLeader = (Person)getIntent().getBundleExtra("bundle").getSerializable("selLeader");
            editText.setHint("查找您的主导人员");
            lin_bottom.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        else {
            selPersons = (ArrayList<Person>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
            selPersonsSid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
            leaderSid = getIntent().getBundleExtra("bundle").getString("leaderSid");
            editText.setHint("查找您的随行人员");
        }

        // The hints are applied in order, so a matching flag overrides perForErrorJump, which
        // overrides the mode hint.
        if(perForErrorJump) {
            editText.setHint("搜索姓名");
        }
        if ("execution_object".equals(flag)){
            editText.setHint("查找并选择执行对象");
        }else if ("REPORT_OBJECT".equals(flag)){
            editText.setHint("查找并选择汇报对象");
        }

        // Only the pid list gets a default, built from the passed persons when the caller sends
        // no pid list, so the three lists stay index for index. The other two lists do not.
        if(selPersonsPid == null) {
            selPersonsPid = new ArrayList<>();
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
                // The clear button shows only while the field has text.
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
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the search action runs a search. The trimmed text is written back and the
                // caret moved to the end before getData reads it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    //搜索数据
                    getData();
                    return true;
                }
                return false;
            }
        });

        // The adapter starts empty and is filled by setData after each search.
        myAdapter = new SelAccomAdp<Person>(this);
        lvData.setAdapter(myAdapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Person item = (Person)parent.getItemAtPosition(position);
                // The result code is 510 for "execution_object", 511 for "REPORT_OBJECT", and 122
                // otherwise.
                if(isSelLeaderType) {
                    Intent intent = new Intent();
                    intent.putExtra("selLeader", item);
                    if ("execution_object".equals(flag)){
                        setResult(510,intent);
                            finish();
                    }else if ("REPORT_OBJECT".equals(flag)){
                        setResult(511,intent);
                            finish();
                    }else {
                        setResult(122, intent);
                        finish();
                    }

                }
                else {
                    if(item == null) {
                        return;
                    }
                    //如果选中了就去掉值
                    if (item.isAdd()) {
                        // The pick is found by sid alone, and the same index is removed from all
                        // three lists so they stay aligned. An index of -1 clears only the row's
                        // flag.
                        int index = removeSelectPerson(item);
                        if (index >= 0) {
                            selPersons.remove(index);
                            selPersonsSid.remove(index);
                            selPersonsPid.remove(index);
                        }
                        item.setAdd(false);
                    }// 没选中就加上
                    else {
                        // A sid that is already picked is refused, even with another pid. Example:
                        // with sid A and pid 1 picked, tapping sid A with pid 2 shows the toast
                        // and adds nothing.
                        if(!selPersonsSid.contains(item.getSid())) {
                            item.setAdd(true);
                            selPersons.add(item);
                            selPersonsSid.add(item.getSid());
                            selPersonsPid.add(item.getPid());
                        }
                        else {
                            MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                        }
                    }
                    getSeledPersonNum();
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

        getSeledPersonNum();
    }

    /**
     * Returns the index of the first pick with the same sid, or -1 when the list is null, empty or
     * has no match.
     */
    private int removeSelectPerson(Person item) {
        if (!ToolsUtil.isListNull(selPersons)) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                if (selPersons.get(i).getSid().equals(item.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 设置选中人员的数量
     */
    private void getSeledPersonNum() {
        // A null or empty pick list shows 0.
        int size=0;
        if(!ToolsUtil.isListNull(selPersons)) {
            size=selPersons.size();
        }
        tvSelPerson.setText("已选择:"+size+"人");
    }

    @Override
    public void getData() {
        String search = editText.getText().toString().trim();
        // Empty or blank text sends no request.
        if (TextUtils.isEmpty(search)) {
            return;
        }
        hideAllKeyBord(editText);
         showDialog();
        Map<String, Object> map = new HashMap<>();
        String url="";
        // The searchKey endpoint gets only "searchKey". The other endpoint gets "type" and
        // "search".
        if (perForErrorJump){
            map.put("searchKey",search);
            url=HttpUrlUtil.QUERY_PERFORMANCE_STUDENTS;
        }else {
            map.put("type", type);
            map.put("search", search);
            url=HttpUrlUtil.SEARCH_PERSON;
        }

        ToolsUtil.needLogicIsLoginForPost(this,url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode model = ToolsUtil.jsonToBaseMode(json);
                // The reply's data is turned back into JSON text so it can be parsed as a list of
                // Person.
                String str = gson.toJson(model.getData());
                persons = gsonUtil.fromJsonList(str, Person.class);
                if (persons != null && persons.size() > 0) {
                    for (Person person : persons) {
                        if (isSelLeaderType) {
                            if(selLeader != null) {
                                // The leader row is ticked only when sid, pid and did all equal
                                // those of the leader passed in.
                                if (person.getSid().equals(selLeader.getSid()) && person.getPid().equals(selLeader.getPid()) && person.getDid().equals(selLeader.getDid())) {
                                    person.setAdd(true);
                                }
                            }
                        }
                        else {
                            // Sid and pid are checked as a pair at the same index, so a person is
                            // marked only when both come from one pick.
                            int idx = selPersonsSid.indexOf(person.getSid());
                            if (idx >= 0 && TextUtils.equals(person.getPid(), selPersonsPid.get(idx))) {
                                person.setAdd(true);
                            }
                        }
                    }

                    // Only a non-empty result replaces the adapter's rows. An empty one keeps the
                    // old rows and shows a toast.
                    myAdapter.setData(persons);
                } else {
                    MyApp.getInstance().ShowToast("没有搜索到相关的人员!");
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden on every return, whatever the result.
        hideAllKeyBord(editText);

        // Result 107 carries a selPersons list whose isAdd flags mark the picks to keep. The three
        // lists are rebuilt in that order from the kept entries only. data must be non-null here.
        if (resultCode == 107) {
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();

            ArrayList<Person> newSelPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            for (Person person : newSelPersons) {
                if (person.isAdd()) {
                    selPersons.add(person);
                    selPersonsSid.add(person.getSid());
                    selPersonsPid.add(person.getPid());
                }
            }
            // The rebuilt selPersons holds every kept pick; entries that appear in the current
            // results are swapped for the result rows so the three lists stay aligned. persons is
            // null until a search has run.
            if (persons != null) {
                for (Person person : persons) {
                    int idx = selPersonsSid.indexOf(person.getSid());
                    if (idx >= 0 && TextUtils.equals(person.getPid(), selPersonsPid.get(idx))) {
                        person.setAdd(true);
                        selPersons.set(idx, person);
                    }
                    else {
                        // Rows whose pick was dropped are shown unticked again.
                        person.setAdd(false);
                    }
                }
                myAdapter.setData(persons);
            }
            getSeledPersonNum();
        }
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        isFirst = false;
        switch (view.getId()) {
            // Submit returns all three lists with result code 108.
            case R.id.tv_submit:
                Intent intent=new Intent();
                intent.putExtra("selPersons", selPersons);
                intent.putExtra("selPersonsSid", selPersonsSid);
                intent.putExtra("selPersonsPid", selPersonsPid);
                setResult(108,intent);
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            // Cancel still sends back the current state: the leader with 123 in leader mode, or
            // the three lists with 107 otherwise.
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                Intent intent1=new Intent();
                if(isSelLeaderType) {
                    intent1.putExtra("selLeader",selLeader);
                    setResult(123,intent1);
                }
                else {
                    intent1.putExtra("selPersons", selPersons);
                    intent1.putExtra("selPersonsSid", selPersonsSid);
                    intent1.putExtra("selPersonsPid", selPersonsPid);
                    setResult(107,intent1);
                }
                finish();
                break;
            case R.id.tvSelPerson:
                // The review screen opens only when at least one person is picked.
                if (selPersons==null || selPersons.size()<=0){
                    MyApp.getInstance().ShowToast("未选择任何人员");
                    return;
                }

                // The picks go to the review screen with jumpType 1 and perForErrorJump true. Its
                // reply is handled in onActivityResult.
                Bundle bundle=new Bundle();
                bundle.putSerializable("selPersons",selPersons);
                bundle.putInt("jumpType",1);
                bundle.putBoolean("perForErrorJump",true);
                ARouterHelper.getInstance().build(this,"/studentModule/main/SelectedAccomAty",bundle,1);
                break;
        }
    }
}
