/*
 * Shows one year's wish-list collection as a horizontal strip of heads, each head carrying a list
 * of wish details and a thanks letter, and lets the user change year, write or open a thanks
 * letter, and share the list as one long image. initView builds the bottom editor and asks the
 * presenter for years; yearlist picks the first year and requests its collection, and
 * woshCollectlist fills the strip and both detail adapters. The strip's selection listener keeps
 * pospostion, relationname, resulttype and the header texts in step with the picked head. A year
 * change, a successful own-letter submit and a WishEventBus event all clear the strip and request
 * the collection again. Every request parses resultyear with Integer.parseInt, so it must hold a
 * numeric year name by then.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ScreenShoot;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.Widget.Wheelview.RegistrationtypePopuwindow;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.R2;
import com.welvenia.homeschool.mvp.characterTest.utils.CharaDetailsUtils;
import com.welvenia.homeschool.mvp.family_sketch.Utils.AutoLocateHorizontalView;
import com.welvenia.homeschool.mvp.family_wishlist.IWishHoristryContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.Horheadadapter;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.WishHorListadapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.HorWishCollectBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.ThanksReqBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishCollectDetails;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishYearListBean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.RequestCode;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.IWishHoristryPersenter;
import com.welvenia.homeschool.mvp.family_wishlist.utils.Bottomeditlayout;
import com.ruffian.library.widget.RImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view; setPresenter supplies the presenter, which this class reaches as
 * mPresenter and which answers through yearlist, woshCollectlist and submithanks.
 */
public class WishHoristryAty extends BaseActivity<IWishHoristryContrace.Persenter> implements IWishHoristryContrace.View {
    @BindView(R2.id.iv_back)
    ImageView iv_back;
    @BindView(R2.id.text_share)
    TextView textshare;
    @BindView(R2.id.linear)
    LinearLayout linear;
    @BindView(R2.id.linear27)
    LinearLayout linear2;
    @BindView(R2.id.linear_3)
    LinearLayout linear_3;
    @BindView(R2.id.text_year)
    TextView text_year; //年份
    @BindView(R2.id.recyclerhor)
    AutoLocateHorizontalView recyclerhor; //横向滚动的头像列表
    @BindView(R2.id.recy_view)
    RecyclerView recy_view;
    @BindView(R2.id.text_title)
    TextView textname;
    @BindView(R2.id.image_share)
    ImageView inmage_share;

    @BindView(R2.id.edit_wish)
    TextView dit_wish;//编辑
    @BindView(R2.id.text_cpunt)
    TextView textcpunt;
    @BindView(R2.id.text_skip)
    ImageView textskip;
    @BindView(R2.id.bg_image)
    ImageView bg_image;
    @BindView(R2.id.constrbm)
    ConstraintLayout constrbm;
    @BindView(R2.id.constr)
    ConstraintLayout constr;
    @BindView(R2.id.Sharerelhor1)
    RelativeLayout Sharerelhor1;
    @BindView(R2.id.Share_tvtext)
    TextView Sharetvtext; //感言内容

    @BindView(R2.id.Share_year)
    TextView Shareyear; //年份



     @BindView(R2.id.Share_recy_view)
    RecyclerView Sharerecyview;
    @BindView(R2.id.Share_image)
    RImageView Shareimg;
    @BindView(R2.id.Share_title)
    TextView Sharetitle;
    @BindView(R2.id.Shareconstrbg)
    RelativeLayout constrbg; //背景
    @BindView(R2.id.nestedscrollview)
    NestedScrollView nestedScrollView;
    @BindView(R2.id.Sharehor)
    RelativeLayout Sharehor;
    @BindView(R2.id.linearrel)
    RelativeLayout linearrel; //要绘制的总布局
    @BindView(R2.id.linear_himt)
    RelativeLayout linear_himt; //说出对**感谢吧～ 总布局

