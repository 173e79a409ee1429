/*
 * Holds route path strings for home-school screens, each formed by appending a subfolder and
 * screen name to MOUDLE_NAME_HOMESCHOOL. Fields are grouped by subfolder, and the trailing inline
 * comments label the screen each path is for. All values are compile-time constants, so callers
 * inline them and must be rebuilt when a path changes.
 */
package com.welvenia.arouter.api;

/**
 * Description: 家校相关界面路由
 */
public class HomeSchoolArouterPathService {

    /**
     * Carries no trailing slash; every suffix below supplies its own leading slash, so changing
     * this prefix rewrites the first segment of all the paths in this class at once.
     */
    public static final String MOUDLE_NAME_HOMESCHOOL = "/homeschool";
    //家长通讯录
    public static final String CONTACTSBOOK_PARENTCONTACTSBOOKACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/contactsbook/ParentContactsBookActivity"; //家长通讯录
    /**
     * Example: "/homeschool" + "/contactsbook/ExchangeContactInfoAty" gives
     * "/homeschool/contactsbook/ExchangeContactInfoAty", sharing its folder with the address-book
     * path above.
     */
    public static final String CONTACTSBOOK_EXCHANGECONTACTINFOATY = MOUDLE_NAME_HOMESCHOOL + "/contactsbook/ExchangeContactInfoAty"; //交换手机号

    //模板
    public static final String BULLETINPUBLICITY_BULLETINPARENTDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/BulletinPublicity/BulletinParentDetailAty"; //公告家长端
    /**
     * Java string equality is case-sensitive, so "/homeschool/BulletinPublicity/..." with its
     * capital B and a lower-case spelling of that folder are different paths.
     */
    public static final String BULLETINPUBLICITY_SENDBULLETINATY = MOUDLE_NAME_HOMESCHOOL + "/BulletinPublicity/SendBulletinAty"; //发布公告

    //等级表单
    public static final String CLASSACCOUNTBOOK_CABOOKHOMEATY = MOUDLE_NAME_HOMESCHOOL + "/classAccountBook/CABookHomeAty"; //班级记账簿
    /**
     * Both result-entering paths use the "/result_entering/" folder with an underscore, unlike the
     * camel-case folders elsewhere in this class; the suffix is copied verbatim into the path.
     */
    public static final String RESULT_ENTERING_RESULTENTERINGHOMEATY = MOUDLE_NAME_HOMESCHOOL + "/result_entering/ResultEnteringHomeAty"; //成绩录入-默认成绩录入
    public static final String RESULT_ENTERING_RESTATISTICSSUMMARIZINGATY = MOUDLE_NAME_HOMESCHOOL + "/result_entering/REStatisticsSummarizingAty"; //成绩录入-三级成绩统计
    public static final String PARENTS_CHARGING_PARENTCHARGINGATY = MOUDLE_NAME_HOMESCHOOL + "/parents_charging/ParentChargingAty"; //家长缴费-缴费说明
    public static final String PARENTS_CHARGING_EDUCATIONALEXPDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/parents_charging/EducationalExpDetailAty"; //家长缴费-费用明显详情
    public static final String ONLINESEQUENCE_CLASSSEQUENCEATY = MOUDLE_NAME_HOMESCHOOL + "/onLineSequence/ClassSequenceAty"; //在线接龙
    public static final String ONLINESEQUENCE_CHECKSOLITAIREPERSONATY = MOUDLE_NAME_HOMESCHOOL + "/onLineSequence/CheckSolitairePersonAty"; //查看接龙人

    public static final String PUNCHCARD_PUNCHCARDINDEXATY = MOUDLE_NAME_HOMESCHOOL + "/punchCard/PunchCardIndexAty"; //电子班牌-签到详情

    /**
     * The three vote paths share "/homeschool/vote/" and differ only in the last segment.
     */
    public static final String VOTE_VOTINGSTATISTICSATY = MOUDLE_NAME_HOMESCHOOL + "/vote/VotingStatisticsAty"; //详情-投票统计
    public static final String VOTE_VOTINGINDEXATY = MOUDLE_NAME_HOMESCHOOL + "/vote/VotingIndexAty"; //投票首页
    public static final String VOTE_VOTEDETAILSACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/vote/VoteDetailsActivity"; //投票详情

    public static final String FAMILYNOTIFY_FAMILYNOTIFYATY = MOUDLE_NAME_HOMESCHOOL + "/familyNotify/FamilyNotifyAty"; //家校通知

    public static final String CHARACTERTEST_CHARAINFOMATY = MOUDLE_NAME_HOMESCHOOL + "/characterTest/CharaInfomAty"; //性格测试-测试消息
    public static final String CHARACTERTEST_CHARASPONSORATY = MOUDLE_NAME_HOMESCHOOL + "/characterTest/CharaSponsorAty"; //性格测试-发起会审
    public static final String CHARACTERTEST_CHARATEACHERCACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/characterTest/CharaTeacherCActivity"; //性格测试-老师查看

    /**
     * Five family-meeting paths share the "/familyMeeting/" folder; only the final screen segment
     * tells them apart.
     */
    public static final String FAMILYMEETING_FAMILYMEETINGNOTEATY = MOUDLE_NAME_HOMESCHOOL + "/familyMeeting/FamilyMeetingNoteAty"; //家长会 - 会议信息
    public static final String FAMILYMEETING_RULESOFFAMILYMEETINGTYPEATY = MOUDLE_NAME_HOMESCHOOL + "/familyMeeting/RulesOfFamilyMeetingTypeAty"; //家长会 - 规则
    public static final String FAMILYMEETING_FAMILYMEETINGLISTATY = MOUDLE_NAME_HOMESCHOOL + "/familyMeeting/FamilyMeetingListAty"; //家长会 - 会议列表
    public static final String FAMILYMEETING_FAMILYMEETINGWELCOMEATY = MOUDLE_NAME_HOMESCHOOL + "/familyMeeting/FamilyMeetingWelcomeAty"; //家长会 - 欢迎页
    public static final String FAMILYMEETING_INITIATEMEETINGTYPEATY = MOUDLE_NAME_HOMESCHOOL + "/familyMeeting/InitiateMeetingTypeAty"; //家长会 - 发起会议

