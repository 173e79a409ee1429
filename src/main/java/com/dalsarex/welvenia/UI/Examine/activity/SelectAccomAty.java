/*
 * Searches people by name and either returns a single chosen leader (leader mode) or builds a
 * multi-person selection of accompanying staff. The selection is kept in three parallel lists
 * (persons, sids and pids) that must stay aligned by index. A tap adds or removes at the same
 * index in all three, and the list screen's result rebuilds them together. Searching runs only on
 * the keyboard's search action. It posts to one of two endpoints depending on perForErrorJump and
 * marks rows that are already picked. Leader picks return with code 510, 511 or 122 depending on
 * flag. Cancel returns 123 or 107, submit returns 108, and code 107 from the selected-list screen
 * replaces the selection.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelAccomAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：添加随行人员
 *
 */

public class SelectAccomAty extends BaseRequActivity {
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Latest search result; null until a search succeeds, and kept unchanged when a search finds
     * nobody.
     */
    private ArrayList<Person> persons;
    private SelAccomAdp myAdapter;
    /**
     * Read with a default of "flag"; only "execution_object" and "REPORT_OBJECT" change the leader
     * result code.
     */
    private String flag;
    private boolean perForErrorJump = false;

    /**
     * Sent as the "type" parameter in the non-perForErrorJump search; defaults to 1 when the
     * bundle lacks it.
     */
    private int type = 1;
    private boolean isSelLeaderType = false;
    /**
     * selPersons, selPersonsSid and selPersonsPid describe the same pick at the same index; every
     * add, remove and rebuild touches all three together.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    private String leaderSid = "";
    /**
     * Used only in leader mode: it marks the matching search row and is returned unchanged on
     * cancel.
     */
    private Person selLeader;

