/*
 * Maps Android layout resources to data-binding classes for the app module. Given a layout
 * resource id and an inflated root view, it picks and constructs the matching binding; it also
 * turns tag strings back into layout ids and binding-variable ids into property names. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP, which swaps the resource id for a dense internal
 * number from 1 to 191, and getDataBinder hands that number to one of four
 * internalGetViewDataBinding methods by blocks of fifty. Each of those compares the root view's
 * tag with the exact expected string and either builds the binding or throws. Two holder classes
 * keep the reverse tables for getLayoutId and convertBrIdToString, and collectDependencies returns
 * the mappers of other modules next to this one. The tables are filled in static initializers and
 * this class only reads them afterwards, so internal numbers, tag strings and block split must
 * stay in step whenever a layout is added or removed.
 */
package com.tortator.yuya;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortator.yuya.databinding.ActivityAchievementDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityAchievementListBindingImpl;
import com.tortator.yuya.databinding.ActivityAddDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ActivityAddWorkNewBookBindingImpl;
import com.tortator.yuya.databinding.ActivityCartoonBooksBindingImpl;
import com.tortator.yuya.databinding.ActivityCartoonBooksLearningBindingImpl;
import com.tortator.yuya.databinding.ActivityCartoonBooksRecordBindingImpl;
import com.tortator.yuya.databinding.ActivityCartoonBooksShelfBindingImpl;
import com.tortator.yuya.databinding.ActivityCircleDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityCircleVideoDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityClassPackageDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityClassPackageListBindingImpl;
import com.tortator.yuya.databinding.ActivityClassPackagePurchasedDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityClassPackagePurchasedListBindingImpl;
import com.tortator.yuya.databinding.ActivityCollectionBindingImpl;
import com.tortator.yuya.databinding.ActivityCollectionListBindingImpl;
import com.tortator.yuya.databinding.ActivityContactServiceBindingImpl;
import com.tortator.yuya.databinding.ActivityCooperationBindingImpl;
import com.tortator.yuya.databinding.ActivityDailyAttendanceBindingImpl;
import com.tortator.yuya.databinding.ActivityDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ActivityDifficultSentenceDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityDifficultSentenceMainBindingImpl;
import com.tortator.yuya.databinding.ActivityFirstLoginSelectionBindingImpl;
import com.tortator.yuya.databinding.ActivityFreeUsageTimeBindingImpl;
import com.tortator.yuya.databinding.ActivityGameReportDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityGameReportListBindingImpl;
import com.tortator.yuya.databinding.ActivityGuideBindingImpl;
import com.tortator.yuya.databinding.ActivityHomeUnifiedSearchBindingImpl;
import com.tortator.yuya.databinding.ActivityInvitationBindingImpl;
import com.tortator.yuya.databinding.ActivityLearningReportBindingImpl;
import com.tortator.yuya.databinding.ActivityLinkGameBindingImpl;
import com.tortator.yuya.databinding.ActivityMainBindingImpl;
import com.tortator.yuya.databinding.ActivityManageDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ActivityManageVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.ActivityManageWrongQuestionRecordBindingImpl;
import com.tortator.yuya.databinding.ActivityMessageAttentionBindingImpl;
import com.tortator.yuya.databinding.ActivityMessageBindingImpl;
import com.tortator.yuya.databinding.ActivityMessageDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityMessageTwoBindingImpl;
import com.tortator.yuya.databinding.ActivityMyAddDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ActivityMyAddVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.ActivityMyMessageBindingImpl;
import com.tortator.yuya.databinding.ActivityMySentenceBindingImpl;
import com.tortator.yuya.databinding.ActivityMyVideoBindingImpl;
import com.tortator.yuya.databinding.ActivityMyWordBindingImpl;
import com.tortator.yuya.databinding.ActivityMyWordBookListBindingImpl;
import com.tortator.yuya.databinding.ActivityOtherProfileBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsLearningBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsResultBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsReviewBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsSettingBindingImpl;
import com.tortator.yuya.databinding.ActivityPassLevelsShareBindingImpl;
import com.tortator.yuya.databinding.ActivityPublishCircleBindingImpl;
import com.tortator.yuya.databinding.ActivityRankingBindingImpl;
import com.tortator.yuya.databinding.ActivityReviewHostBindingImpl;
import com.tortator.yuya.databinding.ActivitySearchResultBindingImpl;
import com.tortator.yuya.databinding.ActivitySearchResultTwoBindingImpl;
import com.tortator.yuya.databinding.ActivitySearchWordInfoDetailBindingImpl;
import com.tortator.yuya.databinding.ActivitySelectOptionBindingImpl;
import com.tortator.yuya.databinding.ActivitySentenceLearningBindingImpl;
import com.tortator.yuya.databinding.ActivitySentenceLearningResultBindingImpl;
import com.tortator.yuya.databinding.ActivitySentencePatternListBindingImpl;
import com.tortator.yuya.databinding.ActivitySentencePatternListSearchBindingImpl;
import com.tortator.yuya.databinding.ActivityShareLearningReportBindingImpl;
import com.tortator.yuya.databinding.ActivitySharePosterBindingImpl;
import com.tortator.yuya.databinding.ActivitySplashBindingImpl;
import com.tortator.yuya.databinding.ActivityTaskDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityTaskManagementBindingImpl;
import com.tortator.yuya.databinding.ActivityTopicHomeBindingImpl;
import com.tortator.yuya.databinding.ActivityTranslateListBindingImpl;
import com.tortator.yuya.databinding.ActivityVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.ActivityVocabularyNotebookMainBindingImpl;
import com.tortator.yuya.databinding.ActivityWordBubbleBindingImpl;
import com.tortator.yuya.databinding.ActivityWordDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityWordInfoDetailBindingImpl;
import com.tortator.yuya.databinding.ActivityWordLearningBindingImpl;
import com.tortator.yuya.databinding.ActivityWordLearningStartBindingImpl;
import com.tortator.yuya.databinding.ActivityWordReportErrorBindingImpl;
import com.tortator.yuya.databinding.ActivityWordTaskSettingBindingImpl;
import com.tortator.yuya.databinding.ActivityWrongQuestionRecordBindingImpl;
import com.tortator.yuya.databinding.ActivityYuYaEmigratedBindingImpl;
import com.tortator.yuya.databinding.ActiviytPublishBindingImpl;
import com.tortator.yuya.databinding.AdapterMessageAttentionBindingImpl;
import com.tortator.yuya.databinding.AdapterMessageCollectionBindingImpl;
import com.tortator.yuya.databinding.AdapterMessageCommentBindingImpl;
import com.tortator.yuya.databinding.DialogAllCommentsBindingImpl;
import com.tortator.yuya.databinding.DialogCommentActionBindingImpl;
import com.tortator.yuya.databinding.DialogControlDisplayBindingImpl;
import com.tortator.yuya.databinding.DialogEditTextBindingImpl;
import com.tortator.yuya.databinding.DialogInputCommensBindingImpl;
import com.tortator.yuya.databinding.DialogPassLevelsSettingBindingImpl;
import com.tortator.yuya.databinding.DialogReportBlockBindingImpl;
import com.tortator.yuya.databinding.DialogSelectSortIssueBindingImpl;
import com.tortator.yuya.databinding.DialogSelectTopicBindingImpl;
import com.tortator.yuya.databinding.DialogTranslateRecordPracticeBindingImpl;
import com.tortator.yuya.databinding.DialogTranslateRecordPracticeBindingLandImpl;
import com.tortator.yuya.databinding.DialogWheelviewBindingImpl;
import com.tortator.yuya.databinding.DialogWordSettingBindingImpl;
import com.tortator.yuya.databinding.FragCartoonBooksBindingImpl;
import com.tortator.yuya.databinding.FragDiscoverBindingImpl;
import com.tortator.yuya.databinding.FragHomeAiSearchBindingImpl;
import com.tortator.yuya.databinding.FragHomeAiWordResultBindingImpl;
import com.tortator.yuya.databinding.FragHomeBindingImpl;
import com.tortator.yuya.databinding.FragLinkGameListBindingImpl;
import com.tortator.yuya.databinding.FragListBindingImpl;
import com.tortator.yuya.databinding.FragMessageBindingImpl;
import com.tortator.yuya.databinding.FragMineBindingImpl;
import com.tortator.yuya.databinding.FragNewHomeBindingImpl;
import com.tortator.yuya.databinding.FragOtherProfileBindingImpl;
import com.tortator.yuya.databinding.FragReviewBindingImpl;
import com.tortator.yuya.databinding.FragSearchResultTabAiBindingImpl;
import com.tortator.yuya.databinding.FragSearchResultTabBindingImpl;
import com.tortator.yuya.databinding.FragSelectOptionBindingImpl;
import com.tortator.yuya.databinding.FragTranslateBindingImpl;
import com.tortator.yuya.databinding.FragTranslateTwoBindingImpl;
import com.tortator.yuya.databinding.FragWordBubbleBindingImpl;
import com.tortator.yuya.databinding.FragmentGuideBindingImpl;
import com.tortator.yuya.databinding.FragmentMySentenceListBindingImpl;
import com.tortator.yuya.databinding.FragmentMyVideoListBindingImpl;
import com.tortator.yuya.databinding.FragmentMyWordListBindingImpl;
import com.tortator.yuya.databinding.FragmentRankingPagerBindingImpl;
import com.tortator.yuya.databinding.ItemAchievementBindingImpl;
import com.tortator.yuya.databinding.ItemAchievementListBindingImpl;
import com.tortator.yuya.databinding.ItemAddWorkNewBookBindingImpl;
import com.tortator.yuya.databinding.ItemCartoonBooksBottomCardBindingImpl;
import com.tortator.yuya.databinding.ItemCartoonBooksCoverBindingImpl;
import com.tortator.yuya.databinding.ItemCartoonBooksShelfCardBindingImpl;
import com.tortator.yuya.databinding.ItemCartoonBooksShelfSingleBindingImpl;
import com.tortator.yuya.databinding.ItemCartoonBooksTopTabBindingImpl;
import com.tortator.yuya.databinding.ItemCircleCommentBindingImpl;
import com.tortator.yuya.databinding.ItemCircleReplyBindingImpl;
import com.tortator.yuya.databinding.ItemClassPackageCateBindingImpl;
import com.tortator.yuya.databinding.ItemClassPackageCourseBindingImpl;
import com.tortator.yuya.databinding.ItemClassPackageLevelBindingImpl;
import com.tortator.yuya.databinding.ItemClassPackageListBindingImpl;
import com.tortator.yuya.databinding.ItemCollectionListBindingImpl;
import com.tortator.yuya.databinding.ItemDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ItemDiscoverListBindingImpl;
import com.tortator.yuya.databinding.ItemExampleSentenceBindingImpl;
import com.tortator.yuya.databinding.ItemFilterOptionBindingImpl;
import com.tortator.yuya.databinding.ItemFilterOptionTwoBindingImpl;
import com.tortator.yuya.databinding.ItemFirstLoginSelectOneBindingImpl;
import com.tortator.yuya.databinding.ItemFirstLoginSelectTwoBindingImpl;
import com.tortator.yuya.databinding.ItemFreeUsageRecordBindingImpl;
import com.tortator.yuya.databinding.ItemGameReportListBindingImpl;
import com.tortator.yuya.databinding.ItemGameReportQuestionBindingImpl;
import com.tortator.yuya.databinding.ItemLearnedContentCardBindingImpl;
import com.tortator.yuya.databinding.ItemLinkGameCellBindingImpl;
import com.tortator.yuya.databinding.ItemManageDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.ItemManageVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.ItemManageWrongQuestionRecordBindingImpl;
import com.tortator.yuya.databinding.ItemMoreFunctionBindingImpl;
import com.tortator.yuya.databinding.ItemMyWordBookListBindingImpl;
import com.tortator.yuya.databinding.ItemPassLevelsDetailBindingImpl;
import com.tortator.yuya.databinding.ItemPassLevelsReviewBindingImpl;
import com.tortator.yuya.databinding.ItemPassLevelsWeaknessBindingImpl;
import com.tortator.yuya.databinding.ItemPosterCardBindingImpl;
import com.tortator.yuya.databinding.ItemRankingBindingImpl;
import com.tortator.yuya.databinding.ItemReviewCardBindingImpl;
import com.tortator.yuya.databinding.ItemSearchResultAiMessageBindingImpl;
import com.tortator.yuya.databinding.ItemSearchResultBindingImpl;
import com.tortator.yuya.databinding.ItemSearchResultTwoTabBindingImpl;
import com.tortator.yuya.databinding.ItemSelectOptionBindingImpl;
import com.tortator.yuya.databinding.ItemSentenceCollectionBindingImpl;
import com.tortator.yuya.databinding.ItemSentenceIssueBindingImpl;
import com.tortator.yuya.databinding.ItemSentenceItemBindingImpl;
import com.tortator.yuya.databinding.ItemSentenceLearningResultBindingImpl;
import com.tortator.yuya.databinding.ItemSentencePatternLibraryBindingImpl;
import com.tortator.yuya.databinding.ItemTaskBindingImpl;
import com.tortator.yuya.databinding.ItemTaskSettingPickerBindingImpl;
import com.tortator.yuya.databinding.ItemTopicBindingImpl;
import com.tortator.yuya.databinding.ItemTranslateListBindingImpl;
import com.tortator.yuya.databinding.ItemTranslateMessageBindingImpl;
import com.tortator.yuya.databinding.ItemTranslateTwoMessageBindingImpl;
import com.tortator.yuya.databinding.ItemVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.ItemWordBookInfoBindingImpl;
import com.tortator.yuya.databinding.ItemWordBubbleOptionBindingImpl;
import com.tortator.yuya.databinding.ItemWordInfoDetailRootItemBindingImpl;
import com.tortator.yuya.databinding.ItemWordLearningExampleBindingImpl;
import com.tortator.yuya.databinding.ItemWordReportHeaderBindingImpl;
import com.tortator.yuya.databinding.ItemWordReportReasonBindingImpl;
import com.tortator.yuya.databinding.ItemWordReportReasonButtonBindingImpl;
import com.tortator.yuya.databinding.ItemWrongQuestionRecordBindingImpl;
import com.tortator.yuya.databinding.ItemYuYaEmigratedListBindingImpl;
import com.tortator.yuya.databinding.ItemYuYaEmigratedOneHorizontalBindingImpl;
import com.tortator.yuya.databinding.ItemYuYaEmigratedTwoHorizontalBindingImpl;
import com.tortator.yuya.databinding.LayoutGameReportOverviewBindingImpl;
import com.tortator.yuya.databinding.PopupDiscoverFilterBindingImpl;
import com.tortator.yuya.databinding.PopupManageDifficultSentenceBindingImpl;
import com.tortator.yuya.databinding.PopupManageVocabularyNotebookBindingImpl;
import com.tortator.yuya.databinding.PopupPassLevelsFilterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper and overrides five lookup methods. It declares no
 * instance fields, so all of its state lives in static tables that every instance shares, and
 * creating several instances costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats 0 as an unlisted layout. Numbers 1 to 50 form the first block,
   * which internalGetViewDataBinding0 serves. The constants run consecutively in the order listed,
   * so inserting one in the middle renumbers every later layout and may move it into another
   * block.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENTDETAIL = 1;

  private static final int LAYOUT_ACTIVITYACHIEVEMENTLIST = 2;

  private static final int LAYOUT_ACTIVITYADDDIFFICULTSENTENCE = 3;

  private static final int LAYOUT_ACTIVITYADDWORKNEWBOOK = 4;

  /**
   * Worked example of the block rule for a low number: (5 - 1) / 50 is 0 in integer division, so
   * activity_cartoon_books is handled by the first block method.
   */
  private static final int LAYOUT_ACTIVITYCARTOONBOOKS = 5;

  private static final int LAYOUT_ACTIVITYCARTOONBOOKSLEARNING = 6;

  private static final int LAYOUT_ACTIVITYCARTOONBOOKSRECORD = 7;

  private static final int LAYOUT_ACTIVITYCARTOONBOOKSSHELF = 8;

  private static final int LAYOUT_ACTIVITYCIRCLEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCIRCLEVIDEODETAIL = 10;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGEDETAIL = 11;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGELIST = 12;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDLIST = 14;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 15;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 16;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 17;

  private static final int LAYOUT_ACTIVITYCOOPERATION = 18;

  private static final int LAYOUT_ACTIVITYDAILYATTENDANCE = 19;

  private static final int LAYOUT_ACTIVITYDIFFICULTSENTENCE = 20;

  private static final int LAYOUT_ACTIVITYDIFFICULTSENTENCEDETAIL = 21;

  private static final int LAYOUT_ACTIVITYDIFFICULTSENTENCEMAIN = 22;

  private static final int LAYOUT_ACTIVITYFIRSTLOGINSELECTION = 23;

  private static final int LAYOUT_ACTIVITYFREEUSAGETIME = 24;

  private static final int LAYOUT_ACTIVITYGAMEREPORTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYGAMEREPORTLIST = 26;

  private static final int LAYOUT_ACTIVITYGUIDE = 27;

  private static final int LAYOUT_ACTIVITYHOMEUNIFIEDSEARCH = 28;

  private static final int LAYOUT_ACTIVITYINVITATION = 29;

  private static final int LAYOUT_ACTIVITYLEARNINGREPORT = 30;

  private static final int LAYOUT_ACTIVITYLINKGAME = 31;

  /**
   * activity_main gets 32; (32 - 1) / 50 = 0, so its case must sit in internalGetViewDataBinding0
   * and nowhere else.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 32;

  private static final int LAYOUT_ACTIVITYMANAGEDIFFICULTSENTENCE = 33;

  private static final int LAYOUT_ACTIVITYMANAGEVOCABULARYNOTEBOOK = 34;

  private static final int LAYOUT_ACTIVITYMANAGEWRONGQUESTIONRECORD = 35;

  private static final int LAYOUT_ACTIVITYMESSAGE = 36;

  private static final int LAYOUT_ACTIVITYMESSAGEATTENTION = 37;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYMESSAGETWO = 39;

  private static final int LAYOUT_ACTIVITYMYADDDIFFICULTSENTENCE = 40;

  private static final int LAYOUT_ACTIVITYMYADDVOCABULARYNOTEBOOK = 41;

  private static final int LAYOUT_ACTIVITYMYMESSAGE = 42;

  private static final int LAYOUT_ACTIVITYMYSENTENCE = 43;

  private static final int LAYOUT_ACTIVITYMYVIDEO = 44;

  private static final int LAYOUT_ACTIVITYMYWORD = 45;

  private static final int LAYOUT_ACTIVITYMYWORDBOOKLIST = 46;

  private static final int LAYOUT_ACTIVITYOTHERPROFILE = 47;

  private static final int LAYOUT_ACTIVITYPASSLEVELSDETAIL = 48;

  private static final int LAYOUT_ACTIVITYPASSLEVELSLEARNING = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0. Without the minus one in the dispatcher, 50
   * / 50 would be 1 and this layout would be sent to a method that has no case for it.
   */
  private static final int LAYOUT_ACTIVITYPASSLEVELSRESULT = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1, which is why its case heads
   * internalGetViewDataBinding1. If this constant were renumbered and its case left in place, the
   * dispatcher would route it to a method with no matching case, which returns null.
   */
  private static final int LAYOUT_ACTIVITYPASSLEVELSREVIEW = 51;

  private static final int LAYOUT_ACTIVITYPASSLEVELSSETTING = 52;

  private static final int LAYOUT_ACTIVITYPASSLEVELSSHARE = 53;

  private static final int LAYOUT_ACTIVITYPUBLISHCIRCLE = 54;

  private static final int LAYOUT_ACTIVITYRANKING = 55;

  private static final int LAYOUT_ACTIVITYREVIEWHOST = 56;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 57;

  private static final int LAYOUT_ACTIVITYSEARCHRESULTTWO = 58;

  private static final int LAYOUT_ACTIVITYSEARCHWORDINFODETAIL = 59;

  private static final int LAYOUT_ACTIVITYSELECTOPTION = 60;

  private static final int LAYOUT_ACTIVITYSENTENCELEARNING = 61;

  private static final int LAYOUT_ACTIVITYSENTENCELEARNINGRESULT = 62;

  private static final int LAYOUT_ACTIVITYSENTENCEPATTERNLIST = 63;

  private static final int LAYOUT_ACTIVITYSENTENCEPATTERNLISTSEARCH = 64;

  private static final int LAYOUT_ACTIVITYSHARELEARNINGREPORT = 65;

  private static final int LAYOUT_ACTIVITYSHAREPOSTER = 66;

  private static final int LAYOUT_ACTIVITYSPLASH = 67;

  private static final int LAYOUT_ACTIVITYTASKDETAIL = 68;

  private static final int LAYOUT_ACTIVITYTASKMANAGEMENT = 69;

  private static final int LAYOUT_ACTIVITYTOPICHOME = 70;

  private static final int LAYOUT_ACTIVITYTRANSLATELIST = 71;

  private static final int LAYOUT_ACTIVITYVOCABULARYNOTEBOOK = 72;

  private static final int LAYOUT_ACTIVITYVOCABULARYNOTEBOOKMAIN = 73;

  private static final int LAYOUT_ACTIVITYWORDBUBBLE = 74;

  private static final int LAYOUT_ACTIVITYWORDDETAIL = 75;

  private static final int LAYOUT_ACTIVITYWORDINFODETAIL = 76;

  private static final int LAYOUT_ACTIVITYWORDLEARNING = 77;

  private static final int LAYOUT_ACTIVITYWORDLEARNINGSTART = 78;

  private static final int LAYOUT_ACTIVITYWORDREPORTERROR = 79;

  private static final int LAYOUT_ACTIVITYWORDTASKSETTING = 80;

  private static final int LAYOUT_ACTIVITYWRONGQUESTIONRECORD = 81;

  private static final int LAYOUT_ACTIVITYYUYAEMIGRATED = 82;

  private static final int LAYOUT_ACTIVIYTPUBLISH = 83;

  private static final int LAYOUT_ADAPTERMESSAGEATTENTION = 84;

  private static final int LAYOUT_ADAPTERMESSAGECOLLECTION = 85;

  private static final int LAYOUT_ADAPTERMESSAGECOMMENT = 86;

  private static final int LAYOUT_DIALOGALLCOMMENTS = 87;

  private static final int LAYOUT_DIALOGCOMMENTACTION = 88;

  private static final int LAYOUT_DIALOGCONTROLDISPLAY = 89;

  private static final int LAYOUT_DIALOGEDITTEXT = 90;

  private static final int LAYOUT_DIALOGINPUTCOMMENS = 91;

  private static final int LAYOUT_DIALOGPASSLEVELSSETTING = 92;

  private static final int LAYOUT_DIALOGREPORTBLOCK = 93;

  private static final int LAYOUT_DIALOGSELECTSORTISSUE = 94;

  private static final int LAYOUT_DIALOGSELECTTOPIC = 95;

  /**
   * One internal number serves both the portrait and the landscape variant of this layout. The two
   * are told apart later by the tag string, not by separate constants, because both share a single
   * R.layout id.
   */
  private static final int LAYOUT_DIALOGTRANSLATERECORDPRACTICE = 96;

  private static final int LAYOUT_DIALOGWHEELVIEW = 97;

  private static final int LAYOUT_DIALOGWORDSETTING = 98;

  private static final int LAYOUT_FRAGCARTOONBOOKS = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGDISCOVER = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2, so frag_home opens
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGHOME = 101;

  private static final int LAYOUT_FRAGHOMEAISEARCH = 102;

  private static final int LAYOUT_FRAGHOMEAIWORDRESULT = 103;

  private static final int LAYOUT_FRAGLINKGAMELIST = 104;

  private static final int LAYOUT_FRAGLIST = 105;

  private static final int LAYOUT_FRAGMESSAGE = 106;

  private static final int LAYOUT_FRAGMINE = 107;

  private static final int LAYOUT_FRAGNEWHOME = 108;

  private static final int LAYOUT_FRAGOTHERPROFILE = 109;

  private static final int LAYOUT_FRAGREVIEW = 110;

  private static final int LAYOUT_FRAGSEARCHRESULTTAB = 111;

  private static final int LAYOUT_FRAGSEARCHRESULTTABAI = 112;

  private static final int LAYOUT_FRAGSELECTOPTION = 113;

  private static final int LAYOUT_FRAGTRANSLATE = 114;

  private static final int LAYOUT_FRAGTRANSLATETWO = 115;

  private static final int LAYOUT_FRAGWORDBUBBLE = 116;

  private static final int LAYOUT_FRAGMENTGUIDE = 117;

  private static final int LAYOUT_FRAGMENTMYSENTENCELIST = 118;

  private static final int LAYOUT_FRAGMENTMYVIDEOLIST = 119;

  private static final int LAYOUT_FRAGMENTMYWORDLIST = 120;

  private static final int LAYOUT_FRAGMENTRANKINGPAGER = 121;

  private static final int LAYOUT_ITEMACHIEVEMENT = 122;

  private static final int LAYOUT_ITEMACHIEVEMENTLIST = 123;

  private static final int LAYOUT_ITEMADDWORKNEWBOOK = 124;

  private static final int LAYOUT_ITEMCARTOONBOOKSBOTTOMCARD = 125;

  private static final int LAYOUT_ITEMCARTOONBOOKSCOVER = 126;

  private static final int LAYOUT_ITEMCARTOONBOOKSSHELFCARD = 127;

  private static final int LAYOUT_ITEMCARTOONBOOKSSHELFSINGLE = 128;

  private static final int LAYOUT_ITEMCARTOONBOOKSTOPTAB = 129;

  private static final int LAYOUT_ITEMCIRCLECOMMENT = 130;

  private static final int LAYOUT_ITEMCIRCLEREPLY = 131;

  private static final int LAYOUT_ITEMCLASSPACKAGECATE = 132;

  private static final int LAYOUT_ITEMCLASSPACKAGECOURSE = 133;

  private static final int LAYOUT_ITEMCLASSPACKAGELEVEL = 134;

  private static final int LAYOUT_ITEMCLASSPACKAGELIST = 135;

  private static final int LAYOUT_ITEMCOLLECTIONLIST = 136;

  private static final int LAYOUT_ITEMDIFFICULTSENTENCE = 137;

  private static final int LAYOUT_ITEMDISCOVERLIST = 138;

  private static final int LAYOUT_ITEMEXAMPLESENTENCE = 139;

  private static final int LAYOUT_ITEMFILTEROPTION = 140;

  private static final int LAYOUT_ITEMFILTEROPTIONTWO = 141;

  private static final int LAYOUT_ITEMFIRSTLOGINSELECTONE = 142;

  private static final int LAYOUT_ITEMFIRSTLOGINSELECTTWO = 143;

  private static final int LAYOUT_ITEMFREEUSAGERECORD = 144;

  private static final int LAYOUT_ITEMGAMEREPORTLIST = 145;

  private static final int LAYOUT_ITEMGAMEREPORTQUESTION = 146;

  private static final int LAYOUT_ITEMLEARNEDCONTENTCARD = 147;

  private static final int LAYOUT_ITEMLINKGAMECELL = 148;

  private static final int LAYOUT_ITEMMANAGEDIFFICULTSENTENCE = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMMANAGEVOCABULARYNOTEBOOK = 150;

  /**
   * First number of the fourth block: (151 - 1) / 50 = 3, so this layout opens
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMMANAGEWRONGQUESTIONRECORD = 151;

  private static final int LAYOUT_ITEMMOREFUNCTION = 152;

  private static final int LAYOUT_ITEMMYWORDBOOKLIST = 153;

  private static final int LAYOUT_ITEMPASSLEVELSDETAIL = 154;

  private static final int LAYOUT_ITEMPASSLEVELSREVIEW = 155;

  private static final int LAYOUT_ITEMPASSLEVELSWEAKNESS = 156;

  private static final int LAYOUT_ITEMPOSTERCARD = 157;

  private static final int LAYOUT_ITEMRANKING = 158;

  private static final int LAYOUT_ITEMREVIEWCARD = 159;

  private static final int LAYOUT_ITEMSEARCHRESULT = 160;

  private static final int LAYOUT_ITEMSEARCHRESULTAIMESSAGE = 161;

  private static final int LAYOUT_ITEMSEARCHRESULTTWOTAB = 162;

  private static final int LAYOUT_ITEMSELECTOPTION = 163;

  private static final int LAYOUT_ITEMSENTENCECOLLECTION = 164;

  private static final int LAYOUT_ITEMSENTENCEISSUE = 165;

  private static final int LAYOUT_ITEMSENTENCEITEM = 166;

  private static final int LAYOUT_ITEMSENTENCELEARNINGRESULT = 167;

  private static final int LAYOUT_ITEMSENTENCEPATTERNLIBRARY = 168;

  private static final int LAYOUT_ITEMTASK = 169;

  private static final int LAYOUT_ITEMTASKSETTINGPICKER = 170;

  private static final int LAYOUT_ITEMTOPIC = 171;

  private static final int LAYOUT_ITEMTRANSLATELIST = 172;

  private static final int LAYOUT_ITEMTRANSLATEMESSAGE = 173;

  private static final int LAYOUT_ITEMTRANSLATETWOMESSAGE = 174;

  private static final int LAYOUT_ITEMVOCABULARYNOTEBOOK = 175;

  private static final int LAYOUT_ITEMWORDBOOKINFO = 176;

  private static final int LAYOUT_ITEMWORDBUBBLEOPTION = 177;

  private static final int LAYOUT_ITEMWORDINFODETAILROOTITEM = 178;

  private static final int LAYOUT_ITEMWORDLEARNINGEXAMPLE = 179;

  private static final int LAYOUT_ITEMWORDREPORTHEADER = 180;

  private static final int LAYOUT_ITEMWORDREPORTREASON = 181;

  private static final int LAYOUT_ITEMWORDREPORTREASONBUTTON = 182;

  private static final int LAYOUT_ITEMWRONGQUESTIONRECORD = 183;

  private static final int LAYOUT_ITEMYUYAEMIGRATEDLIST = 184;

  private static final int LAYOUT_ITEMYUYAEMIGRATEDONEHORIZONTAL = 185;

  private static final int LAYOUT_ITEMYUYAEMIGRATEDTWOHORIZONTAL = 186;

  private static final int LAYOUT_LAYOUTGAMEREPORTOVERVIEW = 187;

  private static final int LAYOUT_POPUPDISCOVERFILTER = 188;

  private static final int LAYOUT_POPUPMANAGEDIFFICULTSENTENCE = 189;

  private static final int LAYOUT_POPUPMANAGEVOCABULARYNOTEBOOK = 190;

  /**
   * Highest internal number, and so also the count of distinct layouts. (191 - 1) / 50 = 3 keeps
   * it in the fourth block. A layout numbered 201 or higher would give 4, which the dispatcher has
   * no case for, so getDataBinder would return null for it until a fifth block method and
   * dispatcher case exist.
   */
  private static final int LAYOUT_POPUPPASSLEVELSFILTER = 191;

  /**
   * Keyed by R.layout resource id, whose values are large and scattered, and valued by the compact
   * numbers above so the switches work on small dense ints. The initial capacity of 191 equals the
   * number of puts below. The table is filled once when the outer class initializes, before any of
   * its methods can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(191);

  static {
    // Each put pairs one resource with one internal number. A resource left out here makes
    // getDataBinder return null for it even if its case and tag entry exist, because the lookup
    // yields 0 and the dispatcher never runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_detail, LAYOUT_ACTIVITYACHIEVEMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement_list, LAYOUT_ACTIVITYACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_difficult_sentence, LAYOUT_ACTIVITYADDDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_work_new_book, LAYOUT_ACTIVITYADDWORKNEWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_books, LAYOUT_ACTIVITYCARTOONBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_books_learning, LAYOUT_ACTIVITYCARTOONBOOKSLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_books_record, LAYOUT_ACTIVITYCARTOONBOOKSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cartoon_books_shelf, LAYOUT_ACTIVITYCARTOONBOOKSSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_detail, LAYOUT_ACTIVITYCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circle_video_detail, LAYOUT_ACTIVITYCIRCLEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_detail, LAYOUT_ACTIVITYCLASSPACKAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_list, LAYOUT_ACTIVITYCLASSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_purchased_detail, LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_package_purchased_list, LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation, LAYOUT_ACTIVITYCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_attendance, LAYOUT_ACTIVITYDAILYATTENDANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_difficult_sentence, LAYOUT_ACTIVITYDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_difficult_sentence_detail, LAYOUT_ACTIVITYDIFFICULTSENTENCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_difficult_sentence_main, LAYOUT_ACTIVITYDIFFICULTSENTENCEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_login_selection, LAYOUT_ACTIVITYFIRSTLOGINSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_free_usage_time, LAYOUT_ACTIVITYFREEUSAGETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_report_detail, LAYOUT_ACTIVITYGAMEREPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_report_list, LAYOUT_ACTIVITYGAMEREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_unified_search, LAYOUT_ACTIVITYHOMEUNIFIEDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learning_report, LAYOUT_ACTIVITYLEARNINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link_game, LAYOUT_ACTIVITYLINKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_difficult_sentence, LAYOUT_ACTIVITYMANAGEDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_vocabulary_notebook, LAYOUT_ACTIVITYMANAGEVOCABULARYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_wrong_question_record, LAYOUT_ACTIVITYMANAGEWRONGQUESTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_attention, LAYOUT_ACTIVITYMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_two, LAYOUT_ACTIVITYMESSAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_add_difficult_sentence, LAYOUT_ACTIVITYMYADDDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_add_vocabulary_notebook, LAYOUT_ACTIVITYMYADDVOCABULARYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_message, LAYOUT_ACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sentence, LAYOUT_ACTIVITYMYSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_video, LAYOUT_ACTIVITYMYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_word, LAYOUT_ACTIVITYMYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_word_book_list, LAYOUT_ACTIVITYMYWORDBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_profile, LAYOUT_ACTIVITYOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_detail, LAYOUT_ACTIVITYPASSLEVELSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_learning, LAYOUT_ACTIVITYPASSLEVELSLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_result, LAYOUT_ACTIVITYPASSLEVELSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_review, LAYOUT_ACTIVITYPASSLEVELSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_setting, LAYOUT_ACTIVITYPASSLEVELSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pass_levels_share, LAYOUT_ACTIVITYPASSLEVELSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_circle, LAYOUT_ACTIVITYPUBLISHCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_host, LAYOUT_ACTIVITYREVIEWHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result_two, LAYOUT_ACTIVITYSEARCHRESULTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_word_info_detail, LAYOUT_ACTIVITYSEARCHWORDINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_option, LAYOUT_ACTIVITYSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_learning, LAYOUT_ACTIVITYSENTENCELEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_learning_result, LAYOUT_ACTIVITYSENTENCELEARNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_pattern_list, LAYOUT_ACTIVITYSENTENCEPATTERNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sentence_pattern_list_search, LAYOUT_ACTIVITYSENTENCEPATTERNLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_learning_report, LAYOUT_ACTIVITYSHARELEARNINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_poster, LAYOUT_ACTIVITYSHAREPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_detail, LAYOUT_ACTIVITYTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_management, LAYOUT_ACTIVITYTASKMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_home, LAYOUT_ACTIVITYTOPICHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translate_list, LAYOUT_ACTIVITYTRANSLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocabulary_notebook, LAYOUT_ACTIVITYVOCABULARYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocabulary_notebook_main, LAYOUT_ACTIVITYVOCABULARYNOTEBOOKMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_bubble, LAYOUT_ACTIVITYWORDBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_detail, LAYOUT_ACTIVITYWORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_info_detail, LAYOUT_ACTIVITYWORDINFODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_learning, LAYOUT_ACTIVITYWORDLEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_learning_start, LAYOUT_ACTIVITYWORDLEARNINGSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_report_error, LAYOUT_ACTIVITYWORDREPORTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_task_setting, LAYOUT_ACTIVITYWORDTASKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wrong_question_record, LAYOUT_ACTIVITYWRONGQUESTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yu_ya_emigrated, LAYOUT_ACTIVITYYUYAEMIGRATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activiyt_publish, LAYOUT_ACTIVIYTPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_attention, LAYOUT_ADAPTERMESSAGEATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_collection, LAYOUT_ADAPTERMESSAGECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_comment, LAYOUT_ADAPTERMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_comments, LAYOUT_DIALOGALLCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_action, LAYOUT_DIALOGCOMMENTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_control_display, LAYOUT_DIALOGCONTROLDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_commens, LAYOUT_DIALOGINPUTCOMMENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pass_levels_setting, LAYOUT_DIALOGPASSLEVELSSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_block, LAYOUT_DIALOGREPORTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_sort_issue, LAYOUT_DIALOGSELECTSORTISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_topic, LAYOUT_DIALOGSELECTTOPIC);
    // Only one entry for this layout although two binding classes exist for it: portrait and
    // landscape files share one resource id. The choice between them is left to the tag check in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate_record_practice, LAYOUT_DIALOGTRANSLATERECORDPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheelview, LAYOUT_DIALOGWHEELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_word_setting, LAYOUT_DIALOGWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_cartoon_books, LAYOUT_FRAGCARTOONBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_discover, LAYOUT_FRAGDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home, LAYOUT_FRAGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_ai_search, LAYOUT_FRAGHOMEAISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_ai_word_result, LAYOUT_FRAGHOMEAIWORDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_link_game_list, LAYOUT_FRAGLINKGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_list, LAYOUT_FRAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_message, LAYOUT_FRAGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_new_home, LAYOUT_FRAGNEWHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_other_profile, LAYOUT_FRAGOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_review, LAYOUT_FRAGREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_result_tab, LAYOUT_FRAGSEARCHRESULTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_search_result_tab_ai, LAYOUT_FRAGSEARCHRESULTTABAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_select_option, LAYOUT_FRAGSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_translate, LAYOUT_FRAGTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_translate_two, LAYOUT_FRAGTRANSLATETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_word_bubble, LAYOUT_FRAGWORDBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_sentence_list, LAYOUT_FRAGMENTMYSENTENCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_video_list, LAYOUT_FRAGMENTMYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_word_list, LAYOUT_FRAGMENTMYWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking_pager, LAYOUT_FRAGMENTRANKINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement, LAYOUT_ITEMACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_achievement_list, LAYOUT_ITEMACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_work_new_book, LAYOUT_ITEMADDWORKNEWBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_books_bottom_card, LAYOUT_ITEMCARTOONBOOKSBOTTOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_books_cover, LAYOUT_ITEMCARTOONBOOKSCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_books_shelf_card, LAYOUT_ITEMCARTOONBOOKSSHELFCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_books_shelf_single, LAYOUT_ITEMCARTOONBOOKSSHELFSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cartoon_books_top_tab, LAYOUT_ITEMCARTOONBOOKSTOPTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_comment, LAYOUT_ITEMCIRCLECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_reply, LAYOUT_ITEMCIRCLEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_package_cate, LAYOUT_ITEMCLASSPACKAGECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_package_course, LAYOUT_ITEMCLASSPACKAGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_package_level, LAYOUT_ITEMCLASSPACKAGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_package_list, LAYOUT_ITEMCLASSPACKAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_list, LAYOUT_ITEMCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_difficult_sentence, LAYOUT_ITEMDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discover_list, LAYOUT_ITEMDISCOVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_example_sentence, LAYOUT_ITEMEXAMPLESENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option, LAYOUT_ITEMFILTEROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_option_two, LAYOUT_ITEMFILTEROPTIONTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_login_select_one, LAYOUT_ITEMFIRSTLOGINSELECTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_first_login_select_two, LAYOUT_ITEMFIRSTLOGINSELECTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_usage_record, LAYOUT_ITEMFREEUSAGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_report_list, LAYOUT_ITEMGAMEREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_report_question, LAYOUT_ITEMGAMEREPORTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learned_content_card, LAYOUT_ITEMLEARNEDCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_game_cell, LAYOUT_ITEMLINKGAMECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_difficult_sentence, LAYOUT_ITEMMANAGEDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_vocabulary_notebook, LAYOUT_ITEMMANAGEVOCABULARYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manage_wrong_question_record, LAYOUT_ITEMMANAGEWRONGQUESTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_function, LAYOUT_ITEMMOREFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_word_book_list, LAYOUT_ITEMMYWORDBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_levels_detail, LAYOUT_ITEMPASSLEVELSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_levels_review, LAYOUT_ITEMPASSLEVELSREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pass_levels_weakness, LAYOUT_ITEMPASSLEVELSWEAKNESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poster_card, LAYOUT_ITEMPOSTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_card, LAYOUT_ITEMREVIEWCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_ai_message, LAYOUT_ITEMSEARCHRESULTAIMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result_two_tab, LAYOUT_ITEMSEARCHRESULTTWOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_option, LAYOUT_ITEMSELECTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_collection, LAYOUT_ITEMSENTENCECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_issue, LAYOUT_ITEMSENTENCEISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_item, LAYOUT_ITEMSENTENCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_learning_result, LAYOUT_ITEMSENTENCELEARNINGRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sentence_pattern_library, LAYOUT_ITEMSENTENCEPATTERNLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_setting_picker, LAYOUT_ITEMTASKSETTINGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_list, LAYOUT_ITEMTRANSLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_message, LAYOUT_ITEMTRANSLATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_translate_two_message, LAYOUT_ITEMTRANSLATETWOMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vocabulary_notebook, LAYOUT_ITEMVOCABULARYNOTEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_book_info, LAYOUT_ITEMWORDBOOKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_bubble_option, LAYOUT_ITEMWORDBUBBLEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_info_detail_root_item, LAYOUT_ITEMWORDINFODETAILROOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_learning_example, LAYOUT_ITEMWORDLEARNINGEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_report_header, LAYOUT_ITEMWORDREPORTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_report_reason, LAYOUT_ITEMWORDREPORTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_word_report_reason_button, LAYOUT_ITEMWORDREPORTREASONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_question_record, LAYOUT_ITEMWRONGQUESTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yu_ya_emigrated_list, LAYOUT_ITEMYUYAEMIGRATEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yu_ya_emigrated_one_horizontal, LAYOUT_ITEMYUYAEMIGRATEDONEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yu_ya_emigrated_two_horizontal, LAYOUT_ITEMYUYAEMIGRATEDTWOHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_report_overview, LAYOUT_LAYOUTGAMEREPORTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_discover_filter, LAYOUT_POPUPDISCOVERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_difficult_sentence, LAYOUT_POPUPMANAGEDIFFICULTSENTENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_vocabulary_notebook, LAYOUT_POPUPMANAGEVOCABULARYNOTEBOOK);
    // Last of 191 puts, one per constant. Each resource name appears once, so no put overwrites an
    // earlier one and every internal number from 1 to 191 is reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pass_levels_filter, LAYOUT_POPUPPASSLEVELSFILTER);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case follows one rule: the tag must equal
   * the literal layout/<name>_0 exactly, with the literal on the left so equals is never called on
   * a null receiver. A match returns a new binding built from the component and the root view. Any
   * other tag throws IllegalArgumentException naming the layout and the value received. For
   * example, activity_guide is 27, and a root view tagged layout/activity_guide_0 yields a new
   * ActivityGuideBindingImpl.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The caller has already checked that the tag is non-null and that the number lies in 1 to 50,
    // so each branch only has to compare strings.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYACHIEVEMENTDETAIL: {
        // This literal must match the key for the same layout in InnerLayoutIdLookup character for
        // character; otherwise getLayoutId and this check would disagree on which tag belongs to
        // which layout.
        if ("layout/activity_achievement_detail_0".equals(tag)) {
          return new ActivityAchievementDetailBindingImpl(component, view);
        }
        // Reached when the view belongs to this layout number but carries some other tag, such as
        // one from another layout or a non-String object. String concatenation calls toString on
        // the tag, so the message shows whatever value was found.
        throw new IllegalArgumentException("The tag for activity_achievement_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACHIEVEMENTLIST: {
        if ("layout/activity_achievement_list_0".equals(tag)) {
          return new ActivityAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDIFFICULTSENTENCE: {
        if ("layout/activity_add_difficult_sentence_0".equals(tag)) {
          return new ActivityAddDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDWORKNEWBOOK: {
        if ("layout/activity_add_work_new_book_0".equals(tag)) {
          return new ActivityAddWorkNewBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_work_new_book is invalid. Received: " + tag);
      }
      // activity_cartoon_books is number 5, and only the tag layout/activity_cartoon_books_0
      // yields its binding. A view tagged for a related layout, such as the learning or shelf
      // screen, fails here even though those layouts share the name prefix, because equals
      // compares whole strings.
      case  LAYOUT_ACTIVITYCARTOONBOOKS: {
        if ("layout/activity_cartoon_books_0".equals(tag)) {
          return new ActivityCartoonBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_books is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONBOOKSLEARNING: {
        if ("layout/activity_cartoon_books_learning_0".equals(tag)) {
          return new ActivityCartoonBooksLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_books_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONBOOKSRECORD: {
        if ("layout/activity_cartoon_books_record_0".equals(tag)) {
          return new ActivityCartoonBooksRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_books_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTOONBOOKSSHELF: {
        if ("layout/activity_cartoon_books_shelf_0".equals(tag)) {
          return new ActivityCartoonBooksShelfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cartoon_books_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEDETAIL: {
        if ("layout/activity_circle_detail_0".equals(tag)) {
          return new ActivityCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCLEVIDEODETAIL: {
        if ("layout/activity_circle_video_detail_0".equals(tag)) {
          return new ActivityCircleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSPACKAGEDETAIL: {
        if ("layout/activity_class_package_detail_0".equals(tag)) {
          return new ActivityClassPackageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_package_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSPACKAGELIST: {
        if ("layout/activity_class_package_list_0".equals(tag)) {
          return new ActivityClassPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_package_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDDETAIL: {
        if ("layout/activity_class_package_purchased_detail_0".equals(tag)) {
          return new ActivityClassPackagePurchasedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_package_purchased_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSPACKAGEPURCHASEDLIST: {
        if ("layout/activity_class_package_purchased_list_0".equals(tag)) {
          return new ActivityClassPackagePurchasedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_package_purchased_list is invalid. Received: " + tag);
      }
      // activity_collection (15) and activity_collection_list (16) have adjacent numbers and tags
      // that differ only by a suffix. The exact equality test keeps
      // layout/activity_collection_list_0 from being accepted here.
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSERVICE: {
        if ("layout/activity_contact_service_0".equals(tag)) {
          return new ActivityContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATION: {
        if ("layout/activity_cooperation_0".equals(tag)) {
          return new ActivityCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYATTENDANCE: {
        if ("layout/activity_daily_attendance_0".equals(tag)) {
          return new ActivityDailyAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIFFICULTSENTENCE: {
        if ("layout/activity_difficult_sentence_0".equals(tag)) {
          return new ActivityDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIFFICULTSENTENCEDETAIL: {
        if ("layout/activity_difficult_sentence_detail_0".equals(tag)) {
          return new ActivityDifficultSentenceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_difficult_sentence_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDIFFICULTSENTENCEMAIN: {
        if ("layout/activity_difficult_sentence_main_0".equals(tag)) {
          return new ActivityDifficultSentenceMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_difficult_sentence_main is invalid. Received: " + tag);
      }
      // Number 23; (23 - 1) / 50 = 0. The binding class is created fresh on each call; nothing in
      // this mapper caches bindings per view.
      case  LAYOUT_ACTIVITYFIRSTLOGINSELECTION: {
        if ("layout/activity_first_login_selection_0".equals(tag)) {
          return new ActivityFirstLoginSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first_login_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFREEUSAGETIME: {
        if ("layout/activity_free_usage_time_0".equals(tag)) {
          return new ActivityFreeUsageTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_free_usage_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEREPORTDETAIL: {
        if ("layout/activity_game_report_detail_0".equals(tag)) {
          return new ActivityGameReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_report_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAMEREPORTLIST: {
        if ("layout/activity_game_report_list_0".equals(tag)) {
          return new ActivityGameReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_report_list is invalid. Received: " + tag);
      }
      // activity_guide is 27, while fragment_guide is 117 in the third block. Separate numbers and
      // tags keep the two guide layouts from being confused, even though their names overlap.
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEUNIFIEDSEARCH: {
        if ("layout/activity_home_unified_search_0".equals(tag)) {
          return new ActivityHomeUnifiedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_unified_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITATION: {
        if ("layout/activity_invitation_0".equals(tag)) {
          return new ActivityInvitationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGREPORT: {
        if ("layout/activity_learning_report_0".equals(tag)) {
          return new ActivityLearningReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_learning_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKGAME: {
        if ("layout/activity_link_game_0".equals(tag)) {
          return new ActivityLinkGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_link_game is invalid. Received: " + tag);
      }
      // Reached from getDataBinder when the resource is R.layout.activity_main. The lookup gives
      // 32, (32 - 1) / 50 is 0, so the dispatcher calls this method and the switch lands here.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEDIFFICULTSENTENCE: {
        if ("layout/activity_manage_difficult_sentence_0".equals(tag)) {
          return new ActivityManageDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEVOCABULARYNOTEBOOK: {
        if ("layout/activity_manage_vocabulary_notebook_0".equals(tag)) {
          return new ActivityManageVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_vocabulary_notebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANAGEWRONGQUESTIONRECORD: {
        if ("layout/activity_manage_wrong_question_record_0".equals(tag)) {
          return new ActivityManageWrongQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manage_wrong_question_record is invalid. Received: " + tag);
      }
      // activity_message (36) is followed by three longer names (attention, detail, two), each
      // with its own number and literal. The bare layout/activity_message_0 tag matches only this
      // case.
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        // The exception leaves this method and getDataBinder without being caught anywhere in this
        // class, so whoever requested the binding receives it directly.
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEATTENTION: {
        if ("layout/activity_message_attention_0".equals(tag)) {
          return new ActivityMessageAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETWO: {
        if ("layout/activity_message_two_0".equals(tag)) {
          return new ActivityMessageTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDDIFFICULTSENTENCE: {
        if ("layout/activity_my_add_difficult_sentence_0".equals(tag)) {
          return new ActivityMyAddDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_add_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYADDVOCABULARYNOTEBOOK: {
        if ("layout/activity_my_add_vocabulary_notebook_0".equals(tag)) {
          return new ActivityMyAddVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_add_vocabulary_notebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMESSAGE: {
        if ("layout/activity_my_message_0".equals(tag)) {
          return new ActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSENTENCE: {
        if ("layout/activity_my_sentence_0".equals(tag)) {
          return new ActivityMySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYVIDEO: {
        if ("layout/activity_my_video_0".equals(tag)) {
          return new ActivityMyVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_video is invalid. Received: " + tag);
      }
      // Number 45; activity_my_word and activity_my_word_book_list (46) differ only by a suffix,
      // and the exact comparison keeps their tags apart.
      case  LAYOUT_ACTIVITYMYWORD: {
        if ("layout/activity_my_word_0".equals(tag)) {
          return new ActivityMyWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWORDBOOKLIST: {
        if ("layout/activity_my_word_book_list_0".equals(tag)) {
          return new ActivityMyWordBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_word_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPROFILE: {
        if ("layout/activity_other_profile_0".equals(tag)) {
          return new ActivityOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSLEVELSDETAIL: {
        if ("layout/activity_pass_levels_detail_0".equals(tag)) {
          return new ActivityPassLevelsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSLEVELSLEARNING: {
        if ("layout/activity_pass_levels_learning_0".equals(tag)) {
          return new ActivityPassLevelsLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_learning is invalid. Received: " + tag);
      }
      // Highest number in this block. Numbers above 50 never arrive here because the dispatcher
      // sends 51 to 100 to internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYPASSLEVELSRESULT: {
        if ("layout/activity_pass_levels_result_0".equals(tag)) {
          return new ActivityPassLevelsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_result is invalid. Received: " + tag);
      }
    }
    // Falls through to null for a number without a case here. getDataBinder passes this value
    // straight back, so a missing case shows up as a null binding, not as an error.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100, by the same tag rule as the first block. This
   * block also holds the one layout that accepts two different tags, one for each resource
   * directory it is defined in.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Entry point of this block: number 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPASSLEVELSREVIEW: {
        if ("layout/activity_pass_levels_review_0".equals(tag)) {
          return new ActivityPassLevelsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSLEVELSSETTING: {
        if ("layout/activity_pass_levels_setting_0".equals(tag)) {
          return new ActivityPassLevelsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSLEVELSSHARE: {
        if ("layout/activity_pass_levels_share_0".equals(tag)) {
          return new ActivityPassLevelsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pass_levels_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCIRCLE: {
        if ("layout/activity_publish_circle_0".equals(tag)) {
          return new ActivityPublishCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEWHOST: {
        if ("layout/activity_review_host_0".equals(tag)) {
          return new ActivityReviewHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_host is invalid. Received: " + tag);
      }
      // activity_search_result is 57 and activity_search_result_two is 58; item_search_result is
      // 160 in the last block. Each has its own literal, so only a tag for this exact activity
      // layout matches.
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULTTWO: {
        if ("layout/activity_search_result_two_0".equals(tag)) {
          return new ActivitySearchResultTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHWORDINFODETAIL: {
        if ("layout/activity_search_word_info_detail_0".equals(tag)) {
          return new ActivitySearchWordInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_word_info_detail is invalid. Received: " + tag);
      }
      // activity_select_option is 60, frag_select_option 113 and item_select_option 163. Three
      // numbers in three different blocks, each accepting only its own tag string.
      case  LAYOUT_ACTIVITYSELECTOPTION: {
        if ("layout/activity_select_option_0".equals(tag)) {
          return new ActivitySelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCELEARNING: {
        if ("layout/activity_sentence_learning_0".equals(tag)) {
          return new ActivitySentenceLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCELEARNINGRESULT: {
        if ("layout/activity_sentence_learning_result_0".equals(tag)) {
          return new ActivitySentenceLearningResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_learning_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCEPATTERNLIST: {
        if ("layout/activity_sentence_pattern_list_0".equals(tag)) {
          return new ActivitySentencePatternListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_pattern_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENTENCEPATTERNLISTSEARCH: {
        if ("layout/activity_sentence_pattern_list_search_0".equals(tag)) {
          return new ActivitySentencePatternListSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_pattern_list_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARELEARNINGREPORT: {
        if ("layout/activity_share_learning_report_0".equals(tag)) {
          return new ActivityShareLearningReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_learning_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPOSTER: {
        if ("layout/activity_share_poster_0".equals(tag)) {
          return new ActivitySharePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_poster is invalid. Received: " + tag);
      }
      // Number 67; (67 - 1) / 50 = 1. Like every case, a tag mismatch throws instead of returning
      // null, unlike an unlisted resource id.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDETAIL: {
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKMANAGEMENT: {
        if ("layout/activity_task_management_0".equals(tag)) {
          return new ActivityTaskManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICHOME: {
        if ("layout/activity_topic_home_0".equals(tag)) {
          return new ActivityTopicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLATELIST: {
        if ("layout/activity_translate_list_0".equals(tag)) {
          return new ActivityTranslateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translate_list is invalid. Received: " + tag);
      }
      // activity_vocabulary_notebook (72) and activity_vocabulary_notebook_main (73) are separate
      // cases; a view tagged for the main layout is rejected here.
      case  LAYOUT_ACTIVITYVOCABULARYNOTEBOOK: {
        if ("layout/activity_vocabulary_notebook_0".equals(tag)) {
          return new ActivityVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocabulary_notebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOCABULARYNOTEBOOKMAIN: {
        if ("layout/activity_vocabulary_notebook_main_0".equals(tag)) {
          return new ActivityVocabularyNotebookMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vocabulary_notebook_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDBUBBLE: {
        if ("layout/activity_word_bubble_0".equals(tag)) {
          return new ActivityWordBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_bubble is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDDETAIL: {
        if ("layout/activity_word_detail_0".equals(tag)) {
          return new ActivityWordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDINFODETAIL: {
        if ("layout/activity_word_info_detail_0".equals(tag)) {
          return new ActivityWordInfoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDLEARNING: {
        if ("layout/activity_word_learning_0".equals(tag)) {
          return new ActivityWordLearningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_learning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDLEARNINGSTART: {
        if ("layout/activity_word_learning_start_0".equals(tag)) {
          return new ActivityWordLearningStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_learning_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDREPORTERROR: {
        if ("layout/activity_word_report_error_0".equals(tag)) {
          return new ActivityWordReportErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_report_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORDTASKSETTING: {
        if ("layout/activity_word_task_setting_0".equals(tag)) {
          return new ActivityWordTaskSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_word_task_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWRONGQUESTIONRECORD: {
        if ("layout/activity_wrong_question_record_0".equals(tag)) {
          return new ActivityWrongQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrong_question_record is invalid. Received: " + tag);
      }
      // Number 82; the tag literal spells the resource name with the same underscores as
      // R.layout.activity_yu_ya_emigrated and the lookup key.
      case  LAYOUT_ACTIVITYYUYAEMIGRATED: {
        if ("layout/activity_yu_ya_emigrated_0".equals(tag)) {
          return new ActivityYuYaEmigratedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yu_ya_emigrated is invalid. Received: " + tag);
      }
      // Number 83. The tag literal, the R.layout field and the InnerLayoutIdLookup key all use
      // this resource name exactly as spelled; the three must stay identical for the tag check and
      // getLayoutId to agree.
      case  LAYOUT_ACTIVIYTPUBLISH: {
        if ("layout/activiyt_publish_0".equals(tag)) {
          return new ActiviytPublishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activiyt_publish is invalid. Received: " + tag);
      }
      // adapter_message_attention is 84; (84 - 1) / 50 = 1. Its name shares words with
      // activity_message_attention (37), but the two use different numbers, tags and binding
      // classes.
      case  LAYOUT_ADAPTERMESSAGEATTENTION: {
        if ("layout/adapter_message_attention_0".equals(tag)) {
          return new AdapterMessageAttentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_attention is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECOLLECTION: {
        if ("layout/adapter_message_collection_0".equals(tag)) {
          return new AdapterMessageCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECOMMENT: {
        if ("layout/adapter_message_comment_0".equals(tag)) {
          return new AdapterMessageCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_comment is invalid. Received: " + tag);
      }
      // Number 87; the first of the dialog layouts, all of which fall in this block because their
      // numbers run from 87 to 98.
      case  LAYOUT_DIALOGALLCOMMENTS: {
        if ("layout/dialog_all_comments_0".equals(tag)) {
          return new DialogAllCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTACTION: {
        if ("layout/dialog_comment_action_0".equals(tag)) {
          return new DialogCommentActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONTROLDISPLAY: {
        if ("layout/dialog_control_display_0".equals(tag)) {
          return new DialogControlDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_control_display is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTCOMMENS: {
        if ("layout/dialog_input_commens_0".equals(tag)) {
          return new DialogInputCommensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_commens is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPASSLEVELSSETTING: {
        if ("layout/dialog_pass_levels_setting_0".equals(tag)) {
          return new DialogPassLevelsSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pass_levels_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTBLOCK: {
        if ("layout/dialog_report_block_0".equals(tag)) {
          return new DialogReportBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTSORTISSUE: {
        if ("layout/dialog_select_sort_issue_0".equals(tag)) {
          return new DialogSelectSortIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_sort_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTOPIC: {
        if ("layout/dialog_select_topic_0".equals(tag)) {
          return new DialogSelectTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_topic is invalid. Received: " + tag);
      }
      // Number 96 is the only case with two accepted tags, one per resource directory the layout
      // is defined in.
      case  LAYOUT_DIALOGTRANSLATERECORDPRACTICE: {
        // A tag starting with layout-land/ means the root view was inflated from the landscape
        // resource, so the landscape binding class is built. The two checks compare against
        // distinct exact strings, so at most one can match and their order does not change the
        // result.
        if ("layout-land/dialog_translate_record_practice_0".equals(tag)) {
          return new DialogTranslateRecordPracticeBindingLandImpl(component, view);
        }
        // A tag from the default layout directory selects the portrait binding class.
        if ("layout/dialog_translate_record_practice_0".equals(tag)) {
          return new DialogTranslateRecordPracticeBindingImpl(component, view);
        }
        // Any third value throws. The message names only the layout, not which of the two accepted
        // tags was expected.
        throw new IllegalArgumentException("The tag for dialog_translate_record_practice is invalid. Received: " + tag);
      }
      // Number 97; dialog_wheelview accepts a single tag, unlike the two-tag case just above.
      case  LAYOUT_DIALOGWHEELVIEW: {
        if ("layout/dialog_wheelview_0".equals(tag)) {
          return new DialogWheelviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheelview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWORDSETTING: {
        if ("layout/dialog_word_setting_0".equals(tag)) {
          return new DialogWordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_word_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCARTOONBOOKS: {
        if ("layout/frag_cartoon_books_0".equals(tag)) {
          return new FragCartoonBooksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_cartoon_books is invalid. Received: " + tag);
      }
      // Last number of this block: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGDISCOVER: {
        if ("layout/frag_discover_0".equals(tag)) {
          return new FragDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_discover is invalid. Received: " + tag);
      }
    }
    // The same null fall-through as the first block, here for numbers 51 to 100 that have no case.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 150: fragment layouts and the first half of the
   * list-item layouts. It uses the same tag rule and exception as the other blocks.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Entry point of this block: frag_home is 101, and (101 - 1) / 50 = 2. frag_home_ai_search
      // (102) and frag_home_ai_word_result (103) follow with their own tags.
      case  LAYOUT_FRAGHOME: {
        if ("layout/frag_home_0".equals(tag)) {
          return new FragHomeBindingImpl(component, view);
        }
        // Thrown even when the tag names a closely related layout such as layout/frag_new_home_0;
        // only an exact match for this number is accepted.
        throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEAISEARCH: {
        if ("layout/frag_home_ai_search_0".equals(tag)) {
          return new FragHomeAiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_ai_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMEAIWORDRESULT: {
        if ("layout/frag_home_ai_word_result_0".equals(tag)) {
          return new FragHomeAiWordResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_ai_word_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGLINKGAMELIST: {
        if ("layout/frag_link_game_list_0".equals(tag)) {
          return new FragLinkGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_link_game_list is invalid. Received: " + tag);
      }
      // Number 105; frag_list's short name is a prefix of no other listed tag, but the rule stays
      // exact equality, as everywhere else.
      case  LAYOUT_FRAGLIST: {
        if ("layout/frag_list_0".equals(tag)) {
          return new FragListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMESSAGE: {
        if ("layout/frag_message_0".equals(tag)) {
          return new FragMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINE: {
        if ("layout/frag_mine_0".equals(tag)) {
          return new FragMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGNEWHOME: {
        if ("layout/frag_new_home_0".equals(tag)) {
          return new FragNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_new_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGOTHERPROFILE: {
        if ("layout/frag_other_profile_0".equals(tag)) {
          return new FragOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGREVIEW: {
        if ("layout/frag_review_0".equals(tag)) {
          return new FragReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCHRESULTTAB: {
        if ("layout/frag_search_result_tab_0".equals(tag)) {
          return new FragSearchResultTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_result_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGSEARCHRESULTTABAI: {
        if ("layout/frag_search_result_tab_ai_0".equals(tag)) {
          return new FragSearchResultTabAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_search_result_tab_ai is invalid. Received: " + tag);
      }
      // frag_select_option is 113, the middle one of the three select_option layouts spread across
      // blocks one to three.
      case  LAYOUT_FRAGSELECTOPTION: {
        if ("layout/frag_select_option_0".equals(tag)) {
          return new FragSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_select_option is invalid. Received: " + tag);
      }
      // frag_translate (114) and frag_translate_two (115) are separate cases with separate binding
      // classes, chosen only by tag.
      case  LAYOUT_FRAGTRANSLATE: {
        if ("layout/frag_translate_0".equals(tag)) {
          return new FragTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTRANSLATETWO: {
        if ("layout/frag_translate_two_0".equals(tag)) {
          return new FragTranslateTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_translate_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGWORDBUBBLE: {
        if ("layout/frag_word_bubble_0".equals(tag)) {
          return new FragWordBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_word_bubble is invalid. Received: " + tag);
      }
      // fragment_guide is 117; (117 - 1) / 50 = 2. It is distinct from activity_guide at 27.
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYSENTENCELIST: {
        if ("layout/fragment_my_sentence_list_0".equals(tag)) {
          return new FragmentMySentenceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sentence_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYVIDEOLIST: {
        if ("layout/fragment_my_video_list_0".equals(tag)) {
          return new FragmentMyVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWORDLIST: {
        if ("layout/fragment_my_word_list_0".equals(tag)) {
          return new FragmentMyWordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_word_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRANKINGPAGER: {
        if ("layout/fragment_ranking_pager_0".equals(tag)) {
          return new FragmentRankingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking_pager is invalid. Received: " + tag);
      }
      // Number 122 opens the run of list-item layouts, which continues to 186 and spans this block
      // and the next.
      case  LAYOUT_ITEMACHIEVEMENT: {
        if ("layout/item_achievement_0".equals(tag)) {
          return new ItemAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACHIEVEMENTLIST: {
        if ("layout/item_achievement_list_0".equals(tag)) {
          return new ItemAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_achievement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDWORKNEWBOOK: {
        if ("layout/item_add_work_new_book_0".equals(tag)) {
          return new ItemAddWorkNewBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_work_new_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONBOOKSBOTTOMCARD: {
        if ("layout/item_cartoon_books_bottom_card_0".equals(tag)) {
          return new ItemCartoonBooksBottomCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_books_bottom_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONBOOKSCOVER: {
        if ("layout/item_cartoon_books_cover_0".equals(tag)) {
          return new ItemCartoonBooksCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_books_cover is invalid. Received: " + tag);
      }
      // Number 127; the cartoon-book item layouts run from 125 to 129, each accepting only its own
      // tag.
      case  LAYOUT_ITEMCARTOONBOOKSSHELFCARD: {
        if ("layout/item_cartoon_books_shelf_card_0".equals(tag)) {
          return new ItemCartoonBooksShelfCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_books_shelf_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONBOOKSSHELFSINGLE: {
        if ("layout/item_cartoon_books_shelf_single_0".equals(tag)) {
          return new ItemCartoonBooksShelfSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_books_shelf_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTOONBOOKSTOPTAB: {
        if ("layout/item_cartoon_books_top_tab_0".equals(tag)) {
          return new ItemCartoonBooksTopTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cartoon_books_top_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECOMMENT: {
        if ("layout/item_circle_comment_0".equals(tag)) {
          return new ItemCircleCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEREPLY: {
        if ("layout/item_circle_reply_0".equals(tag)) {
          return new ItemCircleReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPACKAGECATE: {
        if ("layout/item_class_package_cate_0".equals(tag)) {
          return new ItemClassPackageCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_package_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPACKAGECOURSE: {
        if ("layout/item_class_package_course_0".equals(tag)) {
          return new ItemClassPackageCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_package_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPACKAGELEVEL: {
        if ("layout/item_class_package_level_0".equals(tag)) {
          return new ItemClassPackageLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_package_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSPACKAGELIST: {
        if ("layout/item_class_package_list_0".equals(tag)) {
          return new ItemClassPackageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_package_list is invalid. Received: " + tag);
      }
      // item_collection_list is 136, unrelated by number to activity_collection_list at 16; each
      // checks its own literal.
      case  LAYOUT_ITEMCOLLECTIONLIST: {
        if ("layout/item_collection_list_0".equals(tag)) {
          return new ItemCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIFFICULTSENTENCE: {
        if ("layout/item_difficult_sentence_0".equals(tag)) {
          return new ItemDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCOVERLIST: {
        if ("layout/item_discover_list_0".equals(tag)) {
          return new ItemDiscoverListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discover_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXAMPLESENTENCE: {
        if ("layout/item_example_sentence_0".equals(tag)) {
          return new ItemExampleSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_example_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTION: {
        if ("layout/item_filter_option_0".equals(tag)) {
          return new ItemFilterOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTEROPTIONTWO: {
        if ("layout/item_filter_option_two_0".equals(tag)) {
          return new ItemFilterOptionTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_option_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTLOGINSELECTONE: {
        if ("layout/item_first_login_select_one_0".equals(tag)) {
          return new ItemFirstLoginSelectOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_login_select_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFIRSTLOGINSELECTTWO: {
        if ("layout/item_first_login_select_two_0".equals(tag)) {
          return new ItemFirstLoginSelectTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_first_login_select_two is invalid. Received: " + tag);
      }
      // Number 144; (144 - 1) / 50 = 2.
      case  LAYOUT_ITEMFREEUSAGERECORD: {
        if ("layout/item_free_usage_record_0".equals(tag)) {
          return new ItemFreeUsageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_free_usage_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEREPORTLIST: {
        if ("layout/item_game_report_list_0".equals(tag)) {
          return new ItemGameReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEREPORTQUESTION: {
        if ("layout/item_game_report_question_0".equals(tag)) {
          return new ItemGameReportQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_report_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNEDCONTENTCARD: {
        if ("layout/item_learned_content_card_0".equals(tag)) {
          return new ItemLearnedContentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learned_content_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLINKGAMECELL: {
        if ("layout/item_link_game_cell_0".equals(tag)) {
          return new ItemLinkGameCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_link_game_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMANAGEDIFFICULTSENTENCE: {
        if ("layout/item_manage_difficult_sentence_0".equals(tag)) {
          return new ItemManageDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_difficult_sentence is invalid. Received: " + tag);
      }
      // Last number of this block: (150 - 1) / 50 = 2. The next item layout, 151, is in
      // internalGetViewDataBinding3.
      case  LAYOUT_ITEMMANAGEVOCABULARYNOTEBOOK: {
        if ("layout/item_manage_vocabulary_notebook_0".equals(tag)) {
          return new ItemManageVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manage_vocabulary_notebook is invalid. Received: " + tag);
      }
    }
    // Null fall-through for numbers 101 to 150 that have no case.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 191: the rest of the item layouts, one overview
   * layout and the popup layouts. With 41 cases, this block has room for numbers up to 200 before
   * a fifth block method and dispatcher case would be required.
   */
  @SuppressWarnings("unchecked")
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Entry point of this block: number 151, and (151 - 1) / 50 = 3.
      case  LAYOUT_ITEMMANAGEWRONGQUESTIONRECORD: {
        if ("layout/item_manage_wrong_question_record_0".equals(tag)) {
          return new ItemManageWrongQuestionRecordBindingImpl(component, view);
        }
        // Same failure mode as every other case: the right layout number with the wrong tag is an
        // error, not a null result.
        throw new IllegalArgumentException("The tag for item_manage_wrong_question_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREFUNCTION: {
        if ("layout/item_more_function_0".equals(tag)) {
          return new ItemMoreFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYWORDBOOKLIST: {
        if ("layout/item_my_word_book_list_0".equals(tag)) {
          return new ItemMyWordBookListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_word_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSLEVELSDETAIL: {
        if ("layout/item_pass_levels_detail_0".equals(tag)) {
          return new ItemPassLevelsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_levels_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSLEVELSREVIEW: {
        if ("layout/item_pass_levels_review_0".equals(tag)) {
          return new ItemPassLevelsReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_levels_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSLEVELSWEAKNESS: {
        if ("layout/item_pass_levels_weakness_0".equals(tag)) {
          return new ItemPassLevelsWeaknessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pass_levels_weakness is invalid. Received: " + tag);
      }
      // Number 157; (157 - 1) / 50 = 3.
      case  LAYOUT_ITEMPOSTERCARD: {
        if ("layout/item_poster_card_0".equals(tag)) {
          return new ItemPosterCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_poster_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKING: {
        if ("layout/item_ranking_0".equals(tag)) {
          return new ItemRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEWCARD: {
        if ("layout/item_review_card_0".equals(tag)) {
          return new ItemReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review_card is invalid. Received: " + tag);
      }
      // item_search_result is 160, followed by the ai_message (161) and two_tab (162) variants,
      // each with a separate literal and binding class.
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTAIMESSAGE: {
        if ("layout/item_search_result_ai_message_0".equals(tag)) {
          return new ItemSearchResultAiMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_ai_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTTWOTAB: {
        if ("layout/item_search_result_two_tab_0".equals(tag)) {
          return new ItemSearchResultTwoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_two_tab is invalid. Received: " + tag);
      }
      // item_select_option is 163, the last of the three select_option layouts.
      case  LAYOUT_ITEMSELECTOPTION: {
        if ("layout/item_select_option_0".equals(tag)) {
          return new ItemSelectOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTENCECOLLECTION: {
        if ("layout/item_sentence_collection_0".equals(tag)) {
          return new ItemSentenceCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTENCEISSUE: {
        if ("layout/item_sentence_issue_0".equals(tag)) {
          return new ItemSentenceIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTENCEITEM: {
        if ("layout/item_sentence_item_0".equals(tag)) {
          return new ItemSentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTENCELEARNINGRESULT: {
        if ("layout/item_sentence_learning_result_0".equals(tag)) {
          return new ItemSentenceLearningResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_learning_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSENTENCEPATTERNLIBRARY: {
        if ("layout/item_sentence_pattern_library_0".equals(tag)) {
          return new ItemSentencePatternLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sentence_pattern_library is invalid. Received: " + tag);
      }
      // Number 169; the shortest item tag, layout/item_task_0, still needs the full exact match
      // and is not confused with item_task_setting_picker at 170.
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSETTINGPICKER: {
        if ("layout/item_task_setting_picker_0".equals(tag)) {
          return new ItemTaskSettingPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_setting_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPIC: {
        if ("layout/item_topic_0".equals(tag)) {
          return new ItemTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATELIST: {
        if ("layout/item_translate_list_0".equals(tag)) {
          return new ItemTranslateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_list is invalid. Received: " + tag);
      }
      // item_translate_message is 173 and item_translate_two_message 174; the word two inside the
      // name keeps their tags distinct.
      case  LAYOUT_ITEMTRANSLATEMESSAGE: {
        if ("layout/item_translate_message_0".equals(tag)) {
          return new ItemTranslateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSLATETWOMESSAGE: {
        if ("layout/item_translate_two_message_0".equals(tag)) {
          return new ItemTranslateTwoMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_translate_two_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOCABULARYNOTEBOOK: {
        if ("layout/item_vocabulary_notebook_0".equals(tag)) {
          return new ItemVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vocabulary_notebook is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDBOOKINFO: {
        if ("layout/item_word_book_info_0".equals(tag)) {
          return new ItemWordBookInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_book_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDBUBBLEOPTION: {
        if ("layout/item_word_bubble_option_0".equals(tag)) {
          return new ItemWordBubbleOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_bubble_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDINFODETAILROOTITEM: {
        if ("layout/item_word_info_detail_root_item_0".equals(tag)) {
          return new ItemWordInfoDetailRootItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_info_detail_root_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDLEARNINGEXAMPLE: {
        if ("layout/item_word_learning_example_0".equals(tag)) {
          return new ItemWordLearningExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_learning_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDREPORTHEADER: {
        if ("layout/item_word_report_header_0".equals(tag)) {
          return new ItemWordReportHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_report_header is invalid. Received: " + tag);
      }
      // Number 181; item_word_report_reason and item_word_report_reason_button (182) differ only
      // by a suffix and are separate cases.
      case  LAYOUT_ITEMWORDREPORTREASON: {
        if ("layout/item_word_report_reason_0".equals(tag)) {
          return new ItemWordReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_report_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORDREPORTREASONBUTTON: {
        if ("layout/item_word_report_reason_button_0".equals(tag)) {
          return new ItemWordReportReasonButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_word_report_reason_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGQUESTIONRECORD: {
        if ("layout/item_wrong_question_record_0".equals(tag)) {
          return new ItemWrongQuestionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_question_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYUYAEMIGRATEDLIST: {
        if ("layout/item_yu_ya_emigrated_list_0".equals(tag)) {
          return new ItemYuYaEmigratedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yu_ya_emigrated_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYUYAEMIGRATEDONEHORIZONTAL: {
        if ("layout/item_yu_ya_emigrated_one_horizontal_0".equals(tag)) {
          return new ItemYuYaEmigratedOneHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yu_ya_emigrated_one_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYUYAEMIGRATEDTWOHORIZONTAL: {
        if ("layout/item_yu_ya_emigrated_two_horizontal_0".equals(tag)) {
          return new ItemYuYaEmigratedTwoHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yu_ya_emigrated_two_horizontal is invalid. Received: " + tag);
      }
      // Number 187 is the only layout here whose resource name begins with layout_, so its tag
      // reads layout/layout_game_report_overview_0.
      case  LAYOUT_LAYOUTGAMEREPORTOVERVIEW: {
        if ("layout/layout_game_report_overview_0".equals(tag)) {
          return new LayoutGameReportOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_report_overview is invalid. Received: " + tag);
      }
      // Number 188 is the first of four popup layouts, which close the numbering.
      case  LAYOUT_POPUPDISCOVERFILTER: {
        if ("layout/popup_discover_filter_0".equals(tag)) {
          return new PopupDiscoverFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_discover_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMANAGEDIFFICULTSENTENCE: {
        if ("layout/popup_manage_difficult_sentence_0".equals(tag)) {
          return new PopupManageDifficultSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_difficult_sentence is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPMANAGEVOCABULARYNOTEBOOK: {
        if ("layout/popup_manage_vocabulary_notebook_0".equals(tag)) {
          return new PopupManageVocabularyNotebookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_vocabulary_notebook is invalid. Received: " + tag);
      }
      // Number 191, the highest: (191 - 1) / 50 = 3.
      case  LAYOUT_POPUPPASSLEVELSFILTER: {
        if ("layout/popup_pass_levels_filter_0".equals(tag)) {
          return new PopupPassLevelsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pass_levels_filter is invalid. Received: " + tag);
      }
    }
    // Null fall-through for numbers 151 to 191 that have no case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, and 0 is never used as an internal number,
    // so an unlisted resource id becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are 1 to 191, so this test is true exactly for the resources put in the
    // static block.
    if(localizedLayoutId > 0) {
      // Read once here and passed down, so every case compares against the same value without
      // calling getTag again.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root view has no tag fails here with a RuntimeException, before
        // any block method runs, instead of returning null as unlisted layouts do.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 to keep each method small
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing makes each block begin at a multiple of fifty plus one: 1
        // to 50 give 0 here, whereas 50 without the subtraction would give 1 and go to the wrong
        // method.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // 101 to 150; for example frag_home at 101 gives 100 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // 151 to 191; the highest number, 191, gives 190 / 50 = 3, so a fifth case is not reached
        // with the current numbering.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for unlisted resource ids and, since the switch has no default, for any quotient
    // above 3.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-number translation as the single-view overload, with 0 meaning
    // unlisted.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A listed layout with an untagged first view throws, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Worked example: both layout-land/dialog_translate_record_practice_0 and
    // layout/dialog_translate_record_practice_0 give R.layout.dialog_translate_record_practice,
    // while a misspelled or foreign tag gives null here. The first call also triggers the holder
    // class's initialization.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so absence is turned into 0 before
    // the value becomes an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup, so its table is filled on demand and not when
    // this class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 11 equals the number of add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The library's own base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixvera.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.base.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.login.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.user.DataBinderMapperImpl());
    result.add(new com.ixvera.frame.wallet.DataBinderMapperImpl());
    result.add(new com.ixvera.network.DataBinderMapperImpl());
    result.add(new com.ixvera.settings.DataBinderMapperImpl());
    result.add(new com.ixvera.share.DataBinderMapperImpl());
    result.add(new com.example.alioss.DataBinderMapperImpl());
    result.add(new com.previewlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. As a nested static class it is initialized on the
   * first use of sKeys, which in this file only convertBrIdToString makes, so loading the outer
   * class does not fill it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 30 matches the keys 0 through 29, each put exactly once below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the catch-all entry _all, which data binding uses to mean that every property
      // changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "achievement");
      sKeys.put(2, "authenticationBean");
      sKeys.put(3, "bean");
      sKeys.put(4, "benefit");
      sKeys.put(5, "city");
      sKeys.put(6, "county");
      sKeys.put(7, "defaultImage");
      sKeys.put(8, "detailAddress");
      sKeys.put(9, "enabled");
      sKeys.put(10, "function");
      sKeys.put(11, "idCard");
      sKeys.put(12, "idCardFront");
      sKeys.put(13, "idCardSide");
      sKeys.put(14, "idNumber");
      sKeys.put(15, "index");
      sKeys.put(16, "isEditMode");
      sKeys.put(17, "isFirst");
      sKeys.put(18, "item");
      sKeys.put(19, "message");
      sKeys.put(20, "packageBean");
      sKeys.put(21, "province");
      sKeys.put(22, "ranking");
      sKeys.put(23, "realMobile");
      sKeys.put(24, "realName");
      sKeys.put(25, "record");
      sKeys.put(26, "sentence");
      sKeys.put(27, "showEnterCourse");
      sKeys.put(28, "task");
      // Highest key; the ids run from 0 to 29 without gaps, in the alphabetical order of their
      // names.
      sKeys.put(29, "word");
    }
  }

  /**
   * Holder for the tag-to-resource table that getLayoutId reads. Like InnerBrLookup, it is filled
   * only when first used, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 192 entries for 191 layouts: dialog_translate_record_practice has two keys, one per resource
     * directory, both mapping to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(192);

    static {
      // Keys are the exact tag literals the block methods compare against; values are the same
      // R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, written with the fully qualified R class
      // of this package.
      sKeys.put("layout/activity_achievement_detail_0", com.tortator.yuya.R.layout.activity_achievement_detail);
      sKeys.put("layout/activity_achievement_list_0", com.tortator.yuya.R.layout.activity_achievement_list);
      sKeys.put("layout/activity_add_difficult_sentence_0", com.tortator.yuya.R.layout.activity_add_difficult_sentence);
      sKeys.put("layout/activity_add_work_new_book_0", com.tortator.yuya.R.layout.activity_add_work_new_book);
      sKeys.put("layout/activity_cartoon_books_0", com.tortator.yuya.R.layout.activity_cartoon_books);
      sKeys.put("layout/activity_cartoon_books_learning_0", com.tortator.yuya.R.layout.activity_cartoon_books_learning);
      sKeys.put("layout/activity_cartoon_books_record_0", com.tortator.yuya.R.layout.activity_cartoon_books_record);
      sKeys.put("layout/activity_cartoon_books_shelf_0", com.tortator.yuya.R.layout.activity_cartoon_books_shelf);
      sKeys.put("layout/activity_circle_detail_0", com.tortator.yuya.R.layout.activity_circle_detail);
      sKeys.put("layout/activity_circle_video_detail_0", com.tortator.yuya.R.layout.activity_circle_video_detail);
      sKeys.put("layout/activity_class_package_detail_0", com.tortator.yuya.R.layout.activity_class_package_detail);
      sKeys.put("layout/activity_class_package_list_0", com.tortator.yuya.R.layout.activity_class_package_list);
      sKeys.put("layout/activity_class_package_purchased_detail_0", com.tortator.yuya.R.layout.activity_class_package_purchased_detail);
      sKeys.put("layout/activity_class_package_purchased_list_0", com.tortator.yuya.R.layout.activity_class_package_purchased_list);
      sKeys.put("layout/activity_collection_0", com.tortator.yuya.R.layout.activity_collection);
      sKeys.put("layout/activity_collection_list_0", com.tortator.yuya.R.layout.activity_collection_list);
      sKeys.put("layout/activity_contact_service_0", com.tortator.yuya.R.layout.activity_contact_service);
      sKeys.put("layout/activity_cooperation_0", com.tortator.yuya.R.layout.activity_cooperation);
      sKeys.put("layout/activity_daily_attendance_0", com.tortator.yuya.R.layout.activity_daily_attendance);
      sKeys.put("layout/activity_difficult_sentence_0", com.tortator.yuya.R.layout.activity_difficult_sentence);
      sKeys.put("layout/activity_difficult_sentence_detail_0", com.tortator.yuya.R.layout.activity_difficult_sentence_detail);
      sKeys.put("layout/activity_difficult_sentence_main_0", com.tortator.yuya.R.layout.activity_difficult_sentence_main);
      sKeys.put("layout/activity_first_login_selection_0", com.tortator.yuya.R.layout.activity_first_login_selection);
      sKeys.put("layout/activity_free_usage_time_0", com.tortator.yuya.R.layout.activity_free_usage_time);
      sKeys.put("layout/activity_game_report_detail_0", com.tortator.yuya.R.layout.activity_game_report_detail);
      sKeys.put("layout/activity_game_report_list_0", com.tortator.yuya.R.layout.activity_game_report_list);
      sKeys.put("layout/activity_guide_0", com.tortator.yuya.R.layout.activity_guide);
      sKeys.put("layout/activity_home_unified_search_0", com.tortator.yuya.R.layout.activity_home_unified_search);
      sKeys.put("layout/activity_invitation_0", com.tortator.yuya.R.layout.activity_invitation);
      sKeys.put("layout/activity_learning_report_0", com.tortator.yuya.R.layout.activity_learning_report);
      sKeys.put("layout/activity_link_game_0", com.tortator.yuya.R.layout.activity_link_game);
      sKeys.put("layout/activity_main_0", com.tortator.yuya.R.layout.activity_main);
      sKeys.put("layout/activity_manage_difficult_sentence_0", com.tortator.yuya.R.layout.activity_manage_difficult_sentence);
      sKeys.put("layout/activity_manage_vocabulary_notebook_0", com.tortator.yuya.R.layout.activity_manage_vocabulary_notebook);
      sKeys.put("layout/activity_manage_wrong_question_record_0", com.tortator.yuya.R.layout.activity_manage_wrong_question_record);
      sKeys.put("layout/activity_message_0", com.tortator.yuya.R.layout.activity_message);
      sKeys.put("layout/activity_message_attention_0", com.tortator.yuya.R.layout.activity_message_attention);
      sKeys.put("layout/activity_message_detail_0", com.tortator.yuya.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_two_0", com.tortator.yuya.R.layout.activity_message_two);
      sKeys.put("layout/activity_my_add_difficult_sentence_0", com.tortator.yuya.R.layout.activity_my_add_difficult_sentence);
      sKeys.put("layout/activity_my_add_vocabulary_notebook_0", com.tortator.yuya.R.layout.activity_my_add_vocabulary_notebook);
      sKeys.put("layout/activity_my_message_0", com.tortator.yuya.R.layout.activity_my_message);
      sKeys.put("layout/activity_my_sentence_0", com.tortator.yuya.R.layout.activity_my_sentence);
      sKeys.put("layout/activity_my_video_0", com.tortator.yuya.R.layout.activity_my_video);
      sKeys.put("layout/activity_my_word_0", com.tortator.yuya.R.layout.activity_my_word);
      sKeys.put("layout/activity_my_word_book_list_0", com.tortator.yuya.R.layout.activity_my_word_book_list);
      sKeys.put("layout/activity_other_profile_0", com.tortator.yuya.R.layout.activity_other_profile);
      sKeys.put("layout/activity_pass_levels_detail_0", com.tortator.yuya.R.layout.activity_pass_levels_detail);
      sKeys.put("layout/activity_pass_levels_learning_0", com.tortator.yuya.R.layout.activity_pass_levels_learning);
      sKeys.put("layout/activity_pass_levels_result_0", com.tortator.yuya.R.layout.activity_pass_levels_result);
      sKeys.put("layout/activity_pass_levels_review_0", com.tortator.yuya.R.layout.activity_pass_levels_review);
      sKeys.put("layout/activity_pass_levels_setting_0", com.tortator.yuya.R.layout.activity_pass_levels_setting);
      sKeys.put("layout/activity_pass_levels_share_0", com.tortator.yuya.R.layout.activity_pass_levels_share);
      sKeys.put("layout/activity_publish_circle_0", com.tortator.yuya.R.layout.activity_publish_circle);
      sKeys.put("layout/activity_ranking_0", com.tortator.yuya.R.layout.activity_ranking);
      sKeys.put("layout/activity_review_host_0", com.tortator.yuya.R.layout.activity_review_host);
      sKeys.put("layout/activity_search_result_0", com.tortator.yuya.R.layout.activity_search_result);
      sKeys.put("layout/activity_search_result_two_0", com.tortator.yuya.R.layout.activity_search_result_two);
      sKeys.put("layout/activity_search_word_info_detail_0", com.tortator.yuya.R.layout.activity_search_word_info_detail);
      sKeys.put("layout/activity_select_option_0", com.tortator.yuya.R.layout.activity_select_option);
      sKeys.put("layout/activity_sentence_learning_0", com.tortator.yuya.R.layout.activity_sentence_learning);
      sKeys.put("layout/activity_sentence_learning_result_0", com.tortator.yuya.R.layout.activity_sentence_learning_result);
      sKeys.put("layout/activity_sentence_pattern_list_0", com.tortator.yuya.R.layout.activity_sentence_pattern_list);
      sKeys.put("layout/activity_sentence_pattern_list_search_0", com.tortator.yuya.R.layout.activity_sentence_pattern_list_search);
      sKeys.put("layout/activity_share_learning_report_0", com.tortator.yuya.R.layout.activity_share_learning_report);
      sKeys.put("layout/activity_share_poster_0", com.tortator.yuya.R.layout.activity_share_poster);
      sKeys.put("layout/activity_splash_0", com.tortator.yuya.R.layout.activity_splash);
      sKeys.put("layout/activity_task_detail_0", com.tortator.yuya.R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_management_0", com.tortator.yuya.R.layout.activity_task_management);
      sKeys.put("layout/activity_topic_home_0", com.tortator.yuya.R.layout.activity_topic_home);
      sKeys.put("layout/activity_translate_list_0", com.tortator.yuya.R.layout.activity_translate_list);
      sKeys.put("layout/activity_vocabulary_notebook_0", com.tortator.yuya.R.layout.activity_vocabulary_notebook);
      sKeys.put("layout/activity_vocabulary_notebook_main_0", com.tortator.yuya.R.layout.activity_vocabulary_notebook_main);
      sKeys.put("layout/activity_word_bubble_0", com.tortator.yuya.R.layout.activity_word_bubble);
      sKeys.put("layout/activity_word_detail_0", com.tortator.yuya.R.layout.activity_word_detail);
      sKeys.put("layout/activity_word_info_detail_0", com.tortator.yuya.R.layout.activity_word_info_detail);
      sKeys.put("layout/activity_word_learning_0", com.tortator.yuya.R.layout.activity_word_learning);
      sKeys.put("layout/activity_word_learning_start_0", com.tortator.yuya.R.layout.activity_word_learning_start);
      sKeys.put("layout/activity_word_report_error_0", com.tortator.yuya.R.layout.activity_word_report_error);
      sKeys.put("layout/activity_word_task_setting_0", com.tortator.yuya.R.layout.activity_word_task_setting);
      sKeys.put("layout/activity_wrong_question_record_0", com.tortator.yuya.R.layout.activity_wrong_question_record);
      sKeys.put("layout/activity_yu_ya_emigrated_0", com.tortator.yuya.R.layout.activity_yu_ya_emigrated);
      sKeys.put("layout/activiyt_publish_0", com.tortator.yuya.R.layout.activiyt_publish);
      sKeys.put("layout/adapter_message_attention_0", com.tortator.yuya.R.layout.adapter_message_attention);
      sKeys.put("layout/adapter_message_collection_0", com.tortator.yuya.R.layout.adapter_message_collection);
      sKeys.put("layout/adapter_message_comment_0", com.tortator.yuya.R.layout.adapter_message_comment);
      sKeys.put("layout/dialog_all_comments_0", com.tortator.yuya.R.layout.dialog_all_comments);
      sKeys.put("layout/dialog_comment_action_0", com.tortator.yuya.R.layout.dialog_comment_action);
      sKeys.put("layout/dialog_control_display_0", com.tortator.yuya.R.layout.dialog_control_display);
      sKeys.put("layout/dialog_edit_text_0", com.tortator.yuya.R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_input_commens_0", com.tortator.yuya.R.layout.dialog_input_commens);
      sKeys.put("layout/dialog_pass_levels_setting_0", com.tortator.yuya.R.layout.dialog_pass_levels_setting);
      sKeys.put("layout/dialog_report_block_0", com.tortator.yuya.R.layout.dialog_report_block);
      sKeys.put("layout/dialog_select_sort_issue_0", com.tortator.yuya.R.layout.dialog_select_sort_issue);
      sKeys.put("layout/dialog_select_topic_0", com.tortator.yuya.R.layout.dialog_select_topic);
      // Landscape key. getLayoutId returns the same resource id for it as for the portrait key on
      // the next line, so the result alone does not say which variant was inflated.
      sKeys.put("layout-land/dialog_translate_record_practice_0", com.tortator.yuya.R.layout.dialog_translate_record_practice);
      // Portrait key for the same layout; the HashMap holds both because the keys differ, even
      // though the values are equal.
      sKeys.put("layout/dialog_translate_record_practice_0", com.tortator.yuya.R.layout.dialog_translate_record_practice);
      sKeys.put("layout/dialog_wheelview_0", com.tortator.yuya.R.layout.dialog_wheelview);
      sKeys.put("layout/dialog_word_setting_0", com.tortator.yuya.R.layout.dialog_word_setting);
      sKeys.put("layout/frag_cartoon_books_0", com.tortator.yuya.R.layout.frag_cartoon_books);
      sKeys.put("layout/frag_discover_0", com.tortator.yuya.R.layout.frag_discover);
      sKeys.put("layout/frag_home_0", com.tortator.yuya.R.layout.frag_home);
      sKeys.put("layout/frag_home_ai_search_0", com.tortator.yuya.R.layout.frag_home_ai_search);
      sKeys.put("layout/frag_home_ai_word_result_0", com.tortator.yuya.R.layout.frag_home_ai_word_result);
      sKeys.put("layout/frag_link_game_list_0", com.tortator.yuya.R.layout.frag_link_game_list);
      sKeys.put("layout/frag_list_0", com.tortator.yuya.R.layout.frag_list);
      sKeys.put("layout/frag_message_0", com.tortator.yuya.R.layout.frag_message);
      sKeys.put("layout/frag_mine_0", com.tortator.yuya.R.layout.frag_mine);
      sKeys.put("layout/frag_new_home_0", com.tortator.yuya.R.layout.frag_new_home);
      sKeys.put("layout/frag_other_profile_0", com.tortator.yuya.R.layout.frag_other_profile);
      sKeys.put("layout/frag_review_0", com.tortator.yuya.R.layout.frag_review);
      sKeys.put("layout/frag_search_result_tab_0", com.tortator.yuya.R.layout.frag_search_result_tab);
      sKeys.put("layout/frag_search_result_tab_ai_0", com.tortator.yuya.R.layout.frag_search_result_tab_ai);
      sKeys.put("layout/frag_select_option_0", com.tortator.yuya.R.layout.frag_select_option);
      sKeys.put("layout/frag_translate_0", com.tortator.yuya.R.layout.frag_translate);
      sKeys.put("layout/frag_translate_two_0", com.tortator.yuya.R.layout.frag_translate_two);
      sKeys.put("layout/frag_word_bubble_0", com.tortator.yuya.R.layout.frag_word_bubble);
      sKeys.put("layout/fragment_guide_0", com.tortator.yuya.R.layout.fragment_guide);
      sKeys.put("layout/fragment_my_sentence_list_0", com.tortator.yuya.R.layout.fragment_my_sentence_list);
      sKeys.put("layout/fragment_my_video_list_0", com.tortator.yuya.R.layout.fragment_my_video_list);
      sKeys.put("layout/fragment_my_word_list_0", com.tortator.yuya.R.layout.fragment_my_word_list);
      sKeys.put("layout/fragment_ranking_pager_0", com.tortator.yuya.R.layout.fragment_ranking_pager);
      sKeys.put("layout/item_achievement_0", com.tortator.yuya.R.layout.item_achievement);
      sKeys.put("layout/item_achievement_list_0", com.tortator.yuya.R.layout.item_achievement_list);
      sKeys.put("layout/item_add_work_new_book_0", com.tortator.yuya.R.layout.item_add_work_new_book);
      sKeys.put("layout/item_cartoon_books_bottom_card_0", com.tortator.yuya.R.layout.item_cartoon_books_bottom_card);
      sKeys.put("layout/item_cartoon_books_cover_0", com.tortator.yuya.R.layout.item_cartoon_books_cover);
      sKeys.put("layout/item_cartoon_books_shelf_card_0", com.tortator.yuya.R.layout.item_cartoon_books_shelf_card);
      sKeys.put("layout/item_cartoon_books_shelf_single_0", com.tortator.yuya.R.layout.item_cartoon_books_shelf_single);
      sKeys.put("layout/item_cartoon_books_top_tab_0", com.tortator.yuya.R.layout.item_cartoon_books_top_tab);
      sKeys.put("layout/item_circle_comment_0", com.tortator.yuya.R.layout.item_circle_comment);
      sKeys.put("layout/item_circle_reply_0", com.tortator.yuya.R.layout.item_circle_reply);
      sKeys.put("layout/item_class_package_cate_0", com.tortator.yuya.R.layout.item_class_package_cate);
      sKeys.put("layout/item_class_package_course_0", com.tortator.yuya.R.layout.item_class_package_course);
      sKeys.put("layout/item_class_package_level_0", com.tortator.yuya.R.layout.item_class_package_level);
      sKeys.put("layout/item_class_package_list_0", com.tortator.yuya.R.layout.item_class_package_list);
      sKeys.put("layout/item_collection_list_0", com.tortator.yuya.R.layout.item_collection_list);
      sKeys.put("layout/item_difficult_sentence_0", com.tortator.yuya.R.layout.item_difficult_sentence);
      sKeys.put("layout/item_discover_list_0", com.tortator.yuya.R.layout.item_discover_list);
      sKeys.put("layout/item_example_sentence_0", com.tortator.yuya.R.layout.item_example_sentence);
      sKeys.put("layout/item_filter_option_0", com.tortator.yuya.R.layout.item_filter_option);
      sKeys.put("layout/item_filter_option_two_0", com.tortator.yuya.R.layout.item_filter_option_two);
      sKeys.put("layout/item_first_login_select_one_0", com.tortator.yuya.R.layout.item_first_login_select_one);
      sKeys.put("layout/item_first_login_select_two_0", com.tortator.yuya.R.layout.item_first_login_select_two);
      sKeys.put("layout/item_free_usage_record_0", com.tortator.yuya.R.layout.item_free_usage_record);
      sKeys.put("layout/item_game_report_list_0", com.tortator.yuya.R.layout.item_game_report_list);
      sKeys.put("layout/item_game_report_question_0", com.tortator.yuya.R.layout.item_game_report_question);
      sKeys.put("layout/item_learned_content_card_0", com.tortator.yuya.R.layout.item_learned_content_card);
      sKeys.put("layout/item_link_game_cell_0", com.tortator.yuya.R.layout.item_link_game_cell);
      sKeys.put("layout/item_manage_difficult_sentence_0", com.tortator.yuya.R.layout.item_manage_difficult_sentence);
      sKeys.put("layout/item_manage_vocabulary_notebook_0", com.tortator.yuya.R.layout.item_manage_vocabulary_notebook);
      sKeys.put("layout/item_manage_wrong_question_record_0", com.tortator.yuya.R.layout.item_manage_wrong_question_record);
      sKeys.put("layout/item_more_function_0", com.tortator.yuya.R.layout.item_more_function);
      sKeys.put("layout/item_my_word_book_list_0", com.tortator.yuya.R.layout.item_my_word_book_list);
      sKeys.put("layout/item_pass_levels_detail_0", com.tortator.yuya.R.layout.item_pass_levels_detail);
      sKeys.put("layout/item_pass_levels_review_0", com.tortator.yuya.R.layout.item_pass_levels_review);
      sKeys.put("layout/item_pass_levels_weakness_0", com.tortator.yuya.R.layout.item_pass_levels_weakness);
      sKeys.put("layout/item_poster_card_0", com.tortator.yuya.R.layout.item_poster_card);
      sKeys.put("layout/item_ranking_0", com.tortator.yuya.R.layout.item_ranking);
      sKeys.put("layout/item_review_card_0", com.tortator.yuya.R.layout.item_review_card);
      sKeys.put("layout/item_search_result_0", com.tortator.yuya.R.layout.item_search_result);
      sKeys.put("layout/item_search_result_ai_message_0", com.tortator.yuya.R.layout.item_search_result_ai_message);
      sKeys.put("layout/item_search_result_two_tab_0", com.tortator.yuya.R.layout.item_search_result_two_tab);
      sKeys.put("layout/item_select_option_0", com.tortator.yuya.R.layout.item_select_option);
      sKeys.put("layout/item_sentence_collection_0", com.tortator.yuya.R.layout.item_sentence_collection);
      sKeys.put("layout/item_sentence_issue_0", com.tortator.yuya.R.layout.item_sentence_issue);
      sKeys.put("layout/item_sentence_item_0", com.tortator.yuya.R.layout.item_sentence_item);
      sKeys.put("layout/item_sentence_learning_result_0", com.tortator.yuya.R.layout.item_sentence_learning_result);
      sKeys.put("layout/item_sentence_pattern_library_0", com.tortator.yuya.R.layout.item_sentence_pattern_library);
      sKeys.put("layout/item_task_0", com.tortator.yuya.R.layout.item_task);
      sKeys.put("layout/item_task_setting_picker_0", com.tortator.yuya.R.layout.item_task_setting_picker);
      sKeys.put("layout/item_topic_0", com.tortator.yuya.R.layout.item_topic);
      sKeys.put("layout/item_translate_list_0", com.tortator.yuya.R.layout.item_translate_list);
      sKeys.put("layout/item_translate_message_0", com.tortator.yuya.R.layout.item_translate_message);
      sKeys.put("layout/item_translate_two_message_0", com.tortator.yuya.R.layout.item_translate_two_message);
      sKeys.put("layout/item_vocabulary_notebook_0", com.tortator.yuya.R.layout.item_vocabulary_notebook);
      sKeys.put("layout/item_word_book_info_0", com.tortator.yuya.R.layout.item_word_book_info);
      sKeys.put("layout/item_word_bubble_option_0", com.tortator.yuya.R.layout.item_word_bubble_option);
      sKeys.put("layout/item_word_info_detail_root_item_0", com.tortator.yuya.R.layout.item_word_info_detail_root_item);
      sKeys.put("layout/item_word_learning_example_0", com.tortator.yuya.R.layout.item_word_learning_example);
      sKeys.put("layout/item_word_report_header_0", com.tortator.yuya.R.layout.item_word_report_header);
      sKeys.put("layout/item_word_report_reason_0", com.tortator.yuya.R.layout.item_word_report_reason);
      sKeys.put("layout/item_word_report_reason_button_0", com.tortator.yuya.R.layout.item_word_report_reason_button);
      sKeys.put("layout/item_wrong_question_record_0", com.tortator.yuya.R.layout.item_wrong_question_record);
      sKeys.put("layout/item_yu_ya_emigrated_list_0", com.tortator.yuya.R.layout.item_yu_ya_emigrated_list);
      sKeys.put("layout/item_yu_ya_emigrated_one_horizontal_0", com.tortator.yuya.R.layout.item_yu_ya_emigrated_one_horizontal);
      sKeys.put("layout/item_yu_ya_emigrated_two_horizontal_0", com.tortator.yuya.R.layout.item_yu_ya_emigrated_two_horizontal);
      sKeys.put("layout/layout_game_report_overview_0", com.tortator.yuya.R.layout.layout_game_report_overview);
      sKeys.put("layout/popup_discover_filter_0", com.tortator.yuya.R.layout.popup_discover_filter);
      sKeys.put("layout/popup_manage_difficult_sentence_0", com.tortator.yuya.R.layout.popup_manage_difficult_sentence);
      sKeys.put("layout/popup_manage_vocabulary_notebook_0", com.tortator.yuya.R.layout.popup_manage_vocabulary_notebook);
      // Last of the 192 entries. A new layout needs a key here as well as a constant, a put in the
      // forward table and a case in the right block, or getLayoutId and getDataBinder will
      // disagree about it.
      sKeys.put("layout/popup_pass_levels_filter_0", com.tortator.yuya.R.layout.popup_pass_levels_filter);
    }
  }
}
