/*
 * Lets a family member name a wish, write why they want it, pick a target date and choose which
 * family members will carry it out, then submits it through the presenter. initView reads the
 * optional launch extras, prefills the form and asks the presenter for the family list.
 * showfamilylist decides which members start selected and hands that list to the horizontal
 * adapter. Taps flip selection flags on that same list, and submitWish reads them back to build
 * the request. After a successful response the form is locked and an overlay appears; tapping it
 * plays a frame animation, reveals the wish title and offers a button that opens the wish list and
 * closes this screen.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.Dialog.WaitRequestDialog;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.IMakeWishContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.WishMakeHoradapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.NewWishRequestBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.NewWishSonRequestBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsImpl;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.RequestCode;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.MakeWishPresenter;
import com.welvenia.homeschool.mvp.family_wishlist.utils.TextTypeEnum;
import com.welvenia.homeschool.mvp.family_wishlist.utils.TextViewAnimation;
import com.welvenia.homeschool.mvp.family_wishlist.utils.WishTimepicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 制定心愿----+》》》分配执行力
 */
public class MakeWishActy extends BaseActivity<IMakeWishContrace.Persenter> implements IMakeWishContrace.View {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.image_make)
    ImageView image_make;
    @BindView(R.id.edit_wish)
    EditText edit_wish;
    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.recy_hor_parent)
    RecyclerView recyclerhorparent;
    @BindView(R.id.kv_date)
    KeyValueView kv_date;
    @BindView(R.id.edit_wish_make)
    EditText editmakewish;
    @BindView(R.id.submit_wish)
    Button submitwish;
    @BindView(R.id.icude_let_wish)
    ConstraintLayout include_letwish;
    @BindView(R.id.iamge_animover)
    ImageView imageamin;
    @BindView(R.id.text_wish_content)
    TextView textwishcontent;
    @BindView(R.id.text_submit_ffb940)
    TextView textsuffb9740;
    @BindView(R.id.text_onlick)
    TextView textonlick;
    @BindView(R.id.constr_make_bg)
    ConstraintLayout constrmakebg;
    @BindView(R.id.iv_back_wish)
    ImageView ivback;
    /**
     * Non-cancelable wait dialog shown during the 400 ms pause between a successful submit and the
     * overlay appearing.
     */
    WaitRequestDialog waitRequestDialog;
    private WishMakeHoradapter wishMakeHoradapter;
    private WishTimepicker wishTimepicker;
    /**
     * The same list object the adapter displays: tap handling flips its isIstrue flags and
     * submitWish reads them. It stays null until showfamilylist receives a non-empty list.
     */
    private List<WishFamilyListBasebean> data;  //展示的大字项列表----
    private String editwish = "";  //些心愿内容
    private String editmakeoriginal = "";   //心愿初稿
    private String wid = "";//心愿wid
    /**
     * Sent as the request state on every submit; nothing in this class reassigns it, so it is
     * always 0 here.
     */
    private int intstatues = 0; //制定心愿时   0

    private TextViewAnimation animationout;
    private TextViewAnimation animationin;   //wish----》字的动画
    private AnimationDrawable animationDrawable;

    /**
     * Set only by the date picker, so it stays empty if the user never picks a date, even when
     * kv_date was prefilled from the "time" extra.
     */
    private String edate = "";
    /**
     * Members already assigned to this wish, passed in at launch; showfamilylist preselects every
     * member whose uid matches one of them.
     */
    private List<WishdetailsImpl> impllist; //已制定心愿的人名单
    /**
     * Sum of the animation's frame durations in milliseconds, used as the delay before the title
     * fades in.
     */
    int duration = 0;
    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable
     * touches views on that thread.
     */
    Handler handler = new Handler();
    private String wishtime = "" ;
    private String wishtitle = "";
    private String wishoriginal = "" ;
    /**
     * Rebuilt on each submit: cleared, then filled with one entry per selected member.
     */
    List<NewWishSonRequestBean> submitilmpllist = new ArrayList<>();  //数据集合,提交的

    /**
     * Packs the launch values under the keys initView reads back from the intent's "bundle" extra.
     * implList is cast to Serializable, so the list passed in must be serializable at runtime.
     */
    public static void startwish(Context context, String wid, String title, String time, String wishconytent, List<WishdetailsImpl> implList) {
        Bundle bundle = new Bundle();
        bundle.putString("wid", wid);
        bundle.putString("title", title);
        bundle.putString("time", time);
        bundle.putString("wishconytent", wishconytent);
        bundle.putSerializable("resultimpllist", (Serializable) implList);
        NewIntentUtil.ParamtoNewActivity(context, MakeWishActy.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_wish_acty;
    }

    @Override
    protected void initView() {
        super.initView();
        // MaxLengthWatcher gets a limit of 40 for the wish title and 500 for the draft text.
        edit_wish.addTextChangedListener(new MaxLengthWatcher(40, edit_wish, getActivity()));
        editmakewish.addTextChangedListener(new MaxLengthWatcher(500, editmakewish, getActivity()));
        waitRequestDialog = new WaitRequestDialog(this, R.style.dialog, "", R.layout.dialog_waitrequest);
        animationout = new TextViewAnimation(text_1, TextTypeEnum.FADEOUT);
        animationin = new TextViewAnimation(textwishcontent, TextTypeEnum.FADEINT);
        // Leaves the image empty until a successful submit loads the wish animation drawable into
        // it.
        imageamin.setImageResource(0);
        // With no bundle, every field stays blank and wid stays "", and that empty wid is what
        // familywishlist receives.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            wid = bundle.getString("wid");
            wishtitle = bundle.getString("title");
            wishtime = bundle.getString("time");
            wishoriginal = bundle.getString("wishconytent");
            impllist = (List<WishdetailsImpl>) bundle.getSerializable("resultimpllist");
            // A wish that arrives with a title keeps it: key input is removed from the title field
            // and the button that opens the wish bank is hidden.
            if(!TextUtils.isEmpty(wishtitle)){
                edit_wish.setKeyListener(null);
                image_make.setVisibility(View.GONE);
            }
            edit_wish.setText(wishtitle);
            kv_date.setValue(wishtime);
            editmakewish.setText(wishoriginal);
        }
        // Asks the presenter for the family members; the answer arrives in showfamilylist, which
        // fills the adapter created just below.
        mPresenter.familywishlist(wid);
        initlistadapter();
        inittimepop();
    }

    private void inittimepop() {
        wishTimepicker = new WishTimepicker(MakeWishActy.this);
        wishTimepicker.initView(WishTimepicker.Type.YEAR_MONTH_DAY);//默认全部显示
        wishTimepicker.setLimit(1);
        wishTimepicker.setCyclic(false);
        wishTimepicker.setTitle("");
        wishTimepicker.setCancelable(true);
        wishTimepicker.setOnTimeSelectListener(new WishTimepicker.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                YLWLog.d("------》》》》》》", time);
                // The picker value is split on "-". When the third part is the "暂不选择" choice, only
                // year and month are kept, so "Y-M-暂不选择" is stored and shown as "Y-M". Any other
                // value is stored whole.
                String[] ss = time.split("-");
                if (!ss[2].equals("暂不选择")) {
                    edate = time;
                    kv_date.setValue(edate);
                } else {
                    edate = ss[0] + "-" + ss[1];
                    kv_date.setValue(edate);
                }
            }
        });
    }

    private void initlistadapter() {

        wishMakeHoradapter = new WishMakeHoradapter(R.layout.wish_make_viewhoulder_hor);
        // With no item animator, notifyItemChanged rebinds the tapped row in place without the
        // default change animation.
        recyclerhorparent.setItemAnimator(null);
        recyclerhorparent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerhorparent.setAdapter(wishMakeHoradapter);
        wishMakeHoradapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the adapter's list, which is the same list showfamilylist passed to
                // setNewData. The loop acts only when j equals position, so its net effect is to
                // flip the tapped member's selected flag.
                data = adapter.getData();
                WishFamilyListBasebean bean = data.get(position);
                for (int j = 0; j < data.size(); j++) {
                    if (j == position) {
                        if (bean.isIstrue()) {
                            bean.setIstrue(false);
                        } else {
                            bean.setIstrue(true);
                        }
                    }
                }
                // Rebinds only the tapped row, passing the data list as the payload.
                wishMakeHoradapter.notifyItemChanged(position, adapter.getData());
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.image_make,
            R.id.submit_wish, R.id.kv_date, R.id.text_submit_ffb940, R.id.text_onlick, R.id.iv_back_wish})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.image_make:
                //============跳到bankactivity------
                MywbankActivity.startmy(this);
                break;
            case R.id.submit_wish:
                // A second tap that arrives too soon after the first is dropped, so one press does
                // not send the request twice.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                submitWish();
                break;
            case R.id.kv_date:
                if (wishTimepicker != null)
                    wishTimepicker.show();
                break;
            case R.id.text_submit_ffb940:
                // Opens the wish list for a result, posts a sticky event tagged "makewish" that
                // the next screen can pick up after it starts, then closes this screen.
                NewIntentUtil.haveResultNewActivityDown(this, WishListMainAty.class, RequestCode.MAKE_WISH_REQCODE, new Bundle());
                WishEventBus wishEventBus = new WishEventBus();
                wishEventBus.setWIshtag("makewish");
                EventBus.getDefault().postSticky(wishEventBus);
                finish();
                break;
            case R.id.text_onlick:
                //字符退场
                animationout.fadeoutshow();
                textonclickpopanim();
                break;
            case R.id.iv_back_wish:
                // Closes the overlay and shows the submit button again; the input fields stay
                // disabled from the successful submit.
                include_letwish.setVisibility(View.GONE);
                submitwish.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Checks the title first, then the draft text. If either is blank after trimming, it shows a
     * toast, focuses that field, puts the cursor at its end and stops. Otherwise it builds the
     * request from the selected members in data. For example, with three members where the first
     * and third are selected, impl gets two entries carrying their relationtype and uid. If data
     * is still null, impl is empty.
     */
    private void submitWish() {
        editwish = edit_wish.getText().toString().trim();
        if (TextUtils.isEmpty(editwish)) {
            MyApp.getInstance().ShowToast("请输入心愿名称");
            edit_wish.setFocusable(true);
            edit_wish.setFocusableInTouchMode(true);
            edit_wish.requestFocus();
            edit_wish.setSelection(edit_wish.getText().length());
            return;
        }

        editmakeoriginal = editmakewish.getText().toString().trim();
        if (TextUtils.isEmpty(editmakeoriginal)) {
            MyApp.getInstance().ShowToast("请输入心愿初衷");
            editmakewish.setFocusable(true);
            editmakewish.setFocusableInTouchMode(true);
            editmakewish.requestFocus();
            editmakewish.setSelection(editmakewish.getText().length());
            return;
        }
        NewWishRequestBean newWishRequestBean = new NewWishRequestBean();
        newWishRequestBean.setContent(editmakeoriginal);
        newWishRequestBean.setTitle(editwish);
        submitilmpllist.clear();
        for (int i = 0; data != null && i < data.size(); i++) {
            if (data.get(i).isIstrue()) {
                NewWishSonRequestBean newWishSonRequestBean = new NewWishSonRequestBean();
                newWishSonRequestBean.setRelationtype(data.get(i).getRelationtype());
                newWishSonRequestBean.setUserid(data.get(i).getUid());
                submitilmpllist.add(newWishSonRequestBean);
            }
        }
        newWishRequestBean.setImpl(submitilmpllist);
        newWishRequestBean.setState(intstatues);
        newWishRequestBean.setWid(wid);
        newWishRequestBean.setEdate(edate);
        mPresenter.newWish(newWishRequestBean);
    }

    @Override
    public void showfamilylist(List<WishFamilyListBasebean> data) {
        // A null or empty answer is ignored, and the adapter keeps whatever it already shows.
        if (data != null && data.size() > 0) {
            this.data = data;
            // When members were passed in, each family member whose uid equals any assigned uid is
            // marked selected; the others keep the flag they arrived with.
            if (impllist != null && impllist.size() > 0) {
                for (int j = 0; j < this.data.size(); j++) {
                    WishFamilyListBasebean wishFamilyListBasebean = this.data.get(j);
                    String uid = wishFamilyListBasebean.getUid();
                    for (int i = 0; i < impllist.size(); i++) {
                        if (uid.equals(impllist.get(i).getUid())) {
                            wishFamilyListBasebean.setIstrue(true);
                        }
                    }
                }
                //两个集合比较
            } else {
                // With no assigned members, only the first member is preselected; for a list of
                // three, only index 0 becomes true.
                for (int i = 0; i < this.data.size(); i++) {
                    if (i == 0) {
                        this.data.get(i).setIstrue(true);
                    }
                }
            }
            wishMakeHoradapter.setNewData(this.data);
        }
    }

    @Override
    public void subtmitWishsuornothing(BaseResponse response) {
        // On success, the inputs are locked and the wait dialog is shown. After 400 ms the dialog
        // closes, the overlay replaces the submit button, and the animation is loaded as a looping
        // drawable but not started. A response that is not a success changes nothing here.
        if (response.success()) {
            edit_wish.setEnabled(false);
            editmakewish.setEnabled(false);
            kv_date.setEnabled(false);
            showDialog();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dissMissDialog();
                    include_letwish.setVisibility(View.VISIBLE);
                    submitwish.setVisibility(View.GONE);
                    //动画显示的代码==
                    imageamin.setImageResource(R.drawable.wish_let_animation);
                    animationDrawable = (AnimationDrawable) imageamin.getDrawable();
                    animationDrawable.setOneShot(false);

                }
            }, 400);
        }
    }

    @Override
    protected IMakeWishContrace.Persenter setPresenter() {
        return new MakeWishPresenter();
    }

    /**
     * Receives a sticky event on the main thread and puts its title into the title field. It then
     * removes every sticky event on the default bus, not only this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onWishBankEVentBus(WishEventBus wishEventBus) {
        if (wishEventBus != null) {
            editwish = wishEventBus.getTitle();
            edit_wish.setText(editwish);
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs animationDrawable, which is only assigned by the success callback, so it must run
     * after that callback has shown the overlay. Starting the animation is posted to the image
     * view. Because the drawable loops, the delayed runnable stops it once the summed frame time
     * has passed. For example, 10 frames of 100 ms each give a 1000 ms delay before the title
     * fades in and the "go to list" text appears.
     */
    private void textonclickpopanim() {
        textonlick.setVisibility(View.GONE);
        imageamin.post(new Runnable() {
            @Override
            public void run() {
                animationDrawable.start();
                textwishcontent.setVisibility(View.GONE);
            }
        });
        //获取总时长
        for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
            duration += animationDrawable.getDuration(i);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
                //字出现
                animationin.fadeinshow();
                textwishcontent.setText(editwish);
                textwishcontent.setVisibility(View.VISIBLE);
                textsuffb9740.setVisibility(View.VISIBLE);
            }
        }, duration);
        Log.d("duration", duration + "");
    }

    public void showDialog() {
        // Skips showing when the dialog is already open, so repeated calls do not stack dialogs.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.setCancelable(false);   //不可取消==
            waitRequestDialog.show();
        }
    }

    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.MAKE_WISH_REQCODE) {
            finish();
        }
    }
}
