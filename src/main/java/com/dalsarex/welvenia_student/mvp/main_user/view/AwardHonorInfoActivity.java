/*
 * Shows one award, punishment or honor record. onCreate reads type and rid, queryData posts them
 * to HttpUrlUtil.AW_HONOR_INFO, and the JSON reply is parsed into AwardHonorInfoMold and written
 * into the bound views by showInfo. setRow decides whether a row container is visible, and
 * showImages builds the picture gallery at runtime, one image view per URL. A failed request shows
 * the error as a toast. A login-required answer only closes the dialog.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorInfoMold;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detail of one award, punishment or honor record (奖惩荣誉详情), opened from the record lists with
 * "type" and "rid" in the "bundle" extra. Rows the record leaves empty are hidden.
 */
public class AwardHonorInfoActivity extends BaseActivity {

    @BindView(R.id.img_view)
    RImageView mImageView;
    @BindView(R.id.tv_total_title)
    TextView totalTitle;
    @BindView(R.id.tv_name)
    TextView userName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_honor_type_total_ll)
    LinearLayout honorTypeTotalLL;
    @BindView(R.id.tv_honor_type_key)
    TextView honorTypeKey;
    @BindView(R.id.tv_honor_type_value)
    TextView honorTypeValue;
    @BindView(R.id.tv_honor_level_key)
    TextView honorLevelKey;
    @BindView(R.id.tv_honor_level_value)
    TextView honorLevelValue;
    @BindView(R.id.tv_honor_time_key)
    TextView honorTimeKey;
    @BindView(R.id.tv_honor_time_value)
    TextView honorTimeValue;
    @BindView(R.id.tv_honor_name_tatal_ll)
    LinearLayout honorNameTotalLL;
    @BindView(R.id.tv_honor_name_key)
    TextView honorNameKey;
    @BindView(R.id.tv_honor_name_value)
    TextView honorNameValue;
    @BindView(R.id.tv_honor_unit_tatal_ll)
    LinearLayout honorUnitTotalLL;
    @BindView(R.id.tv_honor_unit_key)
    TextView honorUnitKey;
    @BindView(R.id.tv_honor_unit_value)
    TextView honorUnitValue;
    @BindView(R.id.tv_honor_reason_total_ll)
    LinearLayout honorReasonTotalLL;
    @BindView(R.id.tv_honor_reason_key)
    TextView honorReasonKey;
    @BindView(R.id.tv_honor_reason_value)
    TextView honorReasonValue;
    @BindView(R.id.tv_honor_basis_total_ll)
    LinearLayout honorBasisTotalLL;
    @BindView(R.id.tv_honor_basis_key)
    TextView honorBasisKey;
    @BindView(R.id.tv_honor_basis_value)
    TextView honorBasisValue;
    @BindView(R.id.tv_honor_explain_total_ll)
    LinearLayout honorExplainTotalLL;
    @BindView(R.id.tv_honor_explain_key)
    TextView honorExplainKey;
    @BindView(R.id.tv_honor_explain_value)
    TextView honorExplainValue;
    @BindView(R.id.related_per_total_ll)
    LinearLayout relatedPerTotalLL;
    @BindView(R.id.related_per_recorder_key)
    TextView relatedPerRecorderKey;
    @BindView(R.id.related_per_recorder_value)
    TextView relatedPerRecorderValue;
    @BindView(R.id.related_per_reviewer_key)
    TextView relatedPerReviewerKey;
    @BindView(R.id.related_per_reviewer_value)
    TextView relatedPerReviewerValue;
    @BindView(R.id.related_per_compound_key)
    TextView relatedPerCompoundKey;
    @BindView(R.id.related_per_compound_value)
    TextView relatedPerCompoundValue;
    @BindView(R.id.related_per_approver_key)
    TextView relatedPerApproverKey;
    @BindView(R.id.si_shen)
    TextView si_shen;
    @BindView(R.id.si_shen_value)
    TextView si_shen_value;
    @BindView(R.id.related_per_approver_value)
    TextView relatedPerApproverValue;
    @BindView(R.id.liears)
    LinearLayout lienar;
    @BindView(R.id.horon_user)
    TextView horon_user;
    @BindView(R.id.horon_use_value)
    TextView horon_use_value;
    @BindView(R.id.participate_name)
    TextView participate_name;
    @BindView(R.id.participate_value)
    TextView participate_value;
    @BindView(R.id.one_total_title)
    TextView one_total_title;
    @BindView(R.id.tv_name_key)
    TextView tv_name;
    @BindView(R.id.tv_honor_value)
    TextView tv_value;
    @BindView(R.id.lin_awardh)
    LinearLayout lin_arardh;
    @BindView(R.id.linear_prize)
    LinearLayout Linear_Prize;
    @BindView(R.id.prize_value)
    TextView Prize_Value;
    @BindView(R.id.linear_reference)
    LinearLayout Linear_Reference;
    @BindView(R.id.refrence_value)
    TextView Refrence_Value;
    @BindView(R.id.linears_img)
    LinearLayout linears_img;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;

    private String type;
    private String rid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_award_honor_info);
        ButterKnife.bind(this);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("详情");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            // getSerializable returns an Object, and String.valueOf turns a missing key into the
            // text "null", not a null reference. type and rid stay null only when the intent has
            // no "bundle" extra at all.
            type = String.valueOf(bundle.getSerializable("type"));
            rid = String.valueOf(bundle.getSerializable("rid"));
        }
        // The query runs even without a bundle. In that case it posts null type and rid values.
        queryData();
    }

    private void queryData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.AW_HONOR_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The whole reply is parsed as the model, not a nested data field. A null result,
                // such as from an empty body, is skipped and the screen keeps its layout defaults.
                AwardHonorInfoMold mold = gson.fromJson(result, AwardHonorInfoMold.class);
                if (mold != null) {
                    showInfo(mold);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void showInfo(AwardHonorInfoMold mold) {
        // img_head_defaut is given as the fallback image for the head picture.
        ImageLoadUtils.load(this, mImageView, mold.getImg(), R.mipmap.img_head_defaut);
        userName.setText(mold.getName());
        tvDepartment.setText(mold.getDname());
        // The type name is both the page heading and the type row. When it is empty, the row is
        // hidden but the heading is still set, to an empty text.
        totalTitle.setText(mold.getStypeName());
        setRow(honorTypeTotalLL, honorTypeValue, mold.getStypeName());
        // Level, time, the recorder, reviewer, compound and approver names, and the participant
        // and cname fields are set without any visibility change. They stay shown even when empty.
        honorLevelValue.setText(mold.getOname());
        honorTimeValue.setText(mold.getTime());
        setRow(honorNameTotalLL, honorNameValue, mold.getRname());
        setRow(honorUnitTotalLL, honorUnitValue, mold.getCompany());
        setRow(honorReasonTotalLL, honorReasonValue, mold.getReason());
        setRow(honorBasisTotalLL, honorBasisValue, mold.getRemark());
        setRow(honorExplainTotalLL, honorExplainValue, mold.getExplanation());
        relatedPerRecorderValue.setText(mold.getWname());
        relatedPerReviewerValue.setText(mold.getXname());
        relatedPerCompoundValue.setText(mold.getYname());
        relatedPerApproverValue.setText(mold.getZname());
        si_shen_value.setText(mold.getZname());
        // The users value lives in the liears container, which is hidden when getUsers is empty.
        setRow(lienar, horon_use_value, mold.getUsers());
        participate_value.setText(mold.getSname());
        tv_value.setText(mold.getCname());
        setRow(Linear_Prize, Prize_Value, mold.getPrize());
        setRow(Linear_Reference, Refrence_Value, mold.getNo());
        showImages(mold.getImgs());
    }

    /**
     * Visibility follows TextUtils.isEmpty, so both null and "" hide the row. For example, a null
     * company hides honorUnitTotalLL. The text is set either way, so any earlier text in the value
     * view is replaced.
     */
    private void setRow(View row, TextView value, String text) {
        row.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        value.setText(text);
    }

    /**
     * One image view per picture in the gallery row; no pictures hide the row.
     */
    private void showImages(List<String> imgs) {
        // The gallery is emptied first, so calling this again rebuilds it instead of appending
        // duplicates.
        ll_img_gallery.removeAllViews();
        if (imgs == null || imgs.isEmpty()) {
            linears_img.setVisibility(View.GONE);
            return;
        }
        linears_img.setVisibility(View.VISIBLE);
        // 80dp converted to pixels for the current screen. At density 3.0 this gives 240 px
        // squares, with a right margin of one eighth of that, 30 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());
        for (String url : imgs) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = size / 8;
            // CENTER_CROP fills each square, cropping pictures whose aspect ratio differs.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ll_img_gallery.addView(imageView, lp);
            // Each URL is loaded into its own view, in list order, with no fallback image given.
            ImageLoadUtils.load(this, imageView, url);
        }
    }
}
