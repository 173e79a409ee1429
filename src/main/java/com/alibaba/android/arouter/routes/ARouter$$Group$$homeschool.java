/*
 * Fills a route table for the homeschool group: loadInto takes a map from its caller and puts one
 * RouteMeta per screen, keyed by a mixed-case path. Each of the 47 entries is an ACTIVITY route.
 * Its RouteMeta carries the target class, the key lower-cased as its path, the group name
 * "homeschool", no parameter-type map, and the same -1 and Integer.MIN_VALUE values. Calling
 * loadInto again puts the same keys once more and replaces the values stored under them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.BulletinParentDetailAty;
import com.welvenia.homeschool.mvp.BulletinPublicity.activity.SendBulletinAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingAnnouncementAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMinutesDetailAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingSignSuccessAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SchoolBoardDetailAty;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SchoolMeetingNoticeDetailAty;
import com.welvenia.homeschool.mvp.album.view.ClassPhotoAlbumActivity;
import com.welvenia.homeschool.mvp.characterTest.view.CharaInfomAty;
import com.welvenia.homeschool.mvp.characterTest.view.CharaSponsorAty;
import com.welvenia.homeschool.mvp.characterTest.view.CharaTeacherCActivity;
import com.welvenia.homeschool.mvp.classAccountBook.view.CABookHomeAty;
import com.welvenia.homeschool.mvp.contactsbook.view.ExchangeContactInfoAty;
import com.welvenia.homeschool.mvp.contactsbook.view.ParentContactsBookActivity;
import com.welvenia.homeschool.mvp.familyCommittee.view.CommitteeAty;
import com.welvenia.homeschool.mvp.familyMeeting.view.FamilyMeetingListAty;
import com.welvenia.homeschool.mvp.familyMeeting.view.FamilyMeetingNoteAty;
import com.welvenia.homeschool.mvp.familyMeeting.view.FamilyMeetingWelcomeAty;
import com.welvenia.homeschool.mvp.familyMeeting.view.InitiateMeetingTypeAty;
import com.welvenia.homeschool.mvp.familyMeeting.view.RulesOfFamilyMeetingTypeAty;
import com.welvenia.homeschool.mvp.familyNotify.view.FamilyNotifyAty;
import com.welvenia.homeschool.mvp.family_rules.views.ChildFamilyRulesWelComeAty;
import com.welvenia.homeschool.mvp.family_rules.views.FamilyRuleNoticeAty;
import com.welvenia.homeschool.mvp.family_rules.views.FrHomePageAty;
import com.welvenia.homeschool.mvp.family_sketch.view.FamilySketcyInfoActivity;
import com.welvenia.homeschool.mvp.family_sketch.view.FamilySketcyMActivity;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishListInfoActivity;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishListWelconeAty;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.HabitListInfoActivity;
import com.welvenia.homeschool.mvp.habit_sponsorship.view.NewWelcomeGHabActivity;
import com.welvenia.homeschool.mvp.mailBox.view.GeneralHistoryAty;
import com.welvenia.homeschool.mvp.mailBox.view.LetterDetailAty;
import com.welvenia.homeschool.mvp.mailBox.view.WriteLetterAty;
import com.welvenia.homeschool.mvp.notice.view.ParentNoticeDetailAty;
import com.welvenia.homeschool.mvp.notice.view.PublicParentNoticeAty;
import com.welvenia.homeschool.mvp.notice.view.PublicParentSummarizeAty;
import com.welvenia.homeschool.mvp.onLineSequence.view.CheckSolitairePersonAty;
import com.welvenia.homeschool.mvp.onLineSequence.view.ClassSequenceAty;
import com.welvenia.homeschool.mvp.parents_charging.view.EducationalExpDetailAty;
import com.welvenia.homeschool.mvp.parents_charging.view.ParentChargingAty;
import com.welvenia.homeschool.mvp.punchCard.view.PunchCardIndexAty;
import com.welvenia.homeschool.mvp.result_entering.view.REStatisticsSummarizingAty;
import com.welvenia.homeschool.mvp.result_entering.view.ResultEnteringHomeAty;
import com.welvenia.homeschool.mvp.vote.view.VoteDetailsActivity;
import com.welvenia.homeschool.mvp.vote.view.VotingIndexAty;
import com.welvenia.homeschool.mvp.vote.view.VotingStatisticsAty;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;

import java.util.Map;

/**
 * Has no fields and one method. Map.put replaces the value under an equal key, so repeated calls
 * to loadInto leave one entry per route rather than duplicates.
 */
