/*
 * Shows a vehicle-return record and submits the return. initView reads relationid from the launch
 * bundle and asks the presenter for the details. updateView fills the two place fields and both
 * lists, and sets edit mode from the button flag. On submit, mileage entries are checked and each
 * item's selected pictures are queued. Uploads then run one at a time: each uploadSuccCallback
 * stores the returned codes and starts the next upload, and after the last one submitToReturnCar
 * builds a ReturnCarBean that pairs each item with its codes by position. submitSuccess notifies
 * listeners through EventBus and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IReturnCarContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.SendCarInfoAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.UseCarInfoAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.RetunCarItemBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ReturnCarDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.SendCarBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ReturnCarEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ReturnCarPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of IReturnCarContract; mPresenter comes from setPresenter and is used from
 * initView onward.
 */
public class ReturnCarAty extends BaseActivity<IReturnCarContract.Presenter> implements IReturnCarContract.View {

    @BindView(R.id.et_startplace)
    EditText et_startplace;
    @BindView(R.id.et_endplace)
    EditText et_endplace;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.rv_usecar)
    RecyclerView rv_usecar;
    @BindView(R.id.rv_returncar)
    RecyclerView rv_returncar;

    private UseCarInfoAdapter useCarInfoAdapter;
    private SendCarInfoAdapter sendCarInfoAdapter;
    /**
     * Replaced in updateView by the server's filtered child list; the initial empty list only
     * serves the adapter until then.
     */
    private List<SpstBean> usecarList = new ArrayList<>();
    /**
     * After updateView this is the same list handed to sendCarInfoAdapter, so submission reads the
     * beans the adapter displays.
     */
    private List<SendCarBean> sendCarList = new ArrayList<>();
    /**
     * Holds one list of upload results per uploaded picture group, appended in upload order;
     * submitToReturnCar reads entry i for sendCarList item i.
     */
    private List<List<Code>> mCodeArrayList = new ArrayList<>();

    /**
     * Queue of picture groups still to upload; the head is removed before each submitPic call.
     */
    private List<List<LocalMedia>> picPathList = new ArrayList<>();

    /**
     * Empty until initView reads the launch bundle; it is sent with both the detail request and
     * the final submission.
     */
    private String relationid = "";

    /**
     * Launch helper; initView reads relationid back from the intent's "bundle" extra, falling back
     * to an empty string.
     */
    public static void startReturnCarActivity(Context mContext, String relationid){
        Bundle bundle = new Bundle();
        bundle.putString("relationid", relationid);
        NewIntentUtil.ParamtoNewActivity(mContext, ReturnCarAty.class, bundle);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.aty_return_car;
    }

    @Override
    protected IReturnCarContract.Presenter setPresenter() {
        return new ReturnCarPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle != null){
            relationid = bundle.getString("relationid", "");
        }

        initTitleBar();
        // Limits of 50 and 100 are handed to MaxLengthWatcher for the two place fields.
        et_startplace.addTextChangedListener(new MaxLengthWatcher(50, et_startplace, this));
        et_endplace.addTextChangedListener(new MaxLengthWatcher(100, et_endplace, this));

        rv_usecar.setLayoutManager(new LinearLayoutManager(this));
        useCarInfoAdapter = new UseCarInfoAdapter(this, usecarList);
        rv_usecar.setAdapter(useCarInfoAdapter);

        rv_returncar.setLayoutManager(new LinearLayoutManager(this));
        sendCarInfoAdapter = new SendCarInfoAdapter(this, sendCarList);
        rv_returncar.setAdapter(sendCarInfoAdapter);

        //获取还车信息
        mPresenter.getReturnCarInfo(relationid);

    }

    private void initTitleBar(){
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_return_car_info_record));
    }

    @Override
    public void updateView(ReturnCarDetailBean returnCarDetailBean) {
        // A null detail leaves the screen as initialised, with empty lists.
        if(returnCarDetailBean == null)
            return;
        et_startplace.setText(returnCarDetailBean.getStartplace());
        et_endplace.setText(returnCarDetailBean.getEndplace());
        // Button flag: 0 makes the record read-only by hiding the bottom bar and disabling both
        // fields; 1 shows the bar; any other value leaves visibility as the layout set it. The
        // same flag is passed to the send-car adapter.
        int button = returnCarDetailBean.getButton();
        if(button == 0){
            ll_bottom.setVisibility(View.GONE);
            et_startplace.setEnabled(false);
            et_endplace.setEnabled(false);
        }else if(button == 1){
            //显示底部按钮
            ll_bottom.setVisibility(View.VISIBLE);
        }

        usecarList = returnCarDetailBean.getChilds();
        if(usecarList == null){
            usecarList = new ArrayList<>();
        }
        //过滤出发地和目的地
        Iterator<SpstBean> it = usecarList.iterator();
        // Rows whose sp text mentions the departure or destination place are dropped before
        // display; removing through the iterator is what allows deletion during the loop without a
        // ConcurrentModificationException.
        while(it .hasNext()) {
            SpstBean info = it.next();
            String sp= info.getSp();
            if(!TextUtils.isEmpty(sp) && (
                    sp.contains("出发地") ||
                    sp.contains("目的地"))
            ) {
                it.remove();
            }
        }

        useCarInfoAdapter.setDataList(usecarList);

        // sendCarList now aliases the adapter's data, which clickEvent and submitToReturnCar
        // iterate.
        sendCarList = returnCarDetailBean.getSendCars();
        sendCarInfoAdapter.setDataList(sendCarList);
        sendCarInfoAdapter.setButtonState(button);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_submit})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_submit:
                // Both queues are cleared so that a retry after a failed upload starts again from
                // the first item.
                picPathList.clear();
                mCodeArrayList.clear();
                boolean mInputEmpty = false;
                boolean mMileError = false;
                if (sendCarInfoAdapter != null) {
                    for(SendCarBean sendCarBean : sendCarList){
                        // Any item missing its start or end mileage stops the check and shows the
                        // incomplete-input toast. Otherwise the item's mileage string must parse
                        // to a non-negative int. A parse failure is only printed and the item
                        // passes, so mileage "abc" is accepted while "-5" triggers the
                        // mileage-error toast.
                        if (!TextUtils.isEmpty(sendCarBean.getStartmileage()) &&
                                !TextUtils.isEmpty(sendCarBean.getEndmileage())) {
                            try {
                                int mile = Integer.parseInt(sendCarBean.getMileage());
                                if(mile < 0){
                                    mMileError = true;
                                    break;
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        } else {
                            mInputEmpty = true;
                            break;
                        }
                    }
                    if (mInputEmpty) {
                        ToastUtil.showLogToast(getActivity(), "请完善信息录入");
                        return;
                    }
                    if (mMileError) {
                        ToastUtil.showLogToast(getActivity(), "返回里程不能小于出发里程");
                        return;
                    }

                    // Picture views are read in the entry order of the map returned by the
                    // presenter's sortHashMap; null views add no group, so each non-null view
                    // contributes one list to the upload queue.
                    Map<Integer, PictureSelectorView> picMap = sendCarInfoAdapter.getPicMap();
                    if (picMap != null) {
                        picMap = mPresenter.sortHashMap(picMap);
                        for (Map.Entry<Integer, PictureSelectorView> entry : picMap.entrySet()) {
                            PictureSelectorView psv = entry.getValue();
                            if (psv != null) {
                                picPathList.add(psv.getSelectList());
                            }
                        }
                    }

                }

                /**先上传图片*/
                if(picPathList.size() > 0){
                    // Only the first group is sent here and uploadSuccCallback sends the rest;
                    // with no groups queued, nothing is uploaded and nothing is submitted.
                    List<LocalMedia> picList = picPathList.get(0);
                    picPathList.remove(0);
                    mPresenter.submitPic(picList, new ArrayList<>());
                }

                break;
            default:

        }
    }

    @Override
    public void uploadSuccCallback(List<Code> list) {
        // Results are appended in queue order because the next upload starts only from this
        // callback. With three groups: the click sends group 0, this call stores codes 0 and sends
        // group 1, the next stores codes 1 and sends group 2, and the third finds the queue empty
        // and submits.
        mCodeArrayList.add(list);
        //上传图片
        if(picPathList.size() > 0){
            List<LocalMedia> picList = picPathList.get(0);
            picPathList.remove(0);
            mPresenter.submitPic(picList, new ArrayList<>());
        }else{
            //提交数据
            YLWLog.d("upload finish:");
            // Submission reads the EditTexts, so it is posted to the UI thread in case this
            // callback arrives on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    submitToReturnCar(mCodeArrayList);
                }
            });
        }
    }

    @Override
    public void uploadFail() {
        // The rest of the queue is left as is; the next submit click clears it and starts over.
        ToastUtil.showLogToast(getActivity(), "上传图片失败");
    }

    /**
     * Builds one RetunCarItemBean per sendCarList item, copying its mileage fields, remark, state
     * and detail id. Image names come from the fn of each Code in the code list at the same index,
     * so there must be at least as many code lists as items.
     */
    private void submitToReturnCar(List<List<Code>> mCodeArrayList) {
        String startplace = et_startplace.getText().toString();
        String endplace = et_endplace.getText().toString();

        YLWLog.d("sendCarList="+sendCarList);
        List<RetunCarItemBean> retunCarItemBeanList = new ArrayList<>();
        for (int i = 0; i < sendCarList.size(); i++) {
            SendCarBean sendCarBean = sendCarList.get(i);
            RetunCarItemBean retunCarItemBean = new RetunCarItemBean();
            retunCarItemBean.setStartmileage(sendCarBean.getStartmileage());
            retunCarItemBean.setEndmileage(sendCarBean.getEndmileage());
            retunCarItemBean.setMileage(sendCarBean.getMileage());
            retunCarItemBean.setRemark(sendCarBean.getRemark());
            retunCarItemBean.setState(sendCarBean.getState());
            retunCarItemBean.setDetailid(sendCarBean.getDetailid());

            List<String> imgs = new ArrayList<>();
            for(Code code: mCodeArrayList.get(i)){
                imgs.add(code.getFn());
            }
            retunCarItemBean.setImgs(imgs);
            retunCarItemBeanList.add(retunCarItemBean);
        }


        ReturnCarBean returnCarBean = new ReturnCarBean();
        returnCarBean.setRelationid(relationid);
        returnCarBean.setStartplace(startplace);
        returnCarBean.setEndplace(endplace);
        returnCarBean.setSenCars(retunCarItemBeanList);

        YLWLog.d("ReturnCarBean="+returnCarBean);

        // Success is reported back through submitSuccess.
        mPresenter.submitReturnCar(returnCarBean);
    }

    @Override
    public void submitSuccess() {
        ToastUtil.showLogToast(getActivity(), "提交成功");
        // The ReturnCarEvent carries "returnCarSucc" to any EventBus subscribers before this
        // screen closes.
        EventBus.getDefault().post(new ReturnCarEvent("returnCarSucc"));
        finish();
    }
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are passed on to the PictureSelectorView that sendCarInfoAdapter returns;
        // initView creates the adapter before any picker can be opened.
        sendCarInfoAdapter.getPictureSelectorView().onActivityResult(requestCode, resultCode, data);
    }

}
