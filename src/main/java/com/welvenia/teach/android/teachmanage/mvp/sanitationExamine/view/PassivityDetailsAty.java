/*
 * Shows the detail screen for one record, identified by rid, either as group details (type 1) or
 * personal details (type 2). start packs rid and type into a Bundle. initView reads them back and
 * asks the presenter for the matching details. The presenter answers through groupdetails or
 * persondetails, which fill the title, up to three lists and the image strip, or through details,
 * which switches to the no-data text. rid and type stay in fields so every click handler can
 * forward the same pair to PublicRoomStandardAty or ShowDutyScheduleAty.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IPassivityDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsBottomAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsCenterAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PassivityDetailsTopAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsChildBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.PassivityDetailsPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class PassivityDetailsAty extends BaseActivity<IPassivityDetailsContract.Presenter> implements IPassivityDetailsContract.View {
    /**
     * Each field is filled from the layout by the binding class and is null before binding and
     * after unbind.
     */
    @BindView(R2.id.text_title)
    TextView text_title;
    @BindView(R2.id.top_recyview)
    RecyclerView topRecyview;
    @BindView(R2.id.center_recyview)
    RecyclerView centerRecy;
    @BindView(R2.id.ll_img_gallery)
    LinearLayout llimggallery;
    @BindView(R2.id.linearimg)
    LinearLayout linearimg;
    @BindView(R2.id.bottom_recy)
    RecyclerView bottomrecy;
    @BindView(R2.id.linearcenter)
    LinearLayout linearcenter;
    @BindView(R2.id.scrollview)
    NestedScrollView scrollView;
    @BindView(R2.id.tv_no_data)
    TextView tvNodata;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_passivity_details_aty;
    }

    /**
     * Holds the empty string only until initView copies the value passed to start.
     */
    private String rid = "";
    /**
     * 1 requests group details and 2 requests personal details; any other value sends no request,
     * so neither callback fills the screen.
     */
    private int type ;
    /**
     * The keys "rid" and "type" put here must match the ones initView reads from the intent's
     * "bundle" extra.
     */
    public static void start(Context context, String rid, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, PassivityDetailsAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        WelveniaHeadLayout  headLayout = new WelveniaHeadLayout(this);
        headLayout.setTitle("值日详情");
        // getBundleExtra returns null when the activity was launched without that extra, and the
        // chained getString would then throw, so this screen must be opened through start.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        if (type == 1) {
            mPresenter.getshowgroupdetails(rid);
        }else if(type == 2){
            mPresenter.getshowpersonagedetails(rid);
        }

    }

    @Override
    protected IPassivityDetailsContract.Presenter setPresenter() {
        return new PassivityDetailsPresenter();
    }

    @Override
    public void groupdetails(PassDetailsMainBean bean) {
       // Shows the scroll view and hides the no-data text before any content is filled in.
       setGone(true);
        // The center section belongs only to group details; persondetails hides it.
        linearcenter.setVisibility(View.VISIBLE);
        text_title.setText(bean.getTitle());
        // The top list is built only when childs is non-empty; otherwise topRecyview keeps
        // whatever adapter it already had.
        if (bean.getChilds() != null &&  bean.getChilds().size() != 0) {
            List<PassDetailsChildBean> list1 = bean.getChilds();
            PassivityDetailsTopAdp pad = new PassivityDetailsTopAdp(R.layout.passivity_head_viewhouder, list1);
            // The times are handed to the adapter only when present, so the adapter must cope with
            // never receiving them.
            if (bean.getTime() != null &&  bean.getTime().size() != 0) {
                pad.settimes(bean.getTime());
            }
            topRecyview.setLayoutManager(new LinearLayoutManager(this));
            topRecyview.setAdapter(pad);
            pad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only clicks on the child view with id linear open the standard screen; other
                    // registered child views are ignored.
                    if (view.getId() == R.id.linear) {
                        PublicRoomStandardAty.start(PassivityDetailsAty.this,rid,type);
                    }
                }
            });
        }
        if (bean.getChilds2() != null &&  bean.getChilds2().size() != 0) {
            List<PassDetailsChildBean> list2 = bean.getChilds2();
            // This uses the same item layout as the top list but a different adapter, and has no
            // click handling.
            PassivityDetailsCenterAdp cad = new PassivityDetailsCenterAdp(R.layout.passivity_head_viewhouder, list2);
            centerRecy.setLayoutManager(new LinearLayoutManager(this));
            centerRecy.setAdapter(cad);
        }
        // showPic hides the image strip itself when the list is null or empty.
        showPic(bean.getImgs());

        if (bean.getTimetable() != null) {
            PassDetailsTimetable ptt = bean.getTimetable();
            if (ptt.getData() != null && ptt.getData().size() !=0) {
                PassivityDetailsBottomAdp bad = new PassivityDetailsBottomAdp(R.layout.teach_passivity_bottom_viewhoulder, ptt.getData());
                ptt.setStatus(2);
                if (ptt.getStatus() == 2) {
                    bad.setstatus(2);
                }else {
                    bad.setstatus(0);
                }
                bottomrecy.setLayoutManager(new LinearLayoutManager(this));
                bottomrecy.setAdapter(bad);
                // Unlike the top list, this handler checks no view id, so any registered child
                // view opens the duty schedule.
                bad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        ShowDutyScheduleAty.start(PassivityDetailsAty.this,rid,type);
                    }
                });
            }
        }
    }

    @Override
    public void persondetails(PassDetailsMainBean bean) {
        setGone(true);
        // The center section is hidden and showPic is never called here, so the image strip keeps
        // whatever visibility it already has.
        linearcenter.setVisibility(View.GONE);
        text_title.setText(bean.getTitle());
        if (bean.getChilds() != null &&  bean.getChilds().size() != 0) {
            List<PassDetailsChildBean> list1 = bean.getChilds();
            PassivityDetailsTopAdp pad = new PassivityDetailsTopAdp(R.layout.passivity_head_viewhouder, list1);
            if (bean.getTime() != null &&  bean.getTime().size() != 0) {
                pad.settimes(bean.getTime());
            }
            topRecyview.setLayoutManager(new LinearLayoutManager(this));
            topRecyview.setAdapter(pad);
            pad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.linear) {
                        PublicRoomStandardAty.start(PassivityDetailsAty.this,rid,type);
                    }
                }
            });
        }

        // A null timetable, null data or empty data all skip the bottom list in one check.
        PassDetailsTimetable ptt = bean.getTimetable();
        if (ptt != null && ptt.getData() != null && ptt.getData().size() !=0) {
            PassivityDetailsBottomAdp bad = new PassivityDetailsBottomAdp(R.layout.teach_passivity_bottom_viewhoulder, ptt.getData());
            // Only status 2 passes through; every other value becomes 0. For example, status 1
            // gives the adapter 0.
            if (ptt.getStatus() == 2) {
                bad.setstatus(2);
            }else {
                bad.setstatus(0);
            }
            bottomrecy.setLayoutManager(new LinearLayoutManager(this));
            bottomrecy.setAdapter(bad);
            bad.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    ShowDutyScheduleAty.start(PassivityDetailsAty.this,rid,type);
                }
            });
        }
    }

    /**
     * Called when there is nothing to display; it hides the scroll view and shows the no-data
     * text.
     */
    @Override
    public void details() {
        setGone(false);
    }


    /**
     * Rebuilds the image strip from scratch on every call, one inflated thumbnail per URL, in list
     * order.
     */
    private void showPic(final List<String> imglist){
        if(imglist == null || imglist.size() == 0){
            linearimg.setVisibility(View.GONE);
            return;
        }

        linearimg.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking a second set of thumbnails.
        llimggallery.removeAllViews();
        for (int i = 0; i < imglist.size(); i++) {
            // Index and URL are copied into finals so each click listener keeps its own pair.
            final int mPosition=i;
            final String imgUrl = imglist.get(i);
            // Inflating with the parent but without attaching gives the item the gallery's layout
            // params; addView attaches it below.
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llimggallery, false);
            RImageView imageView = (RImageView) view.findViewById(R.id.img);
            // img_head_defaut is shown while loading, or when the URL cannot be loaded.
            ImageLoadUtils.load(this, imageView, imgUrl, R.mipmap.img_head_defaut);

          imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty URL still takes a slot in the strip but does not open the
                        // viewer. Example: for ["a", "", "c"], tapping the third image passes
                        // position 2 and all three entries.
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Bundle b = new Bundle();
                            b.putInt("imgposition", mPosition);
                            // The cast requires the bean to supply an ArrayList; any other List
                            // implementation would throw ClassCastException here.
                            b.putStringArrayList("imgList", (ArrayList<String>)imglist);
                            // Opens the album viewer for a result with request code 1.
                            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class,1,b);
                        }
                    }
                });

            llimggallery.addView(view);
        }


    }
    /**
     * true shows the scroll view and hides the no-data text, and false does the reverse, so
     * exactly one of the two is visible after each call.
     */
    public void setGone(boolean isGone) {
        if (isGone) {
            scrollView.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.GONE);
            tvNodata.setVisibility(View.VISIBLE);
        }
    }
}