    public static final String ALBUM_CLASSPHOTOALBUMACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/album/ClassPhotoAlbumActivity"; //班级相册

    public static final String FAMILY_RULES_FRHOMEPAGEATY = MOUDLE_NAME_HOMESCHOOL + "/family_rules/FrHomePageAty"; //家规公约首页
    public static final String FAMILY_RULES_FAMILYRULENOTICEATY = MOUDLE_NAME_HOMESCHOOL + "/family_rules/FamilyRuleNoticeAty"; //家长端通知
    public static final String FAMILY_RULES_CHILDFAMILYRULESWELCOMEATY = MOUDLE_NAME_HOMESCHOOL + "/family_rules/ChildFamilyRulesWelComeAty"; //子类选择家规

    /**
     * The two family-sketch values differ only in "Info" versus "M" before "Activity", so a
     * one-letter slip would turn one path into the other.
     */
    public static final String FAMILY_SKETCH_FAMILYSKETCYINFOACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/family_sketch/FamilySketcyInfoActivity"; //家庭素描详情
    public static final String FAMILY_SKETCH_FAMILYSKETCYMACTIVITY = MOUDLE_NAME_HOMESCHOOL + "/family_sketch/FamilySketcyMActivity"; //家庭素描主页

    /**
     * HABIT_SPONSORSHIP and HABIT_TASK_ENTER both sit under "/habit_sponsorship/", but the detail
     * path adds a "/view/" level that this welcome path lacks.
     */
    public static final String HABIT_SPONSORSHIP = MOUDLE_NAME_HOMESCHOOL + "/habit_sponsorship/WelcomeHabCulActivity"; //习惯培养

    public static final String NOTICE_PUBLICPARENTNOTICEATY = MOUDLE_NAME_HOMESCHOOL + "/notice/PublicParentNoticeAty"; //发布家长通知

    public static final String NOTICE_PARENTNOTICEDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/notice/ParentNoticeDetailAty"; //通知详情

    public static final String NOTICE_PUBLICPARENTSUMMARIZEATY = MOUDLE_NAME_HOMESCHOOL + "/notice/PublicParentSummarizeAty"; //家长通知总结

    /**
     * The wishlist paths go one level deeper than most, through "/family_wishlist/view/", giving
     * for example "/homeschool/family_wishlist/view/WishListWelconeAty".
     */
    public static final String WISH_TRID_ENDTER = MOUDLE_NAME_HOMESCHOOL + "/family_wishlist/view/WishListWelconeAty"; //愿望清单首页
    public static final String WISH_TASK_ENTDER = MOUDLE_NAME_HOMESCHOOL + "/family_wishlist/view/WishListInfoActivity"; //愿望清单详情

    public static final String MAILBOX_WRITELETTERATY = MOUDLE_NAME_HOMESCHOOL + "/mailBox/WriteLetterAty"; //写信
    public static final String MAILBOX_LETTERDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/mailBox/LetterDetailAty"; //信件详情
    public static final String MAILBOX_GENERALHISTORYATY = MOUDLE_NAME_HOMESCHOOL + "/mailBox/GeneralHistoryAty"; //大家的心思
    /**
     * Sits in the mailbox block but uses its own "/eduweb/" folder, giving
     * "/homeschool/eduweb/EduWebViewAty".
     */
    public static final String EDUWEB_EDUWEBVIEWATY = MOUDLE_NAME_HOMESCHOOL + "/eduweb/EduWebViewAty"; //网页

    public static final String FAMILYCOMMITTEE_COMMITTEEATY = MOUDLE_NAME_HOMESCHOOL + "/familyCommittee/CommitteeAty"; //家委

    public static final String HABIT_TASK_ENTER = MOUDLE_NAME_HOMESCHOOL + "/habit_sponsorship/view/HabitListInfoActivity"; //习惯培养详情

    /**
     * The five meeting-notice paths use the folder segment "MettingNotice" as written; the prefix
     * puts "/homeschool" in front, as in "/homeschool/MettingNotice/MeetingSignSuccessAty".
     */
    public static final String METTINGNOTICE_SCHOOLMEETINGNOTICEDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/MettingNotice/SchoolMeetingNoticeDetailAty"; //家长端-家长会议通知详情
    public static final String METTINGNOTICE_MEETINGANNOUNCEMENTATY = MOUDLE_NAME_HOMESCHOOL + "/MettingNotice/MeetingAnnouncementAty"; //家长端-会议公告
    public static final String METTINGNOTICE_SCHOOLBOARDDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/MettingNotice/SchoolBoardDetailAty"; //家长端-校务公开详情
    public static final String METTINGNOTICE_MEETINGMINUTESDETAILATY = MOUDLE_NAME_HOMESCHOOL + "/MettingNotice/MeetingMinutesDetailAty"; //家长端-家长会总结详情
    public static final String METTINGNOTICE_MEETINGSIGNSUCCESSATY = MOUDLE_NAME_HOMESCHOOL + "/MettingNotice/MeetingSignSuccessAty"; //家长端-会议签到成功

}
