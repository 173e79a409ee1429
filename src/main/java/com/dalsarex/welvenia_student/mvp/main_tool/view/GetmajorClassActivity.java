/*
 * Lets the user pick majors, grades or organizations from a server-loaded list and hands the
 * choice back to the calling screen. The caller passes a mode number from 1 to 6 in the "bundle"
 * extra. initview uses that mode to set the title, to show either the search bar or the header
 * views, and to start one of three POST requests. Each request's success callback turns the
 * response data into ShipData rows and builds a GradeAdapter on major_list: shipadapter for majors
 * and organizations, shipadapter1 for grades. The confirm button, the back key and some results
 * from ShipGroupActivity finish the screen, in most paths with a result code and a ShipData list
 * extra for the caller.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseMsg;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.Gradeclass;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.GradeAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as each adapter's Call so the adapter can push a number into select_data.
 */
public class GetmajorClassActivity extends AppCompatActivity implements GradeAdapter.Call {

    @BindView(R.id.major_list)
    RecyclerView major_list;
    /**
     * Mode read from the intent: 1 and 4 load majors, 2 and 5 load grades, 3 and 6 load
     * organizations. It also decides which extra and result code the confirm button sends.
     */
    private int typemajor;
    private List<ShipData> shipdatalist;
    private Gson gson;
    private GsonUtil gsonUtil;
    /**
     * Adapter for the grade modes 2 and 5. goBack checks it only after shipadapter and reports its
     * removed items with result code 15.
     */
    private GradeAdapter shipadapter1;
    private String typename;
    @BindView(R.id.select_data)
    TextView select_data;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.add_affiliation)
    LinearLayout add_affiliation;
    @BindView(R.id.linearss)
    LinearLayout linearss;
    /**
     * Rows from the intent's "shipDataNextLevels" key. When non-null they replace the loaded
     * majors in getData, and when non-empty they are forwarded to ShipGroupActivity.
     */
    private List<ShipData> levels;
    private List<ShipData> gradeclassLists;
    @BindView(R.id.button_orgin)
    Button button_orgin;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.lio)
    LinearLayout lio;
    /**
     * Latest non-empty search text. initmass sends it as the "search" parameter, and it stays null
     * until the user types.
     */
    private String schar;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;
    @BindView(R.id.inc_top)
    ConstraintLayout inc_top;
    @BindView(R.id.view_1)
    View view1;
    private List<ShipData> gradeclasslist;
    /**
     * Adapter for majors and organizations (modes 1, 3, 4 and 6). Each new response replaces it
     * with a fresh instance.
     */
    private GradeAdapter shipadapter;
    private List<ShipData> shipmarjingrade;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.iv_back)
    ImageView imageView_back;
    /**
     * Request parameters shared by all three POST calls. Once initmass puts a "search" entry, that
     * entry stays in the map for any later request from this screen.
     */
    Map<String,Object> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmajor_class);
        // Binding must happen before initview, which uses bound views such as lio, editText and
        // imageView_back.
        ButterKnife.bind(this);
        initview();

        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
    }

    private void initview() {
        gradeclasslist = new ArrayList<>();
        HeadLayoutModel article = new HeadLayoutModel(this);

        // A missing "bundle" extra or "typemagor" entry fails here, because the Integer is unboxed
        // into an int.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        typemajor = (Integer) bundle.getSerializable("typemagor");
        // These unchecked casts require the caller to store Serializable lists of ShipData. Either
        // list may be null: getData and the button_orgin branch test levels before using it.
        levels = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipDataNextLevels");
        shipmarjingrade = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipmarggrade");
        // Both the back icon and the header's back action go through goBack, so removed items are
        // reported the same way as with the hardware back key.
        imageView_back.setOnClickListener(v -> goBack());
        article.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                goBack();
            }
        });
        // Modes 1 to 3 share one title, while 4 to 6 each have their own. Modes 3 and 6 show lio
        // and hide inc_top and view1; the other modes do the reverse. A mode outside 1 to 6 loads
        // nothing.
        switch (typemajor){
            case 1:
                article.setTitle("已选的归属组织");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initmajor();
                break;
            case 2:
                article.setTitle("已选的归属组织");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initclasslist();
                break;
            case 3:
                article.setTitle("已选的归属组织");
                lio.setVisibility(View.VISIBLE);
                inc_top.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                initmass();
                break;
            case 4:
                article.setTitle("选择专业");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initmajor();
                break;
            case 5:
                article.setTitle("选择年级");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initclasslist();
                break;
            case 6:
                article.setTitle("选择社团");
                lio.setVisibility(View.VISIBLE);
                inc_top.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                initmass();
                break;
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The search box takes focus while the window keeps the soft keyboard hidden on entry.
        editText.requestFocus();
        editText.setHint("搜索社团名");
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
                // Only non-empty text starts a new organization request, so clearing the box
                // leaves the last results on screen. Each change to non-empty text sends one
                // request, in any mode.
                if (s.length() > 0) {
                    schar = s.toString();
                    initmass();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * shipadapter is checked first, so its removed items go out as code 20 with "listremovelists".
     * Only otherwise does shipadapter1 give code 15 with "gradelistremove". With no adapter, or no
     * removed list, the screen closes without setting a result.
     */
    private void goBack() {
        if (shipadapter != null && shipadapter.removeitem() != null) {
            List<ShipData> shipDatas = shipadapter.removeitem();
            Intent intent = new Intent();
            intent.putExtra("listremovelists", (Serializable) shipDatas);
            setResult(20, intent);
            finish();
        } else if (shipadapter1 != null && shipadapter1.removeitem() != null) {
            List<ShipData> shipDatas = shipadapter1.removeitem();
            Intent intent = new Intent();
            intent.putExtra("gradelistremove", (Serializable) shipDatas);
            setResult(15, intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the default finish from bypassing goBack's result.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.sure_btn, R.id.add_affiliation, R.id.button_orgin, R.id.linear})
    public void onClick(View view) {
        switch (view.getId()) {
            // Modes 1 and 4 send code 2 with "affiliations", modes 2 and 5 send code 3 with
            // "gradecss", mode 3 sends code 8 with "massorganization", and mode 6 sends code 8
            // with "searshaffiliation". In modes 1 to 5 the extra may be null, as it is when the
            // tap comes before the list response has built the adapter.
            case R.id.sure_btn:
                if (typemajor == 1) {
                    List<ShipData> studentMsg = null;
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        studentMsg = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("affiliations", (Serializable) studentMsg);
                    setResult(2, intent);
                    finish();
                } else if (typemajor == 2) {
                    List<ShipData> studentMsg = null;
                    if (shipadapter1 != null && shipadapter1.getStudentMsg() != null) {
                        studentMsg = shipadapter1.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("gradecss", (Serializable) studentMsg);
                    setResult(3, intent);
                    finish();
                } else if (typemajor == 3) {
                    List<ShipData> studentMsg = null;
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        studentMsg = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("massorganization", (Serializable) studentMsg);
                    setResult(8, intent);
                    finish();
                }else if (typemajor == 4) {
                    List<ShipData> studentMsg = null;
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        studentMsg = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("affiliations", (Serializable) studentMsg);
                    setResult(2, intent);
                    finish();
                }
                else if (typemajor == 5) {
                    List<ShipData> studentMsg = null;
                    if (shipadapter1 != null && shipadapter1.getStudentMsg() != null) {
                        studentMsg = shipadapter1.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("gradecss", (Serializable) studentMsg);
                    setResult(3, intent);
                    finish();
                }else if (typemajor == 6) {
                    // Mode 6 closes only with a non-empty selection; otherwise the tap leaves the
                    // screen open.
                    if (shipadapter!= null && shipadapter.getStudentMsg()!= null && shipadapter.getStudentMsg().size() > 0) {
                        List<ShipData> studentMsg = shipadapter.getStudentMsg();
                        Intent intent = new Intent();
                        intent.putExtra("searshaffiliation", (Serializable) studentMsg);
                        setResult(8, intent);
                        finish();
                    }
                }

                break;
            // add_affiliation and linear are bound to this handler but do nothing here.
            case R.id.add_affiliation:
                break;
            case R.id.button_orgin:
                // Starts ShipGroupActivity with request code 0, and onActivityResult handles its
                // answer. A non-empty levels list is sent under "shipmarjgrade"; otherwise the
                // bundle can go out empty.
                Bundle bundle = new Bundle();
                if (levels != null && levels.size() > 0) {
                    bundle.putSerializable("shipmarjgrade", (Serializable) levels);
                } else if (gradeclassLists != null && gradeclasslist.size() > 0) {
                    bundle.putSerializable("shipmarjgrade", (Serializable) gradeclassLists);
                }
                NewIntentUtil.haveResultNewActivity(GetmajorClassActivity.this, ShipGroupActivity.class, 0, bundle);
                break;
            case R.id.linear:
                break;
        }
    }

    //年级
    private void initclasslist() {
        // Loads grades. Each Gradeclass becomes a ShipData with its grade name as dname and
        // gradeid as did, then getClassData shows the list. noLogin and onFailure build nothing.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_CLASS_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String jsbody) {
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(jsbody);
                List<Gradeclass> gradeclasses = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), Gradeclass.class);
                // Clearing first keeps a repeated response from appending duplicate rows.
                if (gradeclasslist != null && gradeclasslist.size() > 0) {
                    gradeclasslist.clear();
                }
                for (int i = 0; i < gradeclasses.size(); i++) {
                    Gradeclass gradeclass = gradeclasses.get(i);
                    ShipData shipData = new ShipData();
                    shipData.setDname(gradeclass.getGradename());
                    shipData.setDid(gradeclass.gradeid);
                    gradeclasslist.add(shipData);
                }
                getClassData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //获取专业列表
    private void initmajor() {
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MAJOR, map,new IsLoginCallback() {
            @Override
            public void login(String jsbody) {
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(jsbody);
                // Overwrites shipdatalist, the same field the organization request writes.
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), ShipData.class);
                getData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    //专业
    public void getData() {
        // Shows the loaded majors first. If the caller passed levels, a second adapter over levels
        // replaces the first and is switched with ll(1), and add_affiliation is shown in place of
        // linearss.
        shipadapter = new GradeAdapter(this, shipdatalist);
        major_list.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setCall(this);
        shipadapter.setData(shipdatalist);
        major_list.setAdapter(shipadapter);
        major_list.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
        if (levels != null) {
            shipadapter = new GradeAdapter(this, levels);
            major_list.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(levels);
            major_list.setAdapter(shipadapter);
            major_list.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
            shipadapter.ll(1);
            add_affiliation.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
    }

    //年级
    public void getClassData() {
        // Builds the grade adapter, passes it shipmarjingrade from the intent, and registers this
        // activity for its callback.
        shipadapter1 = new GradeAdapter(this, gradeclasslist);
        shipadapter1.setCall(this);
        major_list.setLayoutManager(new LinearLayoutManager(this));
        shipadapter1.setData(gradeclasslist);
        shipadapter1.setshipmagingrade(shipmarjingrade);
        major_list.setAdapter(shipadapter1);
        major_list.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
        if (gradeclassLists != null) {
            shipadapter1 = new GradeAdapter(this, gradeclassLists);
            major_list.setLayoutManager(new LinearLayoutManager(this));
            shipadapter1.setData(gradeclassLists);
            major_list.setAdapter(shipadapter1);
            major_list.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
            shipadapter1.ll(1);
            add_affiliation.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }
    }

    private void initmass() {
        // The entry is set before each request, so the server gets the current search text, or
        // null on the first load in modes 3 and 6.
        map.put("search", schar);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_ORGATION, map,new IsLoginCallback() {
            @Override
            public void login(String jsbody) {
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(jsbody);
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), ShipData.class);
                getDatas();
            }

            @Override
            public void onFailure(String msg) {
                // Of the three requests, only this one shows its failure message as a toast.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //社团
    public void getDatas() {
        // Rebuilt on every response, so each new search replaces the previous adapter with one
        // over the new rows.
        shipadapter = new GradeAdapter(this, shipdatalist);
        major_list.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setCall(this);
        shipadapter.setshipmagingrade(shipmarjingrade);
        shipadapter.setData(shipdatalist);
        major_list.setAdapter(shipadapter);
        major_list.addItemDecoration(new MyItemDecoration(this, MyItemDecoration.VERTICAL));
    }

    @Override
    public void call(int flag) {
        // Shows the adapter's number as plain text; for example, 3 becomes "3".
        select_data.setText(flag + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from ShipGroupActivity are passed straight through. Code 5 with "gradecss", or
        // code 8 with "searshaffiliation", is re-sent to this screen's caller under the same key
        // and code, and this screen closes. Other codes, or a null extra, keep it open.
        if (resultCode == 5) {
            if (data.getSerializableExtra("gradecss") != null) {
                List<ShipData> gradecss = (List<ShipData>) data.getSerializableExtra("gradecss");
                Intent intent = new Intent();
                intent.putExtra("gradecss", (Serializable) gradecss);
                setResult(5, intent);
                finish();
            }
        }
        if (resultCode == 8) {
            if (data.getSerializableExtra("searshaffiliation") != null) {
                List<ShipData> searshaffiliat = (List<ShipData>) data.getSerializableExtra("searshaffiliation");
                Intent intent = new Intent();
                intent.putExtra("searshaffiliation", (Serializable) searshaffiliat);
                setResult(8, intent);
                finish();
            }
        }
    }

}
