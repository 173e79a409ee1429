/*
 * Fifth screen of a multi-step family-sketch form: it collects character, merits, defects and
 * expectations text for one or two family members and passes the accumulated bean on to step six.
 * initView reads the launch bean, copies cached tofamily entries into it when not editing, shows
 * or hides the second block from the current member's relation type, then fills labels and earlier
 * text. The second block's visibility is the state that initView sets and that setBottomItemTitles
 * and submit read to decide whether a second entry exists. submit builds a list with one or two
 * Tofamily entries, stores it in the bean and, when not editing, in the local cache, then opens
 * step six. A sticky success event closes this screen.
 */
package com.welvenia.homeschool.mvp.family_sketch.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.ScrollEditText;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.FamilySketcyWriteContract;
import com.welvenia.homeschool.mvp.family_sketch.Utils.CommonUtils;
import com.welvenia.homeschool.mvp.family_sketch.bean.FSWriteStepBundleBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilySketchWriteBean;
import com.welvenia.homeschool.mvp.family_sketch.eventbus.FamilySketchWriteEventBus;
import com.welvenia.homeschool.mvp.family_sketch.presenter.FamilySketcyWritePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FamilySketchWriteStep5Aty extends BaseActivity<FamilySketcyWriteContract.Presenter>
        implements FamilySketcyWriteContract.View {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.tv_familySketchStep5_title1)
    TextView tv_familySketchStep5_title1;
    @BindView(R.id.kv_familySketchStep5_character)
    KeyValueView kv_familySketchStep5_character;
    @BindView(R.id.kv_familySketchStep5_merit)
    KeyValueView kv_familySketchStep5_merit;
    @BindView(R.id.kv_familySketchStep5_defect)
    KeyValueView kv_familySketchStep5_defect;
    @BindView(R.id.kv_familySketchStep5_expectation)
    KeyValueView kv_familySketchStep5_expectation;
    @BindView(R.id.edit_familySketchStep5_character)
    ScrollEditText edit_familySketchStep5_character;
    @BindView(R.id.edit_familySketchStep5_merit)
    ScrollEditText edit_familySketchStep5_merit;
    @BindView(R.id.edit_familySketchStep5_defect)
    ScrollEditText edit_familySketchStep5_defect;
    @BindView(R.id.edit_familySketchStep5_expectation)
    ScrollEditText edit_familySketchStep5_expectation;
    @BindView(R.id.ll_familySketchStep5_title2)
    LinearLayout ll_familySketchStep5_title2;
    @BindView(R.id.tv_familySketchStep5_title2)
    TextView tv_familySketchStep5_title2;
    @BindView(R.id.kv_familySketchStep5_character2)
    KeyValueView kv_familySketchStep5_character2;
    @BindView(R.id.kv_familySketchStep5_merit2)
    KeyValueView kv_familySketchStep5_merit2;
    @BindView(R.id.kv_familySketchStep5_defect2)
    KeyValueView kv_familySketchStep5_defect2;
    @BindView(R.id.kv_familySketchStep5_expectation2)
    KeyValueView kv_familySketchStep5_expectation2;
    @BindView(R.id.edit_familySketchStep5_character2)
    ScrollEditText edit_familySketchStep5_character2;
    @BindView(R.id.edit_familySketchStep5_merit2)
    ScrollEditText edit_familySketchStep5_merit2;
    @BindView(R.id.edit_familySketchStep5_defect2)
    ScrollEditText edit_familySketchStep5_defect2;
    @BindView(R.id.edit_familySketchStep5_expectation2)
    ScrollEditText edit_familySketchStep5_expectation2;
    @BindView(R.id.txt_familySketchStep5_ok)
    Button txt_familySketchStep5_ok;

    /**
     * Launch payload carrying the write bean, the current member, the member list and the edit
     * flag; submit mutates its write bean in place before handing it to step six.
     */
    private FSWriteStepBundleBean bean;

    /**
     * The bean is stored under the key "bean"; initView reads it back from the intent extra named
     * "bundle" under that same key, so both keys must stay in step.
     */
    public static void startActivity(Context context, FSWriteStepBundleBean bean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        NewIntentUtil.ParamtoNewActivity(context, FamilySketchWriteStep5Aty.class, bundle);
    }

    @Override
    protected FamilySketcyWriteContract.Presenter setPresenter() {
        return new FamilySketcyWritePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_family_sketch_write_step5;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("bean")) {
            bean = (FSWriteStepBundleBean) bundle.getSerializable("bean");
        }
        FamilySketchWriteBean cache = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
        // Only when creating: entries cached by an earlier pass through this step replace the
        // bean's list so the fields can be refilled; in edit mode the bean's own entries are kept.
        if (!bean.isEdit() && cache != null && cache.getTofamily() != null) bean.getWriteBean().setTofamily(cache.getTofamily());
        titleView.setHeight(150.0F);
        titleView.setBottomSpaceHeight(15.0F);
        titleView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18_bdd339);
        titleView.setMainTitle(getResources().getString(R.string.str_familySketch_title));
        titleView.setSecondTitle(getResources().getString(R.string.str_familySketch_title_second));
        titleView.setTitleViewBackground(R.mipmap.homeschool_img_family_sketch_write_head);
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View view) {
                FamilySketchWriteStep5Aty.this.finish();
            }
        });
        if (bean.getMemberBean() != null) Log.e(FamilySketchWriteStep5Aty.class.getName(), " initView >>>> memberBean.getRelationType() = " + bean.getMemberBean().getRelationType());
        //当前成员为孩子、父亲或母亲（或未知）时，需填写2份内容
        ll_familySketchStep5_title2.setVisibility(bean.getMemberBean() != null && bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.CHILD.getType()
                && bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.FATHER.getType()
                && bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.MOTHER.getType() ? View.GONE : View.VISIBLE);
        // These calls must follow the visibility choice: the second block is GONE only when a
        // member exists and its type is none of child, father or mother, and setBottomItemTitles
        // returns early in that case; a null member shows both blocks.
        setTopItemTitles(cache);
        setBottomItemTitles(cache);
    }

    @OnClick({R.id.txt_familySketchStep5_ok})
    void click(View view) {
        // Only the confirm button is bound to this handler, so any other id does nothing.
        if (view.getId() == R.id.txt_familySketchStep5_ok) {
            submit();
        }
    }

    /**
     * Returns the informant of the first member whose relation type equals type, or an empty
     * string when the bean is null, the member list is empty, or nothing matches; for example a
     * list of mother then father searched for father returns the father's informant.
     */
    private String getInformant(int type) {
        String userid = "";
        if (bean == null || ToolsUtil.isListNull(bean.getMemberBeans())) {
            return userid;
        } else {
            for (FamilyMemberBean b : bean.getMemberBeans()) {
                if (b != null && b.getRelationType() == type) {
                    userid = b.getInformant();
                    // Stopping at the first match means that when two members share a type, the
                    // earlier one in the list wins.
                    break;
                }
            }
        }
        return userid;
    }

    private void submit() {
        //孩子的
        String character = "", merit = "", defect = "", expect = "";
        //孩子另一方父母的
        String character2 = "", merit2 = "", defect2 = "", expect2 = "";
        // These defaults survive in edit mode, because the relation type and user id are only
        // reassigned when not editing; in edit mode they matter only if no existing entry is found
        // at the matching index.
        int relationType = CommonUtils.RelationTypeEnum.FATHER.getType();
        int relationType2 = CommonUtils.RelationTypeEnum.MOTHER.getType();
        String userid = "", userid2 = "";
        getResources().getString(R.string.str_pls_input);
        // First block target: a non-child member describes the child; a child or a null member
        // describes the father.
        if (bean.getMemberBean() != null && bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.CHILD.getType()) {
            //当前成员是父亲、母亲或其他长辈，第一项填写孩子
            if (!bean.isEdit()) relationType = CommonUtils.RelationTypeEnum.CHILD.getType();
            if (!bean.isEdit()) userid = getInformant(relationType);
        } else {
            //当前成员为孩子，第一项填写父亲
            if (!bean.isEdit()) relationType = CommonUtils.RelationTypeEnum.FATHER.getType();
            if (!bean.isEdit()) userid = getInformant(relationType);
        }
        //孩子的
        character = edit_familySketchStep5_character.getText().toString().trim();
        merit = edit_familySketchStep5_merit.getText().toString().trim();
        defect = edit_familySketchStep5_defect.getText().toString().trim();
        expect = edit_familySketchStep5_expectation.getText().toString().trim();

        //只有孩子另一方父母的内容需要填写时才读取以下内容
        if (ll_familySketchStep5_title2.getVisibility() == View.VISIBLE) {
            // A visible block implies the member is null or of type child, father or mother, so
            // one of the two branches always applies: null, child or father pairs with mother,
            // mother pairs with father.
            if (bean.getMemberBean() == null || bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.CHILD.getType()
                    || bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.FATHER.getType()) {
                //当前成员是父亲或孩子时，另一方是母亲
                if (!bean.isEdit()) relationType2 = CommonUtils.RelationTypeEnum.MOTHER.getType();
                if (!bean.isEdit()) userid2 = getInformant(relationType2);
                //孩子另一方父母的
                character2 = edit_familySketchStep5_character2.getText().toString().trim();
                merit2 = edit_familySketchStep5_merit2.getText().toString().trim();
                defect2 = edit_familySketchStep5_defect2.getText().toString().trim();
                expect2 = edit_familySketchStep5_expectation2.getText().toString().trim();
            } else if (bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.MOTHER.getType()) {
                //当前成员是母亲时，另一方是父亲
                if (!bean.isEdit()) relationType2 = CommonUtils.RelationTypeEnum.FATHER.getType();
                if (!bean.isEdit()) userid2 = getInformant(relationType2);
                //孩子另一方父母的
                character2 = edit_familySketchStep5_character2.getText().toString().trim();
                merit2 = edit_familySketchStep5_merit2.getText().toString().trim();
                defect2 = edit_familySketchStep5_defect2.getText().toString().trim();
                expect2 = edit_familySketchStep5_expectation2.getText().toString().trim();
            }
        }

        //如果是编辑这个根据index获取对象
        FamilySketchWriteBean.Tofamily toFamily = null;
        List<FamilySketchWriteBean.Tofamily> tofamily = new ArrayList<>();
        // In edit mode the existing first entry is reused, so its relation type and user id stay
        // as they were and only the four texts are overwritten.
        if (bean.isEdit() && bean.getWriteBean() != null && bean.getWriteBean().getTofamily() != null && bean.getWriteBean().getTofamily().size() > 0) {
            toFamily = bean.getWriteBean().getTofamily().get(0);
        }
        // Reached when creating, or when editing with an empty list; the new entry takes the
        // relation type and informant chosen above.
        if (toFamily == null) {
            toFamily = new FamilySketchWriteBean.Tofamily();
            toFamily.setRelationtype(relationType);
            toFamily.setUserid(userid);
        }
        toFamily.setCharacter(character);
        toFamily.setMerits(merit);
        toFamily.setDefect(defect);
        toFamily.setExpect(expect);
        // Index 0 is always the first block and index 1 the second; setTopItemTitles and
        // setBottomItemTitles read the entries back by these same positions.
        tofamily.add(toFamily);
        if (ll_familySketchStep5_title2.getVisibility() == View.VISIBLE) {
            FamilySketchWriteBean.Tofamily toFamily2 = null;
            // Requires at least two entries so get(1) cannot go out of range; with a single
            // existing entry a fresh second entry is made instead.
            if (bean.isEdit() && bean.getWriteBean() != null && bean.getWriteBean().getTofamily() != null && bean.getWriteBean().getTofamily().size() > 1) {
                toFamily2 = bean.getWriteBean().getTofamily().get(1);
            }
            if (toFamily2 == null) {
                toFamily2 = new FamilySketchWriteBean.Tofamily();
                toFamily2.setRelationtype(relationType2);
                toFamily2.setUserid(userid2);
            }
            toFamily2.setCharacter(character2);
            toFamily2.setMerits(merit2);
            toFamily2.setDefect(defect2);
            toFamily2.setExpect(expect2);
            tofamily.add(toFamily2);
        }

        // The whole list is replaced, so when the second block is hidden any earlier second entry
        // is dropped from the bean.
        if (bean.getWriteBean() != null) bean.getWriteBean().setTofamily(tofamily);

        /**
         * 缓存至本地
         */
        if (!bean.isEdit()) {
            // The cache is only updated, never created: with no cached bean nothing is written,
            // and the next visit's initView finds no entries to restore.
            FamilySketchWriteBean b = CommonUtils.getCacheWriteBean(this, "cache_family_sketch_write_tag");
            if (b != null) {
                b.setTofamily(tofamily);
                CommonUtils.setCacheEntityBean(this, "cache_family_sketch_write_tag", b);
            }
        }
        // Step six receives the same bean object carrying the list built here.
        FamilySketchWriteStep6Aty.startActivity(this, bean);
    }

    /**
     * 设置第一个itemView的数据
     * @param cache
     */
    private void setTopItemTitles(FamilySketchWriteBean cache) {
        // A non-child member writes about the child, so the header names the child and the child
        // labels are used; a child or a null member gets the father labels.
        if (bean.getMemberBean() != null && bean.getMemberBean().getRelationType() != CommonUtils.RelationTypeEnum.CHILD.getType()) {
            tv_familySketchStep5_title1.setText("我眼中的" + (bean.getMemberBean() == null ? "" : bean.getMemberBean().getChildname()));
            kv_familySketchStep5_character.setKey(getResources().getString(R.string.str_familySketchStep5_character_children));
            kv_familySketchStep5_merit.setKey(getResources().getString(R.string.str_familySketchStep5_merit_children));
            kv_familySketchStep5_defect.setKey(getResources().getString(R.string.str_familySketchStep5_defect_children));
            kv_familySketchStep5_expectation.setKey(getResources().getString(R.string.str_familySketchStep5_expectation_children));
        } else {
            tv_familySketchStep5_title1.setText(getResources().getString(R.string.str_familySketchStep5_title_father));
            kv_familySketchStep5_character.setKey(getResources().getString(R.string.str_familySketchStep5_character_father));
            kv_familySketchStep5_merit.setKey(getResources().getString(R.string.str_familySketchStep5_merit_father));
            kv_familySketchStep5_defect.setKey(getResources().getString(R.string.str_familySketchStep5_defect_father));
            kv_familySketchStep5_expectation.setKey(getResources().getString(R.string.str_familySketchStep5_expectation_father));
        }
        // The condition reduces to editing or a cache existing; when creating, the bean's list
        // then holds the cached entries that initView copied in, if the cache had any.
        if (bean.isEdit() || (!bean.isEdit() && cache != null)) {
            if (bean.getWriteBean() != null && !ToolsUtil.isListNull(bean.getWriteBean().getTofamily())) {
                // Index 0 matches the position submit writes the first block to.
                FamilySketchWriteBean.Tofamily tofamily = bean.getWriteBean().getTofamily().get(0);
                //设置第一个ItemView中EditView的数据
                edit_familySketchStep5_character.setText(tofamily.getCharacter());
                edit_familySketchStep5_merit.setText(tofamily.getMerits());
                edit_familySketchStep5_defect.setText(tofamily.getDefect());
                edit_familySketchStep5_expectation.setText(tofamily.getExpect());
            }
        }
    }

    /**
     * 设置第二个itemView的数据
     * @param cache
     */
    private void setBottomItemTitles(FamilySketchWriteBean cache) {
        //若当前成员是孩子，则另一方父母需填写，填写母亲项；若是父亲要填写母亲项，母亲要填写父亲项
        if (ll_familySketchStep5_title2.getVisibility() == View.GONE) return;
        // Labels for the second block: a null, child or father member fills in the mother's part,
        // a mother member fills in the father's part.
        if (bean.getMemberBean() == null || bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.CHILD.getType()
                || bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.FATHER.getType()) {
            tv_familySketchStep5_title2.setText(getResources().getString(R.string.str_familySketchStep5_title_mother));
            kv_familySketchStep5_character2.setKey(getResources().getString(R.string.str_familySketchStep5_character_mother));
            kv_familySketchStep5_merit2.setKey(getResources().getString(R.string.str_familySketchStep5_merit_mother));
            kv_familySketchStep5_defect2.setKey(getResources().getString(R.string.str_familySketchStep5_defect_mother));
            kv_familySketchStep5_expectation2.setKey(getResources().getString(R.string.str_familySketchStep5_expectation_mother));
        } else if (bean.getMemberBean().getRelationType() == CommonUtils.RelationTypeEnum.MOTHER.getType()) {
            tv_familySketchStep5_title2.setText(getResources().getString(R.string.str_familySketchStep5_title_father));
            kv_familySketchStep5_character2.setKey(getResources().getString(R.string.str_familySketchStep5_character_father));
            kv_familySketchStep5_merit2.setKey(getResources().getString(R.string.str_familySketchStep5_merit_father));
            kv_familySketchStep5_defect2.setKey(getResources().getString(R.string.str_familySketchStep5_defect_father));
            kv_familySketchStep5_expectation2.setKey(getResources().getString(R.string.str_familySketchStep5_expectation_father));
        }
        // Same prefill rule as the first block, but read from index 1, which submit only writes
        // while this block is visible.
        if (bean.isEdit() || (!bean.isEdit() && cache != null)) {
            if (bean.getWriteBean() != null && !ToolsUtil.isListNull(bean.getWriteBean().getTofamily()) && bean.getWriteBean().getTofamily().size() > 1) {
                //判断是否有第二个数据，以免下标越界
                FamilySketchWriteBean.Tofamily tofamily = bean.getWriteBean().getTofamily().get(1);
                //设置第二个ItemView中EditView的数据
                edit_familySketchStep5_character2.setText(tofamily.getCharacter());
                edit_familySketchStep5_merit2.setText(tofamily.getMerits());
                edit_familySketchStep5_defect2.setText(tofamily.getDefect());
                edit_familySketchStep5_expectation2.setText(tofamily.getExpect());
            }
        }
    }

    /**
     * Sticky delivery on the main thread means a success event posted before this screen
     * subscribed is still received, so the screen closes once the whole write has succeeded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFamilySketchWriteEventBus(FamilySketchWriteEventBus event) {
        if (event != null && event.isSuccess()) finish();
    }

    @Override
    public void onUploadSuccFile(int count, int index) {}

    @Override
    public void setUploadError() {}

    @Override
    public void submitFamilySketchWriteSuccess() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends event delivery to this activity so a later sticky event cannot call finish on a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
