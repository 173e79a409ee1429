/*
 * Shows one school event: initView reads the event id from the launch extras, then asks the
 * presenter for the detail and for the first page of 20 for both readers and non-readers. The
 * presenter answers through updateView, which rebuilds the info rows, the thumbnails and the file
 * list, and through updateReadView, which stores each reader bean and updates its tab count.
 * readBean, unreadBean and shownReadType are shared between the tab clicks and those answers, so
 * the list in view is redrawn for whichever arrives last. Tab switches replace one container
 * without the back stack, while moreRead stacks a second container that back press pops and hides.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISchoolEventDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.FileAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventImage;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchoolEventReadBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SchooleventDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.SchoolEventDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment.MoreSchoolEventReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.fragment.SchoolEventReadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 校园事件详情: one event ("eid") with its facts, pictures and files, and who has read it (已读) and who
 * has not (未读); "more" on a reader list opens the full, paged list of that kind.
 */
public class SchoolEventDetailAty extends BaseActivity<ISchoolEventDetailContract.Presenter> implements ISchoolEventDetailContract.View {

    /** Read type of the server: 1 已读, 2 未读. */
    private static final int READ = 1;
    private static final int UNREAD = 2;

    private LinearLayout llEventInfo;
    private LinearLayout llPicContainer;
    private LinearLayout llImgGallery;
    private RecyclerView fileRecycler;
    private View tabRead;
    private View tabUnread;
    private TextView tvRead;
    private TextView tvUnread;

    /**
     * This is an empty string when no id arrives, and it is still sent to the presenter as it is.
     */
    private String eid;
    /**
     * These hold the latest reader page for each type. Each stays null until its answer arrives,
     * and showReaders draws nothing for a null one.
     */
    private SchoolEventReadBean readBean;
    private SchoolEventReadBean unreadBean;
    /**
     * This starts on READ, so the read list is drawn as soon as its data arrives, with no tap
     * needed.
     */
    private int shownReadType = READ;

