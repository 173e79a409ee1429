/*
 * Binds each view field of a ComplaintReviewInfoActivity to its layout view by id, wires three
 * clickable views to the activity's onViewClicked, and undoes all of it in unbind. The constructor
 * must run after the activity's layout is in place, because every lookup is required and fails
 * when a view is absent or has another class. Binding and unbinding share one state: the target
 * reference and the three views that carry listeners, which unbind clears in turn. Only the first
 * call to unbind succeeds; a later call throws.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvenia.basic.Utils.HorizontalListView;
import com.welvenia.basic.Widget.HeaderListView;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

public class ComplaintReviewInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private ComplaintReviewInfoActivity target;

    /**
     * Views that were given click listeners, kept so unbind can detach those listeners again.
     */
    private View view2131495638;
    private View view2131493625;
    private View view2131493624;

    @UiThread
    public ComplaintReviewInfoActivity_ViewBinding(ComplaintReviewInfoActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintReviewInfoActivity_ViewBinding(final ComplaintReviewInfoActivity target, View source) {
        this.target = target;

        target.userImg = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_user_img, "field 'userImg'", RImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_user_name, "field 'userName'", TextView.class);
        target.statusName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_status, "field 'statusName'", TextView.class);
        target.timeName = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_time, "field 'timeName'", TextView.class);
        target.imgListLL = Utils.findRequiredViewAsType(source, R.id.imgListLL, "field 'imgListLL'", HorizontalListView.class);
        target.onBtnTotalLL = Utils.findRequiredViewAsType(source, R.id.complaint_review_info_btn_total, "field 'onBtnTotalLL'", LinearLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.review_progress_hlv, "field 'recycleView'", HeaderListView.class);
        // Here and for ra_ll and imgIco_ll, the field name is spelled differently from the id it
        // reads (class_studnet, ra_11, imgIco_11), so search by the id when editing the layout.
        target.class_student = Utils.findRequiredViewAsType(source, R.id.class_studnet, "field 'class_student'", TextView.class);

        target.imgIco_1 = Utils.findRequiredViewAsType(source, R.id.imgIco_1, "field 'imgIco_1'", RImageView.class);
        target.tvName_1 = Utils.findRequiredViewAsType(source, R.id.tvName_1, "field 'tvName_1'", TextView.class);
        target.tvRole_1 = Utils.findRequiredViewAsType(source, R.id.tvRole_1, "field 'tvRole_1'", TextView.class);
        target.tvContent_1 = Utils.findRequiredViewAsType(source, R.id.tvContent_1, "field 'tvContent_1'", TextView.class);

        target.imgIco_2 = Utils.findRequiredViewAsType(source, R.id.imgIco_2, "field 'imgIco_2'", RImageView.class);
        target.tvName_2 = Utils.findRequiredViewAsType(source, R.id.tvName_2, "field 'tvName_2'", TextView.class);
        target.tvRole_2 = Utils.findRequiredViewAsType(source, R.id.tvRole_2, "field 'tvRole_2'", TextView.class);
        target.tvContent_2 = Utils.findRequiredViewAsType(source, R.id.tvContent_2, "field 'tvContent_2'", TextView.class);

        target.tvName_3 = Utils.findRequiredViewAsType(source, R.id.tvName_3, "field 'tvName_3'", TextView.class);
        target.tvRole_3 = Utils.findRequiredViewAsType(source, R.id.tvRole_3, "field 'tvRole_3'", TextView.class);
        target.tvContent_3 = Utils.findRequiredViewAsType(source, R.id.tvContent_3, "field 'tvContent_3'", TextView.class);

        target.im_down = Utils.findRequiredViewAsType(source, R.id.im_down, "field 'im_down'", ImageView.class);
        target.lv_data = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lv_data'", ListView.class);
        // These four only need to exist: findRequiredView accepts any View subclass, so the layout
        // may change their widget type without breaking the binding.
        target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
        target.view_2 = Utils.findRequiredView(source, R.id.view_2, "field 'view_2'");
        target.view_22 = Utils.findRequiredView(source, R.id.view_22, "field 'view_22'");
        target.view_11 = Utils.findRequiredView(source, R.id.view_11, "field 'view_11'");
        target.lin_down_layout = Utils.findRequiredViewAsType(source, R.id.lin_down_layout, "field 'lin_down_layout'", LinearLayout.class);

        target.ra_ll = Utils.findRequiredViewAsType(source, R.id.ra_11, "field 'ra_ll'", RelativeLayout.class);
        target.ra_22 = Utils.findRequiredViewAsType(source, R.id.ra_22, "field 'ra_22'", RelativeLayout.class);
        target.ra_33 = Utils.findRequiredViewAsType(source, R.id.ra_33, "field 'ra_33'", RelativeLayout.class);

        target.imgIco_ll = Utils.findRequiredViewAsType(source, R.id.imgIco_11, "field 'imgIco_ll'", RImageView.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tvName_11, "field 'tv_Name'", TextView.class);
        target.tv_Content = Utils.findRequiredViewAsType(source, R.id.tvContent_11, "field 'tv_Content'", TextView.class);

        target.imgIco_22 = Utils.findRequiredViewAsType(source, R.id.imgIco_22, "field 'imgIco_22'", RImageView.class);
        target.tv_Name_2 = Utils.findRequiredViewAsType(source, R.id.tvName_22, "field 'tv_Name_2'", TextView.class);
        target.tv_Content_2 = Utils.findRequiredViewAsType(source, R.id.tvContent_22, "field 'tv_Content_2'", TextView.class);

        target.imgIco_3 = Utils.findRequiredViewAsType(source, R.id.imgIco_33, "field 'imgIco_3'", RImageView.class);
        target.tv_Name_3 = Utils.findRequiredViewAsType(source, R.id.tvName_33, "field 'tv_Name_3'", TextView.class);
        target.tv_Content_3 = Utils.findRequiredViewAsType(source, R.id.tvContent_33, "field 'tv_Content_3'", TextView.class);
        // liners is looked up once and cast to LinearLayout for the field, and the same instance
        // receives the click listener; its description names both uses.
        View liners = Utils.findRequiredView(source, R.id.liners, "field 'liners' and method 'onViewClicked'");
        target.liners = Utils.castView(liners, R.id.liners, "field 'liners'", LinearLayout.class);
        view2131495638 = liners;
        // All three listeners forward to the single onViewClicked, which must tell the views apart
        // by the view it receives. DebouncingOnClickListener ignores further clicks on debounced
        // views until the main thread re-enables them after this one.
        view2131495638.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field vies reads the id views.
        target.vies = Utils.findRequiredView(source, R.id.views, "field 'vies'");

        target.type_optime = Utils.findRequiredViewAsType(source, R.id.type_optime_value, "field 'type_optime'", TextView.class);
        target.type_Complaints_value = Utils.findRequiredViewAsType(source, R.id.type_Complaints_value, "field 'type_Complaints_value'", TextView.class);
        target.type_Complaints_content_value = Utils.findRequiredViewAsType(source, R.id.type_Complaints_content_value, "field 'type_Complaints_content_value'", TextView.class);

        target.linimg = Utils.findRequiredViewAsType(source, R.id.linImg, "field 'linimg'", LinearLayout.class);
        // The ok and not buttons are bound only for clicks; the activity keeps no field for them,
        // so these members are the binding's only handle for removing their listeners.
        view2131493625 = Utils.findRequiredView(source, R.id.complaint_review_info_ok_btn, "method 'onViewClicked'");
        view2131493625.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131493624 = Utils.findRequiredView(source, R.id.complaint_review_info_not_btn, "method 'onViewClicked'");
        view2131493624.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintReviewInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImg = null;
        target.userName = null;
        target.statusName = null;
        target.timeName = null;
        target.imgListLL = null;
        target.onBtnTotalLL = null;
        target.recycleView = null;
        target.class_student = null;
        target.imgIco_1 = null;
        target.tvName_1 = null;
        target.tvRole_1 = null;
        target.tvContent_1 = null;

        target.imgIco_2 = null;
        target.tvName_2 = null;
        target.tvRole_2 = null;
        target.tvContent_2 = null;

        target.tvName_3 = null;
        target.tvRole_3 = null;
        target.tvContent_3 = null;

        target.im_down = null;
        target.lv_data = null;
        target.view_1 = null;
        target.view_2 = null;
        target.view_22 = null;
        target.view_11 = null;
        target.lin_down_layout = null;

        target.ra_ll = null;
        target.ra_22 = null;
        target.ra_33 = null;
        target.imgIco_ll = null;
        target.tv_Name = null;
        target.tv_Content = null;

        target.imgIco_22 = null;
        target.tv_Name_2 = null;
        target.tv_Content_2 = null;

        target.imgIco_3 = null;
        target.tv_Name_3 = null;
        target.tv_Content_3 = null;
        target.liners = null;
        target.vies = null;


        target.type_optime=null;
        target.type_Complaints_value=null;
        target.type_Complaints_content_value=null;
        target.linimg=null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listeners capture the activity and would otherwise keep it reachable from the views.
        view2131495638.setOnClickListener(null);
        view2131495638 = null;
        view2131493625.setOnClickListener(null);
        view2131493625 = null;
        view2131493624.setOnClickListener(null);
        view2131493624 = null;
    }
}