    /**
     * Drives the visible list in recy_view, and is the only adapter that opens a wish's footprint
     * screen on a title click.
     */
    private WishHorListadapter wishHorListadapter;
    /**
     * Feeds the off-screen Sharerecyview that shareImage draws into the bitmap; every path that
     * sets details on wishHorListadapter sets the same list here.
     */
    private WishHorListadapter shareadapter;

    /**
     * Built only in yearlist, so a tap on the year bar does nothing until years have arrived.
     */
    private RegistrationtypePopuwindow registrationtypePopuwindow; //选择年表
    private Bottomeditlayout bottomeditlayout;
    /**
     * Text of the current thanks letter: set from the bean in settingtext, or from the editor
     * callback. It pre-fills the editor and becomes the letter text in the shared image.
     */
    private String content = "";
    /**
     * This is the index into reshorWishCollectlist of the head picked in the strip. Clicks on
     * share, edit and skip read reshorWishCollectlist.get(pospostion), so the index must stay
     * below the list size. The list starts empty, so those clicks do nothing until woshCollectlist
     * has delivered data.
     */
    private int pospostion = 0;

    /**
     * After woshCollectlist this is the same list object the presenter delivered, not a copy.
     */
    List<HorWishCollectBean> reshorWishCollectlist = new ArrayList<>();

    /**
     * Name of the selected year, empty until yearlist runs.
     */
    private String resultyear = "";
    /**
     * Sent as the rid of the own-letter request built in submit.
     */
    private String letterid = "";
    /**
     * Length limit handed to the bottom editor; relname sets it from the selected head's relation
     * name.
     */
    int edputcpunt = 0;
    private String relationname = "";
    /**
     * Both stay -1 until the first collection arrives; resulttype 1 marks the user's own list and
     * switches the edit click from ThankstrueAty to the inline editor.
     */
    private int relationtype  = -1;
    private int resulttype = -1;
    /**
     * inventory and headimgurl are written by settingtext and read only by shareImage.
     */
    private String inventory = "";//清单标题
    private String headimgurl = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_horistry_aty;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before any click can arrive, since the edit branch uses it without a prior null
        // check.
        bottomeditlayout = new Bottomeditlayout(this);
        bottomeditlayout.initViews();

