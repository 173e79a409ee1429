/*
 * Runs the screen where a user fills in a reimbursement application: expense detail rows, a total
 * derived from their amounts, approvers, report recipients, images and attachments. initView
 * builds the adapters and pickers, restores a cached draft and requests the user's default
 * department. Each onPause saves the draft under the class's simple name, and a successful submit
 * deletes it. Picker screens started with request codes report back through onActivityResult or
 * EventBus events, which update the clicked detail row or the people lists. Submit checks the
 * rows, uploads images one at a time, then attachments one at a time, and only then posts the
 * assembled SubCost as JSON.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.basic.Widget.ScrolListView;
import com.welvenia.basic.Widget.pictureSelector.GridImageAdapter;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.dbstorage.apply.SendReimburseCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubAccessory;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.Interface.PaymentValueCallBack;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.AddPaymentAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.AddApproverAdapter;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.adapter.AddReportAdpter;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.bean.ApprovesData;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.OwnershipGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventChoosePeople;
import com.luck.picture.lib.entity.LocalMedia;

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
 * 发送报销申请单
 */
public class SendReimburseApplyAty extends BaseRequActivity {

    /**
     * Summary text set by shenpinumber: "选择审批人" when the list is empty, otherwise "审批N人".
     */
    @BindView(R.id.rel_inspectApp)
    TextView shenpiren;  //审批人选择
    /**
     * Opens SelectPromoterActivity with request code 15; shenpinumber hides it once 10 approvers
     * are listed.
     */
    @BindView(R.id.img_add)
    ImageView img_add; // 审批人选择
    /**
     * Shows the expense detail rows in datas through adp.
     */
    @BindView(R.id.scListView)
    ScrolListView scListView;
    /**
     * Opens the picker with request code 107; Rpeople hides it once 20 report recipients are
     * listed.
     */
    @BindView(R.id.img_add_report)
    ImageView img_add_report;  // 报备人选择
    @BindView(R.id.rel_publisher)
    TextView baobei;       // 报备人选择

    /**
     * Passed to AccessoryView, which uses request code 10001 for attachment picks.
     */
    @BindView(R.id.accessory)
    RecyclerView accessory; // 附件布局
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture; //图片

    /**
     * Lists approvelists through mAddApproverAdapter.
     */
    @BindView(R.id.lv_InspectApp)
    ScrolListView mScrolListView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    /**
     * Grid of report recipients, fed from relationslists through mAddReportAdpter.
     */
    @BindView(R.id.lv_report)
    ScrolGridView mScrolGridView;
    @BindView(R.id.relAddDetail)
    RelativeLayout relAddDetail;
    @BindView(R.id.tvPaymentH)
    TextView tvPaymentH;
    /**
     * Its text is read into total at both submit and cache time, so the value shown here is the
     * value sent; it is blank when the sum is exactly "0".
     */
    @BindView(R.id.tvPaymentCost)
    TextView tvPaymentCost; //报销总额
    @BindView(R.id.tvConversion)
    TextView tvConversion; //总额大写

    /**
     * Set from the first department in the GET_USER_HIGHEST_POST response or from the ownership
     * picker, and used as the default department of newly added rows.
     */
    private TeaSondata depart;//所属部门
    /**
     * Holds the last FinanceType returned by SelTypeAty; its typeid and name are copied into the
     * clicked row.
     */
    private FinanceType financeType; //报销类型
    /**
     * Full department list from the user-highest request; only its first entry is used.
     */
    private List<TeaSondata> departs; //所有部门
    /**
     * Attachments picked but not yet uploaded. It is refilled from accessoryView at the start of
     * each attachment upload chain, so a retry after a failed submit uses the current attachments.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>(); //没有上传的文档
    /**
     * Filled in upload order with the server file name and title of each attachment, and cleared
     * on any failure so a retry does not send duplicates.
     */
    private List<SubAccessory> subAccessList = new ArrayList<>(); //上传返回的文档

