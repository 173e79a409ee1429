/*
 * Shows a family member picker and, for the chosen member, either a family "sketch" profile (page
 * type 0) or a family "atmosphere" result (page type 1), with actions to fill in, view, invite,
 * edit, save and share. initView reads informant, flag and type from the launch extras and asks
 * the presenter for the member list; the presenter answers through showFamilyMainList or
 * showFamilyAmtoList, and showHorrecy then builds the horizontal picker. Each selection updates
 * the shared state and pospostion fields, which buttonstate uses to label the main button and
 * onclick uses to choose its action. Results come back through showResult or showfamilyamotresult
 * and switch the page from list mode to details mode. Back presses request guide data, and
 * showfamilyguide either closes the page or shows the guide overlay; sticky EventBus events reload
 * the list after an editor reports success.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.R2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.activity.PreviewPhotoAty2;
import com.welvenia.homeschool.mvp.album.lookClassAlbum.bean.Photo;
import com.welvenia.homeschool.mvp.characterTest.utils.CharaDetailsUtils;
import com.welvenia.homeschool.mvp.family_atmosphere.bean.FamilyAmtoResultEventBus;
import com.welvenia.homeschool.mvp.family_atmosphere.view.MainAtmosphereActivity;
import com.welvenia.homeschool.mvp.family_atmosphere.view.Qr_CodeLayout;
import com.welvenia.homeschool.mvp.family_rules.utils.FamilyRulesUtils;
import com.welvenia.homeschool.mvp.family_sketch.IFamilySketcyMainContract;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CenterItemUtils;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CommonUtils;
import com.welvenia.homeschool.mvp.family_sketch.adapter.FamilyImagesAdp;
import com.welvenia.homeschool.mvp.family_sketch.adapter.FamilyTitleAdp;
import com.welvenia.homeschool.mvp.family_sketch.adapter.NFamilySMainAdp;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyAtmoResult;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyGuideBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyTitBaseBean;
import com.welvenia.homeschool.mvp.family_sketch.eventbus.FamilySketchWriteEventBus;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FamilySketcyMainPresenter;
import com.welvenia.homeschool.mvp.family_sketch.presenter.UtilsBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type argument ties the inherited mPresenter to the sketch contract, and setPresenter below
 * supplies the concrete presenter; every data request in this class goes through mPresenter and
 * returns through the contract's View callbacks.
 */
@Route(path = "/homeschool/family_sketch/FamilySketcyMActivity", name = "家庭速写主页面")
public class FamilySketcyMActivity extends BaseActivity<IFamilySketcyMainContract.Presenter> implements IFamilySketcyMainContract.View {
    /**
     * Tapping this view opens the guide overlay and its second panel without asking the presenter
     * first.
     */
    @BindView(R2.id.oncetOperation)
    TextView OncetOperation;
    /**
     * Full-screen guide overlay; it starts hidden and is shown either by showfamilyguide or by the
     * oncetOperation tap.
     */
    @BindView(2131496782)
    LinearLayout OnePop;
    @BindView(2131494400)
    ImageView baba_bg;
    @BindView(2131498285)
    NestedScrollScrollLayout bgscrollView;
    /**
     * Main action button; buttonstate sets its label and background, and its click is routed by
     * the current value of the state field.
     */
    @BindView(R2.id.button_view)
    Button button_view;
    @BindView(2131493669)
    ConstraintLayout constrbg;
    /**
     * Scrolled by the title chips to jump between sections, and captured as the body of the shared
     * or saved sketch image.
     */
    @BindView(2131493758)
    NestedScrollView detailsscrollview;
    @BindView(2131494397)
    ImageView dog_bg;
    @BindView(2131494401)
    ImageView erzi_bg;
    /**
     * Sketch details container; visible only in details mode on a type 0 page.
     */
    @BindView(2131494112)
    LinearLayout family_details;
    /**
     * Vertical list of the member's favourite family photos, rebuilt by showResultDetails8 on each
     * result.
     */
    @BindView(2131494113)
    RecyclerView familyimg;
    @BindView(2131494111)
    ImageView famtoubg;
    @BindView(2131498530)
    TextView getTextOne3;
    @BindView(2131498623)
    TextView getTextthress3;
    @BindView(2131498644)
    TextView getTexttwo3;
    /**
     * Suggestion text of an atmosphere result.
     */
    @BindView(2131498613)
    TextView housesuggest;
    @BindView(2131498501)
    TextView housework;
    @BindView(2131494398)
    ImageView image5;
    /**
     * Atmosphere picture, loaded from one of two URLs chosen in showfamilyAmtoResult.
     */
    @BindView(2131494404)
    ImageView imageView_bg;
    @BindView(2131495093)
    ImageView iv_back;
    /**
     * Base-info rows filled by showResultDetails1; the English-name row is the only one that can
     * be hidden.
     */
    @BindView(2131495432)
    KeyValueView keystep1_name;
    @BindView(2131495428)
    KeyValueView keystep1_name_any;
    @BindView(2131495433)
    KeyValueView keystep1_name_englist;
    @BindView(2131495429)
    KeyValueView kv_familySketchStep1_blood;
    @BindView(2131495430)
    KeyValueView kv_familySketchStep1_date;
    @BindView(2131495431)
    KeyValueView kv_familySketchStep1_height;
    @BindView(2131495436)
    KeyValueView kv_familySketchStep1_weight;
    /**
     * Header area captured as the top part of every saved or shared image, for both page types.
     */
    @BindView(2131495840)
    LinearLayout liear_show1;
    /**
     * linear1 to linear8 are the section blocks of the sketch details; the title chips sum their
     * measured heights to get scroll offsets.
     */
    @BindView(2131495750)
    LinearLayout linear1;
    @BindView(2131495752)
    LinearLayout linear2;
    @BindView(2131495753)
    LinearLayout linear3;
    @BindView(2131495754)
    LinearLayout linear4;
    @BindView(2131495755)
    LinearLayout linear5;
    @BindView(2131495756)
    LinearLayout linear6;
    @BindView(2131495757)
    LinearLayout linear7;
    @BindView(2131495758)
    LinearLayout linear8;
    @BindView(2131495769)
    LinearLayout linearAutognosis;
    /**
     * Holds the rows for the first "family in my eyes" entry.
     */
    @BindView(2131495780)
    LinearLayout linearFather;
    @BindView(2131494382)
    LinearLayout linearLayoutidel;
    @BindView(2131495767)
    LinearLayout linear_amto_details;
    /**
     * Atmosphere details container; visible only in details mode on a type 1 page.
     */
    @BindView(2131495768)
    LinearLayout linear_aumo;
    /**
     * Atmosphere body captured as the second part of the atmosphere image.
     */
    @BindView(2131495774)
    LinearLayout linear_detassss;
    /**
     * Atmosphere save and share buttons; hidden while the atmosphere image is captured so they do
     * not appear in it.
     */
    @BindView(2131495809)
    LinearLayout linear_save_amto;
    /**
     * Sketch save and share buttons; hidden while the sketch image is captured.
     */
    @BindView(2131495808)
    LinearLayout linear_share_save;
    @BindView(2131495812)
    LinearLayout linear_son_detais;
    @BindView(2131495827)
    LinearLayout linearhate;
    @BindView(2131495534)
    LinearLayout linearhobbies;
    /**
     * Holds the rows for the second "family in my eyes" entry.
     */
    @BindView(2131495792)
    LinearLayout linearmom;
    @BindView(2131494399)
    ImageView mama_bg;
    @BindView(2131494394)
    ImageView nainaibg;
    @BindView(2131494396)
    ImageView nver_bg;
    /**
     * The three guide cards; each card's matching getText*3 marker is shown for a finished
     * feature, and onclick ignores taps on a card whose marker is visible.
     */
    @BindView(R2.id.pop_view_1)
    ImageView pop_view_1;
    @BindView(R2.id.pop_view_2)
    ImageView pop_view_2;
    @BindView(R2.id.pop_view_3)
    ImageView pop_view_3;
    @BindView(2131497145)
    RelativeLayout re_titlebar;
    @BindView(2131497197)
    RecyclerView recyTitle;
    /**
     * Centring horizontal picker of family members; its selection callback drives the button state
     * and the selected index.
     */
    @BindView(2131497246)
    AutoLocateHorizontalView recyclerHor;
    @BindView(2131498080)
    LinearLayout scrollViewdetails;
    /**
     * Second guide panel; like the overlay, it swallows touches so taps do not pass through to the
     * views beneath.
     */
    @BindView(2131498110)
    ConstraintLayout second_pop;
    @BindView(2131498431)
    TextView text1;
    @BindView(2131498433)
    TextView text2;
    @BindView(2131498434)
    TextView text3;
    @BindView(2131498435)
    TextView text4;
    @BindView(2131498436)
    TextView text5;
    @BindView(2131498437)
    TextView text6;
    @BindView(2131498438)
    TextView text7;
    @BindView(2131498439)
    TextView text8;
    /**
     * Explanation text picked in buttonstate from user type, page type and member count.
     */
    @BindView(2131498490)
    TextView textExplain;
    /**
     * Hint line under the main button; written only through settinghint.
     */
    @BindView(2131498500)
    TextView textHint;
    /**
     * Edit link; shown only when the loaded result allows editing, and hidden on each picker
     * change and while an image is captured.
     */
    @BindView(R2.id.text_modification)
    TextView textModification;
    @BindView(R2.id.text_see)
    TextView textSee;
    @BindView(2131498528)
    TextView text_one1;
    @BindView(2131498529)
    TextView text_one2;
    @BindView(2131498621)
    TextView text_thress1;
    @BindView(2131498622)
    TextView text_thress2;
    @BindView(2131498642)
    TextView text_two1;
    @BindView(2131498643)
    TextView text_two2;
    @BindView(2131498449)
    TextView textbglay;
    /**
     * Guide message; settingpoptitle re-sets it with a coloured span.
     */
    @BindView(2131498540)
    TextView textpopview;
    @BindView(2131494395)
    ImageView yeyebg;

