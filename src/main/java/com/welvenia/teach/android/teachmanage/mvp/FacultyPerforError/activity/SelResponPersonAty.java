/*
 * Lets the user search people by name, pick several from the result list and send the picks back
 * to the screen that opened it. initLayoutView reads gotoType from the launching intent's "bundle"
 * extra and sets up the search field. Pressing the keyboard's search key trims the text and calls
 * getData, which posts the key and fills the SelAccomAdp adapter with the returned Person list.
 * Tapping a row flips the person's add flag and keeps three parallel lists in step, index for
 * index, then refreshes the count label. The submit button packs those lists into the result
 * intent according to gotoType and finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelAccomAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 选择关联责任人
public class SelResponPersonAty extends BaseRequActivity {
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;

    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;

    @BindView(R.id.lv_data)
    ListView lvData;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    @BindView(R.id.tv_cancle)
    TextView tvCancle;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private SelAccomAdp adapter;

    /**
     * Chosen people in tap order; index i here matches index i in selPersonsSid and selPersonsPid,
     * so every add or remove must change all three lists together.
     */
    private ArrayList<Person> selPersons = new ArrayList<>();

    /**
     * Sid of each chosen person; it is also the duplicate check, so one sid can be chosen only
     * once even if it shows up again with a different pid.
     */
    private ArrayList<String> selPersonsSid = new ArrayList<>();

    private ArrayList<String> selPersonsPid = new ArrayList<>();

    private List<Person> returnSelPerson = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_sel_respon_person;
    }

    /**
     * Set from the launching bundle in initLayoutView; a value other than 1 or 2 makes submit
     * finish without setting any result.
     */
    private int gotoType; // 1 或 2，决定返回的结果码和数据

    @Override
    public void initView() {
        initLayoutView();
    }



    private void initLayoutView() {
        // The launcher must store a Bundle under the "bundle" key; if it doesn't, getBundleExtra
        // returns null and this line throws.
        gotoType = getIntent().getBundleExtra("bundle").getInt("gotoType");
        returnSelPerson = (List<Person>) getIntent().getBundleExtra("bundle").getSerializable("returnSelPerson");
        editText.setHint("搜索姓名");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                if (s.length() <= 0) {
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; returning true consumes it,
                // and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back so the field matches the key getData sends,
                    // then puts the cursor at the end of it.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    getData();
                    return true;
                }
                return false;
            }
        });

        adapter = new SelAccomAdp(this);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // After the add flag changes, notifyDataSetChanged is called so the row redraws in
                // its new state.
                Person person = (Person) parent.getItemAtPosition(position);
                if (person != null) {
                    if (person.isAdd()) { // 已选,则反选
                        // The entry is found by sid rather than by object; e.g. with selected sids
                        // [A, B, C], tapping B gives index 1, and index 1 is dropped from all
                        // three lists.
                        int seledIndex = removeSelectPerson(person);
                        if (seledIndex >= 0) {
                            selPersons.remove(seledIndex);
                            selPersonsSid.remove(seledIndex);
                            selPersonsPid.remove(seledIndex);
                        }
                        person.setAdd(false);
                    } else {
                        // The toast tells the user that the same person with a different post may
                        // be chosen only once.
                        if (!selPersonsSid.contains(person.getSid())) { // 未选，则添加
                            person.setAdd(true);
                            selPersons.add(person);
                            selPersonsSid.add(person.getSid());
                            selPersonsPid.add(person.getPid());
                        } else {
                            MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                        }
                    }

                    getSeledPersonNum();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Rewrites the "selected: N people" label from the size of selPersons.
     */
    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * Returns the index of the first selected entry with the same sid, or -1 when nothing matches
     * or the list is empty; it removes nothing itself, the caller does.
     */
    private int removeSelectPerson(Person person) {
        if (selPersons != null && selPersons.size() > 0) {
            int count = selPersons.size();
            for (int i = 0; i < count; i++) {
                if (selPersons.get(i).getSid().equals(person.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void getData() {
        // A blank key sends no request and leaves the current list unchanged.
        String key = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(key)) {
            hideAllKeyBord(editText);
            Map<String, Object> map = new HashMap<>();
            map.put("searchKey", key);
            // Posts searchKey through a login-aware helper that answers through one of three
            // callbacks, and each callback closes the loading dialog.
            ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_PERFORMANCE_MISTAKETEACHER, map, new IsLoginCallback() {
                @Override
                public void login(String response) {
                    dissMissDialog();
                    BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                    // The data payload is turned back into JSON and parsed as a Person list; a
                    // non-empty result replaces the adapter data, while an empty one keeps the old
                    // rows and only shows a toast.
                    List<Person> data = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                    if (data != null && data.size() > 0) {
                        adapter.setData(data);
                    } else {
                        MyApp.getInstance().ShowToast("没有搜索到相关的人员!");
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String msg) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through SelResponPersonAty_ViewBinding.
        ButterKnife.bind(this);
    }


    /**
     * Submit handler: result code 160 carries all three lists, and 170 carries only selPersons.
     * The binding calls this before onViewClicked(View) on the same tap.
     */
    @OnClick({R.id.tv_submit})
    public void onViewClicked() {
        Intent intent = new Intent();
        if (gotoType == 1) {
            intent.putExtra("selPersons", selPersons);
            intent.putExtra("selPersonsSid", selPersonsSid);
            intent.putExtra("selPersonsPid", selPersonsPid);
            setResult(160, intent);
        } else if (gotoType == 2) {
            intent.putExtra("selPersons", selPersons);
            setResult(170, intent);
        }

        finish();
    }

    /**
     * For tv_submit this method does nothing; the result is built by the no-argument
     * onViewClicked.
     */
    @OnClick({R.id.img_search_clean, R.id.tv_cancle, R.id.tv_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.img_search_clean) { //清空搜索内容
            imgSearchClean.setVisibility(View.GONE);
            editText.setText("");
        } else if (id == R.id.tv_cancle) { // 取消
            // Hides the keyboard first; cancelling finishes without setting a result.
            hideAllKeyBord(editText);
            finish();
        } else if (id == R.id.tv_submit) { //提交选择人员
        }
    }
}
