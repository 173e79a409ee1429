/*
 * Lets the user search for students by name or phone number, page through the matches, pick one
 * and submit an appointment for that person. Pressing search or pulling down clears allPersons and
 * resets the inherited pageNum to 1, and pulling up moves to the next page; getData then appends
 * each result page to allPersons, which the adapter shares. The sid passed in the launch bundle
 * chooses both the search parameters and the appointment endpoint. Tapping a row opens
 * AppointWindow, and its Confirm calls doCadreAppoint. On success the activity returns the Person
 * and parentPos with result code 126, then finishes.
 */
package com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.activity;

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
import com.welvenia.teach.android.teachmanage.Model.CadreAppoint.SubClassCadre;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.CadreAppoint.adapter.SelFloorAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择任命人员
 */
public class SelCadreAty extends BaseRequActivity {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;                //搜索布局
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * Passed to AppointWindow when a row is tapped, along with the tapped Person and type.
     */
    private String appointName;
    private SelFloorAdp<Person> myAdapter;
    private AppointWindow appointWindow;
    /**
     * All read once in initView from the launch bundle and sent unchanged in the request
     * parameters or the appointment body.
     */
    private String rid,pid,relation,caid;
    /**
     * sid chooses the request shape in getData and doCadreAppoint. parentPos is only echoed back
     * in the result intent.
     */
    private int type = 0 , parentPos = 0,sid = 0;

