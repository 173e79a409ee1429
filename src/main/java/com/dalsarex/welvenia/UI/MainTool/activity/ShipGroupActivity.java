/*
 * Lets the user choose affiliation organizations (major, grade, class, club or dormitory) and
 * passes the choice back to the activity that opened this one. onCreate reads lists from the
 * launching intent and posts to a department endpoint; the reply fills shipdatalist, which getData
 * hands to a ShipAdapter. Tapping a department row posts its did to a second endpoint, stores the
 * children in sdnllist and opens OrganizationCheckActivity. The five category rows open other
 * activities for a result. onActivityResult copies each known result into a new intent, returns it
 * with setResult and finishes. The shared fields TAG, isClassPartolType and bundle carry state
 * between the click handlers and the result handler.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.ClassExamine.BaseMsg;
import com.dalsarex.welvenia.Model.ClassExamine.Gradeclass;
import com.dalsarex.welvenia.Model.ClassExamine.PartolPerson;
import com.dalsarex.welvenia.Model.ClassExamine.ShipData;
import com.dalsarex.welvenia.Model.PartolPerson.PartolDepartPer;
import com.dalsarex.welvenia.Model.Target.PartolDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.activity.SelPartolClsDomGroupAty;
import com.dalsarex.welvenia.UI.MainTool.adapter.ShipAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ItemShipLinearlayout;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ShipAdapter.Call so the adapter can report a selection count through call(int), which
 * updates the select_data label.
 */
public class ShipGroupActivity extends AppCompatActivity implements ShipAdapter.Call{

    @BindView(R.id.shiplist)
    RecyclerView shiplist;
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
    @BindView(R.id.select_data)
    TextView select_data;

    private ShipAdapter shipadapter;
    /**
     * Top-level departments from the first POST; row taps index into this list by adapter
     * position, so it must match the adapter's data.
     */
    private List<ShipData> shipdatalist;

