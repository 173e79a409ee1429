/*
 * Shows one submitted class-meeting experience record, loaded by the id and relation id in the
 * "bundle" intent extra, and lets a reviewer approve or reject it with a typed reason. initView
 * reads the extras, prepares the reason dialog and calls queryData, whose response fills the
 * submitter header, text, image strip, review-progress list and a title with the pending count.
 * The OK and cancel buttons set type before opening the dialog, and onSendMsgClick posts that type
 * and reason with the ids from the last response, then reloads. unRevivewcount and
 * finishWhenNoneLeft are shared between that reload and the submission callback so the screen
 * closes once nothing is left to review.
 */
package com.dalsarex.welvenia.UI.MainTask.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExpReadData;
import com.dalsarex.welvenia.Model.MainTask.ClassMeetingExpReadMold;
import com.dalsarex.welvenia.Model.MainTask.FlowAudit;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MainUser.adapter.CustomArrayAdapter;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.HorizontalListView;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassMeetingExpReadActivity extends BaseActivity implements ComonChatInputDialog.OnSendMsgClickListener{

    @BindView(R.id.class_meet_exp_read_user_img)
    RImageView userImg;
    @BindView(R.id.class_meet_exp_read_user_name)
    TextView userName;
    @BindView(R.id.class_meet_exp_read_time)
    TextView timeName;
    @BindView(R.id.complaint_review_info_node)
    TextView infoNote;
    @BindView(R.id.img_list_ll)
    HorizontalListView imgListLL;

    @BindView(R.id.btn_ok)
    TextView btn_ok;

    @BindView(R.id.btn_cancle)
    TextView btn_cancle;

    @BindView(R.id.review_progress_hlv)
    HeaderListView revivew_progress;
    @BindView(R.id.lin_bottom)            LinearLayout lin_bottom;
    @BindView(R.id.relatlayout)           RelativeLayout relativeLayou_1;
    @BindView(R.id.relallayout)           RelativeLayout relativeLayout;
    @BindView(R.id.title_tognugo)         TextView            title_name;
    @BindView(R.id.timt_finish)          TextView             item_finish;
    private int itemWidth;
    /**
     * Review decision sent as "type" by onSendMsgClick: Onclick sets "2" for the OK button and "3"
     * for the cancel button, and the dialog is only opened from there.
     */
    private String type;
    /**
     * Last parsed response, null until the first reply arrives; onSendMsgClick returns early while
     * it or its data is null and takes the ids it posts from it.
     */
    private ClassMeetingExpReadData classMeetingExpReadData ;
    private ComonChatInputDialog dialog;
    /**
     * Pending-review count from the latest response with data; shown in the title and compared
     * with 0 to decide whether to close.
     */
    private int unRevivewcount;
    /**
     * Becomes true only after a successful submission, so a first load whose count is already 0
     * keeps the screen open while a later reload with count 0 closes it.
     */
    private boolean finishWhenNoneLeft;
    /**
     * Mode from the bundle: "2" and "3" hide the action bar and show the alternate layout, and
     * "0", "1", "2" and "3" each pick a title in queryData.
     */
    private String mtype;

    private HeadLayoutModelNew headLayoutModel ;
    private List<SimpleBean> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_meeting_exp_read);

        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        headLayoutModel = new HeadLayoutModelNew(this);

       String  title = getIntent().getBundleExtra("bundle").getString("title");
        mtype = getIntent().getBundleExtra("bundle").getString("mtype");
        // Any other mode keeps the layout's default visibility, so the OK and cancel buttons
        // remain usable.
        if(mtype.equals("2")||mtype.equals("3")){
            lin_bottom.setVisibility(View.GONE);
            relativeLayou_1.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
        }

        dialog = new ComonChatInputDialog(ClassMeetingExpReadActivity.this);
        dialog.setOnSendMsgClickListener(this);
        // Three-column width in pixels: screen width minus two 15dp margins, divided by three,
        // minus 15 px; e.g. 1080 px wide at density 3 gives (1080 - 90) / 3 - 15 = 315.
        itemWidth =(MyApp.getInstance().getScreenWidth()- DensityUtil.dip2px(this,15)*2)/3-15;
        String idstr11 = getIntent().getBundleExtra("bundle").getString("id");
        String relationid = getIntent().getBundleExtra("bundle").getString("relationid");
        queryData(idstr11,relationid);
    }

    /**
     * Posts both ids and parses the reply; inside onSuccess the count update and possible finish
     * run first, then the title, then the token and success checks, and only a successful reply
     * fills the views.
     */
    private void queryData(final String id,final String relationid){
        Map<String,Object> map = new HashMap<>();
        map.put("idStr",id);
        map.put("relationid",relationid);
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-api.example:32070/moral/target/tools/findclassexperienceinfo", map,
                new NetworkPostCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        classMeetingExpReadData =  gson.fromJson(o.toString(),ClassMeetingExpReadData.class);

                        ClassMeetingExpReadMold classmeeet = classMeetingExpReadData.getData();
                        if(classmeeet != null){
                            item_finish.setText(classmeeet.getFinishTime());
                            unRevivewcount = classmeeet.getUnReviewedCount();
                            // With count 0 after a submission this finishes the activity, but the
                            // rest of this callback still runs and fills the views.
                            if(finishWhenNoneLeft && unRevivewcount == 0){
                                finish();
                            }
                        }

                        ClassMeetingExpReadMold classMeetingExpReadMoldList = classMeetingExpReadData.getData();
                        // An empty mode leaves the header title unchanged.
                        if(TextUtils.isEmpty(mtype)){
                        }else {
                            // The runnable reads unRevivewcount when it runs, which is after the
                            // assignment above in this callback.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(mtype.equals("1")){
                                        headLayoutModel.setTitle("\u5f85\u5904\u7406("+unRevivewcount+")");
                                    }else if(mtype.equals("3")){
                                        headLayoutModel.setTitle("\u672a\u901a\u8fc7("+unRevivewcount+")");
                                    }else if(mtype.equals("0"))
                                    {
                                        headLayoutModel.setTitle("\u672a\u5b8c\u6210("+unRevivewcount+")");
                                    }else if(mtype.equals("2")){
                                        headLayoutModel.setTitle("\u73ed\u4f1a\u5fc3\u5f97");
                                    }

                                }
                            });

                        }


                        // An invalid token opens the login screen, yet processing continues to the
                        // success check below.
                        if(classMeetingExpReadData.isTokenInvalidate()){
                            ToolsUtil.jumpLoginAty(ClassMeetingExpReadActivity.this);
                        }
                        // On failure only the server message is toasted, and views from any
                        // earlier load stay as they were.
                        if(!classMeetingExpReadData.isSuccess()){
                            MyApp.getInstance().ShowToast(classMeetingExpReadData.getMsg());
                        }else {

                            if(classMeetingExpReadData.getData() != null){
                                ClassMeetingExpReadMold temp  = classMeetingExpReadData.getData();
                                ImageLoadUtils.load(ClassMeetingExpReadActivity.this,userImg,temp.getUserimg(),R.mipmap.img_head_defaut);
                                userName.setText(temp.getName());
                                timeName.setText("\u63d0\u4ea4\u65f6\u95f4\uff1a"+temp.getFinishTime());
                                // Empty content leaves infoNote at the visibility the layout gives
                                // it.
                                if(!TextUtils.isEmpty(temp.getContent())){
                                    infoNote.setVisibility(View.VISIBLE);
                                    infoNote.setText(temp.getContent());
                                }

                            }
                            // mDataList receives the same FlowAudit references, so the bean types
                            // set by convertData just after the copy are seen through mDataList by
                            // the new adapter; a missing or empty flow keeps the previous adapter.
                            if(classMeetingExpReadMoldList != null && classMeetingExpReadMoldList.getFlow() != null && classMeetingExpReadMoldList.getFlow().size() > 0){
                               mDataList.clear();
                                mDataList.addAll(classMeetingExpReadMoldList.getFlow());
                                convertData(classMeetingExpReadMoldList.getFlow());
                                ReviewProgressAdapter progressAdapter = new ReviewProgressAdapter(ClassMeetingExpReadActivity.this, mDataList);
                                revivew_progress.setAdapter(progressAdapter);
                            }

                            // The horizontal strip gets one adapter over the whole image list;
                            // with no images it is left untouched.
                            if(classMeetingExpReadMoldList != null && classMeetingExpReadMoldList.getImgs() != null && classMeetingExpReadMoldList.getImgs().size() >0){
                                List<String > imgs1= classMeetingExpReadMoldList.getImgs();
                                int  size = classMeetingExpReadMoldList.getImgs().size();

                                for(int i = 0;i<size;i++){
                                    CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(ClassMeetingExpReadActivity.this,imgs1);
                                    imgListLL.setAdapter(customArrayAdapter);

                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(String error) {
                        MyApp.getInstance().ShowToast(error);
                    }

                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onPostLoading(long totai, long current, boolean isUpLoad) {

                    }
                });
    }

    /**
     * Both buttons share this handler: type is stored first so the later send knows the decision,
     * and each button gets its own hint text.
     */
    @OnClick({R.id.btn_ok,R.id.btn_cancle})