    /**
     * Cleared by any click handled in onViewClicked; until then onResume leaves the keyboard that
     * initView opened showing.
     */
    private boolean isFirst = true;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_accom;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirst)
            hideAllKeyBord(editText);
    }

    @Override
    public void initView() {
        // All inputs come from the "bundle" extra; missing type, flag and isSelLeaderType fall
        // back to 1, "flag" and false.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        flag = getIntent().getBundleExtra("bundle").getString("flag", "flag");
        isSelLeaderType = getIntent().getBundleExtra("bundle").getBoolean("isSelLeaderType", false);
        perForErrorJump = getIntent().getBundleExtra("bundle").getBoolean("perForErrorJump");

        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        showAllKeyBord(editText);

        // In multi mode the sid list comes from the caller, but the pid list is rebuilt from
        // selPersons so that its indexes match that list.
        if (!isSelLeaderType) {
            selPersons = (ArrayList<Person>) getIntent().getBundleExtra("bundle").getSerializable("selPersons");
            selPersonsSid = (ArrayList<String>) getIntent().getBundleExtra("bundle").getSerializable("selPersonsSid");
            if (selPersons != null) {
                for (Person p : selPersons) {
                    selPersonsPid.add(p.getPid());
                }
            }
            leaderSid = getIntent().getBundleExtra("bundle").getString("leaderSid");
            editText.setHint("查找您的随行人员");
        } else {
            selLeader = (Person) getIntent().getBundleExtra("bundle").getSerializable("selLeader");
            editText.setHint("查找您的主导人员");
            lin_bottom.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Applied after the mode-specific hint, so it overrides either one.
        if (perForErrorJump) {
            editText.setHint("搜索姓名");
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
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
                // Only the search action triggers a query. The text is trimmed in place and the
                // cursor moved to its end, and returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    return true;
                }
                return false;
            }
        });

        myAdapter = new SelAccomAdp(this);

        lvData.setAdapter(myAdapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Leader mode returns the tapped row at once. A flag of "execution_object" gives
                // 510, "REPORT_OBJECT" gives 511, and any other value gives 122.
                Person item = (Person) parent.getItemAtPosition(position);
                if (isSelLeaderType) {
                    Intent intent = new Intent();
                    intent.putExtra("selLeader", item);
                    if ("execution_object".equals(flag)) {
                        setResult(510, intent);
                        finish();
                    } else if ("REPORT_OBJECT".equals(flag)) {
                        setResult(511, intent);
                        finish();
                    } else {
                        setResult(122, intent);
                        finish();
                    }

                } else {
                    // Multi mode toggles the row. Removal finds the index by sid and drops that
                    // index from all three lists. Adding is refused when the sid is already
                    // picked. For example, with sid A and pid X chosen, tapping sid A with pid Y
                    // shows the "once per person" toast.
                    if (item != null) {
                        if (item.isAdd()) {
                            int index = removeSelectPerson(item);
                            if (index >= 0) {
                                selPersons.remove(index);
                                selPersonsSid.remove(index);
                                selPersonsPid.remove(index);
                            }
                            item.setAdd(false);
                        } else {
                            if (!selPersonsSid.contains(item.getSid())) {
                                item.setAdd(true);
                                selPersons.add(item);
                                selPersonsSid.add(item.getSid());
                                selPersonsPid.add(item.getPid());
                            } else {
                                MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                            }
                        }
                        getSeledPersonNum();
                        myAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        getSeledPersonNum();
    }

    /**
     * Scans selPersons by sid and returns the first matching index, or -1 for no match or a null
     * or empty list.
     */
    private int removeSelectPerson(Person st) {
        if (!ToolsUtil.isListNull(selPersons)) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                Person pp = selPersons.get(i);
                if (pp.getSid().equals(st.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Updates the "selected: n" label from selPersons, showing 0 when it is null or empty.
     */
    private void getSeledPersonNum() {
        int i = 0;
        if (!ToolsUtil.isListNull(selPersons)) {
            i = selPersons.size();
        }
        tvSelPerson.setText("已选择:" + i + "人");
    }

    @Override
    public void getData() {
        // A blank or all-space query sends no request and keeps the current rows.
        String search = editText.getText().toString().trim();

        if (!TextUtils.isEmpty(search)) {
            hideAllKeyBord(editText);
            showDialog();
            String url = null;
            Map<String, Object> map = new HashMap<>();

            // The two endpoints take different parameters: searchKey alone, or type plus search.
            if (perForErrorJump) {
                map.put("searchKey", search);
                url = "https://campus.example:32070/postuserorg/queryAll";
            } else {
                map.put("type", type);
                map.put("search", search);
                url = "https://campus.example:32070/wxw/task/moral/searchperson";
            }

            ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();

                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    // The generic data payload is serialized back to JSON and parsed again as a
                    // list of Person.
                    persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                    if (persons != null && persons.size() > 0) {
                        for (Person pp : persons) {
                            // In leader mode a row is marked only when sid, pid and did all equal
                            // those of selLeader.
                            if (isSelLeaderType) {
                                if (selLeader != null) {
                                    if (pp.getSid().equals(selLeader.getSid()) && pp.getPid().equals(selLeader.getPid())
                                            && pp.getDid().equals(selLeader.getDid())) {
                                        pp.setAdd(true);
                                    }
                                }
                            } else {
                                // The sid and pid are checked as a pair at the same index, so a
                                // row is marked only when both come from one pick.
                                int idx = selPersonsSid.indexOf(pp.getSid());
                                if (idx >= 0 && TextUtils.equals(pp.getPid(), selPersonsPid.get(idx))) {
                                    pp.setAdd(true);
                                }
                            }
                        }
                        // Replaces the adapter's rows; a search that finds no one leaves the
                        // previous rows in place and shows a toast.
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
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The keyboard is hidden for every returned result, whatever its code.
        hideAllKeyBord(editText);
        // Code 107 carries the list shown on the selected-person screen; entries still flagged
        // isAdd become the new selection in that list's order.
        if (resultCode == 107) {
            selPersons.clear();
            selPersonsSid.clear();
            selPersonsPid.clear();
            ArrayList<Person> jumpSededPersons = (ArrayList<Person>) data.getSerializableExtra("selPersons");
            for (Person p : jumpSededPersons) {
                if (p.isAdd()) {
                    selPersons.add(p);
                    selPersonsSid.add(p.getSid());
                    selPersonsPid.add(p.getPid());
                }
            }
            // The rebuilt selPersons holds every kept pick; entries that appear in the current
            // results are swapped for the result rows so the three lists stay aligned.
            if (persons != null) {
                for (Person p : persons) {
                    int idx = selPersonsSid.indexOf(p.getSid());
                    if (idx >= 0 && TextUtils.equals(p.getPid(), selPersonsPid.get(idx))) {
                        p.setAdd(true);
                        selPersons.set(idx, p);
                    } else {
                        // Result rows not in the kept selection are unmarked, so removals made on
                        // the other screen show up here.
                        p.setAdd(false);
                    }
                }
                myAdapter.setData(persons);
            }
            getSeledPersonNum();
        }
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tvSelPerson, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Any click on these views counts as user interaction, allowing later onResume calls to
        // hide the keyboard.
        isFirst = false;
        switch (view.getId()) {
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
            // Cancel still reports state: leader mode returns the original selLeader with 123, and
            // multi mode returns the current three lists with 107.
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                Intent intent2 = new Intent();
                if (isSelLeaderType) {
                    intent2.putExtra("selLeader", selLeader);
                    setResult(123, intent2);
                } else {
                    intent2.putExtra("selPersons", selPersons);
                    intent2.putExtra("selPersonsSid", selPersonsSid);
                    intent2.putExtra("selPersonsPid", selPersonsPid);
                    setResult(107, intent2);
                }
                finish();
                break;
            // Opens the selected-person screen with request code 1 and perForErrorJump set to true
            // regardless of this screen's own value; its 107 result is handled in
            // onActivityResult.
            case R.id.tvSelPerson:
                if (selPersons != null && selPersons.size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selPersons", selPersons);
                    bundle.putInt("jumpType", 1);
                    bundle.putBoolean("perForErrorJump", true);
                    NewIntentUtil.haveResultNewActivity(this, SelectedAccomAty.class, 1, bundle);
                } else {
                    MyApp.getInstance().ShowToast("未选择任何人员");
                }
                break;
            // Submit returns the three lists with 108 even when nothing is selected.
            case R.id.tv_submit:
                Intent intent = new Intent();
                intent.putExtra("selPersons", selPersons);
                intent.putExtra("selPersonsSid", selPersonsSid);
                intent.putExtra("selPersonsPid", selPersonsPid);
                setResult(108, intent);
                finish();
                break;
        }
    }


}