    /**
     * Items passed in under "dianjizongshu"; call adds their number to the counter, and the
     * select_data click appends them after sdnllist.
     */
    private  List<ShipData> shipdatanext;
    /**
     * Read from the intent under "shipmarjgrade" and forwarded to GetmajorClassActivity under the
     * key "shipmarggrade" by the grade and club rows.
     */
    private  List<ShipData> shipmarggrade;
    private HeadLayoutModel headLayoutModel;
    /**
     * Taken from the adapter right after it is built in getData, then sent back unchanged by
     * bundleint and by the confirm button.
     */
    private List<ShipData> shipDataNextLevellp;
    private List<ShipData> shipDataNextLevels;
    /**
     * Request body for both POSTs; initnextlevel writes "did" into it, so each tap replaces the
     * previous department id.
     */
    Map<String, Object> map = new HashMap<>();
    private GsonUtil gsonUtil;
    private Gson gson;
    /**
     * One Bundle reused by every category click, so keys from earlier clicks stay in it; for
     * example, after the grade row then the class row, the class launch still carries "typemagor"
     * 5.
     */
    Bundle bundle = new Bundle();
    private PartolDetail partolDetail = new PartolDetail();
    private List<String> classareas = new ArrayList<>();
    private List<String> dormareas = new ArrayList<>();
    private List<PartolPerson> selPersons = new ArrayList<>();
    private List<String> selPersonsSid = new ArrayList<>();
    private boolean isClassPartolType = true; // true 班级巡视点，false 宿舍巡视点
    private PartolDepartPer partolDepartPer;
    /**
     * Children of the last department tapped; stays null until the first successful next-level
     * reply.
     */
    private List<ShipData> sdnllist;
    private String dname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_group);
        ButterKnife.bind(this);
        initView();
        gsonUtil=GsonUtil.getInstance();
        gson=new Gson();
        shipDataNextLevels = new ArrayList<>();
        initData();

    }
    /**
     * Expects the launching intent to carry a Bundle extra named "bundle"; both lists stay null
     * when their keys are absent.
     */
    private void  initView(){
        if (getIntent().getBundleExtra("bundle").getSerializable("dianjizongshu")!=null){
            shipdatanext= (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("dianjizongshu");
        }
        if (getIntent().getBundleExtra("bundle").getSerializable("shipmarjgrade")!=null){
            shipmarggrade= (List<ShipData>) getIntent().getBundleExtra("bundle").getSerializable("shipmarjgrade");
        }
        headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择归属组织");
        li_1.setText_item("专业");
        li_2.setText_item("年级");
        li_3.setText_item("班级");
        li_4.setText_item("社团");
        li_5.setText_item("宿舍");
    }

    /**
     * When TAG is "TAG1" (the adapter last reported a checked item), the class, major, grade and
     * dormitory rows first ask, through dialog, whether to clear the current selection; otherwise
     * they launch directly. Request codes 2, 3, 4, 5 and 8 select the target screen.
     */
    @OnClick({R.id.li_1,R.id.li_2,R.id.li_3,R.id.li_4,R.id.li_5,R.id.select_data})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.li_1:
                if (TAG.equals("TAG1")){
                    if(shipadapter!=null) {
                        bundle.putSerializable("typemagor", 4);
                        dialog("专业", ShipGroupActivity.this, GetmajorClassActivity.class, 2, bundle);
                    }
                }else{
                    bundle.putSerializable("typemagor",4);
                    NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class,2,bundle);
                }
                break;
            case R.id.li_2:
                if (TAG.equals("TAG1")){
                    if(shipadapter!=null) {
                        bundle.putSerializable("typemagor", 5);
                        dialog("年级", ShipGroupActivity.this, GetmajorClassActivity.class, 3, bundle);
                    }
                }else{
                    bundle.putSerializable("typemagor",5);
                    bundle.putSerializable("shipmarggrade", (Serializable) shipmarggrade);
                    NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class,3,bundle);
                }
                break;
            case R.id.li_3:
                if (TAG.equals("TAG1")){
                    if(shipadapter!=null) {

                    bundle.putString("title", "选择班级");
                    bundle.putInt("type", 1);
                    // Recorded before launching so that onActivityResult knows whether the
                    // returned ids are classes or dormitories.
                    isClassPartolType = true;
                        dialog("班级",ShipGroupActivity.this,SelPartolClsDomGroupAty.class,4,bundle);
                    }
                }else{
                    bundle .putString("title","选择班级");
                    bundle.putInt("type",1);
                    isClassPartolType=true;
                    NewIntentUtil.haveResultNewActivity(this, SelPartolClsDomGroupAty.class,4,bundle);
                }
                break;

            // The club row always launches directly, whatever TAG holds.
            case R.id.li_4:
                bundle.putSerializable("typemagor",6);
                bundle.putSerializable("shipmarggrade", (Serializable) shipmarggrade);
                NewIntentUtil.haveResultNewActivity(this, GetmajorClassActivity.class,8,bundle);
                break;
            case R.id.li_5:
                if (TAG.equals("TAG1")){
                    if(shipadapter!=null) {
                        bundle.putString("title", "选择宿舍");
                        bundle.putInt("type", 2);
                        isClassPartolType = false;
                        dialog("宿舍",ShipGroupActivity.this,SelPartolClsDomGroupAty.class,5,bundle);
                    }
                }else{
                    bundle.putString("title", "选择宿舍");
                    bundle.putInt("type", 2);
                    isClassPartolType = false;
                    NewIntentUtil.haveResultNewActivity(this, SelPartolClsDomGroupAty.class, 5, bundle);
                }
                break;
            case R.id.select_data:
                // Children of the last expanded department come first, then the items passed in
                // under "dianjizongshu". The list is rebuilt on every click.
                shipDataNextLevels.clear();
                if (sdnllist!=null) {
                    shipDataNextLevels.addAll(sdnllist);
                }
                if (shipdatanext!=null && shipdatanext.size()>0){
                    shipDataNextLevels.addAll(shipdatanext);
                }
                // Request code 161 with "typedianji" set to "1" opens OrganizationCheckActivity in
                // a different mode from bundleint, which uses code 1.
                bundle.putSerializable("shipdianji", (Serializable) shipDataNextLevels);
                bundle.putString("typedianji","1");
                NewIntentUtil.haveResultNewActivity(this, OrganizationCheckActivity.class,161,bundle);
                break;
        }

    }
    /**
     * Shows a two-button dialog; the left button only dismisses it, and the right button clears
     * the adapter's selection and then starts the given activity with the given request code and
     * bundle.
     */
    public void dialog(String title, Context context, Class appCompatActivity, int code, Bundle bundle){
        String str = "系统暂不支持同时选择"+title+" 作为归属组织，确定要清空已选的归属组织吗?";
        TextDialog confeirDeleteDialog = new TextDialog(ShipGroupActivity.this);
        confeirDeleteDialog.initThinkAboutDialog( str, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }
            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                // Passes shipDataNextLevels, which holds content only after a select_data click,
                // to the adapter's clear.
                ShipGroupActivity.this.shipadapter.clear(shipDataNextLevels);
                confeirDeleteDialog.dismiss();
                NewIntentUtil.haveResultNewActivity(ShipGroupActivity.this, appCompatActivity,code,bundle);
            }
        });
        confeirDeleteDialog.show();
    }

    /**
     * Set only by the adapter's onCheck callback in getData: "TAG1" after a check, "1111" after an
     * uncheck; the initial "null" string behaves like an uncheck.
     */
    private String TAG="null";

    FragmentManager mFragmentManager;
    /*碎片数量*/
    private int numFrags = 0;
        /*第一次进入的时候回退栈改变*/
        private boolean isFirstComing = true;
    /**
     * Starts the department POST with the still-empty map; the adapter is built only when the
     * reply arrives, so the rows that test shipadapter do nothing before then.
     */
    private void initData() {

        ToolsUtil.needLogicIsLoginForPost(ShipGroupActivity.this, "https://school-api.example:32070/wxw/rewardsubmit/selectstudentdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                shipdatalist =gsonUtil.fromJsonList(gson.toJson(base.getData()), ShipData.class);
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
        mFragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The first back-stack change is ignored; only later changes update numFrags,
                // which onKeyDown reads.
                if(isFirstComing)
                {
                    isFirstComing = false;
                }
                else{
                    // numFrags is one less than the entry count, so a stack with one entry gives
                    // 0.
                    numFrags = mFragmentManager.getBackStackEntryCount() - 1;
                    if(numFrags==0)
                    {
                    }

                }
            }
        });
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
         return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
   }



    /**
     * Runs inside the login callback of initData, after shipdatalist has been filled from the
     * reply.
     */
    public void getData() {

          shipadapter =new ShipAdapter(this,shipdatalist);

          shipDataNextLevellp = shipadapter.getShipDataNextLevel();

          shiplist.setLayoutManager(new LinearLayoutManager(this));
          shipadapter.setData(shipdatalist);
          shipadapter.setCall(ShipGroupActivity.this);
          shiplist.setAdapter(shipadapter);


          shipadapter.setOnCheck(new ShipAdapter.onCheck() {
            @Override
            public void onCheck(int position, boolean b) {

                // A true flag makes later category clicks ask for confirmation; a false one lets
                // them launch directly.
                if (b) {
                      TAG="TAG1";
                }else {
                     TAG="1111";
                }

            }
        });
          shipadapter.setOnLayoutlistenetr(new ShipAdapter.onLayout() {
            @Override
            public void onLayoutOnlistenter(int postion) {

                // The position is used against shipdatalist, the list the adapter was given, to
                // get the department id and name.
                String did = shipdatalist.get(postion).getDid();
                dname=shipdatalist.get(postion).getDname();
                initnextlevel(did);
            }
        });



    }

    /**
     * Result codes are checked one after another, not exclusively. 107 and 108 only store the
     * chosen persons and keep the activity open. 113 and 120 return class and dormitory counts
     * with code 31. 2, 3, 15, 1 and 17 copy their extra into a new intent and finish. 4, 5, 7 and
     * 20 only finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 108||resultCode == 107) {

            selPersons= (List<PartolPerson>) data.getSerializableExtra("selPersons");
            selPersonsSid= (List<String>) data.getSerializableExtra("selPersonsSid");

        }
        if (resultCode == 113||resultCode == 120) {
            partolDepartPer= (PartolDepartPer) data.getSerializableExtra("partolDepartPer");
            // Must run before the sizes are read: it refills either classareas or dormareas
            // according to the last class or dormitory click. The other list keeps whatever an
            // earlier result put in it.
            getClsDomInfo(partolDepartPer);
            Intent intent = new Intent();
            intent.putExtra("classareas", classareas.size());
            intent.putExtra("dormareas", dormareas.size());
            Log.e("aaaaaaaaaa",""+dormareas.size());
            Log.e("aaaaaaaaaa",""+classareas.size());
            intent.putExtra("partolDepartPer", partolDepartPer);
            setResult(31, intent);
            finish();
        }
        if (resultCode==2){
            List<ShipData> shipDataList= (List<ShipData>) data.getSerializableExtra("affiliations");
            Intent intent =new Intent();
            intent.putExtra("affiliations",(Serializable) shipDataList);
            setResult(4,intent);
            finish();
        }
        if (resultCode==3){

            // A grade result without "gradecss" leaves the activity open.
            if (data.getSerializableExtra("gradecss")==null){

            }else{
                  List<Gradeclass> shipDataList= (List<Gradeclass>) data.getSerializableExtra("gradecss");
                  Intent intent =new Intent();
                  intent.putExtra("gradecss",(Serializable) shipDataList);
                  setResult(5,intent);
                  finish();
            }
        }
        if (resultCode==8){
            if (data.getSerializableExtra("searshaffiliation") ==null){

            }else{
                List<ShipData> shipDataList= (List<ShipData>) data.getSerializableExtra("searshaffiliation");
                Intent intent =new Intent();
                intent.putExtra("searshaffiliation",(Serializable) shipDataList);
                setResult(8,intent);
                finish();
            }
        }


        if (resultCode==4){
            finish();

        }

        if (resultCode==5){
           finish();
        }
        if (resultCode==7){
            finish();
        }
        if (resultCode==20){
            finish();
        }
        if (resultCode==15){
            List<Gradeclass> gradeclassList= (List<Gradeclass>) data.getSerializableExtra("gradelistremove");
            Intent intent =new Intent();
            intent.putExtra("gradelistremove",(Serializable) gradeclassList);
            setResult(15,intent);
            finish();
        }
        if (resultCode==8){
            List<ShipData> searshlist= (List<ShipData>) data.getSerializableExtra("searshaffiliation");
            Intent intent =new Intent();
            intent.putExtra("searshaffiliation", (Serializable) searshlist);
            setResult(8,intent);
            finish();

        }
        if (resultCode==1){
            List<ShipData> orichecklist= (List<ShipData>) data.getSerializableExtra("shipDatalists");
            Intent intent =new Intent();
            intent.putExtra("shipDatalists",(Serializable) orichecklist);
            setResult(1,intent);
            finish();
        }
        if (resultCode==17){
            List<ShipData> orichecklist= (List<ShipData>) data.getSerializableExtra("listremovelistlist");
            Intent intent =new Intent();
            intent.putExtra("listremovelistlist",(Serializable) orichecklist);
            setResult(17,intent);
            finish();
        }


    }
    /**
     * For example, after the dormitory row, isClassPartolType is false, so only dormareas is
     * cleared and replaced by getSelClsDomsSid; classareas is left as it was.
     */
    private void getClsDomInfo(PartolDepartPer partolDepartPer) {
        if (isClassPartolType)
            classareas.clear();
        else
            dormareas.clear();

        partolDetail.setPartolDepartPer(partolDepartPer);

        if (isClassPartolType){
            classareas.addAll(partolDepartPer.getSelClsDomsSid());
        }

        else{
            dormareas.addAll(partolDepartPer.getSelClsDomsSid());
        }
    }

    /**
     * The confirm button returns sdnllist as "affiliation" together with shipDataNextLevellp under
     * result code 30. The intent only carries data back to the caller; nothing is started from it.
     */
    @OnClick({R.id.linear,R.id.sure_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linear:
                headLayoutModel.setTitle("已选归属组织");

                break;

            case R.id.sure_btn:

                Intent intent=new Intent(this, ToHonorActivity.class);
                intent.putExtra("affiliation",(Serializable) sdnllist);
                intent.putExtra("shipDataNextLevellp",(Serializable) shipDataNextLevellp);
                setResult(30,intent);
                finish();
                break;
        }
    }

    private void Goback() {
        finish();
     }

    /**
     * Back finishes directly only after at least one back-stack change has happened and numFrags
     * is 0; in every other case the default handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //按下的如果是BACK，同时退栈数量为零则退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //需要对第一此启动特判
            if(numFrags ==0&&!isFirstComing) {
                Goback();
                return true;
            }else
                return super.onKeyDown(keyCode, event);
        }else
            return super.onKeyDown(keyCode, event);
    }


    /**
     * Fetches the children of one department and opens OrganizationCheckActivity with them.
     */
    private void initnextlevel(String did) {

         map.put("did",did);

         ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/wxw/rewardsubmit/selectnextstudentdepart", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                BaseMsg base = ToolsUtil.jsonToBaseMsg(returnStr);
                // A null data field leaves sdnllist as it was, so the screen opened next shows the
                // previous department's children, or none if no department has been tapped yet.
                if (base.getData()!=null){
                    sdnllist =gsonUtil.fromJsonList(gson.toJson(base.getData()), ShipData.class);
                }

                // The screen is opened on every successful reply, before the counter label is
                // updated.
                bundleint();

                if (sdnllist!=null){
                    int s = sdnllist.size();
                    // Three children, for example, set the label to "3组织".
                    select_data.setText(s+"组织");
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
     * Uses a fresh local Bundle, so keys set on the shared bundle field by the category rows are
     * not sent; request code 1 brings back "shipDatalists".
     */
    private void bundleint() {
        Bundle bundle =new Bundle();
        bundle.putSerializable("sdnlist",(Serializable) sdnllist);
        bundle.putSerializable("shipDataNextLevellp", (Serializable) shipDataNextLevellp);
        bundle.putSerializable("dname",dname);
        NewIntentUtil.haveResultNewActivity(this,OrganizationCheckActivity.class,1,bundle);
    }

    /**
     * Adds the number of items passed in under "dianjizongshu" to the adapter's count.
     */
    @Override
    public void call(int count) {
        int datasize=0;
        if (shipdatanext!=null && shipdatanext.size()>0){
            datasize =shipdatanext.size();
        }
        // The int addition happens before the string join: a count of 2 with 3 passed-in items
        // shows "5组织".
        select_data.setText(count+datasize+"组织");
    }
}