        // Starts the load chain: the years answer lands in yearlist, which requests the collection
        // that lands in woshCollectlist.
        mPresenter.yearlist();
        // Must run before data arrives, because woshCollectlist calls setNewData on both adapters
        // created here.
        initverview();

    }

    @OnClick({R2.id.iv_back, R2.id.image_share, R2.id.linear, R2.id.edit_wish,R2.id.text_skip})
    public void onClick(View view) {
        int id = view.getId();
        // Back and the year bar still work on an empty list; only the three clicks that index the
        // list are stopped.
        if ((id == R.id.image_share || id == R.id.edit_wish || id == R.id.text_skip) && reshorWishCollectlist.isEmpty()) return;
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.image_share) { //分享
            // An empty edit field means no letter is written yet, so sharing is refused. The
            // prompt says "请先留下你的感言吧~" only when the head has relation type 0 and the name "我";
            // any other head gets a prompt that names its relation.
            if(dit_wish.getText().toString().trim().equals("")){
                HorWishCollectBean horWishCollectBean = reshorWishCollectlist.get(pospostion);
                String relationname1 = horWishCollectBean.getRelationname();
                if(horWishCollectBean.getRelationtype() == 0 && relationname1.equals("我")){
                    ToastUtil.showLogToast(this, "请先留下你的感言吧~");
                }else {
                    ToastUtil.showLogToast(this, "请先说出对"+ relationname1 +"的感谢吧~");
                }
                return;
            }
            shareImage();
        } else if (id == R.id.linear) {
            if (registrationtypePopuwindow != null) {
                    registrationtypePopuwindow.showindow(text_year);
            }
        } else if (id == R.id.edit_wish) {
            // Own list: the letter is typed in the bottom editor, and its callback stores the
            // text, shows it and submits it at once.
            if(resulttype == 1){
                bottomeditlayout.viewCall(new Bottomeditlayout.ResultCallback() {
                    @Override
                    public void callback(String text, boolean ifEventbusdel) {
                        content = text;
                        dit_wish.setText(text);
                        submit(content); //该接口为自己写感言所用
                    }
                }, edputcpunt );
                // The editor opens pre-filled with the existing letter and one hint style, or
                // empty with the other.
                if(!TextUtils.isEmpty(content)){
                    bottomeditlayout.getContent(content,false);
                    bottomeditlayout.sethothinttext();
                }else {
                    bottomeditlayout.sethortext();
                }
                if(bottomeditlayout != null){
                    bottomeditlayout.show();
                }
            }else {
                // Other people's lists go to ThankstrueAty with the bean's ids; the last argument
                // is 1 when the bean has no letter yet and 2 when it has one, so a bean with
                // letter text opens in mode 2.
                HorWishCollectBean horWishCollectBean = reshorWishCollectlist.get(pospostion);
                int type = horWishCollectBean.getType();
                String letterid1 = horWishCollectBean.getLetterid();
                String uid = horWishCollectBean.getUid();
                int i;
                if(TextUtils.isEmpty(horWishCollectBean.getLetter())){
                    i = 1;
                }else {
                    i = 2;
                }
                ThankstrueAty.startthanks(this, uid, type, letterid1, resultyear, horWishCollectBean.getRelationname(), dit_wish.getText().toString().trim(), i);
            }
        } else if (id == R.id.text_skip) {
            HorWishCollectBean horWishCollectBean = reshorWishCollectlist.get(pospostion);
            int type = horWishCollectBean.getType();
            String uid = horWishCollectBean.getUid();
            int i;
            if(TextUtils.isEmpty(horWishCollectBean.getLetter())){
                i = 1;
            }else {
                i = 2;
            }
            // Like the edit branch, this passes the selected bean's letter id.
            ThankstrueAty.startthanks(this, uid, type, horWishCollectBean.getLetterid(), resultyear, horWishCollectBean.getRelationname(), dit_wish.getText().toString().trim(), i);
        }
    }

    @Override
    public void yearlist(List<WishYearListBean> beans) {
        // A null or empty list is ignored, because the first entry is used as the default year.
        if (beans == null || beans.isEmpty()) return;
        // The first year name becomes the default and is requested right away, before the picker
        // is built.
        resultyear = beans.get(0).getName();
        text_year.setText(resultyear);
        List<String> datalist = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            datalist.add(beans.get(i).getName());
        }
        mPresenter.wishcollect(Integer.parseInt(resultyear));
        // The picker lists the year names in the order received; Confirm clears the head strip,
        // stores the chosen name and requests that year's collection.
        registrationtypePopuwindow = new RegistrationtypePopuwindow(this, datalist, new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object data) {
                recyclerhor.clearadapter();
                resultyear = (String) data;
                text_year.setText(resultyear);
                mPresenter.wishcollect(Integer.parseInt(resultyear));
            }

            @Override
            public void OtherTime() {

            }

            @Override
            public void Cancle() {

            }
        });
    }

    @Override
    public void woshCollectlist(List<HorWishCollectBean> beans) {
         // An empty answer leaves the previous heads, lists and selection in place.
         if(beans.size() == 0){
             return;
         }
        reshorWishCollectlist = beans;
        Horheadadapter horheadadapter = new Horheadadapter(this);
        LinearLayoutManager layoutManger = new LinearLayoutManager(this);
        layoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerhor.setLayoutManager(layoutManger);
        recyclerhor.setInitPos(0);
        horheadadapter.setHorWishCollectBeans(beans);
        recyclerhor.setItemCount(3);
        recyclerhor.setAdapter(horheadadapter);
        // Until the user picks another head, both lists show the first bean's details.
        List<WishCollectDetails> details = beans.get(0).getDetails();
        wishHorListadapter.setNewData(details);
        shareadapter.setNewData(details);
        recyclerhor.setOnSelectedPositionChangedListener(new AutoLocateHorizontalView.OnSelectedPositionChangedListener() {
            @Override
            public void selectedPositionChanged(int pos) {
                YLWLog.i("当前下标" + pos);
                // Clamps an out-of-range position to the last head: with 2 beans, a reported pos
                // of 3 becomes 1, so the get below stays in bounds.
                if (pos >= beans.size())
                    pos = beans.size()-1;
                pospostion = pos;
                HorWishCollectBean horWishCollectBean = beans.get(pos);
                 relationname = horWishCollectBean.getRelationname();
                 relationtype = horWishCollectBean.getRelationtype();
                 resulttype = horWishCollectBean.getType();
                wishHorListadapter.setNewData(horWishCollectBean.getDetails());
                shareadapter.setNewData(horWishCollectBean.getDetails());
                // relationname was updated just above, and settingtext reads it for the hint on
                // heads without a letter.
                settingtext(beans.get(pospostion));
                relname(beans.get(pospostion).getRelationname());
            }
        });
        // A tap on a head moves the strip there and refreshes both lists, the texts and the length
        // limit directly from that bean.
        horheadadapter.setOnItemClickListener(new Horheadadapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                recyclerhor.moveToPosition(position);
                wishHorListadapter.setNewData(beans.get(position).getDetails());
                shareadapter.setNewData(beans.get(position).getDetails());
                settingtext(beans.get(position));
                relname(beans.get(position).getRelationname());
            }
        });
        // Applies the same state the selection listener would give position 0; relationname is set
        // before settingtext because the hint text reads it.
        HorWishCollectBean horWishCollectBean = beans.get(0);
        relationname = horWishCollectBean.getRelationname();
        relationtype = horWishCollectBean.getRelationtype();
        resulttype = horWishCollectBean.getType();
        relname(beans.get(0).getRelationname());
        settingtext(horWishCollectBean);

    }