    /**
     * The same list instance is handed to the adapter, so clear and addAll here change the rows
     * shown once notifyDataSetChanged runs.
     */
    private ArrayList<Person> allPersons = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_sel_cadre;
    }

    @Override
    public void initView() {
        // The launching Intent must carry a Bundle under "bundle", or these reads fail. A missing
        // int reads as 0 and a missing string as null.
        sid = getIntent().getBundleExtra("bundle").getInt("sid",0);

        type = getIntent().getBundleExtra("bundle").getInt("type",0);
        parentPos = getIntent().getBundleExtra("bundle").getInt("parentPos",0);//组索引
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        relation = getIntent().getBundleExtra("bundle").getString("relation");
        caid = getIntent().getBundleExtra("bundle").getString("caid");
        appointName = getIntent().getBundleExtra("bundle").getString("appointName");

        // Focus goes straight to the search box so typing can start at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索姓名/手机号码");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds at least one character.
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
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Writes the trimmed text back so the box matches the query getData sends;
                    // setSelection then moves the cursor to the end.
                    editText.setText(editText.getText().toString().trim());
                    editText.setSelection(editText.getText().toString().length());

                    // A new search always starts at page 1 and drops earlier rows before the
                    // request.
                    pageNum = 1;
                    allPersons.clear();
                    getData();
                    return true;
                }
                return false;
            }
        });

        // BOTH enables pull-down for refresh and pull-up for the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                allPersons.clear();
                // Notifies at once so the emptied list shows while the request is running.
                myAdapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is raised before the request, and neither an empty reply nor a failure
                // lowers it again.
                pageNum++;
                getData();
            }
        });

        myAdapter = new SelFloorAdp(this);
        myAdapter.setData(allPersons);
        lvData.setAdapter(myAdapter);
        // Confirm receives the chosen Person, and a null value is ignored. Cancle only hides the
        // keyboard.
        appointWindow = new AppointWindow(this, new AppointCallBack() {
            @Override
            public void Confirm(Object object) {
                Person person = (Person) object;
                if (person != null) {
                    doCadreAppoint(person);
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
                // The row's item is read through the AdapterView. Rows with no item open no popup.
                Person Person = (com.welvenia.basic.popwindows.bean.Person) parent.getItemAtPosition(position);
                if (Person != null) {
                    if (appointWindow != null) {
                        // Focus is cleared before the popup opens, which takes focus off the
                        // search box.
                        editText.clearFocus();
                        appointWindow.showPopWindow(view, Person, appointName, type);
                    }
                }
            }
        });

    }

    @Override
    public void getData() {
        String input = editText.getText().toString().trim();
        // An empty or blank search box sends no request; the list the callers cleared is shown
        // empty. A started refresh is still completed on this path.
        if (TextUtils.isEmpty(input)) {//搜索框为空
            myAdapter.notifyDataSetChanged();
            lvData.onRefreshComplete();
            return;
        }
        // For example, sid 23 gives type 5 with the bundle rid, sid 25 gives type 4 with rid "0",
        // and sid 24 passes the bundle's type. Any other sid sends only page, size and search.
        Map<String, Object> params = new HashMap<>();

        // This test stands outside the following if/else chain. Because the sid values differ, at
        // most one branch still runs.
        if(sid == 22){
            params.put("type", 6);
            params.put("rid", rid);
        }
        if(sid == 23){
            params.put("type", 5);
            params.put("rid", rid);
        }else
        if(sid == 24){
            params.put("type", type);
            params.put("rid", rid);
        }else
        if(sid == 25){
            params.put("type", 4);
            params.put("rid", "0");
        }
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("search", input);
        // Each of the three callbacks ends the pull-to-refresh animation, whatever the outcome.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEARCH_CADRE_STUDENT, params, new IsLoginCallback() {
            @Override
            public void login(String jsonMessage) {
                // The keyboard is hidden once results come back.
                ToolsUtil.hideInputManager(SelCadreAty.this, editText);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(jsonMessage);
                ArrayList<Person> Persons = new ArrayList<>();
                // Non-empty pages are appended to allPersons. An empty first page refreshes the
                // adapter, which keeps sharing allPersons. An empty later page only shows a
                // toast, and pageNum stays advanced.
                if (baseMode.getData()!=null&&baseMode.getData().size()>0) {
                    // The raw data is serialized back to JSON and parsed as a list of Person, then
                    // copied before it is appended.
                    Persons = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(baseMode.getData()),
                            Person.class));
                    allPersons.addAll(Persons);
                    myAdapter.notifyDataSetChanged();
                } else {//没有数据
                    if (pageNum == 1) {
                        myAdapter.notifyDataSetChanged();
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
                lvData.onRefreshComplete();
            }
        });
    }



    /**
     * 进行学生/班干部/课代表任命
     */
    private void doCadreAppoint(final Person Person) {
        // The progress dialog opened here is dismissed on the UI thread in both onSuccess and
        // onFailure.
        showDialog();

        String url = "";
        List<String> stulutents = new ArrayList<>();
        // The body always names exactly one student, the chosen Person's sid, wrapped in a list.
        stulutents.add(Person.getSid());

        SubClassCadre appointCadre= new SubClassCadre();
        appointCadre.setSid(stulutents);
        // sid 24 posts to ACTION_DOMAPPOINT and adds rid and pid only for type 1 or 2. For sid 22,
        // 23 or 25 the request goes to ACTION_COMMON_APPOINT with every id attached. For other sid
        // values the url stays empty.
        if(sid == 24 ){
            url = HttpUrlUtil.ACTION_DOMAPPOINT;
            appointCadre.setType(type);
            if(type == 1 || type == 2){
                appointCadre.setRid(rid);
                appointCadre.setPid(pid);
            }
        }else
        if(sid == 22 || sid == 23 || sid == 25 ){
            url = HttpUrlUtil.ACTION_COMMON_APPOINT;
            appointCadre.setType(type);
            appointCadre.setRid(rid);
            appointCadre.setRelation(relation);
            appointCadre.setPid(pid);
            appointCadre.setCaid(caid);
        }

        // The SubClassCadre object is sent as a JSON body.
        ToolsUtil.postToJson(this, url, gson.toJson(appointCadre), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The caller receives the appointed Person and the group index parentPos under
                // result code 126.
                Intent intent = new Intent();
                intent.putExtra("Person", Person);
                intent.putExtra("parentPos", parentPos);
                setResult(126, intent);
                SelCadreAty.this.finish();
                MyApp.getInstance().ShowToast("任命成功");
            }
            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // On failure the screen stays open, so another person can be picked.
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    /**
     * Returning true consumes the back key after Goback finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //  按下键盘上返回按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {

        this.finish();
    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_search_clean:        //清除
                imgSearchClean.setVisibility(View.GONE);
                // Emptying the text also makes the watcher hide the icon, so the explicit hide
                // above it repeats that step.
                editText.setText("");
                break;
            case R.id.tv_cancle:               //取消
                // The keyboard is hidden before the activity finishes.
                ToolsUtil.hideInputManager(this, editText);
                Goback();
                break;
        }
    }
}