    private PictureSelectorView pictureSelectorView;//选择图片
    private AccessoryView accessoryView;//选择文档
    /**
     * Detail rows shared by reference with adp, so edits made in the adapter are what submit
     * validates and sends.
     */
    private List<PaymentDetail> datas;
    /**
     * Reports row clicks through PaymentValueCallBack: type 1 picks a department, type 2 picks a
     * type, type 3 recomputes the total.
     */
    private AddPaymentAdp adp;

    private AddApproverAdapter mAddApproverAdapter;
    private AddReportAdpter mAddReportAdpter;
    /**
     * Index of the row last clicked; picker results arriving later are written to
     * datas.get(position), so it must be set before any picker opens.
     */
    public int position = 0; //点击的条目
    /**
     * Approvers sent as ausers; mAddApproverAdapter removes entries from this list itself.
     */
    List<ApprovesData> approvelists = new ArrayList<>();//审批人list
    /**
     * Report recipients sent as rusers; entries are unique by uid when added through
     * addRelationItem.
     */
    List<ApprovesData> relationslists = new ArrayList<>();//报备人list
    /**
     * Appended to by shenpinumber on every refresh.
     */
    List<PromoterDataItem> relslist = new ArrayList<>();//审批人list
    /**
     * Rebuilt by Rpeople from relationslists and handed to the report picker as its preselection.
     */
    List<PromoterDataItem> baobeiren = new ArrayList<>();//报备人list
    private ArrayList<PromoterDataItem> choosePersons = new ArrayList<>();//报备人
    private ArrayList<PromoterDataItem> realations = new ArrayList<>();//审批人
    /**
     * Round-tripped with the report picker under the "chooseGroup" extra.
     */
    private HashMap<String, Integer> choose2Group = new HashMap<>();//报备分组

    /**
     * onPause caches the draft only while this is true; it is cleared after a successful submit so
     * that the finish-triggered pause does not write the deleted draft back.
     */
    boolean isSave = true;
    /**
     * Cache key for the draft, equal to the activity's simple class name.
     */
    private String dbTag = getClass().getSimpleName();

    @Override
    public int setContentView() {
        return R.layout.aty_send_reimburse_apply;
    }

    @Override
    public void initView() {
        // Registration is needed for OwnerShipEventReturn and EventChoosePeople delivery;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("报销申请");
        // The header back arrow goes through Goback, the same path as the hardware back key.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        StringUtils.formTextView(tvPaymentH,"报销总额","*");
        // The approver and report adapters must exist before getDBData, which pushes restored
        // lists into them.
        mAddApproverAdapter = new AddApproverAdapter(this);
        mScrolListView.setAdapter(mAddApproverAdapter);

        mAddReportAdpter = new AddReportAdpter(this);
        mScrolGridView.setAdapter(mAddReportAdpter);

        // Order matters: adp, accessoryView and pictureSelectorView are created here before
        // getDBData uses them, while getUserHighest only fires an asynchronous request.
        initRecyclerView();
        initSelAccessory();
        initSelPic();
        getUserHighest();
        getDBData();
    }

    /**
     * Snapshots the form into the cache; total is refreshed from the view first because
     * getSbumitData copies the field, and an empty name list means no uploaded image names are
     * stored.
     */
    private void saveDBData() {
        SendReimburseCacheBean cacheBean = new SendReimburseCacheBean();
        total = tvPaymentCost.getText().toString().trim();
        cacheBean.setSubCost(getSbumitData(new ArrayList<>()));
        cacheBean.setDatas(datas);
        cacheBean.setApprovelists(approvelists);
        cacheBean.setRelationslists(relationslists);
        // Images are stored as the selected local paths, and attachments as PickerManager's file
        // list, so they can be reloaded from disk.
        cacheBean.setImagelist(pictureSelectorView.getSelectData());//添加图片
        cacheBean.setFilelist(PickerManager.getInstance().getFiles());
        CacheUtils.saveCache(getBaseContext(), dbTag, cacheBean);
    }

