/*
 * Lets the user search people by name, pick several from the results and return the picks to the
 * calling screen as an activity result. The keyboard's search action calls getData, which posts
 * the trimmed text and fills the SelAccomAdp list from the response. Tapping a row toggles its
 * isAdd flag and keeps three parallel lists (selPersons, selPersonsSid, selPersonsPid) in step,
 * keyed by sid. The submit handler packs those lists into the result according to the gotoType
 * read from the launching bundle.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelAccomAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelResponPersonAty extends BaseRequActivity {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.lv_data)
    ListView lvData;
    private SelAccomAdp adapter;

    /**
     * Read from the launching intent; it decides which extras and result code submit returns, and
     * values other than 1 or 2 finish without calling setResult.
     */
    private int gotoType;
    /**
     * These three lists are parallel: index i in each refers to the same chosen person, so every
     * add and remove must touch all three at the same index.
     */
    private ArrayList<Person> selPersons = new ArrayList<Person>();
    private ArrayList<String> selPersonsSid = new ArrayList<>();
    private ArrayList<String> selPersonsPid = new ArrayList<>();
    private List<Person> returnSelPerson = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_respon_person;
    }

    @Override
    public void initView() {
        initLayoutView();
    }

    private void initLayoutView() {
        // Both reads assume the launcher put a Bundle under "bundle"; getBundleExtra returns null
        // otherwise and the chained call throws.
        gotoType = getIntent().getBundleExtra("bundle").getInt("gotoType");
        returnSelPerson = (List<Person>) getIntent().getBundleExtra("bundle").getSerializable("returnSelPerson");
        editText.setHint("搜索姓名");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds at least one character.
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
                // Only the IME search action is consumed; returning false for any other action
                // lets the default handling run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming the box first makes the shown text match what getData sends, and
                    // setSelection moves the cursor to the end of the shortened text.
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
                Person item = (Person) parent.getItemAtPosition(position);
                if (item != null) {
                    // On deselect, the index found by sid is applied to all three lists to keep
                    // them aligned; a -1 result skips the removals and only clears the flag.
                    if (item.isAdd()) {
                        int index = removeSelectPerson(item);
                        if (index >= 0) {
                            selPersons.remove(index);
                            selPersonsSid.remove(index);
                            selPersonsPid.remove(index);
                        }
                        item.setAdd(false);
                    } else {

                        // Duplicates are judged by sid alone, so a second row with the same sid
                        // but a different pid is refused with a toast instead of being added.
                        if (!selPersonsSid.contains(item.getSid())) {
                            item.setAdd(true);
                            selPersons.add(item);
                            selPersonsSid.add(item.getSid());
                            selPersonsPid.add(item.getPid());
                        } else {
                            MyApp.getInstance().ShowToast("同一人员不同职务只允许选择一次");
                        }

                    }
                    // Runs after either branch so the counter and the checked state drawn from
                    // isAdd agree.
                    getSeledPersonNum();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getSeledPersonNum() {
        tvSelPerson.setText("已选择:" + selPersons.size() + "人");
    }

    /**
     * Linear scan comparing sids with equals; returns the first matching index in selPersons, or
     * -1 when the list is empty or nothing matches. Entries in selPersons must have non-null sids.
     */
    private int removeSelectPerson(Person person) {
        if (selPersons != null && selPersons.size() > 0) {
            int size = selPersons.size();
            for (int i = 0; i < size; i++) {
                Person selPerson = selPersons.get(i);
                if (selPerson.getSid().equals(person.getSid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void getData() {
        // A blank query sends no request, so the list keeps its previous results.
        String content = editText.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            hideAllKeyBord(editText);
            Map<String, Object> map = new HashMap<>();
            map.put("searchKey", content);
            // Each of the three callbacks closes the progress dialog, so it is dismissed whether
            // the call succeeds, needs login or fails.
            ToolsUtil.needLogicIsLoginForPost(this,
                    "https://school.example:32070/schoolteach/teacher/performance/mistaketeacher", map,
                    new IsLoginCallback() {
                        @Override
                        public void login(String returnStr) {
                            dissMissDialog();
                            BaseMode baseDTO = ToolsUtil.jsonToBaseMode(returnStr);
                            // The generic data field is turned back into JSON and parsed as a
                            // Person list; a null or empty list leaves the adapter's current rows
                            // in place and only shows a toast.
                            List<Person> data = gsonUtil.fromJsonList(gson.toJson(baseDTO.getData()), Person.class);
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
                        public void onFailure(String err) {
                            dissMissDialog();
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // With gotoType 1 all three lists are returned with result code 160; with gotoType 2 only
        // selPersons is returned with code 170.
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
     * Cancel hides the keyboard and closes without setting a result; the clear icon empties the
     * box and hides itself.
     */
    @OnClick({R.id.tv_cancle, R.id.img_search_clean, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hideAllKeyBord(editText);
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;
        }
    }
}
