/*
 * Shows a searchable list of organizations and returns the user's picks to the activity that
 * started it. When the launching "bundle" holds a "searshaffiliation" list, that list is shown in
 * confirm mode. Otherwise each non-empty edit of the search box posts the text, and the list is
 * rebuilt from the response. ShipAdapter reports a count back through call. The confirm button
 * sends the adapter's selection as "affiliation" with result code 8. The fields schar and
 * shipdatalist carry the query and the parsed response from the text watcher through initData to
 * getDatas.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseMsg;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ShipAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ShipAdapter.Call so the adapter can push a number into select_data.
 */
public class OrganizationActivity extends BaseRequActivity implements ShipAdapter.Call {

    @BindView(R.id.recycler_orgization)
    RecyclerView recycler_orgization;
    @BindView(R.id.activity_mainsearch_et)
    EditText editText;//搜索框
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.select_data)
    TextView select_data;//选择组织 文字
    @BindView(R.id.sure_btn)
    Button sure_btn;//确认按钮
    @BindView(R.id.lio)
    LinearLayout lio;//选择组织组件
    @BindView(R.id.button_orgin_1)
    Button button_orgin_1;//重新选择
    @BindView(R.id.linearss)
    LinearLayout linearss;//确认选择
    /**
     * Last non-empty search text; the text watcher writes it and initData sends it as the "search"
     * parameter.
     */
    private String schar;//填写的文字
    private GsonUtil gsonUtil;
    private Gson gson;
    private ShipAdapter shipadapter;//适配器
    /**
     * List parsed from the latest search response; getDatas binds it to a fresh adapter.
     */
    private List<ShipData> shipdatalist;//bean类
    /**
     * List handed in by the launching activity; when it is non-null, initView opens the screen in
     * confirm mode.
     */
    private List<ShipData> shipDatas;//搜索
    /**
     * Value returned by the confirm button; it stays null (or keeps its previous value) when the
     * adapter has no selection, so the result extra may be null.
     */
    private List<ShipData> list;//bean类
    /**
     * Kept so getDatas adds the divider at most once; initView sets it in confirm mode, so later
     * searches reuse that divider.
     */
    private RecyclerView.ItemDecoration itemDecoration;

    @Override
    public int setContentView() {
        return R.layout.activity_organization;
    }

    /**
     * One handler serves all three bound views, so it branches on the clicked view's id.
     */
    @OnClick({R.id.sure_btn, R.id.button_orgin_1, R.id.iv_head_back})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.sure_btn) {
            if(shipadapter != null && shipadapter.getStudentMsg() != null) {
                list = shipadapter.getStudentMsg();
            }
            // The caller must read key "affiliation" under result code 8; the list is cast to
            // Serializable to fit into the extra.
            Intent intent = new Intent();
            intent.putExtra("affiliation", (Serializable) list);
            setResult(8, intent);
            finish();
        } else if (id == R.id.button_orgin_1) {
            // Restarts the choice in ShipGroupActivity and closes this screen; setResult is not
            // called on this path.
            NewIntentUtil.noParamtoNewActivity(this, ShipGroupActivity.class);
            finish();
        } else if (id == R.id.iv_head_back) {
            finish();
        }
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a "bundle" extra; only the "searshaffiliation"
        // entry inside it is optional.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        shipDatas = (List<ShipData>) bundle.getSerializable("searshaffiliation");
        if (shipDatas != null) {
            // Confirm mode: this adapter gets no Call, so select_data is not updated. The search
            // panel lio is hidden, and the confirm row and reselect button are shown.
            shipadapter = new ShipAdapter(OrganizationActivity.this, shipDatas);
            recycler_orgization.setLayoutManager(new LinearLayoutManager(OrganizationActivity.this));
            shipadapter.setData(shipDatas);
            recycler_orgization.setAdapter(shipadapter);
            itemDecoration = new MyItemDecoration(OrganizationActivity.this, MyItemDecoration.VERTICAL);
            recycler_orgization.addItemDecoration(itemDecoration);
            shipadapter.ll(1);
            lio.setVisibility(View.GONE);
            linearss.setVisibility(View.VISIBLE);
            button_orgin_1.setVisibility(View.VISIBLE);
            HeadLayoutModel bar = new HeadLayoutModel(this);
            bar.setTitle("已选归属组织");
        }
        // Parsing helpers used later by the response callback in initData.
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();

        // Focuses the search box on open, so typing starts a search at once.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索社团名");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
                // Every non-empty change sends its own request: typing "abc" sends "a", "ab" and
                // "abc". Clearing the box sends nothing and leaves the last results on screen.
                if (s.length() > 0) {
                    schar = s.toString();
                    //搜索请求接口
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initData() {
        // The request carries a single parameter, "search", set to the current text.
        Map<String, Object> parms = new HashMap<>();
        parms.put("search", schar);
        // The login branch receives the response text. noLogin is left empty, so nothing changes
        // on that path.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_ORGATION, parms, new IsLoginCallback() {
            @Override
            public void login(String result) {
                BaseMsg msg = StuToolsUtil.jsonToBaseMsg(result);
                // The data part is written back to JSON with Gson and parsed as a ShipData list
                // before getDatas binds it.
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(msg.getData()), ShipData.class);
                getDatas();
            }

            @Override
            public void onFailure(String e) {
                // The failure text is shown to the user as a toast; the list is left unchanged.
                MyApp.getInstance().ShowToast(e);

            }

            @Override
            public void noLogin() {

            }
        });

    }

    /**
     * Each response builds a new adapter; the item decoration is added only once.
     */
    public void getDatas() {
        shipadapter = new ShipAdapter(OrganizationActivity.this, shipdatalist);
        recycler_orgization.setLayoutManager(new LinearLayoutManager(OrganizationActivity.this));
        // Unlike the confirm-mode adapter, this one reports counts back through call.
        shipadapter.setCall(this);
        shipadapter.setData(shipdatalist);
        recycler_orgization.setAdapter(shipadapter);
        if (itemDecoration == null) {
            itemDecoration = new MyItemDecoration(OrganizationActivity.this, MyItemDecoration.VERTICAL);
            recycler_orgization.addItemDecoration(itemDecoration);
        }


    }


    /**
     * Required by the base class and left empty; data arrives through the search box instead.
     */
    @Override
    public void getData() {

    }

    /**
     * Shows the number from the adapter followed by "人", e.g. 3 gives "3人".
     */
    @Override
    public void call(int position) {
        select_data.setText(position + "人");

    }
}
