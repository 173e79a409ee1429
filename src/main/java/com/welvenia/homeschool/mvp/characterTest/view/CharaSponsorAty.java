/*
 * Implements a screen that lists a child's character-test evaluations for one school term, lets
 * the user act on each, and shows a result report. `initView` reads launch extras and asks the
 * presenter for the term list. `showTermList` picks a term and calls `showevatleing`, whose answer
 * arrives in `showEvaltelist` and fills the pager. `showdatabean0` then sets the bottom button
 * from the selected entry's `state`; the button starts a test, sends an invitation or requests
 * details, and details come back through `showCharaDetails` into `downView`. The fields `termid`,
 * `childid`, `informant`, `state`, `mSelectedPosition` and `Manadapterbean` are shared by the
 * click handlers and the presenter callbacks, and `setDetails` switches between the list layout
 * and the report layout.
 */
package com.welvenia.homeschool.mvp.characterTest.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.CharaDetailsImageAdp;
import com.welvenia.homeschool.mvp.characterTest.ICharaSponContract;
import com.welvenia.homeschool.mvp.characterTest.adapter.CDetailsdatadp;
import com.welvenia.homeschool.mvp.characterTest.adapter.CharaSponPageAdp;
import com.welvenia.homeschool.mvp.characterTest.bean.CDetailsLocabean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaDetailsBasebean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaSEvaluatBaseBean;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgParamBean;
import com.welvenia.homeschool.mvp.characterTest.bean.TimeAanaListBaseBean;
import com.welvenia.homeschool.mvp.characterTest.eventbus.ChooseImgsFinishEventbus;
import com.welvenia.homeschool.mvp.characterTest.eventbus.EventCharaSpon;
import com.welvenia.homeschool.mvp.characterTest.presenter.CharaSponPresenter;
import com.welvenia.homeschool.mvp.characterTest.utils.CharaDetailsUtils;
import com.welvenia.homeschool.mvp.characterTest.utils.CommonUtils;
import com.ruffian.library.widget.RImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/homeschool/characterTest/CharaSponsorAty", name = "性格画像-入口")
public class CharaSponsorAty extends BaseActivity<ICharaSponContract.Presenter> implements ICharaSponContract.View {

    @BindView(R.id.textSemester)
    TextView textSemester;
    @BindView(R.id.scrollview_funation)
    ScrollView scrollview_Funation;


    private List<GradeTarget> termData = new ArrayList<>();
    CharaSponPageAdp charaSponPageAdp;
    @BindView(R.id.button_upspring)
    Button but_upspring;
    @BindView(R.id.down_submit)
    Button downdubmit;
    @BindView(R.id.src_right)
    ImageView srcRight;
    @BindView(R.id.pageView)
    ViewPager pageView;
    /**
     * Entries behind the pager, in pager order. `showEvaltelist` replaces this reference
     * wholesale, and the click handlers and page listener index into it with pager positions.
     */
    List<CharaSEvaluatBaseBean> Manadapterbean = new ArrayList<>();
    @BindView(R.id.linear_semester)
    LinearLayout linear_semester;
    @BindView(R.id.linear_down)
    LinearLayout linearDown;
    @BindView(R.id.include_layout)
    RelativeLayout Include_layout;
    @BindView(R.id.texttitlechild)
    TextView texttitlechild;
    @BindView(R.id.linear_upspring)
    RelativeLayout linearUpspring;
    @BindView(R.id.rimgge_headS)
    RImageView rimggeHeadS;
    @BindView(R.id.textTitleS)
    TextView textTitleS;
    @BindView(R.id.textExplpain)
    TextView textExplpain;
    @BindView(R.id.explainRecycler)
    RecyclerView explainRecycler;
    @BindView(R.id.recycler_iamge1)
    RecyclerView recycler_iamge1;
    @BindView(R.id.recycler_iamge2)
    RecyclerView recycler_iamge2;
    @BindView(R.id.recycler_iamge3)
    RecyclerView recycler_iamge3;
    @BindView(R.id.dowm_view)
    LinearLayout dowmview;
    @BindView(R.id.down_linearview)
    LinearLayout downLinearview;
    @BindView(R.id.downText)
    TextView downText;
    @BindView(R.id.src_left)
    ImageView srcLeft;
    @BindView(R.id.linear_dowms)
    LinearLayout linearDowms;
    @BindView(R.id.StuView)
    TextView StuView;


