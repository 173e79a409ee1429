package com.welvenia.teach.android.teachmanage.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question as returned for voting, with its options.
 */
public class VoteQuestions implements Serializable {

    /**
     * 问题名字
     */
    public String qname;

    /**
     * 问题id
     */
    public String queid;

    /**
     * 问题序号
     */
    public int quenum;

    /**
     * 是否必填,0 非必填 1 必填
     */
    public int required;

    /**
     * 问题类型 1单选, 2多选
     */
    public int type;

    /**
     * 投票类型 1单列，2双列，3多行图文，4单行
     */
    public int otype;

    /**
     * 0添加选项 1可选选项 2不可选选项
     */
    public int choose;

    /**
     * 问题选项数
     */
    public int count;

    /**
     * minnum and maxnum apply only when type is 2 (multiple choice).
     */
    public int minnum; // 多选最小投票数
    public int maxnum; // 多选最大投票数

    public List<Option> options;

    /**
     * Package-private and set nowhere in this class.
     */
    List<String> check;

    /**
     * 每个问题选项的详细内容
     */
    public class Option implements Serializable {

        public String oid;
        public String content;
        public String img;

        /**
         * 0 不能选 1 可以 选 2选过为1默认给绿色背景
         */
        public int choose;

        public int num;

        public String optime;

        public int type;

        /**
         * 如果未添加文本就设置成默认
         */
        public String tempContent;

        /**
         * 0 读取type 1 默认文本 2 添加文本
         */
        public int special;

        /**
         * 展示类型
         * 默认为后台返回 1：标题，2：内容
         */
        public int otype;
    }
}
