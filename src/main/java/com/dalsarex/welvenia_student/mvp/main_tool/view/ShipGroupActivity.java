/*
 * Lets the user pick the organization that something belongs to. It posts to GET_SHIP_GROUP and
 * shows the parsed top-level list in a RecyclerView through ShipAdapter. When a row's layout is
 * tapped, it fetches that row's children and opens OrganizationCheckActivity with them. The five
 * category rows and the count label each start a picker for a result. onActivityResult then hands
 * what the picker returns back to this screen's own caller, under a new result code, and finishes.
 * The TAG field is set by the adapter's check callback and decides whether a category tap first
 * asks to clear the current choices.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ItemShipLinearlayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.MyItemDecoration;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseMsg;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia_student.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia_student.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia_student.Model.Target.PartolDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.SelPartolClsDomGroupAty;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ShipAdapter;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.StuToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ShipAdapter.Call so the adapter can report its selection count through call(int),
 * which keeps the select_data label up to date.
 */
public class ShipGroupActivity extends AppCompatActivity implements ShipAdapter.Call {

    @BindView(R.id.li_1)
    ItemShipLinearlayout li_1;
    @BindView(R.id.li_2)
    ItemShipLinearlayout li_2;
    @BindView(R.id.li_3)
    ItemShipLinearlayout li_3;
    @BindView(R.id.li_4)
    ItemShipLinearlayout li_4;
    @BindView(R.id.li_5)
    ItemShipLinearlayout li_5;
    @BindView(R.id.shiplist)
    RecyclerView shiplist;
    private ShipAdapter shipadapter;
    private GsonUtil gsonUtil;
    private Gson gson;
    @BindView(R.id.select_data)
    TextView select_data;
    /**
     * Request parameters shared by both POSTs. initData sends the map while it is still empty, and
     * initnextlevel adds "did" before its request.
     */
    Map<String, Object> map = new HashMap<>();
    /**
     * One Bundle is reused for every picker launched from OnClick, so extras from earlier taps
     * stay in it. For example, after a li_3 tap, a later li_1 launch still carries "title" and
     * "type" next to its own "typemagor".
     */
    Bundle bundle = new Bundle();
    private String dname;
    private HeadLayoutModel headLayoutModel;
    private List<ShipData> shipdatalist;
    /**
     * Taken from the adapter once, in getData. It is passed to OrganizationCheckActivity and
     * returned to the caller by sure_btn.
     */
    private List<ShipData> shipDataNextLevellp;
    private PartolDetail partolDetail = new PartolDetail();
    private List<String> classareas = new ArrayList<>();
    private List<String> dormareas = new ArrayList<>();
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private PartolDepartPer partolDepartPer;
    /**
     * Set by the li_3 (true) or li_5 (false) tap just before SelPartolClsDomGroupAty opens.
     * getClsDomInfo later reads it to decide whether the returned sids fill classareas or
     * dormareas.
     */
    private boolean isClassPartolType = true;
    FragmentManager mFragmentManager;
    /**
     * numFrags and isFirstComing are written by the back-stack listener in initData and read by
     * onKeyDown.
     */
    private int numFrags = 0;
    private boolean isFirstComing = true;
    /**
     * Children of the last tapped row. It is replaced only when a response carries non-null data,
     * so an empty response keeps the previous list.
     */
    private List<ShipData> sdnllist;
    private boolean ischeck, isfalse;
    /**
     * Starts as "null". The adapter's check callback sets it to "TAG1" when a row is checked and
     * to "1111" when one is unchecked. Only "TAG1" makes the category taps confirm first.
     */
    private String TAG = "null";
    private List<ShipData> shipDataNextLevels;
    private List<ShipData> shipdatanext;
    private List<ShipData> shipmarggrade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_group);
        // Binding must come before initView, because initView writes labels into li_1 to li_5,
        // which stay null until bound.
        ButterKnife.bind(this);
        initView();
        // The Gson helpers are used by the response callbacks, and shipDataNextLevels is used by
        // the first select_data tap. Both are created before initData starts the request.
        gsonUtil = GsonUtil.getInstance();
        gson = new Gson();
        shipDataNextLevels = new ArrayList<>();
        initData();

    }

    private void initView() {

        // Both lists are optional extras inside the "bundle" extra. Each field is assigned only
        // when its entry is present and otherwise stays null.
        if (getIntent().getBundleExtra("bundle").getSerializable("dianjizongshu") != null) {
            shipdatanext = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("dianjizongshu");
        }

        if (getIntent().getBundleExtra("bundle").getSerializable("shipmarjgrade") != null) {
            shipmarggrade = (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipmarjgrade");
        }
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择归属组织");

        li_1.setText_item("专业");

        li_2.setText_item("年级");

        li_3.setText_item("班级");

        li_4.setText_item("社团");

        li_5.setText_item("宿舍");

    }


    /**
     * Each category row starts a picker for a result with its own request code: li_1→2, li_2→3,
     * li_3→4, li_5→5, li_4→8. While TAG is "TAG1", li_1, li_2, li_3 and li_5 go through dialog()
     * instead, and they do nothing at all if the adapter has not been built yet. li_4 never asks.
     */
    @OnClick({R.id.select_data, R.id.li_1, R.id.li_2, R.id.li_3, R.id.li_4, R.id.li_5})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.select_data:

                // shipDataNextLevels is rebuilt on every tap.
                shipDataNextLevels.clear();
                if (sdnllist != null) {
                    shipDataNextLevels.addAll(sdnllist);
                }

                if (shipdatanext != null) {
                    shipDataNextLevels.addAll(shipdatanext);
                }
                bundle.putSerializable("shipdianji", (Serializable) shipDataNextLevels);
                bundle.putString("typedianji", "1");
                NewIntentUtil.
                        haveResultNewActivity(this, OrganizationCheckActivity.class, 161, bundle);

                break;
            case R.id.li_1:
                if (TAG.equals("TAG1")) {
                    if (shipadapter != null) {
                        bundle.putSerializable("typemagor", 4);
                        dialog("专业", this, GetmajorClassActivity.class, 2, bundle);

                    }
                } else {
                    bundle.putSerializable("typemagor", 4);
                    NewIntentUtil.
                            haveResultNewActivity(this, GetmajorClassActivity.class, 2, bundle);

                }

                break;
            case R.id.li_2:
                if (TAG.equals("TAG1")) {
                    if (shipadapter != null) {
                        bundle.putSerializable("typemagor", 5);
                        dialog("年级", this, GetmajorClassActivity.class, 3, bundle);
                    }
                } else {
                    bundle.putSerializable("typemagor", 5);
                    // Forwards the grade list taken from the intent. It is null when that extra
                    // was absent.
                    bundle.putSerializable("shipmarggrade", (Serializable) shipmarggrade);
                    NewIntentUtil.
                            haveResultNewActivity(this, GetmajorClassActivity.class, 3, bundle);
                }

                break;
            case R.id.li_3:
                if (TAG.equals("TAG1")) {
                    if (shipadapter != null) {
                        bundle.putString("title", "选择班级");
                        bundle.putInt("type", 1);
                        // Set before the launch so the result this picker returns is filed under
                        // classareas.
                        isClassPartolType = true;
                        dialog("班级", this, SelPartolClsDomGroupAty.class, 4, bundle);

                    }
                } else {
                    bundle.putString("title", "选择班级");
                    bundle.putInt("type", 1);
                    isClassPartolType = true;
                    NewIntentUtil.
                            haveResultNewActivity(this, SelPartolClsDomGroupAty.class, 4, bundle);

                }

                break;
            case R.id.li_4:
                bundle.putSerializable("typemagor", 6);
                bundle.putSerializable("shipmarggrade", (Serializable) shipmarggrade);
                NewIntentUtil.
                        haveResultNewActivity(this, GetmajorClassActivity.class, 8, bundle);
                break;
            case R.id.li_5:
                if (TAG.equals("TAG1")) {
                    if (shipadapter != null) {
                        bundle.putString("title", "选择宿舍");
                        bundle.putInt("type", 2);
                        isClassPartolType = false;
                        dialog("宿舍", this, SelPartolClsDomGroupAty.class, 5, bundle);

                    }
                } else {
                    bundle.putString("title", "选择宿舍");
                    bundle.putInt("type", 2);
                    isClassPartolType = false;
                    NewIntentUtil.
                            haveResultNewActivity(this, SelPartolClsDomGroupAty.class, 5, bundle);

                }

                break;
        }

    }

    /**
     * Asks the user to confirm before opening targetActivity. Cancel only dismisses. Confirm hands
     * shipDataNextLevels to the adapter's clear, dismisses, and then starts the picker with the
     * given request code and bundle. It dereferences shipadapter, so every caller checks that it
     * is non-null first.
     */
    public void dialog(final String title, final Context context, final Class targetActivity, final int requestCode, final Bundle bundle) {

        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.initThinkAboutDialog("系统暂不支持同时选择" + title + " 作为归属组织，确定要清空已选的归属组织吗?",
                "取消", "确定", new DialogActionCallBack() {
                    @Override
                    public void leftActionCallback() {
                        confeirDeleteDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        shipadapter.clear(shipDataNextLevels);
                        confeirDeleteDialog.dismiss();
                        NewIntentUtil.
                                haveResultNewActivity(ShipGroupActivity.this, targetActivity, requestCode, bundle);
                    }

                    @Override
                    public void buttonActionCallback() {

                    }
                });
        confeirDeleteDialog.show();
    }


    /**
     * Posts the shared map. On a logged-in response it parses the data into shipdatalist and
     * builds the list through getData. noLogin and onFailure do nothing, so the list stays empty
     * in those cases. It also registers the back-stack listener right away, without waiting for
     * the response.
     */
    private void initData() {
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_SHIP_GROUP, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(data);
                // The payload comes back as a generic object. It is written back to JSON with Gson
                // and parsed again as a list of ShipData.
                shipdatalist = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), ShipData.class);
                getData();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.addOnBackStackChangedListener(
                new FragmentManager.OnBackStackChangedListener() {
                    @Override
                    public void onBackStackChanged() {
                        // The first back-stack change only clears isFirstComing. Each later change
                        // sets numFrags to the entry count minus one, so 1 entry gives 0.
                        if (isFirstComing) {
                            isFirstComing = false;
                        } else {
                            numFrags = mFragmentManager.getBackStackEntryCount() - 1;
                            int backCount = numFrags;
                        }
                    }
                });

    }

    /**
     * Delegates to the superclass without change.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    /**
     * Runs only after shipdatalist has been parsed. It builds the adapter over that list, captures
     * the adapter's next-level list, and wires the count, check and row-tap callbacks.
     */
    public void getData() {
        shipadapter = new ShipAdapter(this, shipdatalist);
        shipDataNextLevellp = shipadapter.getShipDataNextLevel();
        shiplist.setLayoutManager(new LinearLayoutManager(this));
        shipadapter.setData(shipdatalist);
        shipadapter.setCall(this);
        shiplist.setAdapter(shipadapter);
        shiplist.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        shipadapter.setOnCheck(new ShipAdapter.onCheck() {
            @Override
            public void onCheck(int position, boolean isChecked) {

                if (isChecked) {
                    TAG = "TAG1";
                } else {
                    TAG = "1111";

                }

            }

        });
        shipadapter.setOnLayoutlistenetr(new ShipAdapter.onLayout() {
            @Override
            public void onLayoutOnlistenter(int position) {
                // The position indexes shipdatalist, the same list given to the adapter, so a
                // row's position matches its entry. The tapped row's name is kept in dname for
                // bundleint.
                String did = shipdatalist.get(position).getDid();
                dname = shipdatalist.get(position).getDname();
                initnextlevel(did);
            }
        });
    }

    /**
     * Branches on resultCode only, not requestCode. Most branches copy the returned extra under
     * the same key into a new intent, set this screen's result, and finish: 2→4, 3→5, 8→8, 15→15,
     * 1→1, 17→17, and 113 or 120→31. Codes 4, 5, 7 and 20 just finish. Codes 107 and 108 only
     * store the selected persons and keep the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 108 || resultCode == 107) {
            selPersons = (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid = (List<String>) data.getSerializableExtra("selPersonsSid");
        }
        if (resultCode == 113 || resultCode == 120) {
            partolDepartPer = (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            // Runs before the intent is built so the counts reflect the new pick. For example, a
            // class pick with 3 sids sends classareas 3, while dormareas keeps its earlier size.
            getClsDomInfo(partolDepartPer);
            Intent intent = new Intent();
            intent.putExtra("classareas", classareas.size());
            intent.putExtra("dormareas", dormareas.size());
            Log.e("aaaaaaaaaa", "" + dormareas.size());
            Log.e("aaaaaaaaaa", "" + classareas.size());

            intent.putExtra("partolDepartPer", partolDepartPer);
            setResult(31, intent);
            finish();
        }
        if (resultCode == 2) {
            List gradecs = (List) data.getSerializableExtra("affiliations");

            Intent intent = new Intent();
            intent.putExtra("affiliations", (Serializable) gradecs);
            setResult(4, intent);
            finish();
        }
        if (resultCode == 3) {
            // Only relayed when "gradecss" is present. Otherwise the screen stays open.
            if (data.getSerializableExtra("gradecss") != null) {
                List gradecss = (List) data.getSerializableExtra("gradecss");
                Intent intent = new Intent();
                intent.putExtra("gradecss", (Serializable) gradecss);
                setResult(5, intent);
                finish();
            }
        }
        if (resultCode == 8) {
            if (data.getSerializableExtra("searshaffiliation") != null) {
                List searshaffiliation = (List) data.getSerializableExtra("searshaffiliation");
                Intent intent = new Intent();
                intent.putExtra("searshaffiliation", (Serializable) searshaffiliation);
                setResult(8, intent);
                finish();
            }
        }
        if (resultCode == 4) {
            finish();
        }
        if (resultCode == 5) {
            finish();
        }
        if (resultCode == 7) {
            finish();
        }
        if (resultCode == 20) {
            finish();
        }

        if (resultCode == 15) {
            List gradelistremove = (List) data.getSerializableExtra("gradelistremove");
            Intent intent = new Intent();
            intent.putExtra("gradelistremove", (Serializable) gradelistremove);
            setResult(15, intent);
            finish();
        }
        if (resultCode == 8) {
            List searshaffiliation = (List) data.getSerializableExtra("searshaffiliation");
            Intent intent = new Intent();
            intent.putExtra("searshaffiliation", (Serializable) searshaffiliation);
            setResult(8, intent);
            finish();
        }

        if (resultCode == 1) {
            Intent intent = new Intent();
            List<ShipData> shipDatalists = (List<ShipData>) data.getSerializableExtra("shipDatalists");

            intent.putExtra("shipDatalists", (Serializable) shipDatalists);
            setResult(1, intent);
            finish();
        }

        if (resultCode == 17) {
            List<ShipData> sdnlist = (List<ShipData>) data.getSerializableExtra("listremovelistlist");
            Intent intent = new Intent();
            intent.putExtra("listremovelistlist", (Serializable) sdnlist);
            setResult(17, intent);
            finish();
        }

    }

    /**
     * Uses isClassPartolType to pick one of the two lists, replaces its contents with the picked
     * sids, and stores partolDepartPer in partolDetail. The other list is left as it was.
     */
    private void getClsDomInfo(PartolDepartPer partolDepartPer) {
        //注意不要remove，否则 classareas 引用丢失
        if (isClassPartolType) {
            classareas.clear();
        } else {
            dormareas.clear();
        }
        partolDetail.setPartolDepartPer(partolDepartPer);
        if (isClassPartolType) {
            classareas.addAll(partolDepartPer.getSelClsDomsSid());
        } else {
            dormareas.addAll(partolDepartPer.getSelClsDomsSid());
        }
    }

    /**
     * sure_btn returns sdnllist as "affiliation" plus shipDataNextLevellp with result code 30. The
     * intent names ToHonorActivity, but it is only used as result data and is never started.
     * linear only changes the header title.
     */
    @OnClick({R.id.sure_btn, R.id.linear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sure_btn:
                Intent intent = new Intent(this, ToHonorActivity.class);
                intent.putExtra("affiliation", (Serializable) sdnllist);
                intent.putExtra("shipDataNextLevellp", (Serializable) shipDataNextLevellp);
                setResult(30, intent);
                finish();
                break;
            case R.id.linear:
                headLayoutModel.setTitle("已选归属组织");
                break;
        }
    }

    private void Goback() {

        finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Finishes directly only when numFrags is 0 and the first back-stack change has
            // already happened. In every other case the default key handling runs.
            if (numFrags == 0 && !isFirstComing) {
                Goback();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stores the row's did in the shared map and posts for its children. On response it updates
     * sdnllist, opens OrganizationCheckActivity through bundleint with request code 1, and shows
     * the count. For example, 4 children give "4组织".
     */
    private void initnextlevel(String did) {
        map.put("did", did);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_SHIP_GROUP_ITEM_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                BaseMsg baseMsg = StuToolsUtil.jsonToBaseMsg(data);
                if (baseMsg.getData() != null) {
                    sdnllist = gsonUtil.fromJsonList(gson.toJson(baseMsg.getData()), ShipData.class);
                }
                bundleint();
                if (sdnllist != null) {
                    int size = sdnllist.size();
                    select_data.setText(size + "组织");
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }

    /**
     * Uses a fresh Bundle rather than the shared one, so extras from earlier category taps do not
     * reach OrganizationCheckActivity.
     */
    private void bundleint() {
        Bundle b = new Bundle();
        b.putSerializable("sdnlist", (Serializable) sdnllist);
        b.putSerializable("shipDataNextLevellp", (Serializable) shipDataNextLevellp);

        b.putSerializable("dname", dname);
        NewIntentUtil.
                haveResultNewActivity(this, OrganizationCheckActivity.class, 1, b);
    }

    /**
     * The label shows the adapter's count plus the size of shipdatanext. For example, count 2 with
     * 3 passed-in items shows "5组织". A null or empty shipdatanext adds 0.
     */
    @Override
    public void call(int count) {
        int size = 0;
        if (shipdatanext != null && shipdatanext.size() > 0) {
            size = shipdatanext.size();
        }
        select_data.setText((count + size) + "组织");
    }
}