    //随机头像颜色的候选值
    ArrayList<Integer> Colorlist = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
    /**
     * Like `Colorlist`, these lists only matter through their size: the random methods return an
     * index below it, never an element.
     */
    ArrayList<Integer> WomanColorlist = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
    ArrayList<Integer> manColorlist = new ArrayList<>(Arrays.asList(1, 2, 3, 4));
    /**
     * Directory under the external storage root where `savephto` writes saved images; it is
     * created on first save if it does not exist.
     */
    String sharePicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "welvenia";
    /**
     * Passed unchanged to the term-list request; it is not reassigned anywhere in this class.
     */
    String sid = "";
    /**
     * State of the entry currently shown, copied in by `showdatabean0` and read by the
     * `down_submit` click. The values 0 to 3 get labels and actions; the placeholder entry uses
     * 10.
     */
    private int state = 0;
    /**
     * Pager index kept in step by the arrow clicks and the page listener, wrapping at both ends.
     */
    private int mSelectedPosition = 0;
    private String type = "";
    /**
     * Filled from the same "informant" extra as `resultinformant`. This one feeds the
     * evaluation-list request and is overwritten by `startdetails`, while `resultinformant` is
     * used only for the details request made at launch.
     */
    private String informant ="";
    private String success ="";
    private String resultinformant ="";
    /**
     * The default "timeView" survives only when no bundle is found. Otherwise `initView`
     * overwrites it with the "timeview" extra, or with "" when that key is absent.
     */
    private String timeView = "timeView";
    private String Flag = "";

    /**
     * Term picker built in `initSemester`, filled by `showTermList`, and shown from the semester
     * row click.
     */
    private WheelBottomPopWindow mPopupRelationWindow;