    private int centerToLiftDistance;
    private float mLastX;
    private float mLastY;
    private boolean isTouch = false;
    private int childViewHalfCount = 0;
    private final int CHILDVIEWSIZE = 87;
    public List<CenterItemUtils.CenterViewItem> centerViewItems = new ArrayList<>();
    private DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Composed images for save and share, each rebuilt on every tap.
     */
    private Bitmap saveresultBitmap,shareresultBitmap;

    /**
     * Member state from the server: 0 to 4 select the button labels in buttonstate and the actions
     * in onclick; other values leave the button unchanged and make a button tap do nothing.
     */
    private int state = 0;
    /**
     * Starts as an empty instance rather than null, so the edit check in onclick can call getAllow
     * before any sketch result has arrived.
     */
    private FamilySketchWriteBean bean=new FamilySketchWriteBean();
    /**
     * Informant from the launch extras, empty when absent; it is passed to every list request, and
     * when non-empty the picker starts on the member whose checked flag is 1.
     */
    private String informant = "";
    /**
     * Passed through unchanged to the list requests.
     */
    private int flag = 0;
    private NFamilySMainAdp nfamilyAdapter;
    /**
     * Last atmosphere result; filldetails reads it to prefill the atmosphere editor and uses empty
     * defaults while it is still null.
     */
    private FamilyAtmoResult familyAtmoResult1;
    private FamilyTitleAdp familyTitleAdp;
    /**
     * Informant of the member last chosen in the picker; it is set only in the selection callback
     * and is the target of the invite requests.
     */
    private String presentinformant="";
    /**
     * Family entries of the last sketch result; the title chip at position 5 reads its size.
     */
    private List<FamilySketchWriteBean.Tofamily> tofamily;

    /**
     * Member list from the presenter. The state of element 0 gates the button: while it is 0,
     * every button state leads to "start filling" and the fill action.
     */
    List<FamilyMemberBean> familyMemberBeansresult = new ArrayList<>();
    /**
     * Selected picker index; it survives list reloads so the picker can return to the same member.
     */
    private int pospostion=0;
    /**
     * Folder under external storage where savephto writes images; created on first save.
     */
    String sharePicPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "welvenia";
    int startlocation=0;
    /**
     * Page mode from the extras: 0 sketch, 1 atmosphere; initView makes no list request for any
     * other value.
     */
    private int type = 0;
    /**
     * Edit permission from the last atmosphere result, checked by the edit link on type 1 pages.
     */
    private int familyamtoallow=0;

    /**
     * Packs the three extras that initView reads and opens this page normally; the guide cards
     * reuse it with an empty informant to switch feature.
     */
    public static void start(Context mContext, String informant, int flag, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("informant", informant);
        bundle.putInt("flag", flag);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(mContext, FamilySketcyMActivity.class, bundle);
    }

