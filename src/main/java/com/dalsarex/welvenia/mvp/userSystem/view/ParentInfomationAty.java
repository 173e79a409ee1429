/*
 * Shows a parent's profile (avatar, name, nickname and one key/value row per child entry), fetched
 * from the family info endpoint when the view initializes and again on a 103 result. Tapping the
 * avatar row opens a one-image picker; a pick flows through onActivityResult to a file upload,
 * then to uploadUserIco, which posts the returned file name, reloads the avatar and writes the new
 * URL into the cached user. The edit button first asks the server whether editing is allowed, then
 * opens the student profile screen or a dialog leading to a web view. Back, from the header or the
 * hardware key, posts a tab-change event before finishing.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.ChangeTabEvent;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.SPUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Dao.EdciotCacheDao;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.api.WelveniaApiService;
import com.dalsarex.welvenia.mvp.userSystem.bean.ChildsBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.ParentInfoBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.TeaboolData;
import com.dalsarex.welvenia.mvp.userSystem.bean.User;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 家长个人信息
 */
public class ParentInfomationAty extends BaseActivity {

    @BindView(R.id.headico_arrow)
    ImageView headicoArrow;
    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.rel_headIco)
    RelativeLayout relHeadIco;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.btn_edit_my_info)
    Button btnEditMyInfo;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.rel_nickname)
    RelativeLayout relNickname;
    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;

    /**
     * Parses raw JSON strings in the callbacks below; it is set in initView, so those callbacks
     * rely on initView having run first.
     */
    private Gson gson;
    /**
     * Request code for the nickname screen; onActivityResult never checks it, and a 103 result
     * refreshes the page whatever request code came back.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Holds the last server answer from boolTeacherpage and is read only right after it is set
     * there.
     */
    private boolean isteachpage;
    /**
     * Created in initView; the avatar click and onActivityResult both call it, so neither may run
     * before initView.
     */
    private PictureSelectorView pictureSelectorView;
    @Override
    protected int getLayoutId() {

        return R.layout.aty_parent_infomation;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        gson = GsonUtil.getInstance().getGson();
        // The picker is attached to recycler_picture and limited to one cropped, compressed image,
        // which is why onActivityResult only ever reads index 0 of the selection.
        pictureSelectorView=new PictureSelectorView(this, recycler_picture, 0, true, false);
        pictureSelectorView.setMaxSelectNum(1);
        pictureSelectorView.setCrop(true);
        pictureSelectorView.setCompress(true);
        requestData();
    }

    private void requestData() {

        // Responses whose data is null are dropped and the views keep what they showed; error
        // handling is left to ResultObserver.
        XRetrofit.create(WelveniaApiService.class)
                .familyInfo("")
                .compose(RxSchedulers.observable())
                .compose(this.<BaseResponse<ParentInfoBean>>bindToLife())
                .subscribe(new ResultObserver<BaseResponse<ParentInfoBean>>() {
                    @Override
                    protected void onResult(BaseResponse<ParentInfoBean> parentInfoBeanBaseResponse) {
                        if (parentInfoBeanBaseResponse.data != null) {
                            setUpData(parentInfoBeanBaseResponse.data);
                        }
                    }

                });

    }


    /**
     * The container is emptied before rows are added, so a second call (for example after a 103
     * result) replaces the rows rather than appending: two children give exactly two rows. When
     * StringUtils.isNotNull rejects the list, the container is left empty.
     */
    private void setUpData(ParentInfoBean data) {

        ImageLoadUtils.load(this, imgUserHeadico, data.getImg(), R.mipmap.default_avatar_bg);
        tvName.setText(data.getName());
        tvNickName.setText(data.getNickname());

        List<ChildsBean> childs = data.getChilds();
        llContainer.removeAllViews();
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {

                ChildsBean childsBean = childs.get(i);
                // Inflating with a null parent drops the row layout's root layout params, so
                // addView gives each row the container's default LinearLayout params.
                View view = View.inflate(this, R.layout.item_parent_key_value_text, null);
                TextView tv_key = (TextView) view.findViewById(R.id.tv_key);
                TextView tv_value = (TextView) view.findViewById(R.id.tv_value);
                tv_key.setText(childsBean.getSp());
                tv_value.setText(childsBean.getSt());
                llContainer.addView(view);
            }
        }

    }

    /**
     * The header's back action goes through GoBack, the same path as the hardware back key.
     */
    private void initTitle() {

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {

                GoBack();
            }
        });
        model.setTitle("个人信息");
    }

    @OnClick({R.id.rel_headIco, R.id.btn_edit_my_info, R.id.rel_nickname})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_headIco:

                // Clearing the earlier selection makes sure index 0 read in onActivityResult is
                // the new pick.
                pictureSelectorView.removeAllData();
                pictureSelectorView.showPop(relHeadIco);

                break;

            case R.id.btn_edit_my_info:
                boolTeacherpage();
                break;

            case R.id.rel_nickname:
                Bundle bundle = new Bundle();
                // The current nickname is handed to the edit screen trimmed, under the key
                // "nickName".
                bundle.putString("nickName", tvNickName.getText().toString().trim());
                NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, ModifyNickAty.class, REQUEST_CODE, bundle);
                break;
        }
    }

    /**
     * Posts an empty map to PERSONAL_INFO_BOOL and parses the raw reply into TeaboolData. True
     * opens StudentPersonActivity with request code 10001 and an empty bundle; false shows the
     * pending-approval dialog. The no-login case does nothing, and a failure is only logged.
     */
    public void boolTeacherpage() {
        Map<String, Object> dataMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERSONAL_INFO_BOOL, dataMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                TeaboolData teaboolData = gson.fromJson(result, TeaboolData.class);
                isteachpage = teaboolData.isData();
                if (isteachpage) {
                    Bundle bundle = new Bundle();
                    NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, StudentPersonActivity.class,10001, bundle);
                } else {
                    dialog();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                YLWLog.d("错误" + str);
            }
        });
    }

    public void dialog(){
        // Only user types 1 and 2 get a message; any other type shows the dialog with an empty
        // message.
        String presstitle = "";

        if (MyApp.getInstance().getUserType() == 1) {
            presstitle = "已有修改信息正在等待审批状态\n" +
                    "等待班主任审批后才能再次修改\n" +
                    "点击“前往”为跳转至个人档案详情";
        } else if (MyApp.getInstance().getUserType() == 2) {
            presstitle = "您上次修改的信息正在审批，\n" +
                    "请审批后再修改，点击“前往”为您跳转至个人档案详情页面";
        }

        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(presstitle, "取消", "前往", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            // The "前往" button maps user type to the web view's "type" extra: 1 or 21 gives 3, and
            // 2 gives 2, both with userId "-1" and request code 1. Any other type only dismisses.
            // So type 21 sees an empty message but still navigates.
            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                Bundle bundle = new Bundle();
                if (MyApp.getInstance().getUserType() == 1 || MyApp.getInstance().getUserType() == 21) {
                    bundle.putInt("type", 3);
                    bundle.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, HostEduWebViewAty.class, 1, bundle);
                } else if (MyApp.getInstance().getUserType() == 2) {
                    bundle.putInt("type", 2);
                    bundle.putString("userId", "-1");
                    NewIntentUtil.haveResultNewActivity(ParentInfomationAty.this, HostEduWebViewAty.class, 1, bundle);
                }
            }

            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker must see the result first so that its selection is updated before
        // getSelectData is read below.
        pictureSelectorView.onActivityResult(requestCode,resultCode,data);

        if (resultCode == RESULT_OK) {
            // Both gallery and camera results lead to the same upload of the first selected path.
            if (requestCode == pictureSelectorView.SELECT_PHOTO_REQUEST_CODE || requestCode == pictureSelectorView.TAKE_PHOTO_REQUEST_CODE) {
                if (pictureSelectorView.getSelectData() != null && pictureSelectorView.getSelectData().size() > 0) {
                    String tempPicPath = pictureSelectorView.getSelectData().get(0);
                    ToolsUtil.upLoadFile(this, ToolsUtil.returnPhotoName(tempPicPath), tempPicPath, 400,
                            new UpLoadPicCallback() {
                                @Override
                                public void onSuccess(String str) {
                                    Log.i("==uploadFile==success=", str);
                                    // The upload reply's url is what gets shown and cached, while
                                    // fn is what the server is told to store.
                                    final Code code = gson.fromJson(str, Code.class);
                                    uploadUserIco(code.getUrl(), code.getFn());
                                }

                                @Override
                                public void onFailure(String str) {
                                    Log.i("==upLoadFile==error=>>", str);
                                }
                            });

                }
            }
        }else if (resultCode==103){
            // A result code of 103 re-fetches the profile regardless of which screen returned it.
            requestData();
        }


    }

    /**
     * Posts fn to UPLOAD_USER_HEADICO. On success it shows photoPathUrl in the avatar, using a
     * different placeholder than setUpData, and stores the URL on the cached user in both the
     * "login_user" preference and EdciotCacheDao. With no cached user only the avatar view
     * changes. A failure shows the server text as a toast.
     */
    public void uploadUserIco(final String photoPathUrl, String fn) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fn", fn);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPLOAD_USER_HEADICO, dataMap, new IsLoginCallback() {
            @Override
            public void login(String result) {
                ImageLoadUtils.load(ParentInfomationAty.this, imgUserHeadico,
                        photoPathUrl, R.mipmap.img_circle_deffaut_user);
                User user = EdciotCacheDao.getUser();
                if (user != null) {
                    user.setImg(photoPathUrl);
                    SPUtils.getSP(SPUtils.NAME).putString("login_user", GsonUtil.getInstance().format(user));
                    EdciotCacheDao.saveUser(user);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String str) {
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


    private void GoBack() {
        // The tab-change event is posted before finish so that listeners receive it even though
        // this screen is closing.
        EventBus.getDefault().post(new ChangeTabEvent(102));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the back key, so the default back handling does not also run;
        // all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