    /**
     * Term used by every presenter request. It comes from the extras, from the first term in
     * `showTermList`, or from the picker.
     */
    private String termid;
    private String childid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chara_sponsor_aty;
    }

    /**
     * A non-empty `success` makes `initView` request the report for `Childid`/`Informant` and open
     * the report layout immediately.
     */
    public static void start(Context context, String Type, String Childid, String Informant, String Termid, String success) {
        Bundle bundleMsg = new Bundle();
        bundleMsg.putString("type", Type);
        bundleMsg.putString("childid", Childid);
        bundleMsg.putString("informant", Informant);
        bundleMsg.putString("termid", Termid);
        bundleMsg.putString("success", success);
        NewIntentUtil.ParamtoNewActivity(context, CharaSponsorAty.class, bundleMsg);
    }


    /**
     * `isInform` makes `showEvaltelist` jump to the first entry whose checked flag is 1.
     * `timeView` other than "timeView" hides the term picker.
     */
    public static void start(Context context, String Type, String Childid, String Termid,String timeView,String informant ,String flag,  boolean isInform) {
        Bundle bundleMsg = new Bundle();
        bundleMsg.putString("type", Type);
        bundleMsg.putString("childid", Childid);
        bundleMsg.putString("termid", Termid);
        bundleMsg.putString("timeview", timeView);
        bundleMsg.putString("informant", informant);
        bundleMsg.putString("flag", flag);
        bundleMsg.putBoolean("isinform", isInform);
        NewIntentUtil.ParamtoNewActivity(context, CharaSponsorAty.class, bundleMsg);
    }



    @Override
    protected void initView() {
        super.initView();
        // The adapter starts empty; `setadapter` later gives it the list from the presenter.
        charaSponPageAdp = new CharaSponPageAdp(this);
        pageView.setAdapter(charaSponPageAdp);

        // Colours the first four characters of the layout text. `setSpan` throws if the text is
        // shorter than four characters.
        String textExplpains = textExplpain.getText().toString();
        SpannableString spannableString = new SpannableString(textExplpains);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#00CCFF"));
        spannableString.setSpan(foregroundColorSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textExplpain.setText(spannableString, TextView.BufferType.SPANNABLE);

        String downtextSemester = downText.getText().toString();
        SpannableString downspannableString = new SpannableString(downtextSemester);
        ForegroundColorSpan downforeground = new ForegroundColorSpan(Color.parseColor("#00CCFF"));
        downspannableString.setSpan(downforeground, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        downText.setText(downspannableString, TextView.BufferType.SPANNABLE);

        // Extras may arrive flat or nested under the key "bundle"; the nested form is used when
        // the top level has no "type".
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        if (bundle != null) {
            type = (bundle != null && bundle.containsKey("type")) ? bundle.getString("type") : "";
            termid = (bundle != null && bundle.containsKey("termid")) ? bundle.getString("termid") : "";
            childid = (bundle != null && bundle.containsKey("childid")) ? bundle.getString("childid") : "";
            success = (bundle != null && bundle.containsKey("success")) ? bundle.getString("success") : "";
            resultinformant = (bundle != null && bundle.containsKey("informant")) ? bundle.getString("informant") : "";
            // A launch through the first `start` overload has no "timeview" key, so `timeView`
            // becomes "" and the non-timeView branch below is taken.
            timeView = (bundle != null && bundle.containsKey("timeview")) ? bundle.getString("timeview") : "";
            informant = (bundle != null && bundle.containsKey("informant")) ? bundle.getString("informant") : "";
            Flag = (bundle != null && bundle.containsKey("flag")) ? bundle.getString("flag") : "";
            isinform = (bundle != null && bundle.containsKey("isinform")) ? bundle.getBoolean("isinform") : false;
        }

        // Opens the report before the list loads, using the informant from the extras.
        if (!TextUtils.isEmpty(success)) {
            getdetails(childid, resultinformant);
            setDetails(true);
        }

        // The non-timeView path asks for the evaluation list right away with the term from the
        // extras. `showTermList` then keeps that term, because `termid` is non-empty, and asks
        // again. Example: timeView "x" and termid "T" give two list requests, both for "T".
        // INVISIBLE keeps the picker's space in the layout.
        if (!timeView.equals("timeView")) {
            linear_semester.setVisibility(View.INVISIBLE);
            mPresenter.getTermlist(sid);
            showevatleing();
        } else {
            mPresenter.getTermlist(sid);
        }

        // Runs after the term request is issued; `showTermList` needs the popup, since it calls
        // `setData` on it.
        initSemester();
    }

    @OnClick({R.id.dowm_view, R.id.linear_upspring, R.id.button_upspring, R.id.linear_semester, R.id.iv_headForm_back,
            R.id.src_left,
            R.id.src_right,
            R.id.share_image,
            R.id.save_image,
            R.id.down_submit
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // Report header toggle: this shows the collapsed bar and hides the title and lower
            // panel, and `linear_upspring` reverses it.
            case R.id.dowm_view:
                linearUpspring.setVisibility(View.VISIBLE);
                texttitlechild.setVisibility(View.GONE);
                linearDown.setVisibility(View.GONE);
                break;
            // States 0 and 3 both go to `CharaDetails`, which branches again on the entry's own
            // state. State 1 opens the report. State 2 only relabels the button and repeats the
            // invitation notice.
            case R.id.down_submit:
                if (state == 0) {
                    CharaDetails();
                } else if (state == 1) {
                    downdubmit.setText("点击查看");
                    startdetails();
                } else if (state == 2) {
                    downdubmit.setText("已邀请待测评");
                    ToastUtil.showLogToast(this, "已推送邀请通知\n48小时后才能重新邀请");
                } else if (state == 3) {
                    CharaDetails();
                }
                break;
            case R.id.linear_upspring:
                linearUpspring.setVisibility(View.GONE);
                linearDown.setVisibility(View.VISIBLE);
                texttitlechild.setVisibility(View.VISIBLE);
                break;
            case R.id.src_right:
                // Wraps past the last entry to 0; with three entries, position 2 goes to 0.
                // Setting the pager item can also fire the page listener, which renders the same
                // entry.
                if (mSelectedPosition < Manadapterbean.size() - 1) {
                    mSelectedPosition = mSelectedPosition + 1;
                } else {
                    mSelectedPosition = 0;
                    srcRight.setImageResource(R.drawable.ic_arrow_small_right_999999);
                }
                pageView.setCurrentItem(mSelectedPosition);
                int Item = pageView.getCurrentItem();
                showdatabean0(Manadapterbean.get(Item));
                setDetails(false);
                break;

            case R.id.src_left:
                // Wraps below 0 to the last index. The size check only guards the wrap, because
                // `get` below still needs a non-empty list.
                if (mSelectedPosition > 0) {
                    mSelectedPosition = mSelectedPosition - 1;
                } else {
                    if (Manadapterbean.size() > 0) {
                        mSelectedPosition = Manadapterbean.size() - 1;
                        srcLeft.setImageResource(R.drawable.ic_arrow_small_left_999999);
                    }
                }
                pageView.setCurrentItem(mSelectedPosition);
                int downItem = pageView.getCurrentItem();
                showdatabean0(Manadapterbean.get(downItem));
                setDetails(false);
                break;

            case R.id.button_upspring:

                break;
            case R.id.linear_semester:
                // The null check covers clicks that arrive before `initSemester` has built the
                // popup.
                if (mPopupRelationWindow != null) {
                    mPopupRelationWindow.showPopWindow(linear_semester);
                }
                break;
            case R.id.iv_headForm_back:
                GoBack();
                break;
            case R.id.share_image:
                Cutlongfigure();
                break;
            case R.id.save_image:
                AaveImage();
                break;

        }
    }

    /**
     * Works on the pager's current item rather than `mSelectedPosition`. The local `informant`
     * shadows the field, so only `childid` is written back to the activity.
     */
    private void CharaDetails() {
        int pos = pageView.getCurrentItem();

        if (Manadapterbean == null || Manadapterbean.size() == 0) {
            ToastUtil.showLogToast(this, "数据列表为空");
            return;
        }
        CharaSEvaluatBaseBean charaSEvaluatBaseBeans = Manadapterbean.get(pos);
        String informant = charaSEvaluatBaseBeans.getInformant();
        int relationtype = charaSEvaluatBaseBeans.getRelationType();
        String userid = charaSEvaluatBaseBeans.getChildid();
        this.childid = charaSEvaluatBaseBeans.getChildid();
        // Entry state 0 opens image selection with a parameter bean built from the entry and the
        // current term. State 3 sends an invitation, whose answer arrives in `showinvitations`.
        // Other states do nothing here.
        if (charaSEvaluatBaseBeans.getState() == 0) {
            CharacterTestImgParamBean characterTestImgParamBean = new CharacterTestImgParamBean();
            characterTestImgParamBean.setUserid(userid);
            characterTestImgParamBean.setInformant(informant);
            characterTestImgParamBean.setRelationtype(relationtype);
            characterTestImgParamBean.setTermid(termid);
            //跳转到选择形象照页面
            ChooseConformMeImgsAty.startactivity(this, characterTestImgParamBean);
        } else {
            if (charaSEvaluatBaseBeans.getState() == 3) {
                mPresenter.invitations(termid, userid, informant);
            }
        }
    }

    /**
     * Overwrites the `informant` and `childid` fields, so later calls to `showevatleing` request
     * the list for the entry viewed here.
     */
    public void startdetails() {
        int pos = pageView.getCurrentItem();
        CharaSEvaluatBaseBean charaSEvaluatBaseBeans = Manadapterbean.get(pos);
        informant = charaSEvaluatBaseBeans.getInformant();
        childid = charaSEvaluatBaseBeans.getChildid();
        getdetails(childid, informant);
        setDetails(true);
    }




    private void initSemester() {
        // Confirming a term stores its id and reloads the evaluation list; cancelling changes
        // nothing.
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object bean) {
                GradeTarget sGradeTarget = (GradeTarget) bean;
                textSemester.setText(sGradeTarget.getSname());
                termid = sGradeTarget.getSid();
                showevatleing();
            }

            @Override
            public void Cancle() {

            }
        });
    }

    /**
     * `true` gives the button the invited look: the `bg_corner_cccccc_6` background plus a leading
     * icon. `false` replaces the icon with a transparent colour drawable and applies
     * `bg_colourful`.
     */
    public void buttonsubmitView(boolean isState) {
        if (isState) {
            downdubmit.setBackgroundResource(R.drawable.bg_corner_cccccc_6);
            Drawable abd = getResources().getDrawable(R.drawable.ic_gou_ffffff_joint);
            downdubmit.setCompoundDrawablesWithIntrinsicBounds(abd, null, null, null);

        } else {
            Drawable abd = getResources().getDrawable(R.color.trans_parent);
            downdubmit.setCompoundDrawablesWithIntrinsicBounds(abd, null, null, null);
            downdubmit.setBackgroundResource(R.drawable.bg_colourful);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showTermList(List<GradeTarget> arrlist) {
        // Copies term id and name into `sid`/`sname`, the fields that the picker and this class
        // read. `arrlist` must not be null, because this loop runs before the later null check.
        for (int i = 0; i < arrlist.size(); i++) {
            GradeTarget gb = arrlist.get(i);
            gb.setSid(gb.getTermid());
            gb.setSname(gb.getTermname());
        }
        mPopupRelationWindow.setData(arrlist);
        // The first term in the list becomes the default selection and drives the evaluation
        // request below, unless a non-timeView launch already brought a term.
        if (arrlist != null && arrlist.size() > 0 && (timeView.equals("timeView") || TextUtils.isEmpty(termid))) {
            textSemester.setText(arrlist.get(0).getSname());
            this.termid = arrlist.get(0).getSid();
        }
        // Runs even for an empty term list, using whatever `termid` already holds.
        showevatleing();
    }

    List<CharaSEvaluatBaseBean> Newdata = new ArrayList<>();

    /**
     * Shows a single placeholder entry when there are no evaluations. Its state 10 matches none of
     * the handled states, and the pager's adapter is replaced by a new one. The loop body runs
     * once.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setNullAdapter() {
        for (int i = 0; i < 1; i++) {
            CharaSEvaluatBaseBean charaSEvaluatBaseBeans = new CharaSEvaluatBaseBean();
            int gender = 1;
            charaSEvaluatBaseBeans.setGender(gender);
            charaSEvaluatBaseBeans.setState(10);
            if (charaSEvaluatBaseBeans.getGender() == 1) {
                charaSEvaluatBaseBeans.setRcolor(ManrRandomInt());
                Newdata.add(charaSEvaluatBaseBeans);
            }

        }
        srcLeft.setVisibility(View.GONE);
        srcRight.setVisibility(View.GONE);
        charaSponPageAdp = new CharaSponPageAdp(this);
        charaSponPageAdp.setdata(Newdata);
        mSelectedPosition = 0;
        // The item is set again after `setAdapter` so that the position applies to the new
        // adapter.
        pageView.setCurrentItem(mSelectedPosition, false);
        pageView.setAdapter(charaSponPageAdp);
        pageView.setCurrentItem(mSelectedPosition, false);
        charaSponPageAdp.notifyDataSetChanged();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void showEvaltelist(List<CharaSEvaluatBaseBean> CharaSEvaluatBaseBeans) {
        Manadapterbean = CharaSEvaluatBaseBeans;
        srcLeft.setVisibility(View.VISIBLE);
        srcRight.setVisibility(View.VISIBLE);
        if (Manadapterbean != null && Manadapterbean.size() != 0 && Manadapterbean.size() == 1) {
            srcLeft.setVisibility(View.GONE);
            srcRight.setVisibility(View.GONE);
        }
        if (Manadapterbean != null && Manadapterbean.size() != 0) {
            setadapter();
            // Checked-entry search. If index 2 is checked, indexes 0 and 1 each render entry 0,
            // then index 2 is selected and rendered and the loop stops. If none is checked, entry
            // 0 stays rendered.
            if (isinform) {
                for (int i = 0; i < Manadapterbean.size(); i++) {
                    if (Manadapterbean.get(i).getChecked() == 1) {
                        pageView.setCurrentItem(i);
                        showdatabean0(Manadapterbean.get(i));
                        break;
                    } else {
                        showdatabean0(Manadapterbean.get(0));
                    }
                }
            } else {
                // Keeps the pager's current position for the new list instead of resetting to 0.
                int pos = pageView.getCurrentItem();
                pageView.setCurrentItem(pos);
                showdatabean0(Manadapterbean.get(pos));
            }
        } else {
            // Empty or null list. Type "2" shows the placeholder with a no-result title and the
            // student notice, and hides the bottom panel. Any other non-empty type leaves the
            // pager as it is, with arrows hidden. An empty type shows the placeholder.
            srcLeft.setVisibility(View.GONE);
            srcRight.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    texttitlechild.setText("暂无测评结果");
                    setNullAdapter();
                    downLinearview.setVisibility(View.GONE);
                    StuView.setVisibility(View.VISIBLE);
                }
            } else {
                setNullAdapter();
            }
        }
    }

    @Override
    public void showCharaDetails(CharaDetailsBasebean bean) {
        downView(bean);
    }

    @Override
    public void showinvitations(boolean bl) {
        if (bl) {
            showevatleing();
            ToastUtil.showLogToast(this, "已推送邀请通知\n48小时后才能重新邀请");
            downdubmit.setText("已邀请待测评");
            buttonsubmitView(true);
        } else {
            ToastUtil.showLogToast(this, "邀请失败");
        }
    }


    /**
     * Read once from the extras in `initView`; only `showEvaltelist` uses it.
     */
    private boolean isinform;


    @Override
    protected ICharaSponContract.Presenter setPresenter() {
        return new CharaSponPresenter();
    }


    /**
     * Uses the current values of `termid`, `childid`, `informant` and `Flag`, which the picker,
     * `startdetails` and `CharaDetails` may have changed.
     */
    public void showevatleing() {
        mPresenter.getEvaltelist(termid, childid, informant,Flag);
    }


    /**
     * Stores the entry's state for the click handler, then sets panel visibility and the button
     * label. In type "2" only state 1 keeps the button; other states show a notice chosen by
     * whether `childid` equals `informant`, which requires `childid` to be non-null. States
     * outside 0 to 3 leave the label unchanged.
     */
    private void showdatabean0(CharaSEvaluatBaseBean bean) {
        state = bean.getState();
        downdubmit.setVisibility(View.VISIBLE);
        downLinearview.setVisibility(View.VISIBLE);
        StuView.setVisibility(View.GONE);
        if (type.equals("2")) {
            if (state == 1) {
                downdubmit.setVisibility(View.VISIBLE);
                downdubmit.setText("点击查看");
            } else {
                downdubmit.setVisibility(View.GONE);
                downLinearview.setVisibility(View.GONE);
                if (bean.getChildid().equals(bean.getInformant())){
                    StuView.setText("该学生未测试");
                }else {
                    StuView.setText("该家长未测试");
                }

                StuView.setVisibility(View.VISIBLE);
            }
        } else {
            downLinearview.setVisibility(View.VISIBLE);
            StuView.setVisibility(View.GONE);
        }

        texttitlechild.setText(bean.getTitle());
        if (state == 0) {
            downdubmit.setText("开始测试");
            buttonsubmitView(false);
        } else if (state == 1) {
            downdubmit.setText("点击查看");
            buttonsubmitView(false);
        } else if (state == 2) {
            downdubmit.setText("已邀请待测评");
            buttonsubmitView(true);
        } else if (state == 3) {
            String relationName = bean.getRelationName();
            downdubmit.setText("邀请" + relationName + "测评");
            buttonsubmitView(false);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void setadapter() {
        charaSponPageAdp.setdata(Manadapterbean);
        // The listener reads `Manadapterbean` when a page is selected, so it follows a list that
        // `showEvaltelist` replaces later.
        pageView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mSelectedPosition = position;
                CharaSEvaluatBaseBean charaSEvaluatBaseBeans = Manadapterbean.get(position);
                showdatabean0(charaSEvaluatBaseBeans);
                setDetails(false);
            }
        });
        charaSponPageAdp.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int ColorRandomInt() {
        // Returns an index in [0, size); with four candidates it is 0, 1, 2 or 3.
        int num = ThreadLocalRandom.current().nextInt(0, Colorlist.size());
        return num;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int WomanrRandomInt() {
        int num1 = ThreadLocalRandom.current().nextInt(0, WomanColorlist.size());
        return num1;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int ManrRandomInt() {
        int num1 = ThreadLocalRandom.current().nextInt(0, manColorlist.size());
        return num1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getdetails(String childid, String informant) {
        // The presenter takes child, term, informant in that order; the report comes back through
        // `showCharaDetails`.
        mPresenter.selectdetails(childid, termid, informant);
    }

    /**
     * 拼接页面各部分截图并保存到相册
     */
    public void AaveImage() {
        // The captures are passed to `combineBitmap1` in a different order than they are taken,
        // with the semester row last. A failed save shows no message.
        Bitmap ViewBitmap = ScreenShoot.getViewBitmap(topView);
        Bitmap textTitleSs = ScreenShoot.getViewBitmap(texttitlechild);
        Bitmap ViewBitmapPage = ScreenShoot.getViewBitmap(linear_semester);
        Bitmap ViewPagerBitmap = ScreenShoot.getViewPager(pageView);
        Bitmap ViewBitmap1 = ScreenShoot.getViewBitmap(linearDowms);
        Bitmap scrollViewBitmap1 = ScreenShoot.getScrollViewBitMap1(stickyScrollView);
        View inflaterView = getLayoutInflater().inflate(R.layout.layout_qr_code_1, null);
        Bitmap WhiteBitmap = ScreenShoot.createBitmap(inflaterView, Color.WHITE);
        Bitmap bitmap = CommonUtils.combineBitmap1(this, ViewBitmap, textTitleSs, ViewPagerBitmap, ViewBitmap1, scrollViewBitmap1, WhiteBitmap, ViewBitmapPage);
        if (savephto(sharePicPath, this, bitmap)) {
            ToastUtil.showLogToast(this,"保存成功");
        }
    }

    /**
     * Builds the same composite image as the save action, writes it as a quality-100 JPEG to a
     * fixed file at the storage root, replacing any earlier one, and hands that file to the share
     * helper.
     */
    private void Cutlongfigure() {
        Bitmap ViewBitmap = ScreenShoot.getViewBitmap(topView);
        Bitmap ViewPagerBitmap = ScreenShoot.getViewPager(pageView);
        Bitmap textTitleSs = ScreenShoot.getViewBitmap(texttitlechild);
        Bitmap ViewBitmapPage = ScreenShoot.getViewBitmap(linear_semester);
        Bitmap ViewBitmap1 = ScreenShoot.getViewBitmap(linearDowms);
        Bitmap scrollViewBitmap1 = ScreenShoot.getScrollViewBitMap1(stickyScrollView);
        View inflaterView = getLayoutInflater().inflate(R.layout.layout_qr_code_1, null);
        Bitmap WhiteBitmap = ScreenShoot.createBitmap(inflaterView, Color.WHITE);
        Bitmap bitmap = CommonUtils.combineBitmap1(this, ViewBitmap, textTitleSs, ViewPagerBitmap, ViewBitmap1, scrollViewBitmap1, WhiteBitmap, ViewBitmapPage);
        String bitmapPath = null;
        try {
            // The path is assigned before the stream opens, so the share call gets a non-null path
            // even if writing fails.
            bitmapPath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fileOutputStream = new FileOutputStream(bitmapPath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }

        CharaDetailsUtils.sharelink(this, this, bitmap, bitmapPath);
    }

    /**
     * Creates only the last directory level if missing. It names the file by the current epoch
     * milliseconds and writes a quality-60 JPEG. It then broadcasts a media-scanner request so the
     * gallery indexes the file. It returns false when compression reports failure or an
     * IOException is thrown.
     */
    public boolean savephto(String dirFile, Context context, Bitmap map) {
        File appDir = new File(dirFile);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess = true;
        try {
            FileOutputStream fos = new FileOutputStream(file);
            if (map.compress(Bitmap.CompressFormat.JPEG, 60, fos)) {
                isSuccess = true;
            } else {
                isSuccess = false;
            }
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            isSuccess = false;
            e.printStackTrace();
            return isSuccess;

        }
        return isSuccess;
    }


    public void downView(CharaDetailsBasebean charaDetailsBasebean) {
        // Each call builds fresh adapters for the three match lists (best, second, general), each
        // in a vertical list.
        CharaDetailsImageAdp charaDetailsImageAdp = new CharaDetailsImageAdp(R.layout.chara_image_holder);
        recycler_iamge1.setLayoutManager(new LinearLayoutManager(this));
        recycler_iamge1.setAdapter(charaDetailsImageAdp);
        charaDetailsImageAdp.setNewData(charaDetailsBasebean.getBestmatch());

        CharaDetailsImageAdp charaDetailsImageAdp1 = new CharaDetailsImageAdp(R.layout.chara_image_holder);
        recycler_iamge2.setLayoutManager(new LinearLayoutManager(this));
        recycler_iamge2.setAdapter(charaDetailsImageAdp1);
        charaDetailsImageAdp1.setNewData(charaDetailsBasebean.getAmatch());

        CharaDetailsImageAdp charaDetailsImageAdp2 = new CharaDetailsImageAdp(R.layout.chara_image_holder);
        recycler_iamge3.setLayoutManager(new LinearLayoutManager(this));
        recycler_iamge3.setAdapter(charaDetailsImageAdp2);
        charaDetailsImageAdp2.setNewData(charaDetailsBasebean.getGeneralmatch());
        ImageLoadUtils.load(this, rimggeHeadS, charaDetailsBasebean.getPhoto());
        textTitleS.setText(charaDetailsBasebean.getSname());
        List<CDetailsLocabean> cDetailsLocabeans = new ArrayList<>();
        // Builds up to four text sections in a fixed order and skips empty ones. For example,
        // non-empty speciality and defect give two rows: speciality first, then defect.
        for (int i = 0; i < 4; i++) {
            CDetailsLocabean cDetailsLocabean = new CDetailsLocabean();
            if (i == 0) {
                if (!TextUtils.isEmpty(charaDetailsBasebean.getSpeciality())) {
                    cDetailsLocabean.setTitle("性格特点");
                    cDetailsLocabean.setConetnt(charaDetailsBasebean.getSpeciality());
                    cDetailsLocabeans.add(cDetailsLocabean);
                }
            } else if (i == 1) {
                if (!TextUtils.isEmpty(charaDetailsBasebean.getInward())) {
                    cDetailsLocabean.setTitle("内心状态");
                    cDetailsLocabean.setConetnt(charaDetailsBasebean.getInward());
                    cDetailsLocabeans.add(cDetailsLocabean);
                }
            } else if (i == 2) {
                if (!TextUtils.isEmpty(charaDetailsBasebean.getMerits())) {
                    cDetailsLocabean.setTitle("性格优势");
                    cDetailsLocabean.setConetnt(charaDetailsBasebean.getMerits());
                    cDetailsLocabeans.add(cDetailsLocabean);
                }
            } else if (i == 3) {
                if (!TextUtils.isEmpty(charaDetailsBasebean.getDefect())) {
                    cDetailsLocabean.setTitle("性格不足");
                    cDetailsLocabean.setConetnt(charaDetailsBasebean.getDefect());
                    cDetailsLocabeans.add(cDetailsLocabean);
                }
            }
        }
        CDetailsdatadp cDetailsdatadp = new CDetailsdatadp(R.layout.chara_load_viewhoulder);
        explainRecycler.setLayoutManager(new LinearLayoutManager(this));
        explainRecycler.setAdapter(cDetailsdatadp);
        cDetailsdatadp.setNewData(cDetailsLocabeans);

        // Replaces the title set by `showdatabean0` with the report's own title.
        String name = charaDetailsBasebean.getTitle();
        texttitlechild.setText(name);
    }

    /**
     * These are bound by ButterKnife like the fields above, wherever they sit in the class.
     */
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.share_image)
    Button shareImage;
    @BindView(R.id.save_image)
    Button saveImage;
    @BindView(R.id.stickyScrollView)
    NestedScrollView stickyScrollView;
    @BindView(R.id.topImage)
    ImageView topImage;
    @BindView(R.id.topImageBounce)
    ImageView topImageBounce;
    @BindView(R.id.iv_headForm_back)
    ImageView ivHeadFormBack;
    @BindView(R.id.radio_group_image)
    RadioGroup radioGroupimage;
    @BindView(R.id.title_view)
    TextView titleView;


    /**
     * `true` shows the report layout with its collapsed bar and hides the function list. `false`
     * does the reverse. The title stays visible in both.
     */
    public void setDetails(boolean isActivity) {
        if (isActivity) {
            Include_layout.setVisibility(View.VISIBLE);
            linearUpspring.setVisibility(View.VISIBLE);
            linearDown.setVisibility(View.GONE);
            scrollview_Funation.setVisibility(View.GONE);
            texttitlechild.setVisibility(View.VISIBLE);
        } else {
            Include_layout.setVisibility(View.GONE);
            linearUpspring.setVisibility(View.GONE);
            linearDown.setVisibility(View.VISIBLE);
            scrollview_Funation.setVisibility(View.VISIBLE);
            texttitlechild.setVisibility(View.VISIBLE);

        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onChooseImgsFinishEventbus(ChooseImgsFinishEventbus charaFinishIsuees) {
        EventBus.getDefault().removeAllStickyEvents();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the hardware back key through `GoBack`, so both back paths post the same event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public void GoBack() {
        // Posts code 1001 before finishing so subscribers elsewhere can react to leaving this
        // screen.
        EventBus.getDefault().post(new EventCharaSpon(1001));
        finish();
    }

    @Override
    public void showInform(List<TimeAanaListBaseBean> data) {

    }

    @Override
    public void showInfromError() {

    }

    @Override
    public void showSelectRedList(BaseResponse data) {

    }


}
