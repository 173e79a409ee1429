/*
 * Builds and submits an expense reimbursement application made of detail rows (department, type,
 * amount, reason), photos, file attachments, approvers and report recipients. initView sets up the
 * adapters and asks the server for the user's departments, so the first row gets a default
 * department. The row adapter reports clicks through PaymentValueCallBack: one click opens a
 * department picker, one a type picker, and one makes the activity recompute the total. Picker
 * results come back through onActivityResult or EventBus subscribers and are written into the row
 * at the shared position index. On submit, photos upload one at a time, then attachments upload
 * one at a time, and finally one JSON request is posted.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.TeaSondata;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.CallSelectData;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubAccessory;
import com.dalsarex.welvenia.UI.DecreeIssued.bean.SubmitInspectors;
import com.dalsarex.welvenia.UI.FinancialManager.Interface.PaymentValueCallBack;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.AddPaymentAdp;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.UI.FinancialManager.bean.PaymentDetail;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubCost;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddApproverAdapter;
import com.dalsarex.welvenia.UI.GmApproval.adapter.AddReportAdpter;
import com.dalsarex.welvenia.UI.GmApproval.bean.ApprovesData;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MainTool.activity.OwnershipGroupAty;
import com.dalsarex.welvenia.UI.MainTool.bean.ChildBean;
import com.dalsarex.welvenia.UI.MainTool.bean.ValueBean;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEvent;
import com.dalsarex.welvenia.UI.MainTool.events.OwnerShipEventReturn;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报销申请
 */
public class SendReimburseApplyAty extends BaseRequActivity {
    /**
     * Request codes that HorizontalPicView uses for camera and gallery; the camera code also
     * arrives in onRequestPermissionsResult when the camera permission is answered.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.img_add)
    ImageView img_add;
    @BindView(R.id.shenpiren)
    TextView shenpiren;
    @BindView(R.id.img_add_report)
    ImageView img_add_report;
    @BindView(R.id.baobei)
    TextView baobei;
    @BindView(R.id.lv_approver)
    ScrolListView mScrolListView;
    @BindView(R.id.gv_report)
    ScrolGridView mScrolGridView;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.tvPaymentH)
    TextView tvPaymentH;
    @BindView(R.id.tvPaymentCost)
    TextView tvPaymentCost;
    @BindView(R.id.tvConversion)
    TextView tvConversion;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.scroll_list_view)
    ScrolListView scListView;
    @BindView(R.id.relAddDetail)
    RelativeLayout relAddDetail;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    private AddPaymentAdp adp;
    private AccessoryView accessoryView;
    private AddApproverAdapter mAddApproverAdapter;
    private AddReportAdpter mAddReportAdpter;
    /**
     * Detail rows behind the row adapter; the same list is summed for the total, checked in submit
     * and sent unchanged as the application's details.
     */
    private List<PaymentDetail> datas;
    private HorizontalPicView mPicView_1;
    private List<String> picList = new ArrayList<>();
    /**
     * Attachment snapshot used by submitFile; it starts empty and is filled from accessoryView
     * only when it is still empty.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Server file names of uploaded attachments paired with their titles; cleared whenever an
     * upload or the final post fails.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    /**
     * Filled from the server response in getUserHighest or from the department picker, and copied
     * into each row added with relAddDetail.
     */
    private TeaSondata depart; //当前选择的组织
    private List<TeaSondata> departs; //部门集合
    /**
     * Type last returned by SelTypeAty; its id and name are written into the current row.
     */
    private FinanceType financeType;

    @Override
    public int setContentView() {
        return R.layout.aty_send_reimburse_apply;
    }