    private void getDBData() {
        // Restores a draft written by saveDBData; without a cache entry the form keeps the single
        // blank row from initRecyclerView.
        SendReimburseCacheBean cacheBean = CacheUtils.getCacheEntityBean(getBaseContext(), dbTag, SendReimburseCacheBean.class);
        if (cacheBean != null) {
            SubCost sub = cacheBean.getSubCost();
            // The total and its Chinese uppercase form are restored only when a non-empty total
            // was cached.
            if (!TextUtils.isEmpty(sub.getTotal())) {
                tvPaymentCost.setText(sub.getTotal());
                tvConversion.setText(MoneyUtil.toChinese(sub.getTotal()));
            }
            datas = cacheBean.getDatas();
            // An empty or missing cached row list is replaced with one blank PaymentDetail, so the
            // adapter always shows at least one row.
            if (!isListNull(datas)) {
                adp.setData(datas);
            } else {
                datas = new ArrayList<>();
                datas.add(new PaymentDetail());
                adp.setData(datas);
            }
            // The restored list replaces the field object, so later adds and removals act on the
            // cached list.
            approvelists = cacheBean.getApprovelists();
            if (!isListNull(approvelists)) {
                refreshApproves();
            } else {
                approvelists = new ArrayList<>();
            }
            relationslists = cacheBean.getRelationslists();
            if (!isListNull(relationslists)) {//报备人

                // Pushes the restored recipients into the grid before refreshRelations updates the
                // summary and the preselection list.
                if (mAddReportAdpter != null){
                    mAddReportAdpter.setData(relationslists);
                }
                refreshRelations();
            } else {
                relationslists = new ArrayList<>();
            }
            List<String> imag = cacheBean.getImagelist();
            if (!isListNull(imag)) {
                // The picture strip is shown only if at least one restored image survives
                // FileUtil.checkImageUrl.
                pictureSelectorView.addLocalMediaString(FileUtil.checkImageUrl(imag));
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
            }
            // Cached attachments go both to the picker state and to the displayed list, so they
            // are still there when the next save reads PickerManager.
            List<FileEntity> lfiles = FileUtil.checkFileUrl2(cacheBean.getFilelist());
            if (!isListNull(lfiles)) {
                accessoryView.setPickManagerFile(lfiles);
                accessoryView.setData(accessoryView.getFileData(lfiles));
            }
        }
    }

