/*
 * Runs the form for filing a reimbursement claim. The user builds a list of expense rows
 * (department, payment type, amount and reason), adds pictures and attachments, and picks an
 * applicant and, when the audit type allows it, approvers and reporters. Department and
 * payment-type choices come back from other screens through an EventBus event and
 * onActivityResult, and each is written into the row at modifyIndex. The form is saved to a local
 * cache on every pause and restored on start. Submitting runs a fixed chain: checkForm, picture
 * upload, file upload, submitData, then submitInfoSuccess, which clears the cache and closes the
 * screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Filepicker.model.FileEntity;
import com.welvenia.basic.Interface.DataObserverCallBack;
import com.welvenia.basic.Utils.FileUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.MoneyUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.commonFormExt.ApproveProcessView;
import com.welvenia.basic.Widget.commonFormExt.FileChooseView;
import com.welvenia.basic.Widget.commonFormExt.IdentitySelectView;
import com.welvenia.basic.Widget.commonFormExt.KeyEditTextView;
import com.welvenia.basic.Widget.commonFormExt.PicView;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonIdentity;
import com.welvenia.basic.Widget.commonFormExt.bean.ReportAndAuditorsBean;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.basic.dbstorage.base.CacheUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.dbstorage.apply.SendWriteOffCacheBean;
import com.welvenia.teach.android.teachmanage.mvp.BulletinPublicity.bean.SubFile;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.SubmitInspectors;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.contract.ISendWriteOffContract;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.presenter.SendWriteOffPresenter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.WriteOffApplyAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceType;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.PaymentDetail;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubCost;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.OwnershipGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/teachManage/FinancialManager/SendWriteOffApplyAty", name = "发布报销申请")
public class SendWriteOffApplyAty extends BaseActivity<ISendWriteOffContract.Presenter>
        implements ISendWriteOffContract.View, DataObserverCallBack {

    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.picView)
    PicView picView;
    @BindView(R.id.fileChooseView)
    FileChooseView fileChooseView;
    @BindView(R.id.approveView)
    ApproveProcessView approveView;
    @BindView(R.id.keyIdentity)
    IdentitySelectView keyIdentity;
    @BindView(R.id.keyTotal)
    KeyEditTextView keyTotal;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.relAddDetail)
    RelativeLayout relAddDetail;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Adapter over mList. It reports taps on a row's department, payment-type and amount fields
     * through ApplyCallBak.
     */
    WriteOffApplyAdp mWriteoffAdp;
    /**
     * Holds the expense rows. Only PaymentDetail objects are ever added, so the casts to
     * PaymentDetail throughout depend on that.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Index of the row a picker result or the presenter's department callback is written into. It
     * starts at 0, the row that initRecycle creates.
     */
    private int modifyIndex = 0;
    /**
     * Last department chosen or loaded. New rows added with relAddDetail start with it.
     */
    private TeaSondata depart;
    private FinanceType financeType;
    private PersonIdentity personIdentity;
    /**
     * Key the form snapshot is saved and loaded under in CacheUtils.
     */
    public static final String CACHE_TAG = "SendWriteOffApplyAty";

    @Override
    protected ISendWriteOffContract.Presenter setPresenter() {
        return new SendWriteOffPresenter();
    }

    /**
     * Closes the screen without a prompt. The back key and a successful submit both end here.
     */
    private void Goback() {
        finish();
    }

    /**
     * Sticky events are posted when the department picker opens. Clearing them here keeps a stale
     * selection from reaching a later screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens this screen with an empty bundle, so the form starts only from the cache and server
     * data.
     */
    public static void start(Context mContext) {
        Bundle mBundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(mContext,SendWriteOffApplyAty.class,mBundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_send_writeoff_apply;
    }

    /**
     * The order matters. initRecycle must create the adapter and its first row before getDBData
     * can replace the rows from the cache. The approval section is set up only once the audit type
     * has come back.
     */
    @Override
    protected void initView() {
        setDataObserverCallBack(this);
        initTitle();
        initData();
        initPicView();
        initFileChoose();
        initRecycle();
        getDBData();
        initIdentity();
        getAuditType(10053);
    }

    /**
     * Audit type sent with the submission. It stays 0 until the server answers, and it decides
     * whether approvers are required in checkForm.
     */
    private int atype;
    /**
     * Reads data.atype from the raw JSON body when the response code reports success. On a failure
     * code it shows the message and reapplies the current atype, so with no earlier answer the
     * default 0 makes the approval section visible. A JSON parse error only prints the stack
     * trace, and onError does not touch the section.
     */
    private void getAuditType(int type) {
        XRetrofit.create(TeachApiService.class)
                .getAuditType(type)
                .compose(RxSchedulers.observable2())
                .subscribe(new ResultObserver<ResponseBody>() {
                    @Override
                    protected void onResult(ResponseBody data) {
                        String rs = XRetrofit.getResponseBodyString(data);
                        Code code = GsonUtil.getInstance().fromJson(rs, Code.class);
                        if(code.isSuccess()){
                            try {
                                JSONObject jb = new JSONObject(rs);
                                JSONObject dataJb = jb.getJSONObject("data");
                                int initA = dataJb.optInt("atype");
                                setAuditType(initA);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showLogToast(SendWriteOffApplyAty.this, code.getMsg());
                            setAuditType(atype);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * 根据审批类型显示或隐藏审批流程
     * @param type
     */
    private void setAuditType(int type) {
        // Type 0 or 1 shows the approval section and configures it. Any other value hides it, and
        // submitData then sends no auditors or reporters.
        atype = type;
        approveView.setVisibility(((type == 1 || type == 0)) ? View.VISIBLE : View.GONE);
        if(type == 1 || type == 0){
            initApprove();
        }
    }

    /**
     * Sets up the applicant picker. Its URL is used for choosing another identity, and getUserInfo
     * fills in a default.
     */
    private void initIdentity(){
        keyIdentity.setTitle("申请人");
        keyIdentity.setHint("请选择申请人");
        keyIdentity.setHasStar(true);
        keyIdentity.setUrl("wxw/task/check/getmypostdepart");
        getUserInfo("");
    }




    /**
     * The token argument is not used. The first post identity in a successful list becomes the
     * default applicant. An empty list, a non-200 status or an error leaves the applicant unset,
     * because setUserInfo ignores null.
     */
    private void getUserInfo(String token) {
        XRetrofit.create(TeachApiService.class)
                .getUserPostList()
                .compose(RxSchedulers.<BaseResponse<List<PersonIdentity>>>observable())
                .subscribe(new ResultObserver<BaseResponse<List<PersonIdentity>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<PersonIdentity>> stringResultData) {
                        if (stringResultData != null && stringResultData.status == 200) {
                            List<PersonIdentity> personIdentityList = stringResultData.data;
                            if(!ToolsUtil.isListNull(personIdentityList)){
                                setUserInfo(personIdentityList.get(0));
                            }
                        } else {
                            setUserInfo(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setUserInfo(null);
                    }
                });
    }

    private void setUserInfo(PersonIdentity data) {
        if(data!=null) setPersonIdentity(data);
    }

    /**
     * Stores a clone rather than the caller's object, so later changes to the passed bean do not
     * alter the submitted postid. Shows it as sname followed by pname in brackets.
     */
    private void setPersonIdentity(PersonIdentity data) {
        personIdentity = ToolsUtil.cloneTo(data);
        keyIdentity.setValue(data.getSname() + "(" + data.getPname() + ")");
    }

    private void initTitle() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);
        mTitleView.setTitleViewBackground(R.mipmap.teach_bxsq_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_writeoff_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_writeoff_sub_title));
    }
    /**
     * Asks the presenter for the user's own department. The answer arrives in
     * getUserInfo(TeaSondata) and fills the row at modifyIndex.
     */
    private void initData() {
        keyTotal.setAmountUnit(getString(R.string.str_rmb_unit));

        mPresenter.getUserInfo();
    }

    private void initPicView() {
        picView.checkViewStyle(0);
        picView.setLeftValue(getString(R.string.str_upload_pic));
        picView.setMaxSelectPicLengh(9);
    }

    private void initFileChoose() {
        fileChooseView.setLeftValue(getString(R.string.str_accessories));
        fileChooseView.initFileChoose();
        fileChooseView.setMaxSeledItem(10);
    }

    /**
     * Caps approvers at 10 and reporters at 20. Reporters are flagged unique and approvers are
     * not.
     */
    private void initApprove(){
        approveView.setPersonUniquenes(false);
        approveView.setRePersonUniquenes(true);
        approveView.setMaxSelPerson(10);
        approveView.setMaxReSelPerson(20);
        approveView.setUrl("educiotteach/work/selecttomeetingteacher");
    }

    /**
     * Starts the list with one blank row, so the form always opens with a detail to fill in.
     */
    private void initRecycle() {
        PaymentDetail writeoff = new PaymentDetail();
        mList.add(writeoff);
        mWriteoffAdp = new WriteOffApplyAdp(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mWriteoffAdp);
        mWriteoffAdp.setApplyListener(new WriteOffApplyAdp.ApplyCallBak() {
            @Override
            public void onDepart(int index, PaymentDetail departEntity) {
                modifyIndex = index;
                // 使用EventBus,发送新消息
                EventBus.getDefault().postSticky(new OwnerShipEvent(showList, seleMap, parentNameMap));// 黏性---事件传递---接收类之后需要撤销注册
                Bundle mBundle = new Bundle();
                mBundle.putInt("maxSelectSize", 1);
                NewIntentUtil.haveResultNewActivity(SendWriteOffApplyAty.this, OwnershipGroupAty.class, 10, mBundle);
            }

            @Override
            public void onPayType(int index, PaymentDetail departEntity) {
                modifyIndex = index;
                Bundle mBundle = new Bundle();
                mBundle.putString("title", getString(R.string.str_pls_sel_writeoff_paytype));
                mBundle.putInt("parentIndex",parentIndex);
                mBundle.putInt("childIndex",childIndex);
                mBundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(SendWriteOffApplyAty.this, SelTypeAty.class, 10002,mBundle);
            }

            @Override
            public void onMoney(int index, PaymentDetail departEntity) {
                modifyIndex = index;
                BigDecimal totalBig = new BigDecimal("0");
                for (int ii = 0; ii < mList.size(); ii++) {
                    PaymentDetail data = (PaymentDetail) mList.get(ii);
                    if (data != null) {
                        if(!TextUtils.isEmpty(data.getMoney())){
                            totalBig = totalBig.add(new BigDecimal(data.getMoney()));
                        } else {
                            totalBig = totalBig.add(new BigDecimal("0"));
                        }
                    }
                }
                String total = initPaymentCost(totalBig.toString());
                keyTotal.setRightValue(total);
                keyTotal.setAmountValue(MoneyUtil.toChinese(total));
            }
        });
    }

    /**
     * Turns a total of exactly "0" into an empty string, so the total field shows its hint instead
     * of zero. Any other text, such as 0.00, is returned unchanged.
     */
    private String initPaymentCost(String price) {
        if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
            return price;
        }
        return "";
    }



    /**
     * 获取本地存储
     */
    private void getDBData(){
        SendWriteOffCacheBean cache = getCache();
        if(cache != null){
            List<FileEntity> list = FileUtil.checkFileUrl2(cache.getFilelist());
            AccessoryView aview = fileChooseView.getAccessoryView();
            aview.setPickManagerFile(list);
            fileChooseView.setData(aview.getFileData(list));

            picView.setImgsRes(cache.getImagelist());

            String total = cache.getTotal();
            if(!TextUtils.isEmpty(total)){
                keyTotal.setRightValue(total);
                keyTotal.setAmountValue(MoneyUtil.toChinese(total));
            }

            List<PaymentDetail> datas = cache.getDatas();
            if(!ToolsUtil.isListNull(datas)) {
                mList.clear();
                mList.addAll(datas);
            }
            mWriteoffAdp.setNewData(mList);
        }
    }

    private void deleteCache(){
        CacheUtils.deleteCache(this, CACHE_TAG);
    }

    private SendWriteOffCacheBean getCache(){
        return  CacheUtils.getCacheEntityBean(this, CACHE_TAG, SendWriteOffCacheBean.class);
    }

    /**
     * Copies each row with the PaymentDetail copy constructor, so the cached snapshot does not
     * share objects with the live list. Attachments are read from the PickerManager singleton and
     * pictures from picView.
     */
    private void saveDBData(){
        SendWriteOffCacheBean cacheBean = new SendWriteOffCacheBean();
        List<PaymentDetail> datas = new ArrayList<>();
        for(int i=0;i<mList.size();i++){
            datas.add(new PaymentDetail((PaymentDetail)mList.get(i)));
        }
        cacheBean.setDatas(datas);
        cacheBean.setTotal(keyTotal.getRightValue());
        cacheBean.setFilelist(PickerManager.getInstance().getFiles());
        cacheBean.setImagelist(picView.getPicList());

        CacheUtils.saveCache(getBaseContext(),CACHE_TAG,cacheBean);
    }

    /**
     * Becomes false after a successful submission, so the onPause that follows finish does not
     * write back the cache that was just deleted.
     */
    private boolean isSave = true;
    @Override
    protected void onPause() {
        super.onPause();
        if(isSave)saveDBData();
    }

    /**
     * Receives the ownership screen's result and keeps its list, selection map and parent names
     * for the next time the picker opens. Each selected node, first or second level, becomes a
     * TeaSondata. Parent names "学校" and "行政部门" give ownertype 3, "课部" gives 5, and any other name
     * leaves it unset.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    public void onEventMainThread(OwnerShipEventReturn oser) {
        cleanAdpEtFocus();
        List<TeaSondata> dataList = new ArrayList<>();
        // 回传数据
        showList = oser.getList();
        seleMap = oser.getSeleMap();
        parentNameMap = oser.getParentNameMap();
        for (Map.Entry<String, MultiItemEntity> departEntityEntry : seleMap.entrySet()) {
            TeaSondata depEntity = new TeaSondata();
            if (departEntityEntry.getValue() instanceof ValueBean) {
                ValueBean node = (ValueBean) departEntityEntry.getValue();
                YLWLog.i("第一层级：" + departEntityEntry.getKey() + "   值的did" + node.getDid());
                depEntity.setDid(node.getDid());
                depEntity.setOwnerorg(node.getName());
                if (node.getParentName().equals("学校")) {
                    depEntity.setOwnertype(3);
                } else if (node.getParentName().equals("行政部门")) {
                    depEntity.setOwnertype(3);
                } else if (node.getParentName().equals("课部")) {
                    depEntity.setOwnertype(5);
                }
                dataList.add(depEntity);
            } else {
                ChildBean node = (ChildBean) departEntityEntry.getValue();
                YLWLog.i("第二层级：" + departEntityEntry.getKey() + "   值的did" + node.getDid());
                depEntity.setDid(node.getDid());
                depEntity.setOwnerorg(node.getName());
                if (node.getParentName().equals("学校")) {
                    depEntity.setOwnertype(3);
                } else if (node.getParentName().equals("行政部门")) {
                    depEntity.setOwnertype(3);
                } else if (node.getParentName().equals("课部")) {
                    depEntity.setOwnertype(5);
                }
                dataList.add(depEntity);
            }
        }
        // Only the first converted entry is used. The picker was opened with maxSelectSize 1, and
        // HashMap order gives no other ranking.
        depart = dataList.get(0);
        PaymentDetail data = (PaymentDetail) mList.get(modifyIndex);
        data.setDid(depart.getDid());
        data.setDname(depart.getOwnerorg());
        mWriteoffAdp.notifyDataSetChanged();
    }

    @Override
    public void getUserInfo(TeaSondata data) {
        if(data != null){
            depart = ToolsUtil.cloneTo(data);
            PaymentDetail detail = (PaymentDetail) mList.get(modifyIndex);
            detail.setDid(depart.getDid());
            detail.setDname(depart.getOwnerorg());
            mWriteoffAdp.notifyItemChanged(modifyIndex);
        }
    }

    @Override
    public void submitPic(final List<String> imgUrls) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callSelectDatas.size() == 0) callSelectDatas = fileChooseView.getFileChooses();
                mPresenter.submitFile(imgUrls, callSelectDatas, new ArrayList<SubFile>());
            }
        });
    }
    @Override
    public void uploadPicFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_pic_fail));
    }

    @Override
    public void submitFile(final List<String> imgUrls, final List<SubFile> fileResultBeans) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                submitData(imgUrls, fileResultBeans);
            }
        });
    }
    @Override
    public void uploadFileFail() {
        ToastUtil.showLogToast(this, getString(R.string.str_upload_file_fail));
    }

    @Override
    public void submitInfoSuccess(BaseResponse response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MyApp.getInstance().ShowToast(getString(R.string.submit_succ));
                deleteCache();
                isSave = false;
                setResult(RESULT_OK);
                Goback();
            }
        });
    }
    /**
     * State kept between picker round trips. The maps and list are echoed into OwnerShipEvent, and
     * the two indexes into the payment-type screen. Both indexes are -1 until a type has been
     * chosen.
     */
    private List<CallSelectData> callSelectDatas = new ArrayList<>();
    private List<MultiItemEntity> showList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    private int parentIndex = -1;
    private int childIndex = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == picView.getPhotoAlbumReqCode()) {
            picView.onActivityResult(requestCode, resultCode, data);
        } else if(requestCode == fileChooseView.getFileChooseReqCode()){
            List<CallSelectData> pathList = fileChooseView.getPathForData();
            fileChooseView.setData(pathList);
        }
        else if (resultCode == 10002) {
            cleanAdpEtFocus();
            parentIndex = data.getIntExtra("parentIndex",-1);
            childIndex = data.getIntExtra("childIndex",-1);
            String typeName = data.getStringExtra("TypeName");
            financeType = (FinanceType)data.getSerializableExtra("FinanceType");
            PaymentDetail detail = (PaymentDetail) mList.get(modifyIndex);
            detail.setType(financeType.getTypeid());
            detail.setTypeName(typeName+"-"+financeType.getName());
            mWriteoffAdp.notifyDataSetChanged();
        }
    }

    /**
     * 清除列表中输入框的焦点
     */
    private void cleanAdpEtFocus(){
        ViewUtil.cleanEtMapFocus(mWriteoffAdp.getMoneyEtViewMap());
        ViewUtil.cleanEtMapFocus(mWriteoffAdp.getReasonEtViewMap());
    }

    @OnClick({R.id.tvSubmit, R.id.relAddDetail})
    public void onViewClicked(View view) {
        if (ViewUtil.isFastDoubleClick()) return;
        ToolsUtil.hideInputManager(SendWriteOffApplyAty.this, tvSubmit);
        switch (view.getId()) {
            case R.id.tvSubmit:
                if (checkForm()) mPresenter.submitPic(picView.getPicList(), new ArrayList<String>());
                break;
            case R.id.relAddDetail:
                PaymentDetail writeoff = new PaymentDetail();
                // A new row starts with the last used department. depart is null until the user
                // info or a department choice has arrived, and then the row starts empty.
                if (depart != null) {
                    writeoff.setDid(depart.getDid());
                    writeoff.setDname(depart.getOwnerorg());
                }
                writeoff.setMoney("");
                writeoff.setChangeMoney("");
                mList.add(writeoff);
                mWriteoffAdp.setNewData(mList);
                break;
        }
    }

    /**
     * Checks rows in order, and within a row it checks department, type, amount, then reason. It
     * stops at the first gap and names the row counted from 1, so the second row missing a reason
     * reports detail (2). Null rows are skipped.
     */
    public boolean checkForm() {
        if (ToolsUtil.isListNull(mList)) {
            MyApp.getInstance().ShowToast(getString(R.string.str_plz_input_writeoff_detail));
            return false;
        }
        String selectedStr = getString(R.string.str_selected);
        for (int index = 0; index < mList.size(); index++) {
            PaymentDetail detail = (PaymentDetail) mList.get(index);
            if (detail != null) {
                String detailStr = getString(R.string.str_writeoff_detail) + "(" + (index + 1) + ")" + "的";
                if (TextUtils.isEmpty(detail.getDid())) {
                    MyApp.getInstance().ShowToast(selectedStr + detailStr + getString(R.string.str_writeoff_depart));
                    return false;
                } else if (TextUtils.isEmpty(detail.getType())) {
                    MyApp.getInstance().ShowToast(selectedStr + detailStr + getString(R.string.str_writeoff_paytype));
                    return false;
                } else if (TextUtils.isEmpty(detail.getMoney())) {
                    MyApp.getInstance().ShowToast(selectedStr + detailStr + getString(R.string.str_writeoff_moneys));
                    return false;
                } else if (TextUtils.isEmpty(detail.getReason())) {
                    MyApp.getInstance().ShowToast(selectedStr + detailStr + getString(R.string.str_writeoff_reason));
                    return false;
                }
            }
        }
        if (personIdentity == null) {
            MyApp.getInstance().ShowToast("请选择申请人");
            return false;
        }
        // Passes when approval is not required: atype is not 0 or 1, or the section is hidden.
        // Otherwise at least one approver must be chosen, or the form is rejected.
        if((atype != 1 && atype != 0) || approveView.getVisibility() != View.VISIBLE || !ToolsUtil.isListNull(approveView.getApprovePersons())){
            return true;
        }
        return false;
    }

    /**
     * Builds the request from the live rows, not copies. Pictures, files and people are set only
     * when their lists are non-empty. Each uploaded file's fn and title become fname and sname.
     * Auditors and reporters are read only while the approval section is visible, and each carries
     * just a user id and a post id.
     */
    private void submitData(List<String> picResultBeans, List<SubFile> fileResultBeans) {
        SubCost subCost = new SubCost();
        subCost.setFtype("3");
        subCost.setTotal(keyTotal.getRightValue());
        List<PaymentDetail> details = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            PaymentDetail paymentDetail = (PaymentDetail) mList.get(i);
            details.add(paymentDetail);
        }
        if (!ToolsUtil.isListNull(details)) subCost.setDetails(details); // 明细
        if (!ToolsUtil.isListNull(picResultBeans)) subCost.setImgs(picResultBeans); // 图片
        if (!ToolsUtil.isListNull(fileResultBeans)) {
            ArrayList<SubCost.Files> files = new ArrayList<>();
            for (SubFile subFile : fileResultBeans) {
                SubCost.Files file = new SubCost.Files();
                file.setFname(subFile.getFn());
                file.setSname(subFile.getTitle());
                files.add(file);
            }
            subCost.setFiles(files); // 文件
        }
        if(approveView.getVisibility() == View.VISIBLE) {
            List<ReportAndAuditorsBean> auditorsList = approveView.getApprovePersons();
            if (!ToolsUtil.isListNull(auditorsList)) {
                List<SubmitInspectors> reviewPersons = new ArrayList<>();
                for (ReportAndAuditorsBean approvePerson : auditorsList) {
                    SubmitInspectors person = new SubmitInspectors();
                    person.setUserid(approvePerson.getUserid());
                    person.setPostid(approvePerson.getPostid());
                    reviewPersons.add(person);
                }
                subCost.setAusers(reviewPersons); // 审核人员
            }

            List<ReportAndAuditorsBean> reportList = approveView.getReportPersons();
            if (!ToolsUtil.isListNull(reportList)) {
                List<SubmitInspectors> reportPersons = new ArrayList<>();
                for (ReportAndAuditorsBean reportPerson : reportList) {
                    SubmitInspectors person = new SubmitInspectors();
                    person.setUserid(reportPerson.getUserid());
                    person.setPostid(reportPerson.getPostid());
                    reportPersons.add(person);
                }
                subCost.setRusers(reportPersons); // 汇报人员
            }
        }
        subCost.setAtype(atype);
        // checkForm has made sure an applicant was loaded or picked before this runs.
        subCost.setPostid(personIdentity.getPid());
        mPresenter.submitInfo(subCost);
    }

    @Override
    public void onChange(int type, Object... args) {
        if(type == 8 && args[0] != null) {
            setPersonIdentity((PersonIdentity) args[0]);
        }
    }

    @Override
    public Integer[] getObserverEventType() {
        return new Integer[]{8};
    }
}