    @Override
    public void initView() {
        // Registration lets onEventMainThread and EventCallBack receive events; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("报销申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });


        // Passes the label text and a "*" mark so the total row is shown as required.
        StringUtils.formTextView(tvPaymentH, "报销总额", "*");

        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);


        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);

        // initRecyclerView has to run before getUserHighest, because that request's callback
        // writes into datas.get(position).
        initRecyclerView();
        initSelAccessory();
        initSelPic();
        getUserHighest();

    }

    /**
     * The size listener hides the photo strip when no photo is chosen. It hides the add-photo icon
     * once the count equals Constant.MAX_SELECT_PHOTO_SIZE.
     */
    private void initSelPic() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                if (size == 0) {
                    imgListLL.setVisibility(View.GONE);
                } else {
                    imgListLL.setVisibility(View.VISIBLE);
                }

                if (size == Constant.MAX_SELECT_PHOTO_SIZE) {
                    imgPic.setVisibility(View.GONE);
                } else {
                    imgPic.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initSelAccessory() {
        // 10001 is the request code that onActivityResult pairs with RESULT_OK to read the chosen
        // files from AccessoryView.getPathForData.
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    /**************************************          报销明细        **************************************/

    /**
     * 初始化报销明细数据源
     */
    private void initRecyclerView() {
        // Starts with one empty row, so the form opens with one detail to fill in.
        datas = new ArrayList<>();
        PaymentDetail addDetail = new PaymentDetail();
        datas.add(addDetail);

        adp = new AddPaymentAdp<>(this);
        // "3" is the same ftype that ssSbumit puts on the submitted SubCost.
        adp.setFtype("3");
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int index,int style) {
                // Remembers which row was clicked; getUserHighest's callback, onEventMainThread
                // and onActivityResult all update datas.get(position).
                position = index;
                if (style == 1) {
                    // Posted as sticky so OwnershipGroupAty receives the current tree, selection
                    // and parent names even if it subscribes after this call; onDestroy removes
                    // sticky events. The picker is limited to one selection.
                    EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap, parentNameMap));
                    Bundle bundles = new Bundle();
                    bundles.putInt("maxSelectSize", 1);
                    NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this, OwnershipGroupAty.class, 10, bundles);
                }else if (style == 2){
                    Bundle mBundle = new Bundle();
                    mBundle.putString("title","请选择类型");
                    // Sends the indices from the last type choice, -1 before any choice, so the
                    // type screen can start from the previous selection.
                    mBundle.putInt("parentIndex",parentIndex);
                    mBundle.putInt("childIndex",childIndex);
                    mBundle.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this, SelTypeAty.class,
                            10002, mBundle);
                }else if (style == 3) {
                    // Sums every non-null row's money as BigDecimal and counts an empty amount as
                    // zero. For example, "12.50", "" and "7.5" give 20.00. Any other text that
                    // BigDecimal cannot parse makes its constructor throw NumberFormatException.
                    BigDecimal moneyCost = new BigDecimal("0");
                    for (int i=0;i<datas.size();i++){
                        PaymentDetail item = datas.get(i);
                        if (item != null) {
                            if (!TextUtils.isEmpty(item.getMoney())) {
                                moneyCost = moneyCost.add(new BigDecimal(item.getMoney()));
                            } else {
                                moneyCost = moneyCost.add(new BigDecimal("0"));
                            }
                        }
                    }

                    // A plain zero sum has the string "0" and shows as blank, while "0.00" is not
                    // equal to "0" and is shown as it is.
                    tvPaymentCost.setText(initPaymentCost(moneyCost.toString()));
                    // The same string, possibly blank, goes through MoneyUtil.toChinese for the
                    // written-out amount line.
                    tvConversion.setText(MoneyUtil.toChinese(initPaymentCost(moneyCost.toString())));
                }
            }
        });

    }
    /**
     * Returns "" for an empty string or exactly "0"; any other text comes back unchanged.
     */
    private String initPaymentCost(String cost) {
        return TextUtils.isEmpty(cost) || "0".equals(cost) ? "" : cost;
    }



    /**
     * Posts an empty parameter map through the login-checking helper. The loading dialog shown
     * first is dismissed in all three callbacks: success, not logged in and failure.
     */
    public void getUserHighest() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        final String requestUrl = "https://school-api.example:32070/teach/teacher/highest/post/info";
        ToolsUtil.needLogicIsLoginForPost(this, requestUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The data is serialized back to JSON with gson and parsed as a TeaSondata list.
                // The first entry becomes the default department and is written into the current
                // row, which is row 0 at startup.
                if (base != null && !isListNull(base.getData())) {
                    departs = GsonUtil.getInstance().fromJsonList(
                            gson.toJson(base.getData()), TeaSondata.class);

                    if (!isListNull(departs)) {
                        depart = departs.get(0);
                        datas.get(position).setDid(depart.getDid());
                        datas.get(position).setDname(depart.getOwnerorg());
                        adp.notifyDataSetChanged();
                    }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn event) {
        List<TeaSondata> teaSondatas = new ArrayList<>();
        mList = event.getList();
        seleMap = event.getSeleMap();
        parentNameMap = event.getParentNameMap();
        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata teaSon = new TeaSondata();
            if (entry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entry.getValue();
                Log.i("TAG", "第一层级：" + entry.getKey() + "   值的did" + valueBean.getDid());
                teaSon.setDid(valueBean.getDid());
                teaSon.setOwnerorg(valueBean.getName());
                if(valueBean.getParentName().equals("学校")){
                    teaSon.setOwnertype(3);
                }else if(valueBean.getParentName().equals("行政部门")){
                    teaSon.setOwnertype(3);}
                else if(valueBean.getParentName().equals("课部")){
                    teaSon.setOwnertype(5);}
                teaSondatas.add(teaSon);

            } else {
                ChildBean childBean = (ChildBean) entry.getValue();
                Log.i("TAG", "第二层级：" + entry.getKey() + "   值的did" + childBean.getDid());
                teaSon.setDid(childBean.getDid());
                teaSon.setOwnerorg(childBean.getName());
                if(childBean.getParentName().equals("学校")){
                    teaSon.setOwnertype(3);
                }else if(childBean.getParentName().equals("行政部门")){
                    teaSon.setOwnertype(3);}
                else if(childBean.getParentName().equals("课部")){
                    teaSon.setOwnertype(5);}
                teaSondatas.add(teaSon);
            }
        }

        // The picker was opened with maxSelectSize 1, so the first built entry becomes the current
        // row's department and the new default for added rows.
        depart = teaSondatas.get(0);
        datas.get(position).setDid(depart.getDid());
        datas.get(position).setDname(depart.getOwnerorg());
        adp.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the camera request is handled here; on grant the camera opens, otherwise a toast
        // asks for the permission. Every other code goes to the superclass.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPicView_1.showCamera(mPicView_1.getUriFromSystemCamera());
                } else {
                    MyApp.getInstance().ShowToast("相机权限禁用了。请务必开启相机权限");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**************************************          人员         **************************************/
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Selection map and parent-name map round-trip through OwnerShipEvent and OwnerShipEventReturn
     * so the department picker keeps its previous state.
     */
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    /**
     * Last type indices from SelTypeAty, sent back on the next type pick; -1 means nothing chosen
     * yet.
     */
    private int parentIndex = -1;
    private int childIndex = -1;
    /**
     * Set from the total label at submit time and sent as the application's total string.
     */
    private String total = "";
    /**
     * Index into datas of the row a picker result belongs to; set on every row click.
     */
    public int position = 0;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 选人页面(15、107)未返回数据时不处理
        if ((requestCode != 107 && requestCode != 15) || data != null) {

            // This branch is chosen by resultCode, not requestCode, because SelTypeAty replies
            // with 10002. The row's type name joins both parts with "-", so "Office" and "Paper"
            // become "Office-Paper".
            if (resultCode == 10002) {
                 parentIndex = data.getIntExtra("parentIndex",-1);
                 childIndex = data.getIntExtra("childIndex",-1);

                String typeName = data.getStringExtra("TypeName");
                 financeType  = (FinanceType) data.getSerializableExtra("FinanceType");
                datas.get(position).setType(financeType.getTypeid());
                datas.get(position).setTypeName(typeName + "-" + financeType.getName());
                adp.notifyDataSetChanged();
            }
            else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
                HorizontalPicView.setTakePicResult(this, mPicView_1);
            } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
                if (data != null && data.getStringArrayListExtra("files") != null) {
                    ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            } else if (resultCode == RESULT_OK && requestCode == 10001) {
                List<CallSelectData> fileInfo = AccessoryView.getPathForData();
                accessoryView.setData(fileInfo);
            }

            // Returned approvers are appended to the existing list until it holds 10. For example,
            // with 8 already chosen and 4 returned, 2 are added and the toast is shown.
            if (requestCode == 15){
                realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                for (int i = 0; i < realations.size(); i++) {
                    if(approvelists.size()==10){
                        MyApp.getInstance().ShowToast("只能添加10人审批,超出部分取消选择");
                        break;
                    }
                    addApproveItem(realations.get(i));
                }
                refreshApproves();

            }

            // Report recipients are replaced rather than appended: the list is cleared and rebuilt
            // from choosePersons. The group map is kept to send back the next time the picker
            // opens.
            if (requestCode == 107) {
                if (relationslists != null)
                    relationslists.clear();

                choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
                choose2Group = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");

                for (int i = 0; i < choosePersons.size(); i++) {
                    addRelationItem(choosePersons.get(i));
                }

                refreshRelations();
            }
        }


    }
    /**
     * 添加审批人员
     *
     * @param item
     */
    private void addApproveItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();
            String img = item.getImg();
            ApprovesData realdata = new ApprovesData();
            realdata.setUid(userid);
            realdata.setPid(pid);
            realdata.setRealname(realname);
            realdata.setImg(img);
            approvelists.add(realdata);
        }
    }

    /**
     * Pushes the list to the adapter, updates the label and add icon, then installs a click
     * handler that removes the clicked approver by index and refreshes the label.
     */
    private void refreshApproves() {
        mAddApproverAdapter.setData(approvelists);
        shenpinumber(approvelists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddApproverAdapter.setONlcks(new AddApproverAdapter.onClick() {
                    @Override
                    public void onClick(int position) {
                        approvelists.remove(position);
                        mAddApproverAdapter.notifyDataSetChanged();
                        shenpinumber(approvelists);

                    }
                });
            }
        });
    }
    /**
     * Collects the uids already in relationslists and adds the new person only when the uid is not
     * among them, so picking the same person twice keeps one entry. The image is not copied, and
     * the adapter gets the list again on every call.
     */
    private void addRelationItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String userid = item.getUserid();
            String pid = item.getPid();
            ApprovesData approvesData = new ApprovesData();
            approvesData.setUid(userid);
            approvesData.setPid(pid);
            approvesData.setRealname(realname);

            List<String> temp = new ArrayList<>();
            for (int j = 0; j < relationslists.size(); j++) {
                ApprovesData existing = relationslists.get(j);
                temp.add(existing.getUid());
            }

            if (!temp.contains(approvesData.getUid()))
                relationslists.add(approvesData);

            mAddReportAdpter.setData(relationslists);
        }
    }
    /**
     * Updates the recipient label and the mirrored list, then installs a click handler that
     * removes a recipient by index and recomputes both.
     */
    private void refreshRelations() {
        Rpeople(relationslists);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAddReportAdpter.setONlcks(new AddReportAdpter.onClick() {
                    @Override
                    public void onClick(int position) {
                        relationslists.remove(position);
                        mAddReportAdpter.notifyDataSetChanged();
                        Rpeople(relationslists);
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem == null)
            return;

        final int type = event.getType();
        if (type == 10){ //审批人
           addApproveItem(dataItem);
            refreshApproves();
        }
        else if (type == 5){ //报备人
           addRelationItem(dataItem);
            refreshRelations();
        }
    }

    /**
     * Last recipient list and group map from the recipient picker (107); realations holds the last
     * approver list from request 15.
     */
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();

    private HashMap<String, Integer> choose2Group = new HashMap<>();
    /**
     * Hides the add-recipient icon at 20 or more, matching limitNum 20 given to the picker. Sets
     * the label to the recipient count, or the placeholder when the list is empty. It then
     * rebuilds baobeiren as PromoterDataItem copies; that list is sent back to the picker as the
     * preselected choosePersons.
     */
    public void Rpeople(List<ApprovesData> relationslists) {
        if(baobeiren!=null)
            baobeiren.clear();
        if (relationslists.size() >= 20) {
            img_add_report.setVisibility(View.GONE);
        } else if (relationslists.size() < 20) {
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (relationslists != null && relationslists.size() > 0) {

            if (relationslists.size() == 1) {
                baobei.setText(relationslists.get(0).getRealname());
            }
            baobei.setText("报备" + relationslists.size() + "人");


        } else {
            baobei.setText("选择报备人");

        }
        for (int i = 0; i < relationslists.size(); i++) {
            PromoterDataItem proter = new PromoterDataItem();
            ApprovesData appres = relationslists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            baobeiren.add(proter);

        }


    }
    /**************************************          审批人         **************************************/
    public void shenpinumber(List<ApprovesData> approvelists) {
        if (approvelists.size() >= 10) {
            img_add.setVisibility(View.GONE);
        } else if (approvelists.size() < 10) {
            img_add.setVisibility(View.VISIBLE);
        }
        if (approvelists != null && approvelists.size() > 0) {

            if (approvelists.size() == 1) {

                shenpiren.setText(approvelists.get(0).getRealname());
            }
            shenpiren.setText("审批" + approvelists.size() + "人");


        } else {
            shenpiren.setText("选择审批人");

        }
        for (int i = 0; i < approvelists.size(); i++) {
            PromoterDataItem proter = new PromoterDataItem();
            ApprovesData appres = approvelists.get(i);
            proter.setPid(appres.getPid());
            proter.setImg(appres.getImg());
            proter.setRealname(appres.getRealname());
            proter.setUserid(appres.getUid());
            relslist.add(proter);

        }


    }

    /**
     * approvelists becomes the submitted ausers and relationslists the submitted rusers, each
     * person mapped to user id and post id.
     */
    List<ApprovesData> approvelists = new ArrayList<ApprovesData>();
    List<ApprovesData> relationslists = new ArrayList<ApprovesData>();
    List<PromoterDataItem> relslist = new ArrayList<>();
    List<PromoterDataItem> baobeiren = new ArrayList<>();

    @Override
    public void getData() {

    }

    /**
     * Upload cursors into the photo list and the attachment list. Each success advances its
     * cursor, and a failure resets it to 0 so the next submit starts uploading from the beginning.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;

    @OnClick({R.id.img_add, R.id.img_add_report, R.id.btnSubmit, R.id.relSelPic, R.id.rel_Accessory, R.id.relAddDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                Bundle bundle = new Bundle();
                bundle.putString("tab_title", "选择审批人");
                // The limit of 10 matches the cap enforced in onActivityResult and shenpinumber.
                bundle.putInt("limitNum", 10);
                bundle.putInt("type", 10);
                bundle.putString("title_type", "搜索并选择审批人");
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 15, bundle);
                break;

            case R.id.img_add_report:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("limitNum", 20);
                bundle1.putString("tab_title", "选择报备人");
                bundle1.putInt("type", 5);
                bundle1.putString("title_type", "搜索并选择报备人");

                // Sends the current recipients and group map so the picker opens with them already
                // selected.
                bundle1.putSerializable("choosePersons", (Serializable) baobeiren);

                bundle1.putSerializable("chooseGroup", choose2Group);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class,
                        107, bundle1);
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.relAddDetail:
                // A new row takes the default department when one is known; otherwise its
                // department stays empty and submit will ask for it.
                PaymentDetail detail  = new PaymentDetail();
                if (depart != null) {
                    detail.setDid(depart.getDid());
                    detail.setDname(depart.getOwnerorg());
                }
                datas.add(detail);
                adp.notifyDataSetChanged();
                break;
        }

    }

    /**
     * Checks rows in order and stops at the first missing field, naming the row by its 1-based
     * index: if row 2 has no type, the message names row (2). Null rows are skipped. Approvers are
     * required and recipients are optional. When every check passes, the dialog is shown and the
     * upload chain starts with an empty file-name list.
     */
    public void submit() {
        // The total is whatever the label shows, so it is the last sum computed by the style 3
        // callback, or blank if that sum was zero.
        total = tvPaymentCost.getText().toString().trim();
        if (isListNull(datas)) {
            MyApp.getInstance().ShowToast("请填写报销明细");
        }else {
            for (int i=0;i<datas.size();i++){
                PaymentDetail item  = datas.get(i);

                if (item != null) {
                    String hint = "报销明细("+(i+1)+")的";
                    if (TextUtils.isEmpty(item.getDid())){
                        MyApp.getInstance().ShowToast("请选择"+hint+"报销归属部门");
                        return;
                    }

                    if (TextUtils.isEmpty(item.getType())) {
                        MyApp.getInstance().ShowToast("请选择"+hint+"报销类型");
                        return;
                    }

                    if (TextUtils.isEmpty(item.getMoney())) {
                        MyApp.getInstance().ShowToast("请选择"+hint+"报销金额");
                        return;
                    }

                    if (TextUtils.isEmpty(item.getReason())) {
                        MyApp.getInstance().ShowToast("请填写"+hint+"报销事由");
                        return;
                    }
                }
            }

            if (isListNull(approvelists)) {
                MyApp.getInstance().ShowToast("请选择审批人");
            } else {
                showDialog();
                List<String> fns = new ArrayList<>();
                setMoImg(mPicView_1.getPicList(),fns);
            }
        }

    }

    /**
     * 提交图片
     * @param picList
     * @param fns
     */
    private void setMoImg(final List<String> picList,final List<String> fns){
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size()-1) {
                final String moItem = picList.get(upDataImgPosition);
                final String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList,fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // Resetting the cursor makes a later submit upload every photo again. The
                        // dialog is dismissed on the UI thread because the callback thread is not
                        // assumed.
                        upDataImgPosition = 0;
                        MyApp.getInstance().ShowToast(err);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {
                submitFile(fns);
            }
        }else {
            submitFile(fns);
        }
    }

    /**
     * 提交文档
     * @param fns
     */
    public void submitFile(final List<String> fns) {
        if(callSelectDatas.size() == 0){
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size()-1) {
                CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                final String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn,title));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        // Both cursors are reset and the uploaded names cleared, so a retry
                        // repeats the whole photo and attachment chain.
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(err);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }else {
                ssSbumit(fns);
            }
        }else{
            ssSbumit(fns);
        }




    }

    /**
     * Builds the SubCost payload from ftype "3", the total, the detail rows, the uploaded photo
     * names, approvers and recipients, then posts it as JSON. Empty lists are left unset rather
     * than sent empty.
     */
    private void ssSbumit(List<String> fns) {
        SubCost sc = new SubCost();
        sc.setFtype("3");
        sc.setTotal(total);

        if (!isListNull(datas)){
            sc.setDetails(datas);
        }
        if (!isListNull(fns)) {
            sc.setImgs(fns);
        }

        // Only the first uploaded attachment's name and source are placed on the request.
        if (!isListNull(subAccessList)) {
            sc.setFname(subAccessList.get(0).getFn());
            sc.setSname(subAccessList.get(0).getSource());
        }

        if (!isListNull(approvelists)) {
            List<SubmitInspectors> ips = new ArrayList<>();
            for (ApprovesData pd : approvelists) {
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(pd.getUid());
                si.setPostid(pd.getPid());
                ips.add(si);
            }
            sc.setAusers(ips);
        }

        if (!isListNull(relationslists)) {
            List<SubmitInspectors> ips = new ArrayList<>();
            for (ApprovesData pd : relationslists) {
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(pd.getUid());
                si.setPostid(pd.getPid());
                ips.add(si);
            }
            sc.setRusers(ips);
        }

        final String requestUrl = "https://school-api.example:32070/teach/finance/submitApply";
        ToolsUtil.postToJson(this, requestUrl, gson.toJson(sc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // After a successful submit the activity closes and leaves its state behind.
                finish();
            }

            @Override
            public void onFailure(String err) {
                // The same reset as an upload failure, so submitting again re-uploads photos and
                // attachments before posting.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(err);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });

            }
        });
    }


    private void Goback() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every sticky event on the default bus, including the OwnerShipEvent posted for
        // the department picker, before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: // 点击键盘的返回键
                Goback();
                b = true;
                break;
            default:
                b = super.onKeyDown(keyCode, event);
                break;
        }
        return b;
    }

}
