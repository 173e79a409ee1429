/*
 * Holds fixed integer type codes and two string labels, and makes sure a feed directory exists on
 * external storage. The directory path is built once, when the class loads, from
 * FileUtil.getSDcardPath() plus a fixed subfolder. Constructing an instance creates that directory
 * if it is absent. createFile then resolves names inside it. Code that writes through a File from
 * createFile should construct an instance first, so the directory is there.
 */
package com.welvenia.teach.android.course.mvp.MainUser;

import com.welvenia.basic.Utils.FileUtil;

import java.io.File;

public class MainUserTypeUtil {

    /**
     * Public and not final, so any code can reassign it; later constructor calls and createFile
     * then use the new path.
     */
    public static String FEED_DIR = FileUtil.getSDcardPath() + "/EcuciotFile/";

    /**
     * The codes are distinct ints numbered consecutively from 101 through 168, so they can be used
     * as switch case labels. Some codes carry no comment, and one constant is spelled TPYE_166.
     */
    public static final int TYPE_101 = 101; //安全隐患
    public static final int TYPE_102 = 102; //处理及跟进
    public static final int TYPE_103 = 103; //发起话题
    public static final int TYPE_104 = 104; //课程表
    public static final int TYPE_105 = 105; //完成跟进
    public static final int TYPE_106 = 106; //审批
    public static final int TYPE_107 = 107; //创建任务
    public static final int TYPE_108 = 108; //待办任务
    public static final int TYPE_109 = 109; //任务管理
    public static final int TYPE_110 = 110; //任务管理
    public static final int TYPE_111 = 111; //结算审核
    public static final int TYPE_112 = 112; //发布公告
    public static final int TYPE_113 = 113; //学生管理
    public static final int TYPE_114 = 114; //我的签名
    public static final int TYPE_115 = 115; //签名码管理
    public static final int TYPE_116 = 116; //请假申请
    public static final int TYPE_117 = 117; //请假审批
    public static final int TYPE_118 = 118; //定时提醒
    public static final int TYPE_119 = 119; //学期管理
    public static final int TYPE_120 = 120; //我的二维码
    public static final int TYPE_121 = 121; //15模块范式

    public static final int TYPE_122 = 122; //巡课需求
    public static final int TYPE_123 = 123; //巡课录入
    public static final int TYPE_124 = 124; //介绍信打印
    public static final int TYPE_125 = 125; //安全工作方案
    public static final int TYPE_126 = 126; //发起投票
    public static final int TYPE_127 = 127; //我的任务
    public static final int TYPE_128 = 128; //范式打印
    public static final int TYPE_129 = 129; //门禁安全监控
    public static final int TYPE_130 = 130; //资产管理
    public static final int TYPE_131 = 131; //出/入 库申请
    public static final int TYPE_132 = 132; //保修管理
    public static final int TYPE_133 = 133; //报价管理
    public static final int TYPE_134 = 134; //请求资产
    public static final int TYPE_135 = 135; //调动详情
    public static final int TYPE_136 = 136; //借用集体项目管理
    public static final int TYPE_137 = 137; //待审批文件管理
    public static final int TYPE_138 = 138; //招生信息统计
    public static final int TYPE_139 = 139; //学校资产管理
    public static final int TYPE_140 = 140; //学生画像
    public static final int TYPE_141 = 141; //职语
    public static final int TYPE_142 = 142; //教学计划
    public static final int TYPE_143 = 143; //交换调班
    public static final int TYPE_144 = 144; //课程花名册
    public static final int TYPE_145 = 145; //单元管理
    public static final int TYPE_146 = 146; //范式管理
    public static final int TYPE_147 = 147; //服务商
    public static final int TYPE_148 = 148; //我申报的任务
    public static final int TYPE_149 = 149; //想坐在一起
    public static final int TYPE_150 = 150; //注销账户
    public static final int TYPE_151 = 151; //化园简历卡包
    public static final int TYPE_152 = 152; //化园问卷
    public static final int TYPE_153 = 153; //化园评价
    public static final int TYPE_154 = 154;
    public static final int TYPE_155 = 155; //网课趣味工具
    public static final int TYPE_156 = 156; //手机钱包
    public static final int TYPE_157 = 157; //培训会议
    public static final int TYPE_158 = 158; //学校圈子
    public static final int TYPE_159 = 159; //巡课呼叫
    public static final int TYPE_160 = 160; //课堂问题清单
    public static final int TYPE_161 = 161; //课程裁剪
    public static final int TYPE_162 = 162; //合同管理
    public static final int TYPE_163 = 163; //请假管理
    public static final int TYPE_164 = 164; //排课模块
    public static final int TYPE_165 = 165;
    public static final int TPYE_166 = 166;
    public static final int TYPE_167 = 167; //排班教师课时数统计
    public static final int TYPE_168 = 168; //排班教师请假统计

    /**
     * These two labels are Strings compared by content, unlike the int codes above.
     */
    public static final String TYPE_CHINA = "中国";
    public static final String TYPE_FOREIGN = "外国";


    /**
     * mkdir creates only the last path element, so it succeeds only if the parent path already
     * exists. Its boolean result is dropped, so the constructor does not report whether the
     * directory was made.
     */
    public MainUserTypeUtil() {
        File feedFileDir = new File(FEED_DIR);
        if (!feedFileDir.exists()) {
            feedFileDir.mkdir();
        }
    }

    /**
     * Only builds a path under FEED_DIR; nothing is created on disk. A key containing separators
     * resolves to a nested path. A null key makes the File constructor throw NullPointerException.
     */
    public File createFile(String key) {
        File f = new File(FEED_DIR, key);

        return f;
    }
}