    private void initSelPic() {
        //图片
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0, true, false);
        // After a delete, the strip hides when no images remain, and the add icon reappears while
        // fewer than the maximum are selected.
        pictureSelectorView.setPictureSelectorDeleteLinstener(new GridImageAdapter.PictureSelectorDeleteLinstener() {
            @Override
            public void delete(int position) {
                YLWLog.d("PictureSelectorView  >>>> delete >>>> position = " + position + " >>>> size = " + (pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? 0 : pictureSelectorView.getSelectList().size()));
                recycler_picture.setVisibility(pictureSelectorView.getSelectList() == null || pictureSelectorView.getSelectList().size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(pictureSelectorView.getSelectList() != null && pictureSelectorView.getSelectList().size() >= pictureSelectorView.getMaxSelectNum() ? View.GONE : View.VISIBLE);
            }
        });
        // Same visibility rules after a pick: with N selected and a maximum of N, the strip is
        // visible and imgPic is hidden.
        pictureSelectorView.setResultDataLinstenter(new PictureSelectorView.ResultDataLinstenter() {
            @Override
            public void resultData(List<LocalMedia> Alldata, List<LocalMedia> allSelData) {
                recycler_picture.setVisibility(allSelData == null || allSelData.size() == 0 ? View.GONE : View.VISIBLE);
                imgPic.setVisibility(allSelData == null || allSelData.size() < pictureSelectorView.getMaxSelectNum() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void initSelAccessory() {
        //文档-----accessory
        accessoryView = new AccessoryView(this, accessory, 10001);
    }

    private void initRecyclerView() {
        // The form starts with one blank row so the user has a row to fill in.
        datas = new ArrayList<>();
        datas.add(new PaymentDetail());
        adp = new AddPaymentAdp(this);
        // Uses the same ftype value, "3", that getSbumitData puts in the payload.
        adp.setFtype("3");
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack() {
            @Override
            public void onClicker(int index, int type) {
                // Records the clicked row so asynchronous picker results are applied to it.
                position = index;
                if (type == 1) {
                    // Sticky so that OwnershipGroupAty, which does not exist yet, can read the
                    // current tree and previous selection when it starts; onDestroy removes sticky
                    // events.
                    EventBus.getDefault().postSticky(new OwnerShipEvent(mList, seleMap, parentNameMap));
                    Bundle bundle = new Bundle();
                    // A single selection, because only the first selected department is applied to
                    // the row.
                    bundle.putInt("maxSelectSize", 1);
                    NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this, OwnershipGroupAty.class, 10, bundle);

                } else if (type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "请选择类型");
                    // Passes the last chosen parent and child type indexes back to SelTypeAty,
                    // both -1 when nothing has been chosen yet.
                    bundle.putInt("parentIndex", parentIndex);
                    bundle.putInt("childIndex", childIndex);
                    bundle.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this, SelTypeAty.class, 10002, bundle);
                }else if (type == 3){
                    // Sums every row with BigDecimal, counting empty amounts as zero; for rows
                    // "12.5", "" and "7.5" the sum is 20.0 and both labels show "20.0".
                    BigDecimal decimal = new BigDecimal("0");
                    for (int i = 0; i < datas.size(); i++) {
                        PaymentDetail paymentDetail = datas.get(i);
                        if (paymentDetail != null){
                            if (!TextUtils.isEmpty(paymentDetail.getMoney())){
                                decimal = decimal.add(new BigDecimal(paymentDetail.getMoney()));
                            }else {
                                decimal = decimal.add(new BigDecimal("0"));
                            }
                        }
                    }
                    // When no amounts are entered the sum is "0", which initPaymentCost turns into
                    // a blank label and blank uppercase text.
                    tvPaymentCost.setText(initPaymentCost(decimal.toString()));
                    tvConversion.setText(MoneyUtil.toChinese(initPaymentCost(decimal.toString())));
                }
            }
        });
    }


    /**
     * Maps null, empty and exactly "0" to empty, and returns any other value unchanged.
     */
    private String initPaymentCost(String moneysum) {
        return TextUtils.isEmpty(moneysum) || "0".equals(moneysum) ? "" : moneysum;
    }

    public void getUserHighest() {
        // Every callback path dismisses this dialog.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_HIGHEST_POST, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode bm = ToolsUtil.jsonToBaseMode(res);
                if (bm != null) {
                    if (!isListNull(bm.getData())) {
                        // The response data is re-serialized with gson and parsed as a TeaSondata
                        // list to get typed objects.
                        departs = GsonUtil.getInstance().fromJsonList(gson.toJson(bm.getData()), TeaSondata.class);
                        if (!isListNull(departs)) {
                            depart = departs.get(0);//只传第一个部门id
                            // Writes the default department into the row at position, which is
                            // still 0 unless the user clicked a row first.
                            datas.get(position).setDid(depart.getDid());
                            datas.get(position).setDname(depart.getOwnerorg());
                            adp.notifyDataSetChanged();
                        }
                    }
                }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    //路由结构
    List<MultiItemEntity> mList = new ArrayList<>();
    //选中条目
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    //所有选项父类映射父节点值
    private Map<String, String> parentNameMap = new HashMap<>();


    /**
     * Receives the ownership picker's result on the main thread, keeps its tree and selection for
     * the next opening, converts each selected entry into a TeaSondata and applies the first one
     * to the clicked row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn OwnerShipEventReturn) {
        List<TeaSondata> teaSondataList = new ArrayList<>();

        mList = OwnerShipEventReturn.getList();
        seleMap = OwnerShipEventReturn.getSeleMap();
        parentNameMap = OwnerShipEventReturn.getParentNameMap();

        for (Map.Entry<String, MultiItemEntity> m : seleMap.entrySet()) {
            TeaSondata sondata = new TeaSondata();
            // Entries are either top-level ValueBean or ChildBean; each branch maps "学校" and
            // "行政部门" to ownertype 3 and "课部" to 5, and leaves ownertype unset for any other parent
            // name.
            if (m.getValue() instanceof ValueBean) {
                ValueBean valueBean = (ValueBean) m.getValue();
                YLWLog.i("第一层级：" + m.getKey() + "   值的did" + valueBean.getDid());
                sondata.setDid(valueBean.getDid());
                sondata.setOwnerorg(valueBean.getName());
                if (valueBean.getParentName().equals("学校")) {
                    sondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("行政部门")) {
                    sondata.setOwnertype(3);
                } else if (valueBean.getParentName().equals("课部")) {
                    sondata.setOwnertype(5);
                }
                teaSondataList.add(sondata);
            } else{
                ChildBean childBean = (ChildBean) m.getValue();
                YLWLog.i("第二层级：" + m.getKey() + "   值的did" + childBean.getDid());
                sondata.setDid(childBean.getDid());
                sondata.setOwnerorg(childBean.getName());
                if (childBean.getParentName().equals("学校")) {
                    sondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("行政部门")) {
                    sondata.setOwnertype(3);
                } else if (childBean.getParentName().equals("课部")) {
                    sondata.setOwnertype(5);
                }
                teaSondataList.add(sondata);
            }
        }
        // Because the picker allows one selection, the list normally holds a single entry.
        depart = teaSondataList.get(0);//只传第一个部门id
        datas.get(position).setDid(depart.getDid());
        datas.get(position).setDname(depart.getOwnerorg());
        adp.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The people pickers read extras from data below, so a cancel that returns no intent for
        // code 107 or 15 stops here.
        if ((requestCode == 107 || requestCode == 15) && data == null) {
            return;
        }
        // Every result goes to the picture selector first, which acts on the codes it started.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
        // The type result is recognized by result code 10002, not request code; a TypeName of "办公"
        // with a FinanceType named "文具" gives the row the name "办公-文具".
        if (resultCode == 10002) {
            parentIndex = data.getIntExtra("parentIndex", -1);
            childIndex = data.getIntExtra("childIndex", -1);
            String typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            datas.get(position).setType(financeType.getTypeid());
            datas.get(position).setTypeName(typeName + "-" + financeType.getName());
            adp.notifyDataSetChanged();
        } else if (resultCode == RESULT_OK && requestCode == 10001) {
            //选择附件返回数据
            List<CallSelectData> rr = accessoryView.getPathForData();
            // Shows the attachments the picker just returned.
            accessoryView.setData(rr);
        }
        //审批人列表
        if (requestCode == 15) {
            // Chosen approvers are appended to the existing list and adding stops at 10 in total;
            // with 8 already listed and 4 chosen, 2 are added and the toast appears.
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
        // 报备人员列表
        if (requestCode == 107) {
            // The report list is rebuilt from the picker's full selection, which was preselected
            // from baobeiren, so removals made in the picker take effect.
            if (relationslists != null) {
                relationslists.clear();
            }
            choosePersons = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            choose2Group = (HashMap<String, Integer>) data.getSerializableExtra("chooseGroup");
            for (int i = 0; i < choosePersons.size(); i++) {
                addRelationItem(choosePersons.get(i));
            }
            refreshRelations();
        }
    }

    /**
     * Copies name, user id, post id and avatar from the picker item into an ApprovesData; a null
     * item is ignored.
     */
    private void addApproveItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String uid = item.getUserid();
            String pid = item.getPid();
            String img = item.getImg();
            ApprovesData dataitem = new ApprovesData();
            dataitem.setUid(uid);
            dataitem.setPid(pid);
            dataitem.setRealname(realname);
            dataitem.setImg(img);
            approvelists.add(dataitem);
        }
    }

