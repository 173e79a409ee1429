/*
 * Lets the user search students by name or phone number and appoint the chosen one to a cadre
 * post, then return that person to the calling screen. initView reads the launch values from the
 * intent's "bundle" extra and wires up the search box, the pull-to-refresh list and the
 * AppointWindow popup. Submitting a search or pulling down restarts at page 1 and empties
 * allPersons. Pulling up asks for the next page, and getData appends each page's results to that
 * same list. Tapping a row opens the popup, and confirming it runs doCadreAppoint, which on
 * success sets result 126 and finishes.
 */
package com.dalsarex.welvenia_student.mvp.cadre_appoint.view;

import android.content.Intent;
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
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.AppointCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.popwindows.AppointWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.CadreAppoint.SubClassCadre;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.cadre_appoint.adapter.SelFloorAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelCadreAty extends BaseRequActivity {


    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;


    private SelFloorAdp myAdapter;
    /**
     * Given to the adapter once in initView and never reassigned; it is only cleared or appended
     * in place, each time followed by notifyDataSetChanged.
     */
    private ArrayList<Person> allPersons = new ArrayList<>();


    /**
     * Launch value sent as the search type for sid 24, 102 and 103, and as the appointment type
     * for sid 22 to 25.
     */
    private int type = 0;
    /**
     * sid picks the request branch in getData and doCadreAppoint; a value outside 22 to 25, 102
     * and 103 adds no type or rid and leaves the appointment url empty.
     */
    private int parentPos = 0, sid = 0;      //父标签位置
    private String rid;
    private String pid;
    private String relation;
    private String appointName;
    private String caid;
    private AppointWindow appointWindow;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_cadre;
    }

    @Override
    public void initView() {
        // Every launch value comes from the "bundle" extra; missing ints default to 0 and missing
        // strings stay null.
        sid = getIntent().getBundleExtra("bundle").getInt("sid", 0);
        type = getIntent().getBundleExtra("bundle").getInt("type", 0);
        parentPos = getIntent().getBundleExtra("bundle").getInt("parentPos", 0);
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        relation = getIntent().getBundleExtra("bundle").getString("relation");
        caid = getIntent().getBundleExtra("bundle").getString("caid");
        appointName = getIntent().getBundleExtra("bundle").getString("appointName");

        // Focus is requested so the user can start typing as soon as the screen opens.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索姓名/手机号码");

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int count1 = s.length();
                // The clear icon shows only while the box holds at least one character.
                if (count1 <= 0) {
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
                // Only the keyboard's search action starts a query and returns true to consume it;
                // other actions return false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The trimmed text is written back and the cursor moved to its end, so the box
                    // shows exactly the keyword getData will send.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());
                    pageNum = 1;
                    allPersons.clear();
                    getData();
                    return true;
                }
                return false;
            }
        });

        // BOTH turns on pull-down, which restarts at page 1, and pull-up, which loads the next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                allPersons.clear();
                // Notifying right after the clear empties the list on screen before the new
                // response arrives.
                myAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page number is advanced before the request; an empty reply for any page
                // after the first shows a "no more data" toast.
                pageNum++;
                getData();
            }
        });

        myAdapter = new SelFloorAdp(this);
        myAdapter.setData(allPersons);
        lvData.setAdapter(myAdapter);

        // Confirm gets the Person picked in the popup and starts the appointment; Cancle only
        // hides the keyboard.
        appointWindow = new AppointWindow(this, new AppointCallBack() {
            @Override
            public void Confirm(Object object) {
                Person pp = (Person) object;
                if (pp != null) {
                    doCadreAppoint(pp);
                }
            }

            @Override
            public void Cancle() {
                ToolsUtil.hideInputManager(SelCadreAty.this, editText);
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Person person = (Person) parent.getItemAtPosition(position);
                // The row's Person and the appointment name and type are passed to the popup;
                // clearing focus first takes focus off the search box.
                if (person != null && appointWindow != null) {
                    editText.clearFocus();
                    appointWindow.showPopWindow(view, person, appointName, type);
                }
            }
        });
    }

    @Override
    public void getData() {
        String s = editText.getText().toString().trim();
        // An empty or blank keyword sends no request.
        if (TextUtils.isEmpty(s)) {
            // nothing to search, but a started pull-to-refresh must still end
            myAdapter.notifyDataSetChanged();
            lvData.onRefreshComplete();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        // sid 22 is tested in its own if and matches none of the branches below, so its type 6 and
        // rid stay. For example, sid 25 sends type 4 with rid "0", and sid 24 sends both type and
        // rid from the launch bundle.
        if (sid == 22) {
            map.put("type", 6);
            map.put("rid", rid);
        }
        if (sid == 23) {
            map.put("type", 5);
            map.put("rid", rid);
        } else if (sid == 24) {
            map.put("type", type);
            map.put("rid", rid);
        } else if (sid == 25) {
            map.put("type", 4);
            map.put("rid", "0");
        } else if (sid == 102) {
            map.put("type", type);
            map.put("rid", 0);
        } else if (sid == 103) {
            map.put("type", type);
            map.put("rid", 0);
        }
        // Page, size and keyword go with every request, whichever sid branch ran.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("search", s);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_CADRE_STUDENT, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                ToolsUtil.hideInputManager(SelCadreAty.this, editText);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);

                ArrayList<Person> list = new ArrayList<>();
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // The data list is turned back into JSON and parsed as a list of Person before
                    // it is appended to allPersons.
                    ArrayList<Person> tempArray = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class));
                    allPersons.addAll(tempArray);
                    myAdapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 refreshes the adapter, which keeps sharing allPersons.
                    if (pageNum == 1) myAdapter.notifyDataSetChanged();
                    else MyApp.getInstance().ShowToast("没有更多的数据了!");
                }
                // Each callback path ends the pull-to-refresh, so the indicator stops on success,
                // when not logged in, and on failure.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String response) {
                MyApp.getInstance().ShowToast(response);
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * 提交任命
     *
     * @param pp
     */
    private void doCadreAppoint(Person pp) {
        // The loading dialog is dismissed on the UI thread in both callbacks.
        showDialog();
        List<String> list = new ArrayList<>();
        list.add(pp.getSid());
        SubClassCadre subClassCadre = new SubClassCadre();
        subClassCadre.setSid(list);
        String url = "";
        // sid 24 posts to the dormitory-appointment url and sends rid and pid only for type 1 or
        // 2. sid 22, 23 and 25 post to the common-appointment url with all five fields. sid 102
        // and 103 post to the little-student url with type 11 or 12 and a null relation.
        if (sid == 24) {
            url = HttpUrlUtil.ACTION_DOMAPPOINT;
            subClassCadre.setType(type);
            if (type == 1 || type == 2) {
                subClassCadre.setRid(rid);
                subClassCadre.setPid(pid);
            }
        } else if (sid == 22 || sid == 23 || sid == 25) {
            url = HttpUrlUtil.ACTION_COMMON_APPOINT;
            subClassCadre.setType(type);
            subClassCadre.setRid(rid);
            subClassCadre.setRelation(relation);
            subClassCadre.setPid(pid);
            subClassCadre.setCaid(caid);
        } else if (sid == 102 || sid == 103) {
            url = HttpUrlUtil.BASE_URL + "welvenia/little/student/appoint";
            if (sid == 102) {
                subClassCadre.setType(11);
            } else {
                subClassCadre.setType(12);
            }
            subClassCadre.setRelation(null);
            subClassCadre.setPid(pid);
        }

        // The request body is the SubClassCadre serialised to JSON, with the selected student's
        // sid as its only list entry.
        ToolsUtil.postToJson(this, url, gson.toJson(subClassCadre), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });


                // Result code 126 carries the appointed Person and parentPos back, so the caller
                // can update the entry at that position.
                Intent intent = new Intent();
                intent.putExtra("Person", pp);
                intent.putExtra("parentPos", parentPos);
                setResult(126, intent);
                finish();
                MyApp.getInstance().ShowToast("任命成功");
            }

            @Override
            public void onFailure(String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(response);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback and returns true, so the default back handling is
        // skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }

    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:
                // Clearing the text hides the icon and empties the box but starts no new search,
                // so the current results stay listed.
                imgSearchClean.setVisibility(View.GONE);
                editText.setText("");
                break;

            case R.id.tv_cancle:
                // The keyboard is hidden before the screen closes.
                ToolsUtil.hideInputManager(SelCadreAty.this, editText);
                Goback();
                break;
        }
    }


}
