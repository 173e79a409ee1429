/*
 * Goods-receive request form. On start it fetches the user's post/department as the default
 * applicant identity and sets up a picture strip. It also sets up an item list that begins with
 * one empty row. Choosing a row's category opens SelTypeAty for a result, and onActivityResult
 * writes the chosen type into the row at position. Submitting validates the form, uploads the
 * selected pictures one at a time through setMoImg while collecting the returned file names, and
 * then posts a SubGoods JSON built by ssSbumit. The fields str1 and upDataImgPosition carry state
 * between submit, setMoImg and ssSbumit.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.Model.Login.Code;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.AddGoodsReceiveAdp;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.GoodsDetail;
import com.dalsarex.welvenia.UI.AdministrationManager.bean.SubGoods;
import com.dalsarex.welvenia.UI.Examine.activity.partol.SelPartolSendManAty;
import com.dalsarex.welvenia.UI.FinancialManager.Interface.PaymentValueCallBack;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SelTypeAty;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceType;
import com.dalsarex.welvenia.Utils.Constant;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScrollHorizontalListView;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.HorizontalPicView;
import com.dalsarex.welvenia.Widget.KeyEditTextView;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsReceiveAty extends BaseRequActivity  {
    @BindView(R.id.keyIdentity)
    KeyValueView keyIdentity;
    @BindView(R.id.keyEt1)
    KeyEditTextView keyEt1;

    @BindView(R.id.etDetail)
    EditText etDetail;


    @BindView(R.id.relAddprocess)
    RelativeLayout relAddprocess;
    @BindView(R.id.relSelPic)
    RelativeLayout relSelPic;
    @BindView(R.id.scroll_list_view)
    ScrolListView scListView;
    @BindView(R.id.imgListLL)
    ScrollHorizontalListView imgListLL;
    @BindView(R.id.imgPic)
    ImageView imgPic;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    private List<String> picList = new ArrayList<>();

    /**
     * Last category selection, passed to SelTypeAty and replaced by its result; -1 means nothing
     * has been chosen yet.
     */
    private int parentIndex = -1;
    private int childIndex = -1;
    /**
     * Index of the row whose category is being picked. It is set in the adapter callback before
     * the picker opens and read when the result returns.
     */
    public int position = 0;
    private FinanceType financeType;

    private HorizontalPicView mPicView_1;
    /**
     * These request codes are used both for the camera permission request and for the photo
     * activity results.
     */
    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;  //相机获取
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002; //SD卡获取

    /**
     * Applicant identity, taken from the server on start or from SelPartolSendManAty. submit()
     * refuses to run while it is null.
     */
    private Person person;

    /**
     * The same list instance is handed to the adapter, so rows added or edited here appear after
     * notifyDataSetChanged.
     */
    private List<GoodsDetail> datas;
    private AddGoodsReceiveAdp adp;

    @Override
    public int setContentView() {
        return R.layout.aty_goods_receive;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("物品领用");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // Runs after the header is set up: text limit, identity fetch, picture strip, then item
        // list.
        initWordLimit();
        getSendMeId();
        initSelPic();
        initRecyclerView();
    }

    @Override
    public void getData() {

    }

    private void initWordLimit() {
        // Caps etDetail at 100 characters.
        ToolsUtil.setEdTextMaxLengthAndInputFilter(this, etDetail, 100, true);
    }

    private void initSelPic() {
        mPicView_1 = new HorizontalPicView(this, imgListLL, TAKE_PIC_REQUEST_CODE_1, SELECT_PIC_REQUEST_CODE_1);
        mPicView_1.setImgeList(picList);
        mPicView_1.setOnPicSizeListener(new HorizontalPicView.OnPicSizeListener() {
            @Override
            public void onSize(int size) {
                // Hides the strip when no pictures remain and hides the add-picture icon once the
                // count reaches Constant.MAX_SELECT_PHOTO_SIZE, so no more can be added.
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

    private void getSendMeId() {
        // The progress dialog shown here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "https://server.example:32070/wxw/task/check/getmypostdepart";
        ToolsUtil.needLogicIsLoginForPost(GoodsReceiveAty.this, url,  map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                // The first returned person becomes the default identity, shown as sname followed
                // by s in parentheses.
                if (null != persons && persons.size() != 0) {
                    person = persons.get(0);
                    keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")");
                } else {
                    List<Person> perList = new ArrayList<>();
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

    private void initRecyclerView() {
        // Starts with one empty GoodsDetail so the form opens with a single detail row.
        datas = new ArrayList<>();
        GoodsDetail goods = new GoodsDetail();
        datas.add(goods);
        adp = new AddGoodsReceiveAdp(this);
        scListView.setAdapter(adp);
        adp.setData(datas);
        adp.setPaymentValueCallBack(new PaymentValueCallBack(){
            @Override
            public void onClicker(int index, int style) {
                position = index;
                Bundle bundles2 = new Bundle();
                bundles2.putString("title", "请选择物品类别");
                bundles2.putInt("parentIndex", parentIndex);
                bundles2.putInt("childIndex", childIndex);
                bundles2.putInt("type", 2);
                // Launched with request code 10002, but the result is recognised in
                // onActivityResult by resultCode 10002, not by the request code.
                NewIntentUtil.haveResultNewActivity(GoodsReceiveAty.this, SelTypeAty.class, 10002, bundles2);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles the camera permission requested by the picture view; on grant it opens the
        // camera with a fresh Uri, and other request codes go to super.
        switch (requestCode) {
            case TAKE_PIC_REQUEST_CODE_1:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) { //同意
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
        // The early return for null data applies only to request codes 107 and 15.
        if (requestCode == 107 || requestCode == 15) {
            if(null == data){
                return;
            }
        }

        if (resultCode == 10002) {
            parentIndex = data.getIntExtra("parentIndex", -1);
            childIndex = data.getIntExtra("childIndex", -1);
            financeType = (FinanceType) data.getSerializableExtra("FinanceType");
            datas.get(position).setRelationid(financeType.getTypeid());
            datas.get(position).setRelationName(financeType.getName());
            adp.notifyDataSetChanged();
        }

        // Because of the else-if chain, the photo branches run only when the result code is not
        // 129.
        if (resultCode == 129) {
            person = (Person) data.getSerializableExtra("selSendMan");
            if (person != null) {
                keyIdentity.setValue(person.getSname() + "(" + person.getS() + ")");
            }
        } else if (requestCode == TAKE_PIC_REQUEST_CODE_1) {
            HorizontalPicView.setTakePicResult(this, mPicView_1);
        } else if (requestCode == SELECT_PIC_REQUEST_CODE_1) {
            if (null != data) {
                ArrayList<String> bundPhotoList = data.getStringArrayListExtra("files");
                if (null != bundPhotoList) {
                    HorizontalPicView.setSelectPicResult(this, mPicView_1, bundPhotoList);
                }
            }
        }
    }

    @OnClick({R.id.keyIdentity,  R.id.relAddprocess, R.id.btnSubmit, R.id.relSelPic})
    public void onViewClicked(View view) {
        // Taps arriving too quickly after the previous one are ignored.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.keyIdentity:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("title", "选择领用申请人身份");
                NewIntentUtil.haveResultNewActivity(this, SelPartolSendManAty.class, 1, bundle);
                break;
            case R.id.relAddprocess:
                // Appends an empty row; the adapter shows it after the refresh.
                GoodsDetail goods = new GoodsDetail();
                datas.add(goods);
                adp.notifyDataSetChanged();
                break;
            case R.id.btnSubmit:
                submit();
                break;
            case R.id.relSelPic:
                mPicView_1.showSelPicPop();
                break;
        }
    }

    /**
     * Purpose text checked in submit() and sent as the content in ssSbumit().
     */
    String str1 = "";

    /**
     * Checks run in order: identity, purpose, then each row's name, category and quantity. The
     * first failure shows a toast and stops. Row numbers in messages are i+1, so a missing name in
     * the third row names row (3). Null rows are skipped. When every check passes, the dialog is
     * shown and the upload chain starts with an empty file-name list.
     */
    private void submit() {
        if(null == person){
            MyApp.getInstance().ShowToast("请选择申请部门");
            return;
        }
        str1 = keyEt1.getRightValue();
        if (TextUtils.isEmpty(str1)) {
            MyApp.getInstance().ShowToast("请填写物品用途");
            return;
        }

        if(isListNull(datas)){
            MyApp.getInstance().ShowToast("请填写领用明细");
            return;
        }else{
            for (int i = 0; i <datas.size() ; i++) {
                GoodsDetail g = datas.get(i);
                if(null != g){
                    String hint = "领用明细("+(i+1)+")的";
                    if(TextUtils.isEmpty(g.getName())){
                        MyApp.getInstance().ShowToast("请填写"+hint+"物品名称");
                        return;
                    }
                    if(TextUtils.isEmpty(g.getRelationid())){
                        MyApp.getInstance().ShowToast("请选择"+hint+"物品类别");
                        return;
                    }
                    if(TextUtils.isEmpty(g.getNum())){
                        MyApp.getInstance().ShowToast("请填写"+hint+"领用数量");
                        return;
                    }

                }
            }
        }

        showDialog();
        List<String> fns = new ArrayList<>();
        setMoImg(mPicView_1.getPicList(), fns);
    }

    /**
     * Index of the next picture to upload. It persists between calls and is reset to 0 when the
     * final post fails, so a resubmit uploads every picture again.
     */
    int upDataImgPosition = 0;

    /**
     * Works as a chain rather than a loop: each upload callback advances the index and calls this
     * method again. A failed upload skips that picture without adding a name. Once the index
     * passes the last picture, or if there are no pictures, ssSbumit runs. Example: with three
     * pictures where the second fails, fns ends with two names.
     */
    private void setMoImg(final List<String> picList, final List<String> fns) {
        if (null != picList && picList.size() > 0) {
            if (upDataImgPosition <= picList.size() - 1) {
                String moItem = picList.get(upDataImgPosition);
                String photoName = ToolsUtil.returnPhotoName(moItem);
                Log.i("TAG", "评论上传图片参数 photoName:" + photoName + "  moItem:" + moItem);
                ToolsUtil.upLoadFileForBack(this, photoName, moItem, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        Log.i("TAG", "评论上传图片参数返回结果：" + returnStr);
                        Code code = (com.dalsarex.welvenia.Model.Login.Code) GsonUtil.getInstance().getRequestEntity(returnStr, com.dalsarex.welvenia.Model.Login.Code.class);
                        // Stores the server's file name for the uploaded picture, not the local
                        // path.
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
                ssSbumit(fns);
            }
        } else {
            ssSbumit(fns);
        }
    }

    private void ssSbumit(List<String> fns) {
        // Optional fields (detail, images, details) are set only when non-empty, so empty ones
        // keep SubGoods' defaults in the JSON.
        SubGoods sc = new SubGoods();
        // Relies on person being non-null, which submit() has already checked.
        sc.setPostid(person.getPid());
        sc.setContent(str1);
        String detail = etDetail.getText().toString().trim();
        if(!TextUtils.isEmpty(detail)){
            sc.setDetail(detail);
        }
        if(!isListNull(fns)){
            sc.setImgs(fns);
        }
        if(!isListNull(datas)){
            sc.setDetails(datas);
        }
        String url = "https://server.example:32070/school/administrative/receive";
        ToolsUtil.postToJson(this, url, gson.toJson(sc), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Dismissal is posted to the UI thread with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Closes the form after a successful submit.
                finish();
            }

            @Override
            public void onFailure(String err) {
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
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled by Goback(), the same path as the header's back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