    /**
     * Same extras as start, but launched through haveResultNewActivity with 10001 passed along.
     */
    public static void starttask(Context mContext, String informant, int flag, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("informant", informant);
        bundle.putInt("flag", flag);
        bundle.putInt("type", type);
        NewIntentUtil.haveResultNewActivity(mContext, FamilySketcyMActivity.class,10001,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_sketcy_m_new;
    }


    /**
     * Extras can arrive either directly on the intent or nested under a "bundle" extra; both
     * layouts are accepted.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The empty branch keeps the direct extras when they carry an informant; otherwise the
        // nested bundle is used, and it may be null.
        if (bundle != null && bundle.containsKey("informant")){
        }else{
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Each value falls back to a default when the bundle or key is missing: "" for informant
        // and 0 for flag and type, so a bare launch opens the sketch page.
        informant = bundle != null && bundle.containsKey("informant") ? bundle.getString("informant") : "";
        flag = bundle != null && bundle.containsKey("flag") ? bundle.getInt("flag") : 0;
        type = bundle != null && bundle.containsKey("type") ? bundle.getInt("type") : 0;
        OnePop.setVisibility(View.GONE);
        // The page type picks the list request and the colour theme; both answer through the
        // matching show*List callback.
        if (type==0){
            mPresenter.getFamilystList(informant, flag);
            settBgType(type);
        }else if(type==1){
            mPresenter.getfamilyamtolist(informant, flag);
            settBgType(type);
        }
        // Start in list mode with the button and hint shown and both detail containers hidden,
        // until a result arrives.
        setVIewCut(false);
        // The back arrow takes the same path as the hardware back key, so the guide check always
        // runs before the page closes.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvent();
            }
        });
        // Returning true consumes every touch on the overlay so the picker and button underneath
        // cannot be tapped through it.
        OnePop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        second_pop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
    /**家庭速写的标题装饰**/
    private void initTitleadapter(String title) {

        // A fresh adapter is built on each sketch result, so the chips always match the latest
        // base-info title.
        familyTitleAdp = new FamilyTitleAdp(R.layout.family_setck_title_viewhoulder);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyTitle.setLayoutManager(layoutManager);
        recyTitle.setAdapter(familyTitleAdp);
        List<FamilyTitBaseBean> list = new ArrayList<>();
        // The loop runs nine times, but only indices 0 to 6 add a chip, so the list holds seven
        // chips; chip 0 uses the member's own title.
        for (int i = 0; i < 9; i++) {
            FamilyTitBaseBean familyTitBaseBean = new FamilyTitBaseBean();
            if (i == 0) {
                familyTitBaseBean.setTitle(title);
                list.add(familyTitBaseBean);
            } else if (i == 1) {
                familyTitBaseBean.setTitle("理想信念");
                list.add(familyTitBaseBean);
            } else if (i == 2) {
                familyTitBaseBean.setTitle("自我认知");
                list.add(familyTitBaseBean);
            } else if (i == 3) {
                familyTitBaseBean.setTitle("兴趣爱好");
                list.add(familyTitBaseBean);
            } else if (i == 4) {
                familyTitBaseBean.setTitle("雷区警示");
                list.add(familyTitBaseBean);
            } else if (i == 5) {
                familyTitBaseBean.setTitle("眼中的家人");
                list.add(familyTitBaseBean);
            } else if (i == 6) {
                familyTitBaseBean.setTitle("最喜欢的家庭合照");
                list.add(familyTitBaseBean);
            }
        }
        familyTitleAdp.setNewData(list);
        // Chip 0 is highlighted first, matching the scroll position at the top of the details.
        familyTitleAdp.setSelectPosition(0);
        familyTitleAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each chip scrolls to the sum of the heights of the section blocks above it plus
                // a margin that grows by 20dp per section. For example, chip 2 scrolls to linear1
                // + linear2 + 60dp.
                if (view.getId() == R.id.text_view) {
                        familyTitleAdp.setSelectPosition(position);
                        if (position== 0) {
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 20);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), ffi);
                        } else if (position== 1) {
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 40);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+ffi);
                        } else if (position== 2) {
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 60);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+ffi);
                        } else if (position== 3) {
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 80);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+linear3.getHeight()+ffi);
                        } else if (position== 4) {
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 100);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+linear3.getHeight()+linear4.getHeight()+ffi);
                        } else if (position== 5) {
                            // Each pass calls scrollTo again, so only the last call counts. With a
                            // single family entry the target is linear1 to linear6 plus 140dp;
                            // with two or more, it is linear1 to linear5 plus 120dp.
                            for (int i = 0;i<tofamily.size();i++) {
                                if (i==0) {
                                    int ffi=0;
                                    ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 140);
                                    detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+linear3.getHeight()+linear4.getHeight()+linear5.getHeight()+linear6.getHeight()+ffi);
                                }else {
                                    int ffi=0;
                                    ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 120);
                                    detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+linear3.getHeight()+linear4.getHeight()+linear5.getHeight()+ffi);
                                }
                            }
                        } else if (position== 6) {
                            // The photo chip skips past every block up to linear7, plus 160dp.
                            int ffi=0;
                            ffi=DensityUtil.dip2px(FamilySketcyMActivity.this, 160);
                            detailsscrollview.scrollTo(detailsscrollview.getWidth(), linear1.getHeight()+linear2.getHeight()+linear3.getHeight()+linear4.getHeight()+linear5.getHeight()+linear6.getHeight()+linear7.getHeight()+ffi);
                        }
                }
            }
        });
    }
    /**
     * true switches to details mode, hiding the button and hint and showing the container for the
     * page type; false returns to list mode with both containers hidden.
     */
    public void setVIewCut(boolean type){
        if (type) {
            button_view.setVisibility(View.GONE);
            textHint.setVisibility(View.GONE);
            // The parameter shadows the field, so this.type is needed here to read the page mode.
            if (this.type==0) {
                family_details.setVisibility(View.VISIBLE);
                linear_aumo.setVisibility(View.GONE);
            }else {
                family_details.setVisibility(View.GONE);
                linear_aumo.setVisibility(View.VISIBLE);
            }
        }else {
            button_view.setVisibility(View.VISIBLE);
            textHint.setVisibility(View.VISIBLE);
            family_details.setVisibility(View.GONE);
            linear_aumo.setVisibility(View.GONE);
        }
    }
    @Override
    protected IFamilySketcyMainContract.Presenter setPresenter() {
        return new FamilySketcyMainPresenter();
    }

    /**
     * 速写列表数据
     */
    @Override
    public void showFamilyMainList(List<FamilyMemberBean> familyMemberBeans) {
        // A null or empty list is ignored, which keeps the previous list and picker on screen.
        if (familyMemberBeans != null && familyMemberBeans.size() > 0) {
            this.familyMemberBeansresult = familyMemberBeans;
            showHorrecy();
        }
    }

    @Override
    public void showFamilyAmtoList(List<FamilyMemberBean> familyMemberBeans) {
        // Same handling as the sketch list; both feed the one shared member list and picker.
        if (familyMemberBeans != null && familyMemberBeans.size() > 0) {
            this.familyMemberBeansresult = familyMemberBeans;
            showHorrecy();
        }
    }

    /**
     * 家庭氛围的详情
     */
    @Override
    public void showFamilyamotresult(FamilyAtmoResult familyAtmoResult) {
        // Kept so the atmosphere editor can later be prefilled with this result's values.
        this.familyAtmoResult1 = familyAtmoResult;
        showfamilyAmtoResult(familyAtmoResult);
    }
    @Override
    public void showfamilyamtopereiination(String message) {
        // The outcome is matched by the exact message text from the presenter; any other message
        // changes nothing on screen.
        if (message.equals("发送邀请成功")) {
            ToastUtil.showLogToast(FamilySketcyMActivity.this, "已推送邀请通知");
            button_view.setText("已推送邀请通知");
            // A successful invite greys the button, the same style buttonstate uses for
            // already-invited members.
            buttonColor(2);
        } else if (message.equals("已推送邀请通知，48小时后可再次发送")) {
            ToastUtil.showLogToast(FamilySketcyMActivity.this, "已发送过邀请，48小时后可再次发送");
        }
    }
    /**
     * 引导页显示
     * @param familyGuideBean
     */
    @Override
    public void showfamilyguide(FamilyGuideBean familyGuideBean) {
        // This local state shadows the field. A value of 1 closes the page, and so do all-zero or
        // all-one feature flags; only mixed flags keep the page open with the overlay.
        int state = familyGuideBean.getState();
        if (state == 1) {
            OnePop.setVisibility(View.GONE);
            finish();
        } else {
            if (familyGuideBean.getSketch() == 0 && familyGuideBean.getAtmosphere() == 0 &&
                    familyGuideBean.getTradition() == 0) {
                finish();
            } else {
                if (familyGuideBean.getSketch() == 1 && familyGuideBean.getAtmosphere() == 1 &&
                        familyGuideBean.getTradition() == 1) {
                    finish();
                } else {
                    // Reached only for mixed flags, where any flag equal to 1 shows the overlay.
                    if (familyGuideBean.getTradition() == 1) {
                        OnePop.setVisibility(View.VISIBLE);
                    } else if (familyGuideBean.getSketch() == 1) {
                        OnePop.setVisibility(View.VISIBLE);
                    } else if (familyGuideBean.getAtmosphere() == 1) {
                        OnePop.setVisibility(View.VISIBLE);
                    }
                    // Sets a base style for all three cards. The per-flag blocks below restyle
                    // cards 2 and 3 in every case, so this base only lasts for card 1 when its
                    // tradition flag is neither 0 nor 1.
                    if (state == 0) {
                        pop_view_1.setBackgroundResource(R.mipmap.homeschool_family_blue_bg);
                        text_one1.setTextColor(getResources().getColor(R.color.white));
                        text_one2.setTextColor(getResources().getColor(R.color.white));
                        getTextOne3.setVisibility(View.GONE);
                        pop_view_2.setBackgroundResource(R.mipmap.homeschool_familygreen_bg);
                        text_two1.setTextColor(getResources().getColor(R.color.white));
                        text_two2.setTextColor(getResources().getColor(R.color.white));
                        getTexttwo3.setVisibility(View.GONE);
                        pop_view_3.setBackgroundResource(R.mipmap.homeschool_familyred_bg);
                        text_thress1.setTextColor(getResources().getColor(R.color.white));
                        text_thress2.setTextColor(getResources().getColor(R.color.white));
                        getTextthress3.setVisibility(View.GONE);
                    } else {
                        pop_view_1.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_one1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_one2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTextOne3.setVisibility(View.VISIBLE);
                        pop_view_2.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_two1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_two2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTexttwo3.setVisibility(View.VISIBLE);
                        pop_view_3.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_thress1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_thress2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTextthress3.setVisibility(View.VISIBLE);
                    }
                    // A flag of 0 keeps a card active and its marker hidden, so onclick lets the
                    // user open it; a flag of 1 greys the card and shows the marker.
                    if (familyGuideBean.getTradition() == 0) {
                        pop_view_1.setBackgroundResource(R.mipmap.homeschool_family_blue_bg);
                        text_one1.setTextColor(getResources().getColor(R.color.white));
                        text_one2.setTextColor(getResources().getColor(R.color.white));
                        getTextOne3.setVisibility(View.GONE);
                    } else if (familyGuideBean.getTradition() == 1) {
                        // The message is rewritten for each finished feature in turn, so the last
                        // one wins. With tradition=1, sketch=0 and atmosphere=1, the message names
                        // the atmosphere feature.
                        textpopview.setText("已完成 [家庭家训]  体验下一个功能吧");
                        settingpoptitle(textpopview.getText().toString());
                        pop_view_1.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_one1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_one2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTextOne3.setVisibility(View.VISIBLE);
                    }
                    if (familyGuideBean.getSketch() == 0) {
                        pop_view_2.setImageResource(R.mipmap.homeschool_familygreen_bg);
                        text_two1.setTextColor(getResources().getColor(R.color.white));
                        text_two2.setTextColor(getResources().getColor(R.color.white));
                        getTexttwo3.setVisibility(View.GONE);
                    } else {
                        // Same greying as above, here for the sketch card.
                        textpopview.setText("已完成 [家庭速写]  体验下一个功能吧");
                        settingpoptitle(textpopview.getText().toString());
                        pop_view_2.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_two1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_two2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTexttwo3.setVisibility(View.VISIBLE);
                    }
                    if (familyGuideBean.getAtmosphere() == 0) {
                        pop_view_3.setBackgroundResource(R.mipmap.homeschool_familyred_bg);
                        text_thress1.setTextColor(getResources().getColor(R.color.white));
                        text_thress2.setTextColor(getResources().getColor(R.color.white));
                        getTextthress3.setVisibility(View.GONE);
                    } else {
                        // Checked last, so a finished atmosphere feature decides the final message
                        // whenever its flag is set.
                        textpopview.setText("已完成 [家庭氛围]  体验下一个功能吧");
                        settingpoptitle(textpopview.getText().toString());
                        pop_view_3.setBackgroundResource(R.drawable.shape_rect_f9f9f9_border_c5c5c5);
                        text_thress1.setTextColor(getResources().getColor(R.color.color_999999));
                        text_thress2.setTextColor(getResources().getColor(R.color.color_999999));
                        getTextthress3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
    /**
     * 家庭速写的内容填写
     *
     * @param familySketchWriteBean
     */
    @Override
    public void showResult(FamilySketchWriteBean familySketchWriteBean) {
        // A null result leaves the page in its current mode.
        if (familySketchWriteBean == null) {
            return;
        } else {
            bean=familySketchWriteBean;
            // Only allow == 1 shows the edit link; onclick checks the same field again before
            // opening the editor.
            if (bean.getAllow()==1){
                YLWLog.d("能修改");
                textModification.setVisibility(View.VISIBLE);
            }else {
                YLWLog.d("不能修改");
                textModification.setVisibility(View.GONE);
            }
            // Switch to details mode before filling the sections so the sketch container is
            // visible.
            setVIewCut(true);
            if (bean != null) {
                FamilySketchWriteBean.BaseInfo baseinfo = bean.getBaseinfo();
                FamilySketchWriteBean.Ideal ideal = bean.getIdeal();
                FamilySketchWriteBean.Autognosis autognosis = bean.getAutognosis();
                FamilySketchWriteBean.Hobby hobby = bean.getHobby();
                FamilySketchWriteBean.Hate hate = bean.getHate();
                tofamily = bean.getTofamily();
                List<FamilySketchWriteBean.Imgs> imgs = bean.getImgs();
                // The base-info title becomes chip 0 and also heads the first section below.
                initTitleadapter(baseinfo.getTitle());
                showResultDetails1(baseinfo);
                showResultDetails2(ideal);
                showResultDetails3(autognosis);
                showResultDetails4(hobby);
                showResultDetails5(hate);
                text1.setText(baseinfo.getTitle());
                text2.setText(ideal.getTitle());
                text3.setText(autognosis.getTitle());
                text4.setText(hobby.getTitle());
                text5.setText(hate.getTitle());
                text8.setText(bean.getImgTitle());

                // Entry 0 fills block 6 and hides block 7. Entry 1, when not null, fills and shows
                // block 7. Later entries are not shown, and an empty list leaves both blocks as
                // they were.
                for (int i = 0; i < tofamily.size();i++) {
                   if (i == 0) {
                       linear7.setVisibility(View.GONE);
                       showResultDetails6(tofamily.get(0));
                       text6.setText(tofamily.get(0).getTitle());
                   }else if (i==1&&tofamily.get(1)!=null){
                        linear7.setVisibility(View.VISIBLE);
                        showResultDetails7(tofamily.get(1));
                        text7.setText(tofamily.get(1).getTitle());
                    }
                }
                // Photos are bound last; the photo chip's scroll offset depends on blocks 1 to 7
                // above it.
                showResultDetails8(imgs);
            }
        }
    }
    /**
     * 发送家庭速写 邀请
     * @param message
     */
    @Override
    public void showSendfiling(String message) {
        // On success the cached member list is cleared and the list is requested again, so the
        // picker shows the invited member's new state.
        if (message.equals("发送邀请成功")) {
            ToastUtil.showLogToast(FamilySketcyMActivity.this, "已推送邀请通知");
            button_view.setText("已推送邀请通知");
            buttonColor(2);
                if (nfamilyAdapter != null) {
                    nfamilyAdapter = null;
                    if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                        familyMemberBeansresult.clear();
                    }
                }
                mPresenter.getFamilystList(informant, flag);
        } else if (message.equals("已发送过邀请，48小时后可再次发送")) {
            ToastUtil.showLogToast(FamilySketcyMActivity.this, "已发送过邀请，48小时后可再次发送");
        }
    }

    /**
     * 根据成员状态设置按钮样式和提示文字
     **/
    private void buttonstate(int state, String relationName, int gender, String childid,
                             String informant) {
        // Maps the member state to a button label, colour and hint. In states 1 to 4, element 0
        // with state 0 overrides everything with "start filling". Otherwise: 1 means view result,
        // 2 already invited (grey), 3 invite to fill (style 1) and 4 invite to bind an account
        // (style 1).
        switch (state) {
            case 0:
                if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                    if (familyMemberBeansresult.get(0).getState() == 0) {
                        buttonColor(0);
                        button_view.setText("开始填写");
                    } else {
                        buttonColor(0);
                    }
                    settinghint("仅家庭成员可以查看，请放心填写");
                }
                break;
            case 1:
                if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                    if (familyMemberBeansresult.get(0).getState() == 0) {
                        buttonColor(0);
                        button_view.setText("开始填写");
                        settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                    } else {
                        button_view.setText("查看结果");
                        buttonColor(0);
                        settinghint("仅家庭成员可以查看，请放心填写");
                    }
                }
                break;
            case 2:
                if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                    if (familyMemberBeansresult.get(0).getState() == 0) {
                        buttonColor(0);
                        button_view.setText("开始填写");
                        settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                    } else {
                        buttonColor(2);
                        button_view.setText("已邀请待填写");
                        // A two-line relation label is joined into one line by keeping its first
                        // two parts; for example "Grand\nma" becomes "Grandma".
                        if (relationName.contains("\n")) {
                            String[] split = relationName.split("\n");
                            relationName = split[0] + split[1];
                        }
                        settinghint(relationName + "还没填写噢，邀请Ta填写吧~");
                    }
                }
                break;
            case 3:
                if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                    if (familyMemberBeansresult.get(0).getState() == 0) {
                        buttonColor(0);
                        button_view.setText("开始填写");
                        settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                    } else {
                        buttonColor(1);
                        if (relationName.contains("\n")) {
                            String[] split = relationName.split("\n");
                            relationName = split[0] + split[1];
                        }
                        button_view.setText("邀请" + relationName + "填写");
                        settinghint(relationName + "还没填写噢，邀请Ta填写吧~");
                    }
                }
                break;
            case 4:
                if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                    if (familyMemberBeansresult.get(0).getState() == 0) {
                        buttonColor(0);
                        button_view.setText("开始填写");
                        settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                    } else {
                        buttonColor(1);
                        if (relationName.contains("\n")) {
                            String[] split = relationName.split("\n");
                            relationName = split[0] + split[1];
                        }
                        button_view.setText("邀请" + relationName + "绑定育联网");
                        settinghint(relationName + "还没绑定育联网账号哦，邀请Ta绑定吧");
                    }
                }
                break;
            default:
                break;
        }
        // For user type 1 whose child id equals the member's informant, the self text is used.
        // Every other case on a sketch page picks by list-size parity: an even count gives the
        // mother text and an odd count the father text. With 3 members, the father text is used.
        if (MyApp.getInstance().getUserType() == 1) {
            if (childid.equals(informant)) {
                if (type==0) {
                    textExplain.setText(this.getResources().getString(R.string.str_famliy_stckey_me));
                }else if (type==1) {
                    textExplain.setText(this.getResources().getString(R.string.str_family_atmosphere));
                }
            } else {
                if (type==0) {
                    if (familyMemberBeansresult.size() % 2 == 0) {
                        textExplain.setText(this.getResources().getString(R.string.str_famliy_stckey_mom));
                    } else {
                        textExplain.setText(this.getResources().getString(R.string.str_famliy_stckey_father));
                    }
                }else if (type==1){
                    textExplain.setText(this.getResources().getString(R.string.str_family_atmosphere));
                }
            }
        } else {
            if (type==0) {
                if (familyMemberBeansresult.size() % 2 == 0) {
                    textExplain.setText(this.getResources().getString(R.string.str_famliy_stckey_mom));
                } else {
                    textExplain.setText(this.getResources().getString(R.string.str_famliy_stckey_father));
                }
            }else if (type==1){
                textExplain.setText(this.getResources().getString(R.string.str_family_atmosphere));
            }
        }
    }

    /**
     * The three button styles: 0 for fill and view actions, 1 for invite actions, 2 for invited or
     * pending.
     */
    private void buttonColor(int type) {
        switch (type) {
            case 0:
                button_view.setBackgroundResource(R.drawable.shape_rect_ffd200_border_f9ea6c_shadow_c98e5f);
                break;
            case 1:
                button_view.setBackgroundResource(R.drawable.shape_rect_00ccff_border_b3ebf9_shadow_609dac);
                break;
            case 2:
                button_view.setBackgroundResource(R.drawable.shape_rect_cccccc_border_f9f9f9_shadow_adadad);
                break;
            default:
                break;
        }
    }

    /**根据状态码来判断逻辑**/
    @OnClick({R2.id.button_view,
            R2.id.save_image, R2.id.share_image, R2.id.text_modification,R2.id.oncetOperation,R2.id.text_see,
            R2.id.pop_view_1, R2.id.pop_view_2, R2.id.pop_view_3,
            R2.id.save_image_amto, R2.id.share_image_amto})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.button_view) {
                switch (state) {
                    case 0:
                        // Both branches open the editor the same way; filldetails itself decides
                        // whether element 0 or the selected member is edited.
                        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                            if (familyMemberBeansresult.get(0).getState() == 0) {
                                filldetails(false, type);
                            } else {
                                filldetails(false, type);
                            }
                            settinghint("仅家庭成员可以查看，请放心填写");
                        }
                        break;
                    case 1:
                        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                            // The selected member's informant decides whose result is requested
                            // once the user has filled in their own.
                            FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pospostion);
                            String informant = familyMemberBean.getInformant();
                            if (familyMemberBeansresult.get(0).getState() == 0) {
                                filldetails(false, type);
                                settinghint("仅家庭成员可以查看，请放心填写");
                            } else {
                                if (type==0) {
                                    mPresenter.getShowResult(informant);
                                }else if (type==1){
                                    mPresenter.getfamilyamtoresult(informant);
                                }
                                settinghint("仅家庭成员可以查看，请放心填写");
                            }
                        }
                        break;
                    case 2:
                        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                            if (familyMemberBeansresult.get(0).getState() == 0) {
                                filldetails(false, type);
                                settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                            } else {
                                // State 2 only shows a toast and greys the button again; no
                                // request is sent.
                                ToastUtil.showLogToast(this, "已推送邀请通知\n48小时后才能重新邀请");
                                buttonColor(2);
                                FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pospostion);
                                String relationName1 = familyMemberBean.getRelationName();
                                if (relationName1.contains("\n")) {
                                    String[] split = relationName1.split("\n");
                                    relationName1 = split[0] + split[1];
                                }
                                settinghint(relationName1 + "还没填写噢，邀请Ta填写吧~");
                            }
                        }
                        break;
                    case 3:
                        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                            if (familyMemberBeansresult.get(0).getState() == 0) {
                                filldetails(false, type);
                                settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                            } else {
                                if (type==0) {
                                    // The invite goes to presentinformant, which only the picker
                                    // callback sets; the response returns through showSendfiling
                                    // or showfamilyamtopereiination.
                                    mPresenter.sendfiling(presentinformant);
                                }else {
                                    mPresenter.getamtoinvation(presentinformant);
                                }
                                FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pospostion);
                                String relationName2 = familyMemberBean.getRelationName();
                                if (relationName2.contains("\n")) {
                                    String[] split = relationName2.split("\n");
                                    relationName2 = split[0] + split[1];
                                }
                                settinghint(relationName2 + "还没填写噢，邀请Ta填写吧~");
                            }
                        }
                        break;
                    case 4:
                        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                            if (familyMemberBeansresult.get(0).getState() == 0) {
                                filldetails(false, type);
                                settinghint("填写完自己的信息后，才能查看家人的信息噢~");
                            } else {
                                // Route and bundle, with type 1, are handed to the router helper
                                // for the parent-invite page.
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                ARouterHelper.getInstance().build("/userModule/userSystem/InvitePartentAty", bundle);
                                FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pospostion);
                                String relationName4 = familyMemberBean.getRelationName();
                                if (relationName4.contains("\n")) {
                                    String[] split = relationName4.split("\n");
                                    relationName4 = split[0] + split[1];
                                }
                                settinghint(relationName4 + "还没绑定育联网账号哦，邀请Ta绑定吧");
                            }
                        }
                        break;
                    default:
                        break;
                }
        } else if (id == R.id.save_image) {
                saveImage();
        } else if (id == R.id.share_image) {
                shareImage();
        } else if (id == R.id.text_modification) {
                // The edit link opens the editor in edit mode only when the loaded result for the
                // current page type allows it.
                if (type==0) {
                    if (bean.getAllow() == 1) {
                        filldetails(true, 0);
                        YLWLog.d("能修改");
                    } else {
                        YLWLog.d("不能修改");
                    }
                }else if (type==1){
                    if (familyamtoallow == 1) {
                        filldetails(true, 1);
                        YLWLog.d("能修改");
                    } else {
                        YLWLog.d("不能修改");
                    }
                }
        } else if (id == R.id.oncetOperation) {
                OnePop.setVisibility(View.VISIBLE);
                second_pop.setVisibility(View.VISIBLE);
        } else if (id == R.id.text_see) {
                finish();
        } else if (id == R.id.pop_view_1) {
                // A card is clickable only while its marker is hidden, meaning that feature is not
                // finished. The page then closes so the new feature's page does not stack on top
                // of this one.
                if (getTextOne3.getVisibility() == View.GONE){
                    OnePop.setVisibility(View.GONE);
                    FamilyRulesUtils.requestFrStep(this);
                    finish();
                }
        } else if (id == R.id.pop_view_2) {
                if (getTexttwo3.getVisibility() == View.GONE) {
                    OnePop.setVisibility(View.GONE);
                    // The page reopens itself as a fresh sketch page with an empty informant.
                    FamilySketcyMActivity.start(this, "", 0, 0);
                    finish();
                }
        } else if (id == R.id.pop_view_3) {
                if (getTextthress3.getVisibility() == View.GONE) {
                    OnePop.setVisibility(View.GONE);
                    // The page reopens itself as an atmosphere page.
                    FamilySketcyMActivity.start(this, "", 0, 1);
                    finish();
                }
        } else if (id == R.id.save_image_amto) {
                AmtoSaveImage();
        } else if (id == R.id.share_image_amto) {
                AmtoShareImage();
        }
    }

    /**跳到要填的各个不同阶段**/
    private void filldetails(boolean type, int v) {
        if (v == 0) {
            if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()!=0) {
                if (familyMemberBeansresult.get(0).getState() == 0) {
                    FamilyMemberBean familyMemberBean1 = familyMemberBeansresult.get(0);
                    FamilySketchWriteStep1Aty.startactivity(this,
                            new FSWriteStepBundleBean(familyMemberBeansresult, familyMemberBean1,
                                    type, bean));
                } else {
                    FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pospostion);
                    FamilySketchWriteStep1Aty.startactivity(this,
                            new FSWriteStepBundleBean(familyMemberBeansresult, familyMemberBean, type,bean));
                }
            }
        }else {
            // Without a cached atmosphere result, the editor opens with an empty id, relation type
            // 0 and blank texts.
            String rid = "";
            int relationtype = 0;
            String suggest="";
            String wantsay="";
            if (familyAtmoResult1 != null) {
                rid = familyAtmoResult1.getRid();
                relationtype = familyAtmoResult1.getRelationtype();
                suggest = familyAtmoResult1.getSuggest();
                wantsay = familyAtmoResult1.getWantsay();
            }
            MainAtmosphereActivity.startMainAtmosphere(this, rid, relationtype, wantsay,suggest);
        }
    }

    /**
     * Fills the base-info rows. Zodiac and blood type are derived by UtilsBean, and height and
     * weight carry the update time in brackets; for example, height 120 gives "120cm(T)" for
     * update time T.
     */
    private void showResultDetails1(FamilySketchWriteBean.BaseInfo baseinfo) {

        keystep1_name.setValue(baseinfo.getPetname());
        // The English-name row is hidden when that name is empty, so no blank row is shown.
        if (!TextUtils.isEmpty(baseinfo.getEname())) {
            keystep1_name_englist.setVisibility(View.VISIBLE);
            keystep1_name_englist.setValue(baseinfo.getEname());
        } else {
            keystep1_name_englist.setVisibility(View.GONE);
        }

        kv_familySketchStep1_date.setValue(baseinfo.getBirthday());
        //计算星座
        String zodiac = UtilsBean.showResultDetailszodiac(baseinfo);
        keystep1_name_any.setValue(zodiac);
        //计算血型
        String bloodtype = UtilsBean.showResultDetailsbloodtype(baseinfo);
        kv_familySketchStep1_blood.setValue(bloodtype);
        kv_familySketchStep1_height.setValue(String.valueOf(baseinfo.getHeight() +
                "cm(" + baseinfo.getUpdatetime() + ")"));
        kv_familySketchStep1_weight.setValue(String.valueOf(baseinfo.getWeight() +
                "kg(" + baseinfo.getUpdatetime() + ")"));
    }

    /**理想信念**/
    private void showResultDetails2(FamilySketchWriteBean.Ideal ideal) {
        // Old rows are removed first so repeated results do not stack duplicates; four fixed
        // label/value rows are then inflated from the same row layout.
        linearLayoutidel.removeAllViews();
        for (int i = 0; i < 4; i++) {
            /**引入view**/
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            if (i == 0) {
                viewById.setText("座右铭");
                textValue.setText(ideal.getMotto());
            } else if (i == 1) {
                viewById.setText("我最大的愿望");
                textValue.setText(ideal.getWish());
            } else if (i == 2) {
                viewById.setText("我的人生标杆(榜样)");
                textValue.setText(ideal.getExample());
            } else if (i == 3) {
                viewById.setText("我的理想职业");
                textValue.setText(ideal.getDreamjob());
            }
            linearLayoutidel.addView(inflate);
        }
    }

    /**自我认知**/
    private void showResultDetails3(FamilySketchWriteBean.Autognosis autognosis) {
        // Two fixed rows, rebuilt from scratch on each result.
        linearAutognosis.removeAllViews();
        for (int i = 0; i < 2; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            if (i == 0) {
                viewById.setText("我最大的优点");
                textValue.setText(autognosis.getDefect());
            } else if (i == 1) {
                viewById.setText("我最大的缺点");
                textValue.setText(autognosis.getMerit());
            }
            linearAutognosis.addView(inflate);
        }
    }

    /**兴趣爱好**/
    private void showResultDetails4(FamilySketchWriteBean.Hobby hobby) {
        // Nine fixed hobby rows, one per getter, in a fixed label order.
        linearhobbies.removeAllViews();
        for (int i = 0; i < 9; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            if (i == 0) {
                viewById.setText("我最擅长的事情");
                textValue.setText(hobby.getAdept());
            } else if (i == 1) {
                viewById.setText("我最出色的本领");
                textValue.setText(hobby.getAbility());
            } else if (i == 2) {
                viewById.setText("我最喜欢的运动");
                textValue.setText(hobby.getSport());
            } else if (i == 3) {
                viewById.setText("我最喜欢的音乐");
                textValue.setText(hobby.getMusic());
            } else if (i == 4) {
                viewById.setText("我最喜欢的乐器");
                textValue.setText(hobby.getInstrument());
            } else if (i == 5) {
                viewById.setText("我最喜欢的书籍");
                textValue.setText(hobby.getBook());
            } else if (i == 6) {
                viewById.setText("我最喜欢的颜色");
                textValue.setText(hobby.getColor());
            } else if (i == 7) {
                viewById.setText("我最喜欢的食物");
                textValue.setText(hobby.getFood());
            } else if (i == 8) {
                viewById.setText("我最喜欢的活动");
                textValue.setText(hobby.getActivity());
            }
            linearhobbies.addView(inflate);
        }
    }

    /**雷区警示**/
    private void showResultDetails5(FamilySketchWriteBean.Hate hate) {
        // Four fixed rows, rebuilt from scratch on each result.
        linearhate.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            if (i == 0) {
                viewById.setText("我最讨厌的事情");
                textValue.setText(hate.getDislike());
            } else if (i == 1) {
                viewById.setText("我最害怕的事情");
                textValue.setText(hate.getAfraid());
            } else if (i == 2) {
                viewById.setText("我最反感的人物");
                textValue.setText(hate.getDisgust());
            } else if (i == 3) {
                viewById.setText("我的其他雷区警示");
                textValue.setText(hate.getOther());
            }

            linearhate.addView(inflate);
        }
    }
    /**眼中的家人**/
    private void showResultDetails6(FamilySketchWriteBean.Tofamily tofamily) {
        // Each row is hidden first and shown only when its value is non-empty. The label prefix
        // comes from the relation type: 0 child, 1 father, 2 mother. Any other type keeps the
        // label as inflated but still shows the value.
        linearFather.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            View view_line = inflate.findViewById(R.id.view_line);
            if (i == 0) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getCharacter())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的性格");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的性格");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的性格");
                    }
                    textValue.setText(tofamily.getCharacter());
                }
            } else if (i == 1) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getMerits())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的优点");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的优点");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的优点");
                    }
                    textValue.setText(tofamily.getMerits());
                }
            } else if (i == 2) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getDefect())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的缺点");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的缺点");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的缺点");
                    }
                    textValue.setText(tofamily.getDefect());
                }
            } else if (i == 3) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getExpect())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("我对孩子最大的期盼是");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("我对爸爸最大的期盼是");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("我对妈妈最大的期盼是");
                    }
                    textValue.setText(tofamily.getExpect());
                }
            }
            linearFather.addView(inflate);
        }
    }

    /**
     * Same rules as showResultDetails6 for the second entry; it also makes block 7 visible by
     * itself.
     */
    private void showResultDetails7(FamilySketchWriteBean.Tofamily tofamily) {
        linear7.setVisibility(View.VISIBLE);
        linearmom.removeAllViews();
        for (int i = 0; i < 4; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.fam_step_detils, null);
            TextView viewById = (TextView) inflate.findViewById(R.id.text_name);
            TextView textValue = (TextView) inflate.findViewById(R.id.text_value);
            View view_line = inflate.findViewById(R.id.view_line);
            if (i == 0) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getCharacter())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的性格");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的性格");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的性格");
                    }
                    textValue.setText(tofamily.getCharacter());
                }
            } else if (i == 1) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getMerits())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的优点");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的优点");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的优点");
                    }
                    textValue.setText(tofamily.getMerits());
                }
            } else if (i == 2) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getDefect())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("孩子的缺点");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("妈妈的缺点");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("爸爸的缺点");
                    }
                    textValue.setText(tofamily.getDefect());
                }
            } else if (i == 3) {
                setVivisview(viewById, textValue,view_line,false);
                if (!TextUtils.isEmpty(tofamily.getExpect())) {
                    setVivisview(viewById, textValue,view_line,true);
                    if(tofamily.getRelationtype() == 0){
                        viewById.setText("我对孩子最大的期盼是");
                    }else if(tofamily.getRelationtype() == 2){
                        viewById.setText("我对妈妈最大的期盼是");
                    }else if(tofamily.getRelationtype() == 1){
                        viewById.setText("我对爸爸最大的期盼是");
                    }
                    textValue.setText(tofamily.getExpect());
                }
            }
            linearmom.addView(inflate);
        }
    }

    /**最喜欢的家庭合照**/
    private void showResultDetails8(List<FamilySketchWriteBean.Imgs> list) {
        // A new adapter is attached on each result, replacing the old list and its click handler.
        FamilyImagesAdp familyImageAdp = new FamilyImagesAdp(R.layout.family_imgs_viewhoulder);
        familyimg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        familyimg.setAdapter(familyImageAdp);
        familyImageAdp.setNewData(list);

        familyImageAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<FamilySketchWriteBean.Imgs> data = adapter.getData();
                //预览点击的照片
                if (view.getId() == R.id.rimiage) {
                        String url = data.get(position).getUrl();
                        if (TextUtils.isEmpty(url)) {
                            return;
                        }
                        Photo photo = new Photo();
                        photo.setType(1);
                        photo.setSrc((url.startsWith("http") ? "" : "file://") + url);
                        photo.setTsrc((url.startsWith("http") ? "" : "file://") + url);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("photo", photo);
                        NewIntentUtil.ParamtoNewActivity(FamilySketcyMActivity.this, PreviewPhotoAty2.class, bundle);
                }
            }
        });

    }

    /**
     * Hides the buttons and edit link, captures the header, the full scroll content and a QR
     * layout, and joins them on the sketch background colour. The result is written as a
     * quality-100 JPEG to a fixed file, the share helper is called, and the hidden views are shown
     * again.
     */
    private void shareImage() {
        linear_share_save.setVisibility(View.GONE);
        textModification.setVisibility(View.GONE);
        Bitmap bitmap = ScreenShoot.getLinearBitMap(liear_show1);
        Bitmap bitmap2 = ScreenShoot.getScrollViewBitMap1(detailsscrollview);
        Bitmap qrbitmap = ScreenShoot.createBitmap(getLayoutInflater().inflate(R.layout.layout_qr_code_2, null), -1);
        shareresultBitmap = CommonUtils.combineBitmapfamilyskecy
                (this, bitmap, bitmap2, qrbitmap, -1, R.color.color_bdd339);
        FileOutputStream fos = null;
        String filePath = null;
        try {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            fos = new FileOutputStream(filePath);
            shareresultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            shareresultBitmap.recycle();
        }
        CharaDetailsUtils.sharelink(this,this,shareresultBitmap,filePath);
        textModification.setVisibility(View.VISIBLE);
        linear_share_save.setVisibility(View.VISIBLE);
    }
    /**
     * Builds the same composite as shareImage, then stores it in the save folder at quality 60.
     */
    private void saveImage() {
    /**保存到本地相册**/
        linear_share_save.setVisibility(View.GONE);
        textModification.setVisibility(View.GONE);
        Bitmap bitmap = ScreenShoot.getLinearBitMap(liear_show1);
        Bitmap bitmap2 = ScreenShoot.getScrollViewBitMap1(detailsscrollview);
        Bitmap qrbitmap = ScreenShoot.createBitmap(getLayoutInflater().inflate(R.layout.layout_qr_code_2, null), -1);
        saveresultBitmap = CommonUtils.combineBitmapfamilyskecy
                (this, bitmap, bitmap2, qrbitmap, -1, R.color.color_bdd339);
        if(savephto(sharePicPath,this,saveresultBitmap)){
            // The hidden views are shown again only after a successful save.
            ToastUtil.showLogToast(this,"保存成功");
            textModification.setVisibility(View.VISIBLE);
            linear_share_save.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Being sticky, the event is delivered even if it was posted before this page subscribed. The
     * adapter is cleared, the sketch list is reloaded and the page returns to list mode; then
     * every sticky event, of any type, is removed so none is delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus familySketchWriteEventBus) {
        if (familySketchWriteEventBus != null && familySketchWriteEventBus.isSuccess()) {
            if (nfamilyAdapter != null) {
                nfamilyAdapter = null;
            }
            mPresenter.getFamilystList(informant, flag);
            setVIewCut(false);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }
    /**
     * Unlike the sketch handler, this one reloads the atmosphere list only when a picker adapter
     * already exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFamilyamtoEventBus(FamilyAmtoResultEventBus familyAmtoResultEventBus) {
        if (familyAmtoResultEventBus != null && familyAmtoResultEventBus.isSuccess()) {
            if (nfamilyAdapter != null) {
                nfamilyAdapter = null;
                mPresenter.getfamilyamtolist(informant, flag);
                setVIewCut(false);
                EventBus.getDefault().removeAllStickyEvents();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the default EventBus so events posted after the page is gone are not
        // delivered to it.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Creates the folder with mkdir (one level) when missing and names the file after the current
     * time in milliseconds plus ".jpg". It returns the result of compress, returns false on an
     * IOException, and broadcasts a media scan so the gallery lists the new image.
     */
    public  boolean savephto(String path, Context context,Bitmap bmp){
        File file = new File(path);
        if(!file.exists()){
            file.mkdir();
        }
        //获取当前时间，用以格式化命名
        String dataFormat = System.currentTimeMillis()+"";
        //格式化文件名称
        File fileImage = new File(file,dataFormat + ".jpg");
        boolean ok = false;
        try {
            FileOutputStream fos = new FileOutputStream(fileImage);
            ok = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            //发送广播，通知刷新图库的显示
            Uri uri = Uri.fromFile(fileImage);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (ok){
            return true;
        } else {
            return false;
        }
    }
    /**
     * Type 0 applies the sketch colour and artwork and type 1 the atmosphere set; any other value
     * leaves the layout's defaults.
     */
    private void settBgType(int type){
        if (type == 0) {
            constrbg.setBackgroundResource(R.color.color_bdd339);
            image5.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_wenzi_bg));
            famtoubg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_setcky_bg));
            nainaibg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_nainai_bg));
            yeyebg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_yeye_bg));
            nver_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_nver_bg));
            dog_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_dog_bg));
            mama_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_mama_bg));
            baba_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_baba_bg));
            erzi_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_family_sketcy_son_bg));
        }else if (type == 1) {
            constrbg.setBackgroundResource(R.color.color_ff6c6c);
            image5.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_ziti_bg));
            famtoubg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_redbg_bg));
            nainaibg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_nainai_bg));
            yeyebg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_yeye_bg));
            nver_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_mynver_bg));
            dog_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_dog_bg));
            mama_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_mama_bg));
            baba_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_baba_bg));
            erzi_bg.setImageDrawable(getResources().getDrawable(R.mipmap.homeschool_amtopere_mynan_bg));
        }
    }

    /**
     * Colours characters 4 to 8 (end index 9 is exclusive), which in the guide messages is the
     * opening bracket and the four-character feature name. st must be at least 9 characters long,
     * or setSpan throws.
     */
    public void settingpoptitle(String st){
        SpannableString ss = new SpannableString(st);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#00CCFF")), 4, 9, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        textpopview.setText(ss, TextView.BufferType.SPANNABLE);
    }
    public void settinghint(String hinttext){
        textHint.setText(hinttext);
    }
    /**
     * Shows or hides a row's label, value and divider together so hidden rows leave no stray
     * divider.
     */
    public void setVivisview(TextView textname,TextView textvalue,View line,boolean type){
        if(type){
            textname.setVisibility(View.VISIBLE);
            textvalue.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            textname.setVisibility(View.GONE);
            textvalue.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
    }
    /**
     * 分享图片
     */
    private void AmtoShareImage() {
        textModification.setVisibility(View.GONE);
        linear_save_amto.setVisibility(View.GONE);
        Bitmap bitmap = CommonUtils.getLinearBitMapV1(liear_show1);
        Bitmap bitmap2 = CommonUtils.getLinearBitMapV1(linear_detassss);
        Qr_CodeLayout qlayout=new Qr_CodeLayout(this);
        qlayout.setRelativeLayoutbg(R.color.color_ff6c6c);
        Bitmap qrbitmap = ScreenShoot.createBitmap(qlayout.getbView(), -1);
        shareresultBitmap = CommonUtils.combineBitmapfamilyskecy
                (this, bitmap, bitmap2, qrbitmap, -1, R.color.color_ff6c6c);
        FileOutputStream fos = null;
        String filePath = null;
        try {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            fos = new FileOutputStream(filePath);
            shareresultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            shareresultBitmap.recycle();
        }
        CharaDetailsUtils.sharelink(this,this,shareresultBitmap,filePath);
        textModification.setVisibility(View.VISIBLE);
        linear_save_amto.setVisibility(View.VISIBLE);
    }
    /**
     * 保存图片
     */
    private void AmtoSaveImage() {
        /**保存到本地相册**/
        textModification.setVisibility(View.GONE);
        linear_save_amto.setVisibility(View.GONE);
        Bitmap bitmap = CommonUtils.getLinearBitMapV1(liear_show1);
        Bitmap bitmap2 = CommonUtils.getLinearBitMapV1(linear_detassss);
        Qr_CodeLayout qlayout=new Qr_CodeLayout(this);
        qlayout.setRelativeLayoutbg(R.color.color_ff6c6c);
        Bitmap qrbitmap = ScreenShoot.createBitmap(qlayout.getbView(), -1);
        saveresultBitmap = CommonUtils.combineBitmapfamilyskecy
                (this, bitmap, bitmap2, qrbitmap, -1, R.color.color_ff6c6c);
        if(savephto(sharePicPath,this,saveresultBitmap)){
            ToastUtil.showLogToast(this,"保存成功");
            linear_save_amto.setVisibility(View.VISIBLE);
            textModification.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, and the guide request runs instead, so the page closes only
        // through showfamilyguide.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //调用对应的方法
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Closing always waits for the guide response; showfamilyguide then either finishes or shows
     * the overlay.
     */
    private void backEvent(){
        mPresenter.getguide();
    }
    /**
     * Rebuilds the picker from the member list. The button first reflects element 0; after that,
     * each picker selection updates the selected index, the informant, the state and the button.
     */
    public void showHorrecy(){

        textModification.setVisibility(View.GONE);

        if (familyMemberBeansresult!=null&&familyMemberBeansresult.size()>0){
            FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(0);
            // Element 0 seeds the state field, so a tap before any picker change acts on the first
            // member.
            state = familyMemberBean.getState();
            String relationName = familyMemberBean.getRelationName();
            int gender = familyMemberBean.getGender();
            int relationType = familyMemberBean.getRelationType();
            String childid = familyMemberBean.getChildid();
            String informant = familyMemberBean.getInformant();
            buttonstate(state, relationName, gender, childid, informant);
        }
        recyclerHor.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                YLWLog.i("当前下标" + pos);
                textModification.setVisibility(View.GONE);
                // Positions past the end are clamped to the last index; with 3 members, position 4
                // becomes 2. The list must be non-empty, which the show*List callbacks ensure
                // before calling this method.
                if (pos >= familyMemberBeansresult.size()) {
                    pos = familyMemberBeansresult.size() - 1;
                }
                pospostion = pos;
                FamilyMemberBean familyMemberBean = familyMemberBeansresult.get(pos);
                presentinformant = familyMemberBean.getInformant();
                // The field is overwritten here, so onclick always reads the state of the last
                // selected member.
                state = familyMemberBean.getState();
                String relationName = familyMemberBean.getRelationName();
                String childid = familyMemberBean.getChildid();
                String informant = familyMemberBean.getInformant();
                // Changing member returns to list mode, since the shown details belonged to the
                // previous member.
                setVIewCut(false);
                buttonstate(state, relationName, familyMemberBean.getGender(), childid, informant);
            }
        });
        recyclerHor.clearadapter();
        // A reload keeps the previously selected index, and a fresh page starts at 0.
        if (pospostion!=0)
            recyclerHor.setInitPos(pospostion);
        else {
            startlocation = 0;
            recyclerHor.setInitPos(startlocation);
        }
        // With an informant from the extras, the first member whose checked flag is 1 becomes the
        // start position; for checked flags [0, 0, 1], the picker starts at 2.
        if (StringUtils.isNotNull(informant)) {
            for (int i = 0;i<familyMemberBeansresult.size();i++) {
                if (familyMemberBeansresult.get(i).getChecked() == 1) {
                    recyclerHor.clearadapter();
                    recyclerHor.setInitPos(i);
                    break;
                }
            }
        }
        // A new adapter is set on every rebuild, after the start position has been given.
        nfamilyAdapter = new NFamilySMainAdp(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerHor.setLayoutManager(layoutManager);
        nfamilyAdapter.setFamilymemlist(familyMemberBeansresult);
        recyclerHor.setItemCount(5);
        recyclerHor.setAdapter(nfamilyAdapter);
        // A tap only moves the picker; the selection callback then updates the state and the
        // button.
        nfamilyAdapter.setOnItemClickListener(new NFamilySMainAdp.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                textModification.setVisibility(View.GONE);
                recyclerHor.moveToPosition(position);
            }
        });
    }

    /*显示家庭氛围信息**/
    private void showfamilyAmtoResult(FamilyAtmoResult familyAtmoResult) {
        // Switch to details mode first so the atmosphere container is visible.
        setVIewCut(true);
        // With an empty cfn the surl image is loaded; otherwise the curl image is loaded.
        if (TextUtils.isEmpty(familyAtmoResult.getCfn())) {
            String surl = familyAtmoResult.getSurl();
            ImageLoadUtils.loadWidthMatchParent(this, imageView_bg, surl);
        }else {
            ImageLoadUtils.loadWidthMatchParent(this, imageView_bg, familyAtmoResult.getCurl());
        }
        housework.setText(familyAtmoResult.getWantsay());
        housesuggest.setText(familyAtmoResult.getSuggest());
        // Stored so the edit link's tap can check the same permission later.
        familyamtoallow = familyAtmoResult.getAllow();
        if (familyamtoallow==1){
            YLWLog.d("能修改");
            textModification.setVisibility(View.VISIBLE);
        }else {
            YLWLog.d("不能修改");
            textModification.setVisibility(View.GONE);
        }
    }
}