    /**
     * The id travels under the key "eid". initView finds it either as a direct extra or inside a
     * "bundle" extra, so either delivery works.
     */
    public static void startSchoolEventDetailAty(Context context, String eid) {
        Bundle bundle = new Bundle();
        bundle.putString("eid", eid);
        NewIntentUtil.ParamtoNewActivity(context, SchoolEventDetailAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_school_event_detail;
    }

    @Override
    protected ISchoolEventDetailContract.Presenter setPresenter() {
        return new SchoolEventDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The key is checked as well as the bundle, because extras can exist without "eid" when
        // the id was nested under "bundle".
        if (bundle == null || !bundle.containsKey("eid")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // With neither source present, eid becomes "".
        eid = bundle != null ? bundle.getString("eid", "") : "";
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("校园事件详情");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                onBackPressed();
            }
        });
        llEventInfo = findViewById(R.id.ll_event_info);
        llPicContainer = findViewById(R.id.ll_pic_container);
        llImgGallery = findViewById(R.id.ll_img_gallery);
        fileRecycler = findViewById(R.id.file_recycler);
        // A RecyclerView lays out nothing without a layout manager, so one is set before any
        // adapter arrives.
        fileRecycler.setLayoutManager(new LinearLayoutManager(this));
        tabRead = findViewById(R.id.tab_read);
        tabUnread = findViewById(R.id.tab_unread);
        tvRead = findViewById(R.id.tv_read);
        tvUnread = findViewById(R.id.tv_unread);
        tabRead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReaders(READ);
            }
        });
        tabUnread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReaders(UNREAD);
            }
        });
        // These three requests are independent and may answer in any order, which is why
        // updateReadView stores each bean and redraws only the tab in view.
        mPresenter.getSchoolEventDeatil(eid);
        mPresenter.schoolEventRead(eid, READ, 1, 20);
        mPresenter.schoolEventRead(eid, UNREAD, 1, 20);
    }

    @Override
    public void updateView(SchooleventDetailBean bean) {
        // A null reply keeps whatever detail is already shown.
        if (bean == null) {
            return;
        }
        // The rows are removed first so that a repeated reply does not stack a second set of rows.
        llEventInfo.removeAllViews();
        addInfo("事件名称", bean.getEname());
        addInfo("发布人", bean.getCreator());
        addInfo("岗位", bean.getPostname());
        addInfo("部门", bean.getDepartname());
        addInfo("时间", bean.getTime());
        addInfo("地点", bean.getPlace());
        addInfo("相关人员", bean.getRpeople());
        addInfo("关键词", bean.getKeyword());
        addInfo("事件描述", bean.getDescribe());

        // This one final list is shared by every thumbnail's listener, so each tap opens the
        // viewer on the full list at its own index. For example, tapping the third of five images
        // passes imgposition 2.
        final ArrayList<String> urls = new ArrayList<>();
        if (bean.getRimgs() != null) {
            for (SchoolEventImage image : bean.getRimgs()) {
                urls.add(image.getUrl());
            }
        }
        // The whole picture section is hidden when the event has no images, including when
        // getRimgs is null.
        llPicContainer.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        llImgGallery.removeAllViews();
        for (int i = 0; i < urls.size(); i++) {
            // The loop index is copied into a final local because the anonymous listener can only
            // capture effectively final values.
            final int position = i;
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, llImgGallery, false);
            RImageView img = view.findViewById(R.id.img);
            ImageLoadUtils.load(this, img, urls.get(i), R.mipmap.img_head_defaut);
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle b = new Bundle();
                    b.putInt("imgposition", position);
                    b.putStringArrayList("imgList", urls);
                    NewIntentUtil.haveResultNewActivityDown(SchoolEventDetailAty.this, AlbmWatcherAty.class, 1, b);
                }
            });
            llImgGallery.addView(view);
        }
        // A null or empty file list hides the recycler. The adapter is set only when files exist,
        // so an earlier adapter stays attached while hidden.
        boolean hasFiles = bean.getFiles() != null && !bean.getFiles().isEmpty();
        fileRecycler.setVisibility(hasFiles ? View.VISIBLE : View.GONE);
        if (hasFiles) {
            fileRecycler.setAdapter(new FileAdapter(this, bean.getFiles()));
        }
    }

    /** Rows the event leaves empty are left out. */
    private void addInfo(String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both skip the row.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        View row = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, llEventInfo, false);
        ((TextView) row.findViewById(R.id.tv_left)).setText(key);
        ((TextView) row.findViewById(R.id.tv_right)).setText(value);
        llEventInfo.addView(row);
    }

    @Override
    public void updateReadView(SchoolEventReadBean bean, int status) {
        // Any status other than READ is handled as unread. For example, a status of 2, or any
        // other value, updates unreadBean and tvUnread.
        if (status == READ) {
            readBean = bean;
            // The label is the string resource followed by the count, with 0 when the bean is
            // null. The read tab uses getReadnum and the unread tab uses getUnreadnum.
            tvRead.setText(getString(R.string.str_read) + (bean == null ? 0 : bean.getReadnum()));
        } else {
            unreadBean = bean;
            tvUnread.setText(getString(R.string.str_unread) + (bean == null ? 0 : bean.getUnreadnum()));
        }
        // The list is redrawn only for the tab in view, so an answer for the hidden tab changes
        // just its count.
        if (status == shownReadType) {
            showReaders(status);
        }
    }

    private void showReaders(int readType) {
        // The tab selection changes even when the bean is null. In that case the container keeps
        // the fragment that was there before.
        shownReadType = readType;
        tabRead.setSelected(readType == READ);
        tabUnread.setSelected(readType == UNREAD);
        SchoolEventReadBean bean = readType == READ ? readBean : unreadBean;
        if (bean != null) {
            // This commit is not added to the back stack and allows state loss, so switching tabs
            // is not undone by back and is not rejected after the state has been saved.
            replace(R.id.fm_container, SchoolEventReadFragment.newInstance(bean, readType), false);
        }
    }

    /**
     * Called by EventReadFragment's "more": the whole paged list of the readers of kind readtype
     * (utype says which group, teachers, students or parents, the user was looking at).
     */
    public void moreRead(int utype, int readtype) {
        // The bean can be null when that type has not answered yet, and it is passed on as it is.
        SchoolEventReadBean bean = readtype == READ ? readBean : unreadBean;
        replace(R.id.fm_more_container, MoreSchoolEventReadFragment.newInstance(bean, eid, readtype), true);
    }

    /**
     * With addToBackStack set, the container is made visible and the transaction is stacked.
     * Without it, the fragment is replaced in place.
     */
    private void replace(int containerId, Fragment fragment, boolean addToBackStack) {
        if (addToBackStack) {
            findViewById(containerId).setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).addToBackStack(null).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        // In this class only moreRead adds back-stack entries, so popping one also hides the
        // "more" container that moreRead made visible.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            findViewById(R.id.fm_more_container).setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
