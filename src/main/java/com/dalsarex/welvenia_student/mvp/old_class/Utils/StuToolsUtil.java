package com.dalsarex.welvenia_student.mvp.old_class.Utils;

import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.net.BaseMsg;
import com.dalsarex.welvenia_student.Model.ClassExamine.MoralImg;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.CharHisTop;
import com.dalsarex.welvenia_student.Model.QuanAssessReport.ClassCharHisTop;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversions the student screens share: a reply into BaseMsg, image urls into MoralImg items, and
 * the ranking beans of the assessment report into the one CharHisTop row type.
 */
public class StuToolsUtil {

    public static BaseMsg jsonToBaseMsg(String json) {
        return GsonUtil.getInstance().getRequestEntity(json, BaseMsg.class);
    }

    /**
     * One MoralImg per url; a null or empty list gives an empty list.
     */
    public static List<MoralImg> getReviewAssImg(List<String> list) {
        List<MoralImg> assImgs = new ArrayList<>();
        if (list != null) {
            for (String url : list) {
                MoralImg moralImg = new MoralImg();
                moralImg.setAddress(url);
                assImgs.add(moralImg);
            }
        }
        return assImgs;
    }

    /**
     * Class (grade) ranking rows: the score shown is the weighted score.
     */
    public static List<CharHisTop> classBean2CharHisTop(List<ClassCharHisTop> beans) {
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null) {
            for (ClassCharHisTop bean : beans) {
                CharHisTop item = new CharHisTop();
                item.setName(bean.getName());
                item.setScore(bean.getWeighingScore());
                item.setCount(bean.getCount());
                item.setRank(bean.getRank());
                tops.add(item);
            }
        }
        return tops;
    }

    /**
     * Dorm ranking rows: dorm name, average score, ratio and focus.
     */
    public static List<CharHisTop> dormBean2CharHisTop(List<ClassCharHisTop> beans) {
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null) {
            for (ClassCharHisTop bean : beans) {
                CharHisTop item = new CharHisTop();
                item.setName(bean.getfName());
                item.setAvgScore(bean.getAvgScore());
                item.setRatio(bean.getRatio());
                item.setFocus(bean.getFocus());
                tops.add(item);
            }
        }
        return tops;
    }

    /**
     * Rows of the home page grade history ranking: raw and weighted score, image and class name.
     */
    public static List<CharHisTop> classBean2CharHisTopForDataTop(List<ClassCharHisTop> beans) {
        List<CharHisTop> tops = new ArrayList<>();
        if (beans != null) {
            for (ClassCharHisTop bean : beans) {
                CharHisTop item = new CharHisTop();
                item.setName(bean.getName());
                item.setScore(bean.getScore());
                item.setWeighingScore(bean.getWeighingScore());
                item.setCount(bean.getCount());
                item.setRank(bean.getRank());
                item.setImg(bean.getImg());
                item.setClassName(bean.getClassName());
                tops.add(item);
            }
        }
        return tops;
    }
}