//根据关系名设置感言的字数上限
    public void relname(String name) {
       // The limit is 100 only when the name is exactly "我"; every other relation name gets 500.
       if(name.equals("我")){
           edputcpunt = 100;
       }else {
           edputcpunt = 500;
       }
    }

    @Override
    public void submithanks(BaseResponse baseResponse) {
        // Only on success: shows the server message, then clears the strip and reloads the current
        // year so the new letter appears. A failed response changes nothing on screen.
        if(baseResponse.success()) {
            ToastUtil.showLogToast(this, baseResponse.msg);
            recyclerhor.clearadapter();
            mPresenter.wishcollect(Integer.parseInt(resultyear));
        }
    }
//设置当前清单的文字
    private void settingtext(HorWishCollectBean horWishCollectBean) {
        textcpunt.setText(horWishCollectBean.getTitle());
        // With a letter: content and the edit field take the letter text, and the skip icon shows
        // the thanks image.
        if(!TextUtils.isEmpty(horWishCollectBean.getLetter())){
            content = horWishCollectBean.getLetter();
            String letter = horWishCollectBean.getLetter();
            dit_wish.setText(letter);
            if(!TextUtils.isEmpty(letter)){
                textskip.setImageResource(R.mipmap.homeschool_wish_thanks_icon);
            }else {
                textskip.setImageResource(R.mipmap.homeschool_zaixieyifeng_icon);
            }
        }else {
            // Without a letter, content is cleared; an own list (type 1) only gets its hint, while
            // any other list also gets the write-again icon and a hint that names relationname.
            content = "";
            if(horWishCollectBean.getType() == 1){
             dit_wish.setText("");
             dit_wish.setHint("实现了这么多心愿,说点什么吧~");
           }else {
                textskip.setImageResource(R.mipmap.homeschool_zaixieyifeng_icon);
                dit_wish.setText("");
                dit_wish.setHint("在这里说出对"+ relationname +"的感谢吧~");
            }
        }
        // An own list hides the skip icon with INVISIBLE, keeping its space, and uses a fixed
        // title; others show the icon and build the title from the owner's name. inventory always
        // mirrors the title for the share image.
        if(horWishCollectBean.getType() == 1){
            textname.setText("我的年度心愿清单");
            inventory = "我的年度心愿清单";
            textskip.setVisibility(View.INVISIBLE);
        }else {
            textskip.setVisibility(View.VISIBLE);
            textname.setText(horWishCollectBean.getUname() + "的年度心愿清单");
            inventory = (horWishCollectBean.getUname() + "的年度心愿清单");
        }
        headimgurl = horWishCollectBean.getPhoto();
    }

    private void initverview(){
         // Both lists use the same item layout and the same spacing decoration with 10dp values
         // converted to pixels, so the shared image matches the on-screen list.
         shareadapter = new WishHorListadapter(R.layout.tm_xyuan_viewhoulder);
        Sharerecyview.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 10),0,DensityUtil.dip2px(this, 10)));
        Sharerecyview.setLayoutManager(new LinearLayoutManager(this));
        Sharerecyview.setAdapter(shareadapter);

        wishHorListadapter = new WishHorListadapter(R.layout.tm_xyuan_viewhoulder);
        recy_view.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this, 10),0,DensityUtil.dip2px(this, 10)));
        recy_view.setLayoutManager(new LinearLayoutManager(this));
        recy_view.setAdapter(wishHorListadapter);
        wishHorListadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a click on the item's title opens the footprint screen, passing the wish
                // id, -1 and the DETAILS_MAKE request code.
                if (view.getId() == R.id.text_title) {
                    List<WishCollectDetails> data = adapter.getData();
                    WishFootprintAty.startfoot(WishHoristryAty.this, data.get(position).getWid(),-1,RequestCode.DETAILS_MAKE);
                }
            }
        });
    }

    /**
     * 分享图片
     */
    private void shareImage() {
        // Fills the off-screen share views with the current year, title, head picture and letter
        // before they are captured.
        Shareyear.setText(resultyear);
        Sharetitle.setText(inventory);
        ImageLoadUtils.load(this,Shareimg,headimgurl);
        Sharetvtext.setText(content);
        // Captures three bitmaps: the header layout, the full share list and an inflated QR-code
        // layout. They are then combined into one image on a white background.
        Bitmap linearBitmap = ScreenShoot.getRelativeLayoutBitaMap(linearrel);
        Bitmap recyBitmap = ScreenShoot.getRecyclerviewBitmap1(Sharerecyview);
        Bitmap bm = ScreenShoot.createBitmap(getLayoutInflater().inflate(R.layout.layout_qr_code_1, null), ViewGroup.LayoutParams.MATCH_PARENT);
        Bitmap bitmap = ScreenShoot.combineBitmap1(linearBitmap, recyBitmap, bm, R.color.white);
        String filePath = null;
        try {
            // Writes the image as JPEG at quality 100 to a fixed file on external storage, so each
            // share replaces the previous file. If writing fails, the stack trace is printed and
            // filePath keeps the path it was given.
            filePath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
             FileOutputStream fileOutputStream = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            bitmap.recycle();
        }
        // Hands both the bitmap and the file path to the share helper.
        CharaDetailsUtils.sharelink(this, this,bitmap, filePath);

    }
    @Override
    protected IWishHoristryContrace.Persenter setPresenter() {
        return new IWishHoristryPersenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(WishEventBus wishEventBus) {
         // Any event with a non-null tag reloads the current year's collection after clearing the
         // strip. It runs on the main thread because it touches views.
         if(wishEventBus != null){
              if(wishEventBus.getWIshtag() != null){
                  recyclerhor.clearadapter();
                  mPresenter.wishcollect(Integer.parseInt(resultyear));
              }
         }
    }
    private void submit(String content) {
       // Builds the own-letter request: type 1, an empty receiver, letterid as rid and the
       // selected year parsed to a number. The presenter's answer comes back through submithanks.
       ThanksReqBean thanksReqBean = new ThanksReqBean();
       thanksReqBean.setContent(content);
       thanksReqBean.setReceiver("");
       thanksReqBean.setRid(letterid);
       thanksReqBean.setYear(Integer.parseInt(resultyear));
       thanksReqBean.setType(1);
       mPresenter.submithanks(thanksReqBean);
    }



}