public void Onclick  (View view){
        switch (view.getId()){
            case R.id.btn_ok:
                type = "2";
                showInputDialog("\u8bf7\u8f93\u5165\u540c\u610f\u7406\u7531\uff0c100\u5b57\u4ee5\u5185\uff0c\u5fc5\u586b\u3002");
                break;
            case R.id.btn_cancle:
                type = "3";
                showInputDialog("\u8bf7\u8f93\u5165\u62d2\u7edd\u7406\u7531\uff0c100\u5b57\u4ee5\u5185\uff0c\u5fc5\u586b\u3002");
                break;
            default:
                break;
        }
   }

    /**
     * Shows the shared reason dialog, sets its hint, then anchors its window to the bottom with
     * the given animation and stretches it to the full display width.
     */
    private void showInputDialog(String value) {
        dialog.show();
        dialog.setEditTextHint(value);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM) ;
        window.setWindowAnimations(R.style.mystyle);
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismissClick() {
    }


    /**
     * Marks the first audit step with bean type 1 and every later step with 2, e.g. three steps
     * become 1, 2, 2; an empty list is left unchanged.
     */
    public void convertData(List<FlowAudit> resData){

        for(int i = 0;i <resData.size();i++){
            if(i == 0){
                resData.get(i).setBeanType(1);
            }else {
                resData.get(i).setBeanType(2);
            }

        }

    }

    @Override
    public void onSendMsgClick(String msg) {
        if(classMeetingExpReadData == null || classMeetingExpReadData.getData() == null){
            return;
        }
        ClassMeetingExpReadMold classMeetingdata = classMeetingExpReadData.getData();
        final String idstr = classMeetingdata.getIdStr();
        final String  relationid1= classMeetingdata.getRelationid();
        Map<String,Object> map = new HashMap<>();
        map.put("idStr",idstr);
        map.put("reason",msg);
        map.put("type",type);
        map.put("relationid",relationid1);
        // The login callback handles the successful post; noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(ClassMeetingExpReadActivity.this, "https://school-api.example:32070//moral/target/tools/flowcm", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("\u63d0\u4ea4\u6210\u529f");
                // The caller receives result code 105 whether or not this activity closes now.
                setResult(105);
                // The query is asynchronous, so the check below reads the count from the response
                // before this one; the reloaded count is checked when the new response arrives.
                finishWhenNoneLeft = true;
                queryData(idstr,relationid1);
                if(unRevivewcount ==0 ){
                    finish();
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // On a failed post the error is toasted, the dialog is not dismissed by this code
                // and finishWhenNoneLeft keeps its value.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