public class ARouter$$Group$$homeschool implements IRouteGroup {
  /**
   * Only adds to atlas and never clears it. Routes placed there earlier under other keys survive,
   * while an entry already under one of these keys is replaced.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: the route type, the class the route opens, the path, the
    // group, a parameter-type map (null here, so no parameter types are declared), then -1 and
    // Integer.MIN_VALUE, which are the same on every entry in this file. The path is the key
    // lower-cased, for example "/homeschool/BulletinPublicity/BulletinParentDetailAty" becomes
    // "/homeschool/bulletinpublicity/bulletinparentdetailaty", while slashes and underscores pass
    // through unchanged.
    atlas.put("/homeschool/BulletinPublicity/BulletinParentDetailAty", RouteMeta.build(RouteType.ACTIVITY, BulletinParentDetailAty.class, "/homeschool/bulletinpublicity/bulletinparentdetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // This is the second of two BulletinPublicity routes; both share that prefix and differ only
    // in the last segment, which is the class's simple name.
    atlas.put("/homeschool/BulletinPublicity/SendBulletinAty", RouteMeta.build(RouteType.ACTIVITY, SendBulletinAty.class, "/homeschool/bulletinpublicity/sendbulletinaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // Five routes, from here through SchoolMeetingNoticeDetailAty, use the MettingNotice segment
    // spelled as it stands. String.equals compares exact characters and case, so a route string
    // has to repeat this spelling exactly to match these keys.
    atlas.put("/homeschool/MettingNotice/MeetingAnnouncementAty", RouteMeta.build(RouteType.ACTIVITY, MeetingAnnouncementAty.class, "/homeschool/mettingnotice/meetingannouncementaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/MettingNotice/MeetingMinutesDetailAty", RouteMeta.build(RouteType.ACTIVITY, MeetingMinutesDetailAty.class, "/homeschool/mettingnotice/meetingminutesdetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/MettingNotice/MeetingSignSuccessAty", RouteMeta.build(RouteType.ACTIVITY, MeetingSignSuccessAty.class, "/homeschool/mettingnotice/meetingsignsuccessaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/MettingNotice/SchoolBoardDetailAty", RouteMeta.build(RouteType.ACTIVITY, SchoolBoardDetailAty.class, "/homeschool/mettingnotice/schoolboarddetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/MettingNotice/SchoolMeetingNoticeDetailAty", RouteMeta.build(RouteType.ACTIVITY, SchoolMeetingNoticeDetailAty.class, "/homeschool/mettingnotice/schoolmeetingnoticedetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // The last segment ends in Activity instead of Aty; the key repeats the class's simple name
    // whatever its suffix.
    atlas.put("/homeschool/album/ClassPhotoAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, ClassPhotoAlbumActivity.class, "/homeschool/album/classphotoalbumactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    // Three characterTest routes follow, and their path argument turns the segment into
    // charactertest, so code reading RouteMeta paths sees a different string from the key.
    atlas.put("/homeschool/characterTest/CharaInfomAty", RouteMeta.build(RouteType.ACTIVITY, CharaInfomAty.class, "/homeschool/charactertest/charainfomaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/characterTest/CharaSponsorAty", RouteMeta.build(RouteType.ACTIVITY, CharaSponsorAty.class, "/homeschool/charactertest/charasponsoraty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/characterTest/CharaTeacherCActivity", RouteMeta.build(RouteType.ACTIVITY, CharaTeacherCActivity.class, "/homeschool/charactertest/charateachercactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    // Capitals inside a name are lowered too. Here the key and the path differ in seven letters:
    // two in classAccountBook and five in CABookHomeAty.
    atlas.put("/homeschool/classAccountBook/CABookHomeAty", RouteMeta.build(RouteType.ACTIVITY, CABookHomeAty.class, "/homeschool/classaccountbook/cabookhomeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // The contactsbook segment is already lower case, so for these two routes the key and the path
    // differ only in the class-name segment.
    atlas.put("/homeschool/contactsbook/ExchangeContactInfoAty", RouteMeta.build(RouteType.ACTIVITY, ExchangeContactInfoAty.class, "/homeschool/contactsbook/exchangecontactinfoaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/contactsbook/ParentContactsBookActivity", RouteMeta.build(RouteType.ACTIVITY, ParentContactsBookActivity.class, "/homeschool/contactsbook/parentcontactsbookactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    // The key uses eduweb as its middle segment while the class sits in package mvp.web.eduweb, so
    // key segments are not a copy of the package path.
    atlas.put("/homeschool/eduweb/EduWebViewAty", RouteMeta.build(RouteType.ACTIVITY, EduWebViewAty.class, "/homeschool/eduweb/eduwebviewaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyCommittee/CommitteeAty", RouteMeta.build(RouteType.ACTIVITY, CommitteeAty.class, "/homeschool/familycommittee/committeeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // Five familyMeeting routes run through RulesOfFamilyMeetingTypeAty; all five keys are
    // distinct, so none replaces another in atlas.
    atlas.put("/homeschool/familyMeeting/FamilyMeetingListAty", RouteMeta.build(RouteType.ACTIVITY, FamilyMeetingListAty.class, "/homeschool/familymeeting/familymeetinglistaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyMeeting/FamilyMeetingNoteAty", RouteMeta.build(RouteType.ACTIVITY, FamilyMeetingNoteAty.class, "/homeschool/familymeeting/familymeetingnoteaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyMeeting/FamilyMeetingWelcomeAty", RouteMeta.build(RouteType.ACTIVITY, FamilyMeetingWelcomeAty.class, "/homeschool/familymeeting/familymeetingwelcomeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyMeeting/InitiateMeetingTypeAty", RouteMeta.build(RouteType.ACTIVITY, InitiateMeetingTypeAty.class, "/homeschool/familymeeting/initiatemeetingtypeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyMeeting/RulesOfFamilyMeetingTypeAty", RouteMeta.build(RouteType.ACTIVITY, RulesOfFamilyMeetingTypeAty.class, "/homeschool/familymeeting/rulesoffamilymeetingtypeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/familyNotify/FamilyNotifyAty", RouteMeta.build(RouteType.ACTIVITY, FamilyNotifyAty.class, "/homeschool/familynotify/familynotifyaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // There are three family_rules routes, and the underscore survives lowering, giving
    // /homeschool/family_rules/childfamilyruleswelcomeaty for this key.
    atlas.put("/homeschool/family_rules/ChildFamilyRulesWelComeAty", RouteMeta.build(RouteType.ACTIVITY, ChildFamilyRulesWelComeAty.class, "/homeschool/family_rules/childfamilyruleswelcomeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/family_rules/FamilyRuleNoticeAty", RouteMeta.build(RouteType.ACTIVITY, FamilyRuleNoticeAty.class, "/homeschool/family_rules/familyrulenoticeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/family_rules/FrHomePageAty", RouteMeta.build(RouteType.ACTIVITY, FrHomePageAty.class, "/homeschool/family_rules/frhomepageaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/family_sketch/FamilySketcyInfoActivity", RouteMeta.build(RouteType.ACTIVITY, FamilySketcyInfoActivity.class, "/homeschool/family_sketch/familysketcyinfoactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/family_sketch/FamilySketcyMActivity", RouteMeta.build(RouteType.ACTIVITY, FamilySketcyMActivity.class, "/homeschool/family_sketch/familysketcymactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    // Unlike most keys in this file, this one has four segments, with view before the class name.
    // The group argument is still "homeschool", passed explicitly rather than taken from the key.
    atlas.put("/homeschool/family_wishlist/view/WishListInfoActivity", RouteMeta.build(RouteType.ACTIVITY, WishListInfoActivity.class, "/homeschool/family_wishlist/view/wishlistinfoactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/family_wishlist/view/WishListWelconeAty", RouteMeta.build(RouteType.ACTIVITY, WishListWelconeAty.class, "/homeschool/family_wishlist/view/wishlistwelconeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // The last key segment, WelcomeHabCulActivity, is not the class name, because the route opens
    // NewWelcomeGHabActivity. A route string must match the key text WelcomeHabCulActivity, not
    // the class's name, to reach this screen.
    atlas.put("/homeschool/habit_sponsorship/WelcomeHabCulActivity", RouteMeta.build(RouteType.ACTIVITY, NewWelcomeGHabActivity.class, "/homeschool/habit_sponsorship/welcomehabculactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    // Unlike the welcome route just above, this habit_sponsorship key includes the view segment,
    // so the two routes of one feature have different key depths.
    atlas.put("/homeschool/habit_sponsorship/view/HabitListInfoActivity", RouteMeta.build(RouteType.ACTIVITY, HabitListInfoActivity.class, "/homeschool/habit_sponsorship/view/habitlistinfoactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/mailBox/GeneralHistoryAty", RouteMeta.build(RouteType.ACTIVITY, GeneralHistoryAty.class, "/homeschool/mailbox/generalhistoryaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/mailBox/LetterDetailAty", RouteMeta.build(RouteType.ACTIVITY, LetterDetailAty.class, "/homeschool/mailbox/letterdetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/mailBox/WriteLetterAty", RouteMeta.build(RouteType.ACTIVITY, WriteLetterAty.class, "/homeschool/mailbox/writeletteraty", "homeschool", null, -1, Integer.MIN_VALUE));

    // There are three notice routes, and the segment is already lower case, so as with
    // contactsbook only the class segment changes in the path.
    atlas.put("/homeschool/notice/ParentNoticeDetailAty", RouteMeta.build(RouteType.ACTIVITY, ParentNoticeDetailAty.class, "/homeschool/notice/parentnoticedetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/notice/PublicParentNoticeAty", RouteMeta.build(RouteType.ACTIVITY, PublicParentNoticeAty.class, "/homeschool/notice/publicparentnoticeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/notice/PublicParentSummarizeAty", RouteMeta.build(RouteType.ACTIVITY, PublicParentSummarizeAty.class, "/homeschool/notice/publicparentsummarizeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // onLineSequence becomes onlinesequence in the path; CheckSolitairePersonAty and
    // ClassSequenceAty are the two routes under it.
    atlas.put("/homeschool/onLineSequence/CheckSolitairePersonAty", RouteMeta.build(RouteType.ACTIVITY, CheckSolitairePersonAty.class, "/homeschool/onlinesequence/checksolitairepersonaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/onLineSequence/ClassSequenceAty", RouteMeta.build(RouteType.ACTIVITY, ClassSequenceAty.class, "/homeschool/onlinesequence/classsequenceaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // parents_charging keeps its underscore in the path, as family_rules does.
    atlas.put("/homeschool/parents_charging/EducationalExpDetailAty", RouteMeta.build(RouteType.ACTIVITY, EducationalExpDetailAty.class, "/homeschool/parents_charging/educationalexpdetailaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/parents_charging/ParentChargingAty", RouteMeta.build(RouteType.ACTIVITY, ParentChargingAty.class, "/homeschool/parents_charging/parentchargingaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/punchCard/PunchCardIndexAty", RouteMeta.build(RouteType.ACTIVITY, PunchCardIndexAty.class, "/homeschool/punchcard/punchcardindexaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // A run of capitals such as RES in REStatisticsSummarizingAty lowers letter by letter to
    // restatisticssummarizingaty, and no separators are inserted between words.
    atlas.put("/homeschool/result_entering/REStatisticsSummarizingAty", RouteMeta.build(RouteType.ACTIVITY, REStatisticsSummarizingAty.class, "/homeschool/result_entering/restatisticssummarizingaty", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/result_entering/ResultEnteringHomeAty", RouteMeta.build(RouteType.ACTIVITY, ResultEnteringHomeAty.class, "/homeschool/result_entering/resultenteringhomeaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // Three vote routes close the list. The order of the put calls has no effect on the final map
    // because no two keys in this method are equal.
    atlas.put("/homeschool/vote/VoteDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, VoteDetailsActivity.class, "/homeschool/vote/votedetailsactivity", "homeschool", null, -1, Integer.MIN_VALUE));

    atlas.put("/homeschool/vote/VotingIndexAty", RouteMeta.build(RouteType.ACTIVITY, VotingIndexAty.class, "/homeschool/vote/votingindexaty", "homeschool", null, -1, Integer.MIN_VALUE));

    // Every entry above follows one form, so a route added here matches the rest only if its path
    // is its key lower-cased, its group is "homeschool", and it ends with null, -1 and
    // Integer.MIN_VALUE.
    atlas.put("/homeschool/vote/VotingStatisticsAty", RouteMeta.build(RouteType.ACTIVITY, VotingStatisticsAty.class, "/homeschool/vote/votingstatisticsaty", "homeschool", null, -1, Integer.MIN_VALUE));

  }
}