    /**
     * Rebinds the approver list, updates its summary and add icon, and sets a remove listener that
     * edits approvelists directly so removals also change what submit sends.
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
     * Adds a recipient only if no existing entry has the same uid; for example, a second pick of
     * uid "a" is ignored. The avatar is not copied.
     */
    private void addRelationItem(PromoterDataItem item) {
        if (item != null) {
            String realname = item.getRealname();
            String uid = item.getUserid();
            String pid = item.getPid();
            ApprovesData dataitem = new ApprovesData();
            dataitem.setUid(uid);
            dataitem.setPid(pid);
            dataitem.setRealname(realname);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < relationslists.size(); i++) {
                list.add(relationslists.get(i).getUid());
            }
            if (!list.contains(dataitem.getUid())) {
                relationslists.add(dataitem);
            }
            mAddReportAdpter.setData(relationslists);
        }
    }

    /**
     * Updates the report summary and preselection, then sets a remove listener that edits
     * relationslists and refreshes both.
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

    /**
     * Type 10 and type 5 match the "type" extras put in the approver and report picker bundles, so
     * a single pick adds the person to the matching list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(EventChoosePeople eventChoosePeople) {
        PromoterDataItem dataItem = eventChoosePeople.getDataItem();
        if (dataItem != null) {
            int type = eventChoosePeople.getType();
            if (type == 10) {
                addApproveItem(dataItem);
                refreshApproves();
            } else if(type == 5){
                addRelationItem(dataItem);
                refreshRelations();
            }
        }
    }

    //报备人
    public void Rpeople(List<ApprovesData> list) {
        if (baobeiren != null) {
            baobeiren.clear();
        }
        if (list.size() >= 20) {
            img_add_report.setVisibility(View.GONE);
        } else if (list.size() < 20) {
            img_add_report.setVisibility(View.VISIBLE);
        }
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                baobei.setText(list.get(0).getRealname());
            }
            baobei.setText("报备" + list.size() + "人");
        } else {
            baobei.setText("选择报备人");
        }

        for (int i = 0; i < list.size(); i++) {
            PromoterDataItem dataItem = new PromoterDataItem();
            ApprovesData approvesData = list.get(i);
            dataItem.setPid(approvesData.getPid());
            dataItem.setImg(approvesData.getImg());
            dataItem.setRealname(approvesData.getRealname());
            dataItem.setUserid(approvesData.getUid());
            baobeiren.add(dataItem);
        }
    }


    //审批人
    public void shenpinumber(List<ApprovesData> list) {
        if (list.size() >= 10) {
            img_add.setVisibility(View.GONE);
        } else if (list.size() < 10) {
            img_add.setVisibility(View.VISIBLE);
        }
        if (list != null && list.size() > 0) {
            if (list.size() == 1) {
                shenpiren.setText(list.get(0).getRealname());
            }
            shenpiren.setText("审批" + list.size() +"人");
        } else {
            shenpiren.setText("选择审批人");
        }
        for (int i = 0; i < list.size(); i++) {
            PromoterDataItem dataItem = new PromoterDataItem();
            ApprovesData approvesData = list.get(i);
            dataItem.setPid(approvesData.getPid());
            dataItem.setImg(approvesData.getImg());
            dataItem.setRealname(approvesData.getRealname());
            dataItem.setUserid(approvesData.getUid());
            relslist.add(dataItem);
        }
    }

    /**
     * Handles the form's buttons; both relSelPic and imgPic open the same image picker popup
     * anchored at relSelPic.
     */
    @OnClick({R.id.relAddDetail, R.id.btnSubmit, R.id.rel_Accessory, R.id.img_add, R.id.img_add_report, R.id.relSelPic, R.id.imgPic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_Accessory:
                accessoryView.SelAccessoryPopShow(10);
                break;
            case R.id.img_add:
                Bundle approveBundle = new Bundle();
                approveBundle.putString("tab_title", "选择审批人");
                // limitNum 10 matches the cap enforced when results return with request code 15.
                approveBundle.putInt("limitNum", 10);
                approveBundle.putInt("type", 10);
                approveBundle.putString("title_type", "搜索并选择审批人");

                NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this,
                        SelectPromoterActivity.class, 15, approveBundle);
                break;
            case R.id.img_add_report:
                Bundle reportBundle = new Bundle();
                reportBundle.putInt("limitNum", 20);
                reportBundle.putString("tab_title", "选择报备人");
                reportBundle.putInt("type", 5);
                reportBundle.putString("title_type", "搜索并选择报备人");
                // The current recipients and groups are sent as the preselection, because the
                // result replaces relationslists completely.
                reportBundle.putSerializable("choosePersons", (Serializable) baobeiren);
                reportBundle.putSerializable("chooseGroup", choose2Group);
                NewIntentUtil.haveResultNewActivity(SendReimburseApplyAty.this, SelectPromoterActivity.class, 107, reportBundle);
                break;
            case R.id.relAddDetail:
                // A new row is given the default department when one is known, and otherwise has
                // none until the user picks one.
                PaymentDetail paymentDetail = new PaymentDetail();
                if (depart != null) {
                    paymentDetail.setDid(depart.getDid());
                    paymentDetail.setDname(depart.getOwnerorg());
                }
                datas.add(paymentDetail);
                adp.notifyDataSetChanged();
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
            case R.id.imgPic:
                if (pictureSelectorView != null) {
                    pictureSelectorView.showPop(findViewById(R.id.relSelPic));
                }
                break;
        }
    }

    /**
     * Cursors for the image and attachment upload chains, shared by the two chains and the final
     * post; every failure resets both to 0 so the next submit starts over.
     */
    int upDataImgPosition = 0;
    int upDataDocPosition = 0;
    private String total = "";

    /**
     * Checks every non-null row for department, type, amount and reason, and stops at the first
     * gap; the toast uses a 1-based number, so index 1 reads "报销明细(2)的".
     */
    public void submit() {
        total = tvPaymentCost.getText().toString().trim();
        //判断报销详情集合是否为空
        if (isListNull(datas)) {
            MyApp.getInstance().ShowToast("请填写报销明细");
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            PaymentDetail detail = datas.get(i);
            if (detail == null) {
                continue;
            }
            String title = "报销明细(" + (i + 1) + ")的";
            if (TextUtils.isEmpty(detail.getDid())) {
                MyApp.getInstance().ShowToast("请选择" + title + "报销归属部门");
                return;
            }
            if (TextUtils.isEmpty(detail.getType())) {
                MyApp.getInstance().ShowToast("请选择" + title + "报销类型");
                return;
            }
            if (TextUtils.isEmpty(detail.getMoney())) {
                MyApp.getInstance().ShowToast("请选择" + title + "报销金额");
                return;
            }
            if (TextUtils.isEmpty(detail.getReason())) {
                MyApp.getInstance().ShowToast("请填写" + title + "报销事由");
                return;
            }
        }
        //判断审批人不能为空
        if (isListNull(approvelists)) {
            MyApp.getInstance().ShowToast("请选择审批人");
            return;
        }
        showDialog();
        // Collects the server names of uploaded images in upload order, to be sent as imgs.
        List<String> fns = new ArrayList<>();
        List<String> imglist = pictureSelectorView.getSelectData();
        setMoImg(imglist, fns);
    }

    /**
     * Uploads images one at a time. Each callback moves the cursor forward and calls again until
     * all are done. A failed upload stops the submit and shows the error, so the form is not sent
     * without that image.
     */
    private void setMoImg(List<String> imglist, List<String> fns) {
        if (imglist != null && imglist.size() > 0) {
            // While the cursor is inside the list, one upload runs; the next one starts only from
            // its success callback, so fns keeps the order of imglist.
            if (upDataImgPosition <= imglist.size() - 1) {
                String filepath = imglist.get(upDataImgPosition);
                String fn = ToolsUtil.returnPhotoName(filepath);
                YLWLog.i("评论上传图片参数 photoName:" + fn + "  moItem:" + filepath);
                ToolsUtil.upLoadFileForBack(SendReimburseApplyAty.this, fn, filepath, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        YLWLog.i("评论上传图片参数返回结果：" + result);
                        // The server's reply is parsed as a Code whose fn is the stored file name.
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        fns.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(imglist, fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });

            } else {
                //如果图片发送完了，请求上传文件
                // 上传附件并提交---------------------------
                submitFile(fns);// 调用接口 提交---------------------------
            }

        } else {
            submitFile(fns);// 调用接口 提交---------------------------
        }
    }

    /**
     * Uploads the attachments the same way images are uploaded, keeping one in flight at a time
     * and pairing each returned file name with its title, then hands off to ssSbumit.
     */
    public void submitFile(final List<String> fns) {
        // Taken only when the cursor is 0, so the later steps of one chain index into the same
        // list.
        if (upDataDocPosition == 0)
            callSelectDatas = accessoryView.getAccessoryList();
        if (!isListNull(callSelectDatas)) {

            // Same one-by-one chain for attachments. A failure stops the submit as for images.
            if (upDataDocPosition <= callSelectDatas.size() - 1) {
                CallSelectData callSelectData = callSelectDatas.get(upDataDocPosition);
                String filepath = callSelectData.getFilepath();
                final String title = callSelectData.getTitle();
                ToolsUtil.upLoadFileForBack(SendReimburseApplyAty.this, title, filepath, 0, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Code code = GsonUtil.getInstance().getRequestEntity(result, Code.class);
                        String fn = code.getFn();
                        // The name and title become Fname and Sname in the payload.
                        subAccessList.add(new SubAccessory(fn, title));
                        upDataDocPosition++;
                        submitFile(fns);
                    }

                    @Override
                    public void onFailure(String msg) {
                        upDataImgPosition = 0;
                        upDataDocPosition = 0;
                        subAccessList.clear();
                        MyApp.getInstance().ShowToast(msg);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });

            } else {
                // 上传附件并提交---------------------------
                ssSbumit(fns);// 调用接口 提交---------------------------

            }
        } else {
            ssSbumit(fns);// 调用接口 提交---------------------------
        }
    }

    /**
     * Builds the final SubCost from the rows, image names, uploaded attachments, approvers
     * (ausers) and report recipients (rusers), then posts it as JSON to SUBMIT_COST.
     */
    private void ssSbumit(List<String> fns) {
        SubCost sbumitData = getSbumitData(fns);
        // The files field is set only when at least one attachment was uploaded.
        if (!isListNull(subAccessList)) {
            ArrayList<SubCost.Files> files = new ArrayList<>();
            for (SubAccessory subAccessory : subAccessList) {
                SubCost.Files f = new SubCost.Files();
                f.setFname(subAccessory.getFn());
                f.setSname(subAccessory.getSource());
                files.add(f);
            }
            sbumitData.setFiles(files);
        }
        if (!isListNull(approvelists)) {
            List<SubmitInspectors> sh = new ArrayList<>();
            // Each person is sent as a user id and post id pair.
            for (ApprovesData data : approvelists) {
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(data.getUid());
                si.setPostid(data.getPid());
                sh.add(si);
            }

            sbumitData.setAusers(sh);
        }
        if (!isListNull(relationslists)) {
            List<SubmitInspectors> sh = new ArrayList<>();
            for (ApprovesData data : relationslists) {
                SubmitInspectors si = new SubmitInspectors();
                si.setUserid(data.getUid());
                si.setPostid(data.getPid());
                sh.add(si);
            }
            sbumitData.setRusers(sh);
        }

        ToolsUtil.postToJson(SendReimburseApplyAty.this, HttpUrlUtil.SUBMIT_COST, gson.toJson(sbumitData), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                MyApp.getInstance().ShowToast("提交成功");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // The cache is deleted and isSave cleared before finish, so the pause that follows
                // does not save the submitted form again.
                CacheUtils.deleteCache(getBaseContext(), dbTag);
                isSave = false;
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // On failure nothing is cleared except the cursors and uploaded attachments, so
                // the user can submit again and the uploads repeat.
                upDataImgPosition = 0;
                upDataDocPosition = 0;
                subAccessList.clear();
                MyApp.getInstance().ShowToast(msg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }
        });
    }

    /**
     * Copies the total field, so callers must refresh total from the view first, as submit and
     * saveDBData do; details and imgs are set only when non-empty.
     */
    private SubCost getSbumitData(List<String> fns) {
        SubCost sub = new SubCost();
        sub.setFtype("3");
        sub.setTotal(total);
        if (!isListNull(datas)) {
            sub.setDetails(datas);
        }
        if (!isListNull(fns)) {
            sub.setImgs(fns);
        }
        return sub;
    }

    /**
     * Only finishes, and the onPause that follows caches the draft unless a submit succeeded.
     */
    private void Goback(){
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isSave)
            saveDBData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all sticky events, including the OwnerShipEvent posted for the ownership picker,
        // before unregistering.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getData() {

    }

    /**
     * -1 means no type has been picked yet; both values are updated from the SelTypeAty result.
     */
    private int parentIndex = -1, childIndex = -1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
