/*
 * Runs the expense-application form: the user enters a purpose, an amount and a usage plan, and
 * picks a cost type, an owning department, approvers, report recipients, photos and an attachment,
 * then submits. The department is first filled from a server call in initView and can be replaced
 * through a department picker that answers over EventBus, while the type, people and file pickers
 * answer through onActivityResult. Submitting validates the fields, then uploads photos one at a
 * time, then attachments one at a time, and finally posts one JSON request. The upload counters
 * and the result lists are fields shared by that chained callback sequence. EventBus is registered
 * in initView and unregistered in onDestroy.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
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
import com.dalsarex.welvenia.UI.MettingNotice.ScrollEditText;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.MoneyUtil;
import com.dalsarex.welvenia.Utils.MoneyValueFilter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AccessoryView;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolGridView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请费用
 */
public class SendCostApplyAty extends BaseRequActivity {
    @BindView(R.id.etTitle)
    ScrollEditText etTitle;
    @BindView(R.id.key_type)
    KeyValueView keyType;
    @BindView(R.id.key_depart)
    KeyValueView keyDepart;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.rel_Accessory)
    RelativeLayout relAccessory;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.etCost)
    ScrollEditText etCost;
    @BindView(R.id.tvConversion)
    TextView tvConversion;
    @BindView(R.id.etPlan)
    ScrollEditText etPlan;
    @BindView(R.id.tvTitleH)
    TextView tvTitleH;
    @BindView(R.id.tvCostH)
    TextView tvCostH;
    @BindView(R.id.tvPlanH)
    TextView tvPlanH;
    @BindView(R.id.lv_approver)
    ScrolListView mScrolListView;//展示审批人
    @BindView(R.id.img_add)
    ImageView img_add;//添加审批人（跳转选择审批人页面）
    @BindView(R.id.shenpiren)
    TextView shenpiren;//审批人
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.gv_report)
    ScrolGridView mScrolGridView;//展示抄送人
    @BindView(R.id.img_add_report)
    ImageView img_add_report;//添加抄送人（跳转选择抄送人页面）
    @BindView(R.id.baobei)
    TextView baobei;//选择抄送人名称
    /**
     * Manages the horizontal photo strip in imgListLL; the upload step reads its picture list at
     * submit time.
     */
    private HorizontalPicView mPicView_1;
    /**
     * Used both as the camera permission request code and as the camera activity result code.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;
    /**
     * Attachment helper; 10001 is the request code that onActivityResult matches for attachment
     * selection.
     */
    private AccessoryView accessoryView;
    /**
     * Owning department; submit refuses to proceed while it is null or its did is empty.
     */
    private TeaSondata depart;
    private List<TeaSondata> departs;
    /**
     * Set only from the type picker result; submit requires it to be non-null.
     */
    private FinanceType financeType;
    private List<String> picList = new ArrayList<>();
    /**
     * Filled from accessoryView on the first submitFile call while it is empty, then reused on
     * later attempts.
     */
    List<CallSelectData> callSelectDatas = new ArrayList<>();
    /**
     * Names of uploaded attachments; only the first entry is copied into the request.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>();
    private AddApproverAdapter mAddApproverAdapter;//添加审批人adapter
    /**
     * Approvers in display and submit order; the add icon is hidden once it holds 10 entries.
     */
    List<ApprovesData> approvelists = new ArrayList<>();//添加的审批人
    /**
     * Report recipients, kept unique by uid; the add icon is hidden at 20 entries.
     */
    List<ApprovesData> relationslists = new ArrayList<>();//抄送人
    List<PromoterDataItem> relslist = new ArrayList<>();//被选择的审批人
    /**
     * Rebuilt from relationslists by Rpeople and handed back to the recipient picker as its
     * preselection.
     */
    List<PromoterDataItem> baobeiren = new ArrayList<>();//被选择的抄送人
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();//选择的抄送人集合
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();//选择的审批人集合

    /**
     * Group choices returned by the recipient picker and passed back to it when it is reopened.
     */
    private HashMap<String, Integer> choose2Group = new HashMap<>();//选择人员分组集合
    private AddReportAdpter mAddReportAdpter;//添加抄送人adapter
    /**
     * Department tree state (mList, seleMap, parentNameMap) that is sent to the department picker
     * and returned by it, so a reopened picker shows the previous choice.
     */
    List<MultiItemEntity> mList = new ArrayList<>();// 所有分组和成员数据集合
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();//所选组织结构集合
    private Map<String, String> parentNameMap = new HashMap<>();
    /**
     * Last position chosen in the type picker, -1 when nothing has been chosen; passed back when
     * the picker is reopened.
     */
    private int parentIndex = -1, childIndex = -1;

    /**
     * Captured by submit and read later by ssSbumit, after the asynchronous uploads have finished.
     */
    private String reason = "", cost = "", plan = "";

    @Override
    public int setContentView() {
        return R.layout.aty_send_cost_apply;
    }

    /**
     * Registers with EventBus before anything else, so the department picker's reply event can be
     * received. Both adapters are attached before the people callbacks can call setData on them.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("费用申请");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Passes each label text with a star to StringUtils.formTextView for the three text fields
        // that submit requires.
        StringUtils.formTextView(tvTitleH, "经费用途", "*");
        StringUtils.formTextView(tvCostH, "费用总额", "*");
        StringUtils.formTextView(tvPlanH, "使用计划", "*");
        mAddApproverAdapter = new AddApproverAdapter(this);//适配器添加
        mScrolListView.setAdapter(mAddApproverAdapter);
        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);

        initWordLimit();
        initSelAccessory();
        initSelPic();
        // Fetches the default department last, after the dialog-using views are ready.
        getUserHighest();
    }

    /**
     * The size listener hides the strip when there are no photos, and hides the add-photo icon
     * once the count equals Constant.MAX_SELECT_PHOTO_SIZE. For example, a size of 0 hides
     * imgListLL and shows imgPic.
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

                if (size == Constant.MAX_SELECT_PHOTO_SIZE)
                    imgPic.setVisibility(View.GONE);
                else imgPic.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Title is capped at 20 characters and plan at 2000. The amount field is restricted by
     * MoneyValueFilter and capped at 10 characters by MaxLengthWatcher.
     */
    private void initWordLimit() {
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etTitle, 20, true);

        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etPlan, 2000, true);
        etCost.setFilters(new InputFilter[]{new MoneyValueFilter()});//不能输入特殊字符
        etCost.addTextChangedListener(new MaxLengthWatcher(10, etCost, this));//输入的文字超过长度自动截取

        // Added after the length watcher, so it runs second on each change. It writes
        // MoneyUtil.toChinese of the trimmed amount into tvConversion.
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String chinese = MoneyUtil.toChinese(etCost.getText().toString().trim());
                tvConversion.setText(chinese);
            }
        });
    }

    private void initSelAccessory() {
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    @Override
    public void getData() {

    }

    /**
     * Posts an empty parameter map. When the response has data, the list is parsed into TeaSondata
     * and its first element becomes the default department. The loading dialog is dismissed in all
     * three callbacks.
     */
    public void getUserHighest() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotteach/teacher/highest/post/info", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                if (base != null && !isListNull(base.getData())) {

                    // Turns base.getData() back into JSON with gson and parses that JSON as a
                    // typed list of TeaSondata.
                    departs = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), TeaSondata.class);
                    if (!isListNull(departs)) {
                        depart = departs.get(0);
                        keyDepart.setValue(depart.getOwnerorg());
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

    //接收选择部门回调事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn event) {
        // Receives the department picker's reply. It stores the tree state for the next opening,
        // then turns each selected entry into a TeaSondata carrying the did, the name and an
        // ownertype taken from the parent name.
        List<TeaSondata> teaSondatas = new ArrayList<>();
        this.mList = event.getList();
        this.seleMap = event.getSeleMap();
        this.parentNameMap = event.getParentNameMap();
        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata teaSon = new TeaSondata();
            // First-level nodes are ValueBean; any other value is cast to ChildBean as a
            // second-level node.
            if (entry.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) entry.getValue();
                Log.i("TAG", "第一层级：" + entry.getKey() + "   值的did" + valueBean.getDid());
                teaSon.setDid(valueBean.getDid());
                teaSon.setOwnerorg(valueBean.getName());
                // "学校" and "行政部门" both map to ownertype 3, and "课部" maps to 5. For any other
                // parent name, ownertype is not set.
                if (valueBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                } else if (valueBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                } else if (valueBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                }
                teaSondatas.add(teaSon);
            } else {
                ChildBean childBean = (ChildBean) entry.getValue();
                Log.i("TAG", "第二层级：" + entry.getKey() + "   值的did" + childBean.getDid());
                teaSon.setDid(childBean.getDid());
                teaSon.setOwnerorg(childBean.getName());
                if (childBean.getParentName().equals("学校")) {
                    teaSon.setOwnertype(3);
                } else if (childBean.getParentName().equals("行政部门")) {
                    teaSon.setOwnertype(3);
                } else if (childBean.getParentName().equals("课部")) {
                    teaSon.setOwnertype(5);
                }
                teaSondatas.add(teaSon);
            }
        }
        // The picker is opened with maxSelectSize 1, and the first converted entry becomes the
        // department. seleMap is a HashMap, so iteration order is not defined.
        depart = teaSondatas.get(0);
        keyDepart.setValue(depart.getOwnerorg());
    }


    /**
     * For the camera code, the camera opens only when the first grant result is granted; otherwise
     * a toast asks for the permission. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The approver (15) and recipient (107) branches below read data, so these codes return
        // early when no data came back.
        if (requestCode == 107 || requestCode == 15) {
            if (data == null)
                return;
        }
        // Matched on resultCode, which the type picker sets to 10002. The chosen indices are
        // stored so the picker reopens at the same place, and the field shows
        // "typeName-financeTypeName".
        if (resultCode == 10002) {
            parentIndex = data.getIntExtra("parentIndex", -1);
            childIndex = data.getIntExtra("childIndex", -1);
            String typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            keyType.setValue(typeName + "-" + financeType.getName());
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {//拍照
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {//选图
            if (data != null && data.getStringArrayListExtra("files") != null) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
            }
        } else if (resultCode == RESULT_OK && requestCode == 10001) {//选择附件
            // The chosen files are read from AccessoryView.getPathForData(), not from the intent.
            List<CallSelectData> fileInfo = AccessoryView.getPathForData();
            accessoryView.setData(fileInfo);
        }
        //添加 审批人回调
        if (requestCode == 15) {
            // Selections are appended to the approvers already present. The loop stops with a
            // toast once the list reaches 10. For example, with 8 present and 4 chosen, 2 are
            // added and the toast shows on the third.
            realations = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            for (int i = 0; i < realations.size(); i++) {
                if (approvelists.size() == 10) {
                    MyApp.getInstance().ShowToast("只能添加10人审批,超出部分取消选择");
                    break;
                }
                addApproveItem(realations.get(i));
            }
            refreshApproves();
        }
        //添加 抄送人 回调
        if (requestCode == 107) {
            // Cleared and rebuilt, because the picker received the current baobeiren as its
            // preselection and returns the full set. addRelationItem then drops duplicate uids.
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

    /**
     * Copies uid, pid, name and image into a new ApprovesData and appends it with no duplicate
     * check. A null item is ignored.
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
     * Pushes the list to the adapter and updates the label and add icon. It then installs a delete
     * handler that removes by position and recounts.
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
     * Builds the uid list of current recipients on each call and appends the new person only if
     * the uid is absent, so choosing the same person twice keeps one entry. The adapter receives
     * the list after every call.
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
                ApprovesData approves = relationslists.get(j);
                temp.add(approves.getUid());
            }
            if (!temp.contains(approvesData.getUid())) {
                relationslists.add(approvesData);
            }

            mAddReportAdpter.setData(relationslists);
        }
    }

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
    /**
     * Handles people chosen through EventBus instead of activity results. Type 10 means an
     * approver and type 5 a report recipient, matching the "type" values put in the bundles when
     * opening the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople event) {
        PromoterDataItem dataItem = event.getDataItem();
        if (dataItem != null) {
            int type = event.getType();
            if (type == 10) {//筛选出审批人
                addApproveItem(dataItem);
                refreshApproves();
            } else if (type == 5) {
                addRelationItem(dataItem);
                refreshRelations();
            }
        }
    }

    /**
     * Hides the add icon at 20 or more recipients and sets the label. It then rebuilds baobeiren
     * as PromoterDataItem copies, which the recipient picker receives as its preselection.
     */
    public void Rpeople(List<ApprovesData> relationslists) {
        if (baobeiren != null)
            baobeiren.clear();
        if (relationslists.size() >= 20) {
            img_add_report.setVisibility(View.GONE);
        } else if (relationslists.size() < 20) {
            img_add_report.setVisibility(View.VISIBLE);
        }
        // With 3 recipients the label reads "报备3人"; with none it shows the prompt text.
        if (relationslists != null && relationslists.size() > 0) {

            if (relationslists.size() == 1)
                baobei.setText(relationslists.get(0).getRealname());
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

    /**
     * Works like Rpeople with a limit of 10. It sets the approver label and appends a
     * PromoterDataItem copy of each approver to relslist.
     */
    public void shenpinumber(List<ApprovesData> approvelists) {
        if (approvelists.size() >= 10) {
            img_add.setVisibility(View.GONE);
        } else if (approvelists.size() < 10) {
            img_add.setVisibility(View.VISIBLE);
        }
        if (approvelists != null && approvelists.size() > 0) {

            if (approvelists.size() == 1)
                shenpiren.setText(approvelists.get(0).getRealname());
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


    @OnClick({R.id.img_add_report, R.id.btnSubmit, R.id.key_type, R.id.relSelPic, R.id.rel_Accessory, R.id.key_depart, R.id.img_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_add://添加审批人
                // The approver picker gets limit 10, type 10 and request code 15, with no
                // preselection, so its result is appended to the current approvers.
                Bundle b = new Bundle();
                b.putString("tab_title", "选择审批人");
                b.putInt("limitNum", 10);
                b.putInt("type", 10);
                b.putString("title_type", "搜索并选择审批人");
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 15, b);
                break;
            case R.id.img_add_report://添加抄送人

                // The recipient picker gets limit 20, type 5 and request code 107. The current
                // recipients and group map are passed so it opens with them selected.
                Bundle b1 = new Bundle();
                b1.putInt("limitNum", 20);
                b1.putString("tab_title", "选择报备人");
                b1.putInt("type", 5);
                b1.putString("title_type", "搜索并选择报备人");
                b1.putSerializable("choosePersons", (Serializable) baobeiren);
                b1.putSerializable("chooseGroup", choose2Group);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, b1);
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.key_type:
                // The type picker receives the last indices. Its result is recognised by
                // resultCode 10002 in onActivityResult.
                Bundle bundles2 = new Bundle();
                bundles2.putString("title", "请选择类型");
                bundles2.putInt("parentIndex", parentIndex);
                bundles2.putInt("childIndex", childIndex);
                bundles2.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(this, SelTypeAty.class, 10002, bundles2);
                break;
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();
                break;
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(1);
                break;
            case R.id.key_depart:
                // The tree state is posted as a sticky event before the picker starts, so the
                // picker can read it on registration. The reply arrives as OwnerShipEventReturn;
                // onActivityResult has no branch for request code 10.
                EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap, parentNameMap));
                Bundle bundles = new Bundle();
                bundles.putInt("maxSelectSize", 1);//最多选择一个部门
                NewIntentUtil.haveResultNewActivity(this, OwnershipGroupAty.class, 10, bundles);
                break;
        }
    }

    /**
     * Checks, in order, the department, purpose, type, amount, plan and at least one approver. It
     * toasts the first missing item and stops there. Recipients, photos and attachments are
     * optional. On success it starts the chain: photos, then attachments, then the post.
     */
    private void submit() {
        reason = etTitle.getText().toString().trim();
        cost = etCost.getText().toString().trim();
        plan = etPlan.getText().toString().trim();
        if (depart == null || TextUtils.isEmpty(depart.getDid())) {
            MyApp.getInstance().ShowToast("请选择费用归属部门");
        } else if (TextUtils.isEmpty(reason)) {
            MyApp.getInstance().ShowToast("经费用途未填写");
        } else if (financeType == null) {
            MyApp.getInstance().ShowToast("费用类型未选择");
        } else if (TextUtils.isEmpty(cost)) {
            MyApp.getInstance().ShowToast("请填写费用总额");
        } else if (TextUtils.isEmpty(plan)) {
            MyApp.getInstance().ShowToast("请填写使用计划");
        } else if (isListNull(approvelists)) {
            MyApp.getInstance().ShowToast("请选择审批人");
        } else {
            showDialog();
            List<String> fns = new ArrayList<>();
            setMoImg(mPicView_1.getPicList(), fns);
        }
    }

    /**
     * Positions in the photo and attachment upload chains. They are reset only when the final post
     * fails, so a retry uploads everything again.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;

    /**
     * Uploads one photo per call. Each callback, success or failure, advances the position and
     * calls again, until the position passes the end and submitFile runs. A failed photo is
     * skipped. For example, with 3 photos and the second failing, fns ends with 2 names.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (picList != null && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        // The server's file name for the uploaded photo is what gets sent in the
                        // request, not the local path.
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataImgPosition++;
                        setMoImg(picList, fns);
                    }
                });
            } else {
                submitFile(fns);
            }
        } else {
            submitFile(fns);
        }
    }

    /**
     * The same chained pattern as setMoImg, for attachments. Each success records the returned
     * file name with the local title. Failures are skipped, and ssSbumit runs once all are tried
     * or there are none.
     */
    public void submitFile(final List<String> fns) {
        if (callSelectDatas.size() == 0) {
            callSelectDatas = accessoryView.getAccessoryList();
        }
        if (!isListNull(callSelectDatas)) {
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                final CallSelectData moItem = callSelectDatas.get(upDataDocPosition);
                String filepath = moItem.getFilepath();
                final String title = moItem.getTitle();
                ToolsUtil.upLoadFileForBack(this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Code code = (Code) GsonUtil.getInstance().getRequestEntity(returnStr, Code.class);
                        String dn = code.getFn();
                        subAccessList.add(new SubAccessory(dn, title));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String err) {
                        upDataDocPosition++;
                        submitFile(fns);
                    }
                });
            } else {
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    /**
     * Builds the request from the stored fields with ftype "1" and the amount as entered. Photo
     * names are attached only if any uploaded. Only the first uploaded attachment's name and
     * source are set. Approvers and recipients each become userid/postid pairs.
     */
    private void ssSbumit(List<String> fns) {
        SubCost sc = new SubCost();
        sc.setFtype("1");
        sc.setDid(depart.getDid());
        sc.setReason(reason);
        sc.setType(financeType.getTypeid());
        sc.setTotal(cost);
        sc.setPlan(plan);
        if (!isListNull(fns)) {
            sc.setImgs(fns);
        }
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
        // On success it toasts, dismisses the dialog on the UI thread and closes the screen. On
        // failure it resets the counters and uploaded attachments so the next submit starts over.
        ToolsUtil.postToJson(this, "https://api.example:32070/educiotteach/finance/submitApply", gson.toJson(sc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Dismissal is wrapped in runOnUiThread so it runs on the main thread whatever
                // thread the callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                finish();
            }

            @Override
            public void onFailure(String err) {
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

        // removeAllStickyEvents clears every sticky event on the default bus, including the
        // OwnerShipEvent posted here, and not only events from this screen.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback and returns true, so the default back handling does not
        // also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
