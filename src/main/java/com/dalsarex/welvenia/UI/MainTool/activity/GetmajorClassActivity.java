/*
 * Shows a selectable list of majors, grades or societies and returns the user's choice to the
 * calling screen through activity result codes. The caller passes a bundle named "bundle" holding
 * the mode number under "typemagor" plus optional preselected lists. initview picks a title,
 * toggles the header views and starts one of three login-checked POST requests. Each request
 * callback converts the response data into ShipData items and rebuilds a GradeAdapter on
 * major_list; shipadapter serves majors and societies, shipadapter1 serves grades. The sure
 * button, the back paths and results relayed from ShipGroupActivity end the screen with a
 * mode-specific result code and extra key.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.BaseMsg;
import com.dalsarex.welvenia.Model.ClassExamine.Gradeclass;
import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.GradeAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 专业 年级 社团
 */
public class GetmajorClassActivity extends AppCompatActivity implements GradeAdapter.Call {


    @BindView(R.id.major_list)
    RecyclerView major_list;
    @BindView(R.id.select_data)
    TextView select_data;
    @BindView(R.id.sure_btn)
    Button sure_btn;
    @BindView(R.id.add_affiliation)
    LinearLayout add_affiliation;
    @BindView(R.id.linearss)
    LinearLayout linearss;
    @BindView(R.id.button_orgin)
    Button button_orgin;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.lio)
    LinearLayout lio;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;// 搜索
    @BindView(R.id.inc_top)
    LinearLayout inc_top;
    @BindView(R.id.view_1)
    View view1;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.iv_back)
    ImageView imageView_back;
    /**
     * Items from the latest major or society response; each response replaces it before its
     * adapter is rebuilt.
     */
    private List<ShipData> shipdatalist;
    private Gson gson;
    private GsonUtil gsonUtil;
    /**
     * Read once in initview; the sure button also uses it to choose the result code and extra key,
     * and a value outside 1 to 6 starts no request and makes the sure button do nothing.
     */
    private int typemajor;
    /**
     * Adapter for majors or societies; goBack and the sure button read its selection, and it stays
     * null until a major or society response arrives.
     */
    private GradeAdapter shipadapter;
    private List<ShipData> gradeclasslist;// 年级
    private GradeAdapter shipadapter1;// 年级
    /**
     * Request body shared by the three request methods; only initmass writes to it, setting the
     * "search" key.
     */
    Map<String, Object> map = new HashMap<>();
    private List<ShipData> gradeclassLists;
    /**
     * Last non-empty search text; it is null until the user types, so the first society request
     * sends a null "search" value.
     */
    private String schar;
    private String typename;
    /**
     * Read from the bundle key "shipmarggrade" and handed to the grade and society adapters
     * through setshipmagingrade.
     */
    private List<ShipData> shipmarjingrade;// 专业年级 code 码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getmajor_class);
        ButterKnife.bind(this);
        initview();
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

    }

    /**
     * Preselected list from "shipDataNextLevels"; when it is non-null, getData shows it instead of
     * the fetched majors.
     */
    private List<ShipData> levels;

    private void initview() {
        // 1、4 专业  2、5 年级  3、6 社团

        gradeclasslist = new ArrayList<>();
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Unboxing throws if the bundle or its "typemagor" entry is missing, so every caller has
        // to supply both.
        typemajor = (Integer) getIntent().getBundleExtra("bundle").getSerializable("typemagor");

        levels = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipDataNextLevels");
        shipmarjingrade = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipmarggrade");
        // 设置返回键回传数据
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                goBack();
            }
        });
        // Modes 1 to 3 load the same data as 4 to 6 and differ in title and in the sure-button
        // result; mode 3 returns "massorganization", while mode 6 returns "searshaffiliation" and
        // needs a selection.
        switch (typemajor) {
            case 1:
                headLayoutModel.setTitle("已选的归属组织");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initmajor();

                break;
            case 2:
                headLayoutModel.setTitle("已选的归属组织");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initclasslist();

                break;
            case 3:
                headLayoutModel.setTitle("已选的归属组织");
                lio.setVisibility(View.VISIBLE);
                inc_top.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                initmass();


                break;

            case 4:
                headLayoutModel.setTitle("选择专业");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initmajor();
                break;

            case 5:
                headLayoutModel.setTitle("选择年级");
                lio.setVisibility(View.GONE);
                inc_top.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                initclasslist();
                break;

            case 6:
                headLayoutModel.setTitle("选择社团");
                lio.setVisibility(View.VISIBLE);
                inc_top.setVisibility(View.GONE);
                view1.setVisibility(View.GONE);
                initmass();
                break;
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);// 隐藏软键盘
        editText.requestFocus();//请求焦点
        // 选择社团
        editText.setHint("搜索社团名");
        // Each non-empty change stores the text in schar and re-sends the society request;
        // clearing the field only hides the clean icon and keeps the last list and search text.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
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
     * Reports removals before closing: a non-null removeitem list from shipadapter goes back under
     * "listremovelists" with code 20, otherwise the grade adapter's list goes under
     * "gradelistremove" with code 15, and with neither it finishes without setting a result. The
     * first branch wins, so a removal list on shipadapter hides any grade removals.
     */
    private void goBack() {
        if (shipadapter != null && shipadapter.removeitem() != null) {
            List<ShipData> removelist = shipadapter.removeitem();
            Intent in = new Intent();
            in.putExtra("listremovelists", (Serializable) removelist);
            setResult(20, in);
            finish();
        } else if (shipadapter1 != null && shipadapter1.removeitem() != null) {
            List<ShipData> gradeclassListdelete = shipadapter1.removeitem();
            Intent intent = new Intent();

            intent.putExtra("gradelistremove", (Serializable) gradeclassListdelete);
            setResult(15, intent);
            finish();
        } else {

            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is caught so it also reports removals; returning true stops the default
        // finish from running as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.sure_btn, R.id.add_affiliation, R.id.button_orgin, R.id.linear})
    public void onClick(View view) {
        // Stays null when the matching adapter is missing, so modes 1 to 5 still finish and send a
        // null extra.
        List<ShipData> shipDatas = null;
        switch (view.getId()) {
            case R.id.sure_btn:
                if (typemajor == 1) {
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        shipDatas = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("affiliations", (Serializable) shipDatas);
                    setResult(2, intent);
                    finish();
                } else if (typemajor == 2) {
                    if (shipadapter1 != null && shipadapter1.getStudentMsg() != null) {
                        shipDatas = shipadapter1.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("gradecss", (Serializable) shipDatas);
                    setResult(3, intent);
                    finish();
                } else if (typemajor == 3) {
                    // 社团列表由 shipadapter 展示
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        shipDatas = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("massorganization", (Serializable) shipDatas);
                    setResult(8, intent);
                    finish();
                } else if (typemajor == 4) {
                    if (shipadapter != null && shipadapter.getStudentMsg() != null) {
                        shipDatas = shipadapter.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("affiliations", (Serializable) shipDatas);
                    setResult(2, intent);
                    finish();
                } else if (typemajor == 5) {
                    if (shipadapter1 != null && shipadapter1.getStudentMsg() != null) {
                        shipDatas = shipadapter1.getStudentMsg();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("gradecss", (Serializable) shipDatas);
                    setResult(3, intent);
                    finish();
                } else if (typemajor == 6) {
                    // In mode 6 the screen stays open until at least one society is selected.
                    if (shipadapter != null && shipadapter.getStudentMsg() != null && shipadapter.getStudentMsg().size() > 0) {
                        shipDatas = shipadapter.getStudentMsg();
                        Intent intent = new Intent();
                        intent.putExtra("searshaffiliation", (Serializable) shipDatas);
                        setResult(8, intent);
                        finish();
                    }
                }

                break;

            case R.id.button_orgin:// 跳转到原来界面的
                Bundle bundle = new Bundle();
                // The preselected levels take priority; with neither list set, ShipGroupActivity
                // gets an empty bundle, and its result comes back through onActivityResult.
                if (levels != null && levels.size() > 0) {
                    bundle.putSerializable("shipmarjgrade", (Serializable) levels);
                } else if (gradeclassLists != null && gradeclasslist.size() > 0) {
                    bundle.putSerializable("shipmarjgrade", (Serializable) gradeclassLists);
                }
                NewIntentUtil.haveResultNewActivity(this, ShipGroupActivity.class, 0, bundle);
                break;
        }
    }

    private void initclasslist() { // 年级

        // On success the grade names and ids are copied into gradeclasslist and shown by
        // getClassData; noLogin and onFailure do nothing, so the list then stays empty.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/all/grade/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                List<Gradeclass> gr = gsonUtil.fromJsonList(gson.toJson(base.getData()), Gradeclass.class);
                // 移除掉旧数据
                {
                    if (gradeclasslist != null && gradeclasslist.size() > 0) {
                        gradeclasslist.clear();
                    }
                }

                // Each Gradeclass becomes a ShipData whose dname is the grade name and whose did
                // is gradeid, keeping the response order.
                for (int i = 0; i < gr.size(); i++) {
                    Gradeclass gradeclass = gr.get(i);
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
            public void onFailure(String err) {

            }
        });

    }

    private void initmajor() {

        // The response data is re-serialised to JSON and parsed as a ShipData list before getData
        // builds the adapter; the noLogin and failure callbacks leave the screen empty.
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/wxw/rewardsubmit/selectstudentmajor", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(base.getData()), ShipData.class);
                getData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    // 列表数据
    public void getData() {
        // The fetched list is bound first with this activity as the selection callback. If levels
        // was passed in, that adapter is replaced by one over levels in ll(1) mode with no
        // setCall, and the add row takes the place of linearss.
        shipadapter = new GradeAdapter(GetmajorClassActivity.this, shipdatalist);
        major_list.setLayoutManager(new LinearLayoutManager(GetmajorClassActivity.this));
        shipadapter.setCall(this);
        shipadapter.setData(shipdatalist);
        major_list.setAdapter(shipadapter);
        if (levels != null) { // 数据一致
            shipadapter = new GradeAdapter(GetmajorClassActivity.this, levels);
            major_list.setLayoutManager(new LinearLayoutManager(GetmajorClassActivity.this));
            shipadapter.setData(levels);   // 数据一致
            major_list.setAdapter(shipadapter);
            shipadapter.ll(1);
            add_affiliation.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);
        }

    }

    public void getClassData() {
        // Builds the grade adapter with this activity as callback and with the shipmarjingrade
        // codes; the gradeclassLists branch follows the same pattern as the levels branch in
        // getData.
        shipadapter1 = new GradeAdapter(GetmajorClassActivity.this, gradeclasslist);
        shipadapter1.setCall(this);
        major_list.setLayoutManager(new LinearLayoutManager(GetmajorClassActivity.this));
        shipadapter1.setData(gradeclasslist);
        shipadapter1.setshipmagingrade(shipmarjingrade);
        major_list.setAdapter(shipadapter1);
        if (gradeclassLists != null) {
            shipadapter1 = new GradeAdapter(GetmajorClassActivity.this, gradeclassLists);
            major_list.setLayoutManager(new LinearLayoutManager(GetmajorClassActivity.this));
            shipadapter1.setData(gradeclassLists);// 数据一致
            major_list.setAdapter(shipadapter1);
            shipadapter1.ll(1);
            add_affiliation.setVisibility(View.VISIBLE);
            linearss.setVisibility(View.GONE);

        }
    }

    /**
     * Writes the current schar into map before each request; unlike the major and grade requests,
     * a failure shows its message as a toast.
     */
    private void initmass() {// 社团

        map.put("search", schar);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/wxw/rewardsubmit/selectstudentsociety", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(base.getData()), ShipData.class);
                getDatas();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    public void getDatas() {

        // Rebuilt on every search response, which replaces shipadapter and so changes what goBack
        // and the sure button read.
        shipadapter = new GradeAdapter(GetmajorClassActivity.this, shipdatalist);
        major_list.setLayoutManager(new LinearLayoutManager(GetmajorClassActivity.this));
        shipadapter.setCall(this);
        shipadapter.setshipmagingrade(shipmarjingrade);
        shipadapter.setData(shipdatalist);
        major_list.setAdapter(shipadapter);


    }

    @Override
    public void call(int count) {
        select_data.setText(count + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Results from ShipGroupActivity are relayed: code 5 with "gradecss" and code 8 with
        // "searshaffiliation" go back to this screen's caller under the same key and code, then
        // this screen closes; other codes are ignored.
        if (resultCode == 5 && data.getSerializableExtra("gradecss") != null) { // 接收获取 列表值

            List<Gradeclass> shipDataList = (List<Gradeclass>) data.getSerializableExtra("gradecss");

            Intent intent = new Intent();
            intent.putExtra("gradecss", (Serializable) shipDataList);
            setResult(5, intent);
            finish();
        }

        if (resultCode == 8 && data.getSerializableExtra("searshaffiliation") != null) { // 接收获取 列表值

            List<Gradeclass> shipDataList = (List<Gradeclass>) data.getSerializableExtra("searshaffiliation");

            Intent intent = new Intent();
            intent.putExtra("searshaffiliation", (Serializable) shipDataList);
            setResult(8, intent);
            finish();
        }

    }
}
