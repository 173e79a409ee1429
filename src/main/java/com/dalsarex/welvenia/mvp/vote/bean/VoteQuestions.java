/*
 * Holds one question as delivered for the detail and answer screens: its type, row layout count,
 * choice limits, required flag and options. Each option carries its content, a selection flag and
 * an image.
 */
package com.dalsarex.welvenia.mvp.vote.bean;

import java.io.Serializable;
import java.util.List;

public class VoteQuestions implements Serializable {

    public int type;//问题类型0单选1多选2矩阵单选3矩阵多选10单项描述11多项描述20单项填空21多项填空
    public int count;//每行列表个数0单行1两列2三列(矩阵才有这项)
    public int choose;
    public String queid;
    public String qname;//问题名字
    public List<Option> options;

    public int quenum;
    public int minnum;//最小可选个数
    public int maxnum;//最大可选个数
    public int required;//是否必填0不填1必填
    public int otype;//否显示序号(仅多行多列时)0否1是

    List<String> check;


    /**
     * A non-static inner class, so an Option can be created in code only through an enclosing
     * VoteQuestions instance.
     */
    public class Option implements Serializable {
        public String oid;
        public int type;//0允许1需要填写
        public String content;//如果是普通类型是文字，如果是文字子项，是文件url，如果是描述子项，以分号；分隔，分别是：主标题；副标题；描述
        public String optime;// ：选项内容（多选才有）
        public int choose;//是否被选中1是0否
        public String img;
        public int special;

        public String tempContent;//仅普通，多选才有
        public int num;
        public int otype;//0文字;1图片
    }


}
