/*
 * Runs the teacher honor submission form: it gathers the fields, checks them, uploads the chosen
 * pictures one after another, then posts the assembled TeaclassHonorData as JSON. initView builds
 * the level popup (from a server list), the individual/collective popup and the date picker. The
 * people and organization pickers are separate screens that get this screen's state through sticky
 * EventBus events and return it through OwnerShipEventReturn and SelePeopleReturnEvent, which fill
 * the users and owner organizations of teacherhondata. The shared field shipgroup decides which
 * fields are required and which picker mode opens. Submission runs checkForm, a confirm dialog,
 * submit, setMoImg and ssSupCheck in that order.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.basic.net.Code;
import com.welvenia.basic.popwindows.HonorToregister;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.Indicator;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaSondata;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeaclassHonorData;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.TeahonorUsers;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelOneBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.LevelTwoBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.TitleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.OwnerShipEventReturn;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.events.SelePeopleReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.TimeUtil;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.view.HonorRecordAty;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

//教师荣誉提报
@Route(path = "/teachManage/MainTool/TeacherToHonorActivity",name = "教师荣誉提报")
public class TeacherToHonorActivity extends BaseRequActivity {


    @BindView(R.id.mTitleView)
    TitleHeadView mTitleView;
    @BindView(R.id.inputOneHintTV)
    TextView inputOneHintTV;
    @BindView(R.id.inputOneEdt)
    EditText inputOneEdt;
    @BindView(R.id.inputTwoHintTV)
    TextView inputTwoHintTV;
    @BindView(R.id.inputTwoEdt)
    EditText inputTwoEdt;
    @BindView(R.id.inputThreeHintTV)
    TextView inputThreeHintTV;
    @BindView(R.id.inputThreeEdt)
    EditText inputThreeEdt;

    @BindView(R.id.recycler_picture)
    RecyclerView recycler_picture;
    @BindView(R.id.inputTwoTotalLL)
    LinearLayout inputTwoTotalLL;
    /**
     * Shown, together with publish_zuzhi_name and text_xing, only when the collective reward
     * subject is chosen.
     */
    @BindView(R.id.publish_zuzhi)
    TextView publish_zuzhi;
    /**
     * Name of the winning organization; it is required only when shipgroup is 2, but submit always
     * sends its text as winorg.
     */
    @BindView(R.id.publish_zuzhi_name)
    EditText publish_zuzhi_name;
    @BindView(R.id.Edit_prize)
    EditText  Edit_prize;
    @BindView(R.id.LinearEdprize)
    LinearLayout LinearEdprize;
    @BindView(R.id.Edit_Reference)
    EditText  Edit_Reference;
    @BindView(R.id.viewreference_line)
    View viewreference_line;
    @BindView(R.id.themeEdt)
    EditText  themeEdt;
    @BindView(R.id.text_xing)
    TextView text_xing;

    //荣誉等级
    @BindView(R.id.publish_award_pun_honor_one1)
    KeyValueView oneKV;
    //类型
    @BindView(R.id.publish_award_pun_honor_two1)
    KeyValueView twoKV;
    //获奖人员
    @BindView(R.id.publish_award_pun_honor_three1)
    KeyValueView threeKV;
    //荣誉所有组织
    @BindView(R.id.publish_award_pun_honor_shipgroup)
    KeyValueView ship_group;
    //时间
    @BindView(R.id.publish_award_pun_honor_four1)
    KeyValueView fourKV;

    /**
     * Built only when honorlist's request succeeds; until then it is null, and a tap on the level
     * row does nothing.
     */
    private HonorToregister honorpopu;

    private TimePickerView pvDrafTime;
    /**
     * Individual/collective chooser built in Rewardsubject.
     */
    private RegistrationtypePopuwindow<String> rtp;


    /**
     * Holds the two chosen level labels joined without a space; checkForm only tests that it is
     * non-empty, while the request carries rankAid and rankgradeBid instead.
     */
    private String ko1;
    /**
     * Chosen reward subject label; null until the popup is confirmed, which makes checkForm stop
     * at the reward subject check.
     */
    private String result ;

    /**
     * Award date as yyyy-MM-dd from the picker; submit copies it into teacherhondata.
     */
    private String sendValueTemp;



    /**
     * Ids taken from positions 2 and 3 of the level popup's result array; these are what the
     * server receives as aid and bid.
     */
    private String rankAid;
    private String rankgradeBid;
    /**
     * 0 until a subject is picked, 1 for individual, 2 for collective; sent as rcategory and used
     * by checkForm and the people picker launch.
     */
    private int shipgroup;


    /**
     * Lower and upper bounds of the date picker, set in getDatafour.
     */
    private Calendar beforeDate;
    private Calendar currentDate;



    //荣誉提报对象
    private TeaclassHonorData teacherhondata = new TeaclassHonorData();
    /**
     * Award users built from the people picker's checked map; it is emptied on every subject
     * change and on every picker return before being refilled.
     */
    private List<TeahonorUsers> ko = new ArrayList<>();
    /**
     * Stays empty here; it is the imgs value unless at least one upload succeeds, in which case
     * ssSupCheck replaces it with the uploaded names.
     */
    private List<String> picList = new ArrayList<>();
    @Override
    public int setContentView() { return R.layout.teach_aty_teacher_to_honor; }

    private PictureSelectorView pictureSelectorView;

    private String outType = "yyyy-MM-dd";//格式化时间类型


    /**
     * Loads nothing; the level list request is made from initView through honorlist.
     */
    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must exist before the picker screens post their return events, or those
        // results would not reach the handlers below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears every sticky event on the default bus, including the SelePeopleEvent and
        // OwnerShipEvent this screen posted, so a later picker does not start from this form's
        // state.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void initView() {

        // Built first so pvDrafTime is ready before any tap on the date row.
        getDatafour();

        Bundle bundle = getIntent().getExtras();
        // The caller's values may sit directly in the extras or nested under the "bundle" key; the
        // nested bundle is used when there are no extras or when that key is present. type is only
        // forwarded to the record screen.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        final int type = bundle.getInt("type");

        mTitleView.setTitleViewBackground(R.mipmap.teach_rytb_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_tohonor_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_tohonor_sub_title));
        // The title's right action opens the honor record list with request code 1, passing type
        // and teacherstudentType 2.
        mTitleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putInt("teacherstudentType", 2);
                NewIntentUtil.haveResultNewActivity(TeacherToHonorActivity.this, HonorRecordAty.class, 1, bundle);
            }
        });

        // Length caps: 200 characters for the three inputs and the organization name, 50 for the
        // theme, 500 for prize and reference.
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt,this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt,this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt,this));
        themeEdt.addTextChangedListener(new MaxLengthWatcher(50, themeEdt,this));
        // Owns the picture grid; its getSelectData supplies the local paths that setMoImg uploads.
        pictureSelectorView = new PictureSelectorView(this, recycler_picture, 0);

        //组织名称
        publish_zuzhi_name.addTextChangedListener(new MaxLengthWatcher(200, publish_zuzhi_name,this));
        inputOneEdt.addTextChangedListener(new MaxLengthWatcher(200, inputOneEdt,this));
        inputTwoEdt.addTextChangedListener(new MaxLengthWatcher(200, inputTwoEdt,this));
        inputThreeEdt.addTextChangedListener(new MaxLengthWatcher(200, inputThreeEdt,this));
        Edit_prize.addTextChangedListener(new MaxLengthWatcher(500, Edit_prize,this));
        Edit_Reference.addTextChangedListener(new MaxLengthWatcher(500, Edit_Reference,this));
        
        // Both popups are created here and kept in fields; onClick only shows them if they exist.
        honorlist();

        Rewardsubject();

    }

    @OnClick({R.id.publish_award_pun_honor_one1, R.id.publish_award_pun_honor_two1, R.id.publish_award_pun_honor_three1, R.id.indicator_info_next_btn,R.id.publish_award_pun_honor_four1,R.id.publish_award_pun_honor_shipgroup})
    public void onClick(View view) {
        // The keyboard is hidden first so that popups and pickers open over the full screen.
        ToolsUtil.hideInputManager(this, view);
        int i = view.getId();
        if (i == R.id.publish_award_pun_honor_one1) {
            if(honorpopu!=null){
                honorpopu.showPopWindow(oneKV);
            }
        } else if (i == R.id.publish_award_pun_honor_two1) {
            if(rtp!=null){
                rtp.showindow(twoKV);
            }
        } else if (i == R.id.publish_award_pun_honor_three1) {
            // Flattens the people list the way the picker shows it: each LevelOneBean, followed by
            // its sub items when it is expanded. Entries of any other type are dropped.
            List<MultiItemEntity> list = new ArrayList<>();
            List<MultiItemEntity> plist = CloneObjectUtil.cloneList(mPeopleList);
            for (MultiItemEntity en : plist) {
                if (en instanceof LevelOneBean) {
                    LevelOneBean one = (LevelOneBean) en;
                    list.add(one);
                    if (one.isExpanded()) {
                        List<? extends MultiItemEntity> subItems = one.getSubItems();
                        list.addAll(subItems);
                    }
                }
            }

            // Posted as sticky before the picker starts, so the new screen can read it when it
            // registers. The picker opens with from 0 for individual and from 1 for every other
            // shipgroup value, including 0 before a subject is chosen.
            EventBus.getDefault().postSticky(new SelePeopleEvent(list, CopyUtils.deepCopy(checkMap)));
            if (shipgroup==1) {
                Intent intent = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                intent.putExtra("from", 0);
                startActivity(intent);
            } else {
                Intent intent = new Intent(TeacherToHonorActivity.this, SelePopleAty.class);
                intent.putExtra("from", 1);
                startActivity(intent);
            }
        }else if (i == R.id.publish_award_pun_honor_four1) {
            if(pvDrafTime!=null)
            {
                pvDrafTime.show();
            }
        } else if (i == R.id.indicator_info_next_btn) {
            // A fast second tap is ignored; a valid form still only reaches submit through the
            // dialog's right button.
            if (PreventRepeatCilck.isFastDoubleClick())
            { return;}
            if (!checkForm()) {
                return;
            }
            textdialog();

        } else if (i == R.id.publish_award_pun_honor_shipgroup) {
            // Flattens the organization tree: each TitleBean and ValueBean is kept, and an
            // expanded ValueBean is followed by its sub items when they are not null.
            List<MultiItemEntity> list = new ArrayList<>();
            List<MultiItemEntity> plist = CloneObjectUtil.cloneList(mList);

            for (MultiItemEntity en : plist) {
                if(en instanceof TitleBean){
                    list.add(en);
                }else if(en instanceof ValueBean){
                    ValueBean one = (ValueBean)en;
                    list.add(en);
                    //展开项下的子组织
                    if(one.isExpanded() && one.getSubItems()!=null){
                        List<? extends MultiItemEntity> subItems = one.getSubItems();
                        list.addAll(subItems);
                    }
                }

            }
            // Re-keys the current selection by did, so the picker sees ValueBean and ChildBean
            // entries under their own ids whatever key they were stored under; entries of other
            // types are dropped.
            Map<String, MultiItemEntity> seleMaps = new HashMap<>();
            for(Map.Entry<String,MultiItemEntity> map:seleMap.entrySet()){
                Object en = map.getValue();
                if (en instanceof ValueBean) {
                    ValueBean value = (ValueBean) en;
                    seleMaps.put(value.getDid(),value);
                }else if(en instanceof  ChildBean){
                    ChildBean chirl = (ChildBean)  en;
                    seleMaps.put(chirl.getDid(),chirl);
                }

            }
            Map<String, String> parentNameMaps = CopyUtils.deepCopy(parentNameMap);
            EventBus.getDefault().postSticky(new OwnerShipEvent(list, seleMaps,parentNameMaps));
            // Request code 10; the chosen organizations come back through the OwnerShipEventReturn
            // handler, not through onActivityResult.
            NewIntentUtil.haveResultNewActivity(this,OwnershipGroupAty.class,10,new Bundle());
        }
    }


    /**
     * Checks run in a fixed order and the first failure shows a toast and returns false: theme,
     * level, reward subject, owner organization (collective only), users, date, organization name
     * (collective only), awarding unit, reason. The third input, prize, reference and pictures are
     * optional. For example, a collective form with no organization and no people reports only the
     * organization.
     */
    private boolean checkForm() {

        if (TextUtils.isEmpty(themeEdt.getText())) {
            MyApp.getInstance().ShowToast("请填写荣誉提报名称");
            return false;
        }
        else  if (TextUtils.isEmpty(ko1)) {
            MyApp.getInstance().ShowToast("请填写荣誉等级");
            return false;
        } else if (TextUtils.isEmpty(result)) {
            MyApp.getInstance().ShowToast("请填写奖励主体");
            return false;
        } else if (shipgroup==2&&!StringUtils.isNotNull(teacherhondata.getOwnerorg())) {
            MyApp.getInstance().ShowToast("请选择归属组织");
            return false;
        } else if (teacherhondata.getUsers()==null || teacherhondata.getUsers().isEmpty()) {
            MyApp.getInstance().ShowToast("请填写获奖人员");
            return false;
        }
        else if (TextUtils.isEmpty(fourKV.getRightValue())) {
            MyApp.getInstance().ShowToast("请选择获奖时间");
            return false;
        }
        else if (shipgroup==2&&TextUtils.isEmpty(publish_zuzhi_name.getText().toString().trim())) {
            MyApp.getInstance().ShowToast("请填写获奖组织名称");
            return false;
        }
        else if (TextUtils.isEmpty(inputOneEdt.getText())) {
            MyApp.getInstance().ShowToast("请填写颁奖单位");
            return false;
        }
        else if (TextUtils.isEmpty(inputTwoEdt.getText())) {
            MyApp.getInstance().ShowToast("请填写获奖事由");
            return false;
        }

        return true;
    }

    /**
     * Both cancel paths only dismiss the dialog; the right button dismisses it and then runs
     * submit on the UI thread.
     */
    public  void textdialog(){
      final   TextDialog textdiualog=new TextDialog(this);
        textdiualog.simpleTextDialog("发起荣誉提报后，将不可撤销，确认发起", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textdiualog.dismiss();
            }
            @Override
            public void leftActionCallback() {
                textdiualog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                textdiualog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        submit();
                    }
                });
            }
        });
        textdiualog.show();

    }
    /**
     * Requests the level lists with type "0" through the login-checking post helper; the
     * Indicator's edata and fdata feed the two-level popup. noLogin and onFailure do nothing, so
     * the level row stays inert.
     */
    private void honorlist() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("type", "0");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_COURESETABLE, parmas, new IsLoginCallback() {
            @Override
            public void login(String mData) {
                Indicator data = gson.fromJson(mData, Indicator.class);
                List edata = data.getEdata();
                List fdata = data.getFdata();

                honorpopu = new HonorToregister(TeacherToHonorActivity.this, edata, fdata,new PopOtherTimeCallBack() {
                    @Override
                    public void Confirm(Object time) {

                        // The popup returns a String array: indices 0 and 1 are the labels, 2 and
                        // 3 the ids. With labels "A" and "B" the row shows "A B" and ko1 becomes
                        // "AB".
                        List<String> list = Arrays.asList((String[]) time);
                        String str1 = list.get(0).toString();
                        String str2 = list.get(1).toString();
                        rankAid = list.get(2).toString();
                        rankgradeBid = list.get(3).toString();

                        oneKV.setValue(str1 + " " + str2);
                        ko1 = str1 + str2;
                    }

                    @Override
                    public void Cancle() {

                    }

                    @Override
                    public void OtherTime() {

                    }
                });
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String mData) {

            }
        });
    }
    //奖励主体
    private void Rewardsubject() {
        // The two choices are individual and collective; the chosen text drives shipgroup in
        // Confirm.
        ArrayList<String> list1 = new ArrayList<>(Arrays.asList(new String[]{"个人", "集体"}));
        rtp = new RegistrationtypePopuwindow<>(this, list1, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object time) {
                result = (String) time;
                if(result=="个人"){
                    ship_group.setVisibility(View.GONE);
                    publish_zuzhi.setVisibility(View.GONE);
                    publish_zuzhi_name.setVisibility(View.GONE);
                    text_xing.setVisibility(View.GONE);
                    shipgroup=1;
                    // Switching subject drops the chosen people, the picker state and the shown
                    // names, so a selection made in one picker mode does not carry over to the
                    // other.
                    mPeopleList.clear();
                    checkMap.clear();
                    ko.clear();
                    threeKV.setValue("");
                    threeKV.setKey("获奖人员");
                    threeKV.setEtHint("请选择获奖人员");

                }else if(result=="集体"){
                    // Collective relabels the people row as participants and shows the
                    // organization fields that checkForm then requires.
                    threeKV.setKey("参与人员");
                    threeKV.setEtHint("请选择参与人员");
                    ship_group.setVisibility(View.VISIBLE);
                    publish_zuzhi.setVisibility(View.VISIBLE);
                    publish_zuzhi_name.setVisibility(View.VISIBLE);
                    text_xing.setVisibility(View.VISIBLE);
                    shipgroup=2;
                    mPeopleList.clear();
                    checkMap.clear();
                    ko.clear();
                    threeKV.setValue("");
                }

                    twoKV.setValue(result);
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void OtherTime() {

            }
        });
    }
    //开始年份为1990年，默认显示当前年月日
    public void getDatafour() {
        // The picker runs from 1 January 1990 (Calendar months start at 0) to the current moment,
        // opens on today and shows only year, month and day, without wrapping.
        currentDate = Calendar.getInstance();
        currentDate.setTime(new Date());
        beforeDate = Calendar.getInstance();
        beforeDate.set(1990, 0, 1);
        pvDrafTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The value is formatted with outType, so a selection appears as, for example,
                // 2020-03-05 on the row and in the request.
                sendValueTemp = TimeUtil.transferTimeFromDate(date, outType);
                fourKV.setValue(sendValueTemp);
            }
        })


        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setRangDate(beforeDate, currentDate)
                .setDate(currentDate).setType(new boolean[]{true, true, true, false, false, false, false}).isDialog(false)
                .setItemVisibleCount(5).setCancelColor(getResources().getColor(R.color.tab_select_color))
                .setSubmitColor(getResources().getColor(R.color.tab_select_color)).isCyclic(false).setTitleText(getString(R.string.teach_str_sel_tohonor_time)).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the form at once; nothing entered is kept, and no confirmation is shown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    //提交参数
    private void  submit(){
        // Copies the form into teacherhondata. Blank prize and reference are sent as empty
        // strings. Users and owner organizations are already set by the event handlers. The upload
        // chain then starts with an empty list of server names.
        showDialog();
        //时间
        teacherhondata.setTime(sendValueTemp);
        //类型
        teacherhondata.setRcategory(shipgroup);
        teacherhondata.setRname(themeEdt.getText().toString());
        //等级
        teacherhondata.setAid(rankAid);
        teacherhondata.setBid(rankgradeBid);
        //奖励单位
        teacherhondata.setWinorg(publish_zuzhi_name.getText() + "");
        teacherhondata.setCompany(inputOneEdt.getText() + "");
        //理由
        teacherhondata.setReason(inputTwoEdt.getText() + "");
        //图片
        teacherhondata.setImgs(picList);
        if(!TextUtils.isEmpty(Edit_prize.getText().toString().trim())){
            teacherhondata.setPrize(Edit_prize.getText().toString().trim());
        }else  teacherhondata.setPrize("");
        if(!TextUtils.isEmpty(Edit_Reference.getText().toString().trim())){
            teacherhondata.setNo(Edit_Reference.getText().toString().trim());
        }else  teacherhondata.setNo("");

        if (inputThreeEdt.getText()!=null){
            teacherhondata.setExplanation(inputThreeEdt.getText() + "");
        }
        List<String> tempUpdataPic = new ArrayList<>();
        setMoImg(teacherhondata, pictureSelectorView.getSelectData(), tempUpdataPic);

    }

    /**
     * Index of the next picture to upload; it is reset to 0 after an upload failure and after the
     * final post, whether that post succeeds or fails.
     */
    int upDataImgPosition = 0;

    /**
     * Each call uploads the picture at upDataImgPosition. For three paths, the calls upload 0, 1
     * and 2, each adding the returned fn name to tempUpdataPic, and the fourth call finds the
     * position past the end and posts. A null or empty path list posts straight away.
     */
    private void setMoImg(TeaclassHonorData spCommitEntity, List<String> tempPic, final List<String> tempUpdataPic) {
        if (tempPic != null && tempPic.size() > 0) {
            // upDataImgPosition is a field, not a local, so uploads run one at a time: each
            // success advances it and calls back in until every selected path is uploaded, and
            // only then is the form posted.
            if (upDataImgPosition <= tempPic.size() - 1) {//遍历图集上传图片
                String path = tempPic.get(upDataImgPosition);
                ToolsUtil.upLoadFileForBack(this, ToolsUtil.returnPhotoName(path), path, 400, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String json) {
                        Code code = GsonUtil.getInstance().getRequestEntity(json, Code.class);
                        tempUpdataPic.add(code.getFn());
                        upDataImgPosition++;
                        setMoImg(spCommitEntity, tempPic, tempUpdataPic);
                    }

                    @Override
                    public void onFailure(String json) {
                        // A failed upload stops the submission; the next one starts from the first picture.
                        upDataImgPosition = 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(json);
                    }
                });
            } else {//图片全部上传完成后提交数据到后台
                dissMissDialog();
                ssSupCheck(spCommitEntity, tempUpdataPic);
            }
        } else {
            dissMissDialog();
            ssSupCheck(spCommitEntity, tempUpdataPic);
        }
    }

    /**
     * Uploaded names replace the imgs set in submit only if there are any. The whole entity is
     * serialized with gson and posted. Success shows a toast and closes the screen. Failure shows
     * the server text and keeps the form, so a retry uploads every picture again.
     */
    private void ssSupCheck(TeaclassHonorData spCommitEntity, List<String> tempUpdataPic) {
        if (tempUpdataPic != null && tempUpdataPic.size() > 0) {
            spCommitEntity.setImgs(tempUpdataPic);
        }
        ToolsUtil.postToJson(this, HttpUrlUtil.TEACHERING_HONOR, gson.toJson(spCommitEntity), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String json) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String json) {
                upDataImgPosition = 0;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(json);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, and the picture selector decides which request codes belong
        // to it.
        pictureSelectorView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Organization picker state kept between openings; the return handler replaces all three maps
     * and lists wholesale.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OwnerShipEventReturn eventReturn) {
        List<TeaSondata> stringBuilder = new ArrayList<>();
        mList = eventReturn.getList();
        seleMap = eventReturn.getSeleMap();
        parentNameMap =  eventReturn.getParentNameMap();

        for (Map.Entry<String, MultiItemEntity> entry : seleMap.entrySet()) {
            TeaSondata teaSondata=new  TeaSondata();
            if (entry.getValue() instanceof ValueBean) {
                ValueBean chirl = (ValueBean) entry.getValue();
                Log.i("TAG", "第一层级：" + entry.getKey() + "   值的did" + chirl.getDid());
                teaSondata.setDid(chirl.getDid());
                teaSondata.setOwnerorg(chirl.getName());
                if(chirl.getParentName().equals("学校")){
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                }else if(chirl.getParentName().equals("行政部门")){
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                }else if(chirl.getParentName().equals("课部")){
                    teaSondata.setOwnertype(5);
                    teacherhondata.setOwnertype(5);
                }

                stringBuilder.add(teaSondata);

            } else {
                ChildBean chirl = (ChildBean) entry.getValue();
                Log.i("TAG", "第二层级：" + entry.getKey() + "   值的did" + chirl.getDid());
                teaSondata.setDid(chirl.getDid());
                teaSondata.setOwnerorg(chirl.getName());
                if(chirl.getParentName().equals("学校")){
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                }else if(chirl.getParentName().equals("行政部门")){
                    teaSondata.setOwnertype(3);
                    teacherhondata.setOwnertype(3);
                }else if(chirl.getParentName().equals("课部")){
                    teaSondata.setOwnertype(5);
                    teacherhondata.setOwnertype(5);
                }
                stringBuilder.add(teaSondata);
            }
        }
        // Summary text: one organization shows its name, two show "A、B", and more show the first
        // name plus the count, e.g. four selections give "X等4组织". An empty selection leaves the
        // row unchanged.
        for(int i=0;i<stringBuilder.size();i++){
            if (stringBuilder.size() == 1) {
                ship_group.setValue(stringBuilder.get(0).getOwnerorg());
            } else if (stringBuilder.size() == 2) {
                ship_group.setValue(stringBuilder.get(0).getOwnerorg() + "、" + stringBuilder.get(1).getOwnerorg());
            } else {
                ship_group.setValue(stringBuilder.get(0).getOwnerorg() + "等" + stringBuilder.size() + "组织");
            }
        }
        teacherhondata.setOwnerorg(stringBuilder);
    }

    /**
     * People picker state: the tree as last returned and the checked people keyed as the picker
     * sent them; both are cleared when the reward subject changes.
     */
    private List<MultiItemEntity> mPeopleList = new ArrayList<>();

    public static final int TAKE_PIC_REQUEST_CODE_1 = 1001;
    public static final int SELECT_PIC_REQUEST_CODE_1 = 1002;

    private Map<String, LevelTwoBean> checkMap = new HashMap<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelePeopleReturnEvent event) {
        if (event==null){
            threeKV.setValue("请选择获奖人");
        }
        mPeopleList = event.getList();
        checkMap = event.getCheckMap();
        //重新选择时只保留本次选中的人员
        ko.clear();
        if (checkMap.isEmpty()) {
            threeKV.setValue("请选择获奖人");
        }
        String str = "";
        int index = 0;
        for (Map.Entry<String, LevelTwoBean> entry : checkMap.entrySet()) {
            LevelTwoBean bean = entry.getValue();
            TeahonorUsers teahonorUsers=new TeahonorUsers();
            teahonorUsers.setUserid(bean.getUserid());
            teahonorUsers.setDepartid(bean.getDid());
            teahonorUsers.setPostid(bean.getPid());
            ko.add(teahonorUsers);
            index++;
            if (checkMap.size() == 1) {
                threeKV.setValue(bean.getRealname());
            } else if (checkMap.size() == 2) {
                if (index < 3) {
                    str += "、" + bean.getRealname();
                    threeKV.setValue(str.substring(1, str.length()));
                }
            } else {
                threeKV.setValue(bean.getRealname() + "等" + checkMap.size() + "人");
            }

        }

        teacherhondata.setUsers(ko);
    }

}
