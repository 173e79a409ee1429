/*
 * Lets the user search societies by name and pick entries to return to the calling screen.
 * initView first shows any list the caller passed as already chosen, then wires the search box so
 * each non-empty edit posts the text and rebuilds the list from the results. The adapter reports
 * the selected head count through call, and the confirm button returns the adapter's chosen
 * entries as the "affiliation" extra with result code 8.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.BaseMsg;
import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ShipAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrganizationActivity extends BaseRequActivity implements ShipAdapter.Call{

    @BindView(R.id.iv_back)
    ImageView  iv_back;

    @BindView(R.id.recycler_orgization)
    RecyclerView recycler_orgization;

    @BindView(R.id.sure_btn)
    Button sure_btn;

    @BindView(R.id.lio)
    LinearLayout  lio;

    @BindView(R.id.linearss)
    LinearLayout   linearss;

    @BindView(R.id.button_orgin_1)
    Button   button_orgin_1;

    @BindView(R.id.select_data)
    TextView   select_data;

    /**
     * Selection passed in by the caller; when present the screen opens in already-chosen mode with
     * its own title.
     */
    private List<ShipData> shipDatas;
    private ShipAdapter shipadapter;
    private String  schar;
    /**
     * Results of the latest search; getDatas wraps them in a new adapter.
     */
    private List<ShipData>  shipdatalist;
    private GsonUtil gsonUtil;
    private Gson gson;
    @BindView(R.id.activity_mainsearch_et)
    EditText  editText;

    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;

    /**
     * Entries sent back on confirm; keeps its earlier value, null at first, when there is no
     * adapter or it gives no selection.
     */
    private  List<ShipData> list;

    @Override
    public int setContentView() {
        return R.layout.activity_organization;
    }

    @OnClick({ R.id.iv_back,R.id.sure_btn,R.id.button_orgin_1})
    public  void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.sure_btn:
                // Only a non-null adapter selection replaces list, so confirming before any
                // adapter exists returns a null extra.
                if(shipadapter!=null && shipadapter.getStudentMsg()!=null){
                      list=shipadapter.getStudentMsg();
                }

                Intent intent = new Intent();
                intent.putExtra("affiliation", (Serializable) list);
                setResult(8, intent);
                finish();
                break;

            case  R.id.button_orgin_1:
                // Opens ShipGroupActivity and closes this screen without setting a result.
                NewIntentUtil.noParamtoNewActivity(this, ShipGroupActivity.class);
                finish();
                break;
        }

    }

    @Override
    public void initView() {
        // The caller must pass a "bundle" extra; the searshaffiliation entry may be absent,
        // leaving the list empty until a search.
        shipDatas = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("searshaffiliation");
        if(shipDatas!=null){
            shipadapter = new ShipAdapter(OrganizationActivity.this, shipDatas);
            recycler_orgization.setLayoutManager(new LinearLayoutManager(this));
            shipadapter.setData(shipDatas);
            recycler_orgization.setAdapter(shipadapter);
            // This first adapter gets no Call listener, so the head count only updates after a
            // search builds a new adapter.
            shipadapter.ll(1);
            lio.setVisibility(View.GONE);
            linearss.setVisibility(View.VISIBLE);
            button_orgin_1.setVisibility(View.VISIBLE);
            HeadLayoutModel headMode = new HeadLayoutModel(this);
            headMode.setTitle("已选归属组织");

        }


        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint("搜索社团名");
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //只用到onTextChanged
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon tracks whether there is text; emptying the field hides it but
                // keeps the last results, since empty text sends no request.
                if (s.length() <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }

                if (s.length() > 0) {
                    schar = s.toString();
                    // A request goes out on every non-empty change, so typing sends one per
                    // keystroke.
                    initData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //只用到onTextChanged
            }
        });
    }

    @Override
    public void getData() {

    }

    private void initData(){
        Map<String, Object> dataParam = new HashMap<>();
        dataParam.put("search", schar);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/rewardsubmit/selectstudentsociety", dataParam,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                        // The data payload is turned back into JSON and parsed as a list of
                        // ShipData, so its shape must match ShipData.
                        shipdatalist = gsonUtil.fromJsonList(gson.toJson( base.getData()), ShipData.class);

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


    public void  getDatas(){
        // Each search replaces the adapter and layout manager and registers this activity for
        // count updates.
        shipadapter = new ShipAdapter(OrganizationActivity.this, shipdatalist);
        recycler_orgization.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setCall(this);
        shipadapter.setData(shipdatalist);
        recycler_orgization.setAdapter(shipadapter);
    }


    /**
     * 显示总人数
     */
    @Override
    public void call(int count) {

        // The count from the adapter is shown followed by 人.
        select_data.setText(count+"人");
    }
}
