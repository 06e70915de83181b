/*
 * Static helpers that each build an explicit Intent for one screen class, attach that screen's
 * arguments as extras, and start it from the caller's context. Callers never build these intents
 * themselves, so the key strings written here are the only contract between caller and target. A
 * target that reads a different key gets null or its default value. No state is kept between calls
 * and no call order is required, since each helper stands alone. Every helper starts its screen
 * with startActivity and no intent flags, except one that waits for a result; one helper packs its
 * extras through a Bundle instead.
 */
package com.ixvera.BoRenBookSound.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.BoRenBookSound.photoskim.PictureSkimActivity;
import com.ixvera.BoRenBookSound.ui.MainActivity;
import com.ixvera.BoRenBookSound.ui.WebActivity;
import com.ixvera.BoRenBookSound.ui.course.BuyResultActivity;
import com.ixvera.BoRenBookSound.ui.course.GoldCoinPaymentActivity;
import com.ixvera.BoRenBookSound.ui.course.PaymentResultActivity;
import com.ixvera.BoRenBookSound.ui.find.DynamicDetActivity;
import com.ixvera.BoRenBookSound.ui.find.FansActivity;
import com.ixvera.BoRenBookSound.ui.find.FollwsActivity;
import com.ixvera.BoRenBookSound.ui.find.OthersHomepageActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicActivity;
import com.ixvera.BoRenBookSound.ui.find.ReleaseDynamicSuccessActivity;
import com.ixvera.BoRenBookSound.ui.find.ReplyAllActivity;
import com.ixvera.BoRenBookSound.ui.find.ReportActivity;
import com.ixvera.BoRenBookSound.ui.home.AllNoteActivity;
import com.ixvera.BoRenBookSound.ui.home.BannerWebActivity;
import com.ixvera.BoRenBookSound.ui.home.BookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.BookStudyActivity;
import com.ixvera.BoRenBookSound.ui.home.EvaluateActivity;
import com.ixvera.BoRenBookSound.ui.home.IsRadingActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadActivity;
import com.ixvera.BoRenBookSound.ui.home.MyReadSearchActivity;
import com.ixvera.BoRenBookSound.ui.home.NoteDetActivity;
import com.ixvera.BoRenBookSound.ui.home.PublicNoteSuccessActivity;
import com.ixvera.BoRenBookSound.ui.home.ReviewActivity;
import com.ixvera.BoRenBookSound.ui.home.SystemBookDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.TestNoticeActivity;
import com.ixvera.BoRenBookSound.ui.home.WeekTestActivity;
import com.ixvera.BoRenBookSound.ui.home.WriteNotesActivity;
import com.ixvera.BoRenBookSound.ui.home.bean.TestResultBean;
import com.ixvera.BoRenBookSound.ui.home.myrank.MyRankActivity;
import com.ixvera.BoRenBookSound.ui.home.search.SearchActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.AllSemesterActivity;
import com.ixvera.BoRenBookSound.ui.home.semester.SemesterDetailsActivity;
import com.ixvera.BoRenBookSound.ui.home.test.TestActivity;
import com.ixvera.BoRenBookSound.ui.home.test.TestResultActivity;
import com.ixvera.BoRenBookSound.ui.mine.LoginActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AboutUsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountAndSecurityActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AccountCancellationRiskActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.AllPointsRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.BindPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.BrowsingHistoryActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.CancelAccountSubmissionActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ChangePhoneNewPhoneActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ClassHistoryActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ClassLevelActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ClassLevelListActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ColockinformationActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ConnectServiceActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.DailyCheckInActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.EnterNewEmailActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ExamRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.FeedbackActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.FeedbackRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ForgetPasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.GoldCoinRecordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.InviteFriendsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ListOfWrongQuestionsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.LogoutActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MessageDetailsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPassWordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhoneCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ModifyPhonePasswordActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyBookshelfActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyCertificateActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyClassActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyCollectionActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyDynamicActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyGoldCoinsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyInvitationActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyMessageActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyMistakeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyNotesActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyProfileActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.MyScoresActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.NormalWebViewActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.OldPasswordCodeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.PlatformAnnouncementActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.PunchCardReminderActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ReasonCancelingAccountActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ReceivedCommentsActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.ReceivedPrizeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RechargeActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.RegisterActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SetRealNameActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SettingActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.SystemInformationActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.TimeOutActivity;
import com.ixvera.BoRenBookSound.ui.mine.activity.WrongLeaderboardActivity;
import com.ixvera.BoRenBookSound.ui.mine.bean.MineInfoBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.ReasonsForSellingBean;
import com.ixvera.BoRenBookSound.ui.mine.bean.TypeMessageListBean;
import com.example.framwork.base.BaseGoto;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and is called as Goto.goX(...) without an instance. It extends
 * BaseGoto, so the helpers declared there are reached through this class as well.
 */
public class Goto extends BaseGoto {

    /**
     * Starts the login screen with no extras. No clearing flags are set, so the calling screen
     * stays on the back stack below it unless the caller finishes itself.
     */
    public static void goLogin(Context mContext) {
        Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts the registration screen with no extras, stacked on top of the caller.
     */
    public static void goRegister(Context mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts ForgetPasswordActivity with no extras; nothing identifies the account, so the target
     * must gather any input it needs itself.
     */
    public static void goForgetPasswordActivity(Context mContext) {
        Intent intent = new Intent(mContext, ForgetPasswordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens MainActivity without intent flags. Whether an existing instance is reused or a new one
     * is pushed therefore depends only on the launch mode MainActivity declares.
     */
    public static void goMain(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends three extras: url, title and the primitive boolean isHtmlText. The boolean must be
     * read with getBooleanExtra and a default. A caller passing false and a reader whose key is
     * misspelt both see false, so that mistake does not show up.
     */
    public static void goNormalWebView(Context mContext, String url, String title, boolean isHtmlText) {
        Intent intent = new Intent(mContext, NormalWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isHtmlText", isHtmlText);
        mContext.startActivity(intent);
    }

    /**
     * Starts the profile screen with no extras.
     */
    public static void goMyProfileActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyProfileActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts SystemInformationActivity with no extras.
     */
    public static void goSystemInformationActivity(Context mContext) {
        Intent intent = new Intent(mContext, SystemInformationActivity.class);
        mContext.startActivity(intent);
    }
    //打卡说明
    public static void goSColockinformationActivity(Context mContext) {
        // Starts ColockinformationActivity with no extras; the class name is kept exactly as spelt
        // here and in its import.
        Intent intent = new Intent(mContext, ColockinformationActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts the daily check-in screen with no extras.
     */
    public static void goDailyCheckInActivity(Context mContext) {
        Intent intent = new Intent(mContext, DailyCheckInActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends userId, name and headerPath as String extras. All three are Strings, so the compiler
     * does not catch a caller that swaps their order. A null argument is stored as a null extra
     * and reads back as null.
     */
    public static void goMyScoresActivity(Context mContext, String userId, String name, String headerPath) {
        Intent intent = new Intent(mContext, MyScoresActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("name", name);
        intent.putExtra("headerPath", headerPath);
        mContext.startActivity(intent);
    }

    /**
     * Starts the settings screen with no extras.
     */
    public static void goSettingActivity(Context mContext) {
        Intent intent = new Intent(mContext, SettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Sends only userId. The records shown therefore depend on that id and not on any login state
     * read here.
     */
    public static void goAllPointsRecordActivity(Context mContext, String userId) {
        Intent intent = new Intent(mContext, AllPointsRecordActivity.class);
        intent.putExtra("userId", userId);
        mContext.startActivity(intent);
    }

    /**
     * 错题本
     */
    public static void goListOfWrongQuestionsActivity(Context mContext, String bookId) {
        // bookId is the only extra. A null bookId is kept as a null value under the key, not
        // dropped.
        Intent intent = new Intent(mContext, ListOfWrongQuestionsActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent);
    }

    /**
     * 我的 -- 错题排行榜
     */
    public static void goWrongLeaderboardActivity(Context mContext, String bookId) {
        // Uses the same single bookId key as the wrong-question list, so both targets read the
        // extra in the same way.
        Intent intent = new Intent(mContext, WrongLeaderboardActivity.class);
        intent.putExtra("bookId", bookId);
        mContext.startActivity(intent);
    }

    /**
     * 我的 -- 我的错题
     */
    public static void goMyMistakeActivity(Context mContext) {
        // Starts MyMistakeActivity with no extras.
        Intent intent = new Intent(mContext, MyMistakeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The following helpers, through the account screens, take no arguments and send no extras;
     * each opens its screen on top of the caller.
     */
    public static void goMyClassActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyClassActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMyBookshelfActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyBookshelfActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMyNotesActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyNotesActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMyDynamicActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyDynamicActivity.class);
        mContext.startActivity(intent);
    }

    public static void goMyCollectionActivity(Context mContext) {
        Intent intent = new Intent(mContext, MyCollectionActivity.class);
        mContext.startActivity(intent);
    }

    public static void goBrowsingHistoryActivity(Context mContext) {
        Intent intent = new Intent(mContext, BrowsingHistoryActivity.class);
        mContext.startActivity(intent);
    }

    public static void goClassHistoryActivity(Context mContext) {
        Intent intent = new Intent(mContext, ClassHistoryActivity.class);
        mContext.startActivity(intent);
    }

    public static void goAccountAndSecurityActivity(Context mContext) {
        Intent intent = new Intent(mContext, AccountAndSecurityActivity.class);
        mContext.startActivity(intent);
    }

    public static void goModifyPassWordActivity(Context mContext) {
        Intent intent = new Intent(mContext, ModifyPassWordActivity.class);
        mContext.startActivity(intent);
    }

    public static void goOldPasswordCodeActivity(Context mContext) {
        Intent intent = new Intent(mContext, OldPasswordCodeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The type argument is stored as an int extra, so the target must read it with getIntExtra.
     * Reading it with getStringExtra returns null. This helper takes an AppCompatActivity rather
     * than a plain Context, so it can only be called from such a screen.
     */
    public static void goModifyPhoneCodeActivity(AppCompatActivity mContext, int type) {
        Intent intent = new Intent(mContext, ModifyPhoneCodeActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    /**
     * Sends the code string under the key code. Only what the caller passes is forwarded; nothing
     * is checked here.
     */
    public static void goModifyPhonePasswordActivity(AppCompatActivity mContext, String code) {
        Intent intent = new Intent(mContext, ModifyPhonePasswordActivity.class);
        intent.putExtra("code", code);
        mContext.startActivity(intent);
    }

    /**
     * Starts EnterNewEmailActivity with no extras.
     */
    public static void goEnterNewPhoneNumberActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, EnterNewEmailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts ChangePhoneNewPhoneActivity with no extras.
     */
    public static void goChangePhoneNewPhoneActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, ChangePhoneNewPhoneActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Forwards status, type and reason as three String extras. As with the other multi-String
     * helpers, the argument order is not checked by the compiler.
     */
    public static void goCancelAccountSubmissionActivity(AppCompatActivity mContext, String status, String type, String reason) {
        Intent intent = new Intent(mContext, CancelAccountSubmissionActivity.class);
        intent.putExtra("status", status);
        intent.putExtra("type", type);
        intent.putExtra("reason", reason);
        mContext.startActivity(intent);
    }

    /**
     * Starts LogoutActivity with no extras.
     */
    public static void goLogoutActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, LogoutActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The bean travels under the key chose and the free text under reasonCancellation. putExtra
     * accepts the bean only because its type is Parcelable or Serializable. It is marshalled into
     * the intent, so the target receives a separate object rather than the caller's instance.
     */
    public static void goAccountCancellationRiskActivity(AppCompatActivity mContext, ReasonsForSellingBean bean, String reasonCancellation) {
        Intent intent = new Intent(mContext, AccountCancellationRiskActivity.class);
        intent.putExtra("chose", bean);
        intent.putExtra("reasonCancellation", reasonCancellation);
        mContext.startActivity(intent);
    }

    /**
     * Starts ReasonCancelingAccountActivity with no extras.
     */
    public static void goReasonCancelingAccountActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, ReasonCancelingAccountActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts the feedback screen; the record screen below is opened the same way. Both require an
     * AppCompatActivity caller.
     */
    public static void goFeedbackActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);
    }

    public static void goFeedbackRecordActivity(AppCompatActivity mContext) {
        Intent intent = new Intent(mContext, FeedbackRecordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Starts AboutUsActivity with no extras.
     */
    public static void goAboutUsActivity(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts AllSemesterActivity with no extras.
     */
    public static void goAllSemester(Context context) {
        Intent intent = new Intent(context, AllSemesterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Sends a single termId extra. The same key is used by goSystemBookDetailsActivity, so both
     * targets read it identically.
     */
    public static void goSemesterDetailsActivity(Context context, String termId) {
        Intent intent = new Intent(context, SemesterDetailsActivity.class);
        intent.putExtra("termId", termId);
        context.startActivity(intent);
    }
    /**
     * Starts WeekTestActivity with no extras.
     */
    public static void goWeekTestActivity(Context context) {
        Intent intent = new Intent(context, WeekTestActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts IsRadingActivity with no extras.
     */
    public static void goIsRadingActivity(Context context) {
        Intent intent = new Intent(context, IsRadingActivity.class);
        context.startActivity(intent);
    }
    /**
     * The two search helpers send no extras. Each target therefore starts with an empty query
     * unless it restores one itself.
     */
    public static void goSearchActivity(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    public static void goMyReadSearchActivity(Context context) {
        Intent intent = new Intent(context, MyReadSearchActivity.class);
        context.startActivity(intent);
    }

    /**
     * Starts MyRankActivity with no extras.
     */
    public static void goSMyRankActivity(Context context) {
        Intent intent = new Intent(context, MyRankActivity.class);
        context.startActivity(intent);
    }
    /**
     * Starts MyReadActivity with no extras.
     */
    public static void goMyReadActivity(Context context) {
        Intent intent = new Intent(context, MyReadActivity.class);
        context.startActivity(intent);
    }
    //评测
    public static void goEvaluateActivity(Context context,String picture,String bookName,String title,String booksId,String ifDone) {
        // The ifDone parameter is written under the key if_done, not ifDone, so the target must
        // read if_done. The four other values use their parameter names as keys.
        Intent intent = new Intent(context, EvaluateActivity.class);
        intent.putExtra("picture",picture);
        intent.putExtra("bookName",bookName);
        intent.putExtra("title",title);
        intent.putExtra("booksId",booksId);
        intent.putExtra("if_done",ifDone);
        context.startActivity(intent);
    }
    //书籍详情
    public static void goBookDetailsActivity(Context context,String id,String type) {
        // Sends id and type. Both are Strings, so for example ("12", "2") and ("2", "12") both
        // compile but reach the target swapped.
        Intent intent = new Intent(context, BookDetailsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    public static void goBannerWebActivity(Context context,String content) {
        // Sends a single content string to BannerWebActivity.
        Intent intent = new Intent(context, BannerWebActivity.class);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }
    public static void goReviewActivity(Context context,String bookId,String type) {
        // Sends bookId and type; goTestNoticeActivity below uses the same two keys for its own
        // screen.
        Intent intent = new Intent(context, ReviewActivity.class);
        intent.putExtra("bookId",bookId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    public static void goTestNoticeActivity(Context context,String bookId,String type) {
        // Same bookId and type pair as goReviewActivity, sent to TestNoticeActivity.
        Intent intent = new Intent(context, TestNoticeActivity.class);
        intent.putExtra("bookId",bookId);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    //书籍详情
    public static void goSystemBookDetailsActivity(Context context,String termId) {
        // Sends termId only, under the same key used by goSemesterDetailsActivity.
        Intent intent = new Intent(context, SystemBookDetailsActivity.class);
        intent.putExtra("termId",termId);
        context.startActivity(intent);
    }

    public static void goTestActivity(Context context,String booksId, String titleName, String type) {
        // The title is stored under the key titleNanme, and the target must use that exact
        // spelling. booksId and type use their parameter names as keys.
        Intent intent = new Intent(context, TestActivity.class);
        intent.putExtra("booksId",booksId);
        intent.putExtra("type",type);
        intent.putExtra("titleNanme",titleName);
        context.startActivity(intent);
    }

    public static void goTestResultActivity(Context context,String type,TestResultBean bean) {
        // Builds a Bundle holding the result under result and the type under type, then copies it
        // into the intent with putExtras. putSerializable compiles only because TestResultBean is
        // Serializable. The bean is serialized, so later changes to the caller's copy do not reach
        // the target.
        Intent intent = new Intent(context, TestResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("result",bean);
        bundle.putString("type",type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goReleaseDynamicActivity(Context context) {
        // Starts ReleaseDynamicActivity with no extras; the success screen below is started the
        // same way.
        Intent intent = new Intent(context, ReleaseDynamicActivity.class);
        context.startActivity(intent);
    }

    public static void goReleaseDynamicSuccessActivity(Context context) {
        Intent intent = new Intent(context, ReleaseDynamicSuccessActivity.class);
        context.startActivity(intent);
    }

    public static void goDynamicDetActivity(Context context,String id) {
        // Sends the item id under the key id, the same key goBookDetailsActivity uses for its own
        // screen.
        Intent intent = new Intent(context, DynamicDetActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    public static void goFansActivity(Context context,String userId) {
        // The fans, follows and other-homepage helpers all send one userId extra under the same
        // key. The target decides whose data to load from that value alone.
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    public static void goFollwsActivity(Context context,String userId) {
        Intent intent = new Intent(context, FollwsActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    public static void goOthersHomepageActivity(Context context,String userId) {
        Intent intent = new Intent(context, OthersHomepageActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    public static void goWebActivity(Context context, String titleName, String configName) {
        // Sends titleName and configName. Only the names are passed; nothing here resolves
        // configName into content.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("titleName",titleName);
        intent.putExtra("configName",configName);
        context.startActivity(intent);
    }

    /***
     * 获奖证书
     * **/
    public static void goMyCertificateActivity(Context context, String userId,String name, String headerPath) {
        // Uses the same three keys, userId, name and headerPath, as goMyScoresActivity. Both
        // screens can therefore be fed from the same caller values.
        Intent intent = new Intent(context, MyCertificateActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("name", name);
        intent.putExtra("headerPath", headerPath);
        context.startActivity(intent);
    }

    /**
     * 金币
     */
    public static void goMyGoldCoinsActivity(Context context) {
        // Starts MyGoldCoinsActivity with no extras; the record screen below is opened the same
        // way.
        Intent intent = new Intent(context, MyGoldCoinsActivity.class);
        context.startActivity(intent);
    }
    /**
     * 金币记录
     */
    public static void goGoldCoinRecordActivity(Context context) {
        Intent intent = new Intent(context, GoldCoinRecordActivity.class);
        context.startActivity(intent);
    }

    /**
     * 打卡提醒
     */
    public static void goPunchCardReminderActivity(Context context,String classId) {
        // Sends classId only. A null id is forwarded as a null extra.
        Intent intent = new Intent(context, PunchCardReminderActivity.class);
        intent.putExtra("classId",classId);
        context.startActivity(intent);
    }
    /**
     * 考试记录
     */
    public static void goExamRecordActivity(Context context,String userId) {
        // Sends userId only, under the same key as the other user-scoped helpers.
        Intent intent = new Intent(context, ExamRecordActivity.class);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    /**
     * Packs eight String extras, all under their parameter names except that finshTime keeps that
     * spelling. The order of the putExtra calls does not matter, but all parameters are Strings.
     * Passing pos and finshTime in swapped positions therefore compiles and reaches the target
     * swapped.
     */
    public static void goBookStudyActivity(Context context, String chapterId,String pos,String finshTime,
                                           String isTest, String isBuy,String from,String type,String bookName) {
        Intent intent = new Intent(context, BookStudyActivity.class);
        intent.putExtra("chapterId",chapterId);
        intent.putExtra("finshTime",finshTime);
        intent.putExtra("pos",pos);
        intent.putExtra("isTest",isTest);
        intent.putExtra("isBuy",isBuy);
        intent.putExtra("from",from);
        intent.putExtra("type",type);
        intent.putExtra("bookName",bookName);
        context.startActivity(intent);
    }

    //笔记列表
    public static void goAllMessagesActivity(Context context,String chapterId,String isTest,String isBuy,String ifNote,String
                                                                             noteMessage,String notePictures,String isAllSee,String noteId) {
        // Opens AllNoteActivity, not a screen named after messages. It sends eight String extras,
        // each under its parameter name. Flags such as isTest, isBuy, ifNote and isAllSee travel
        // as Strings, so the target must compare their text rather than read booleans.
        Intent intent = new Intent(context, AllNoteActivity.class);
        intent.putExtra("chapterId",chapterId);
        intent.putExtra("isTest",isTest);
        intent.putExtra("isBuy",isBuy);
        intent.putExtra("ifNote",ifNote);
        intent.putExtra("noteMessage",noteMessage);
        intent.putExtra("notePictures",notePictures);
        intent.putExtra("isAllSee",isAllSee);
        intent.putExtra("noteId",noteId);
        context.startActivity(intent);
    }

    public static void goWriteNotesActivity(Context context,String chapterId) {
        // Sends chapterId only, the same key used by the study and note-list helpers.
        Intent intent = new Intent(context, WriteNotesActivity.class);
        intent.putExtra("chapterId",chapterId);
        context.startActivity(intent);
    }

    //笔记详情
    public static void goNoteDetActivity(Context context,String content,String pic,String ifAllSee,String noteId) {
        // Sends content, pic, ifAllSee and noteId as Strings; the image value goes under the short
        // key pic.
        Intent intent = new Intent(context, NoteDetActivity.class);
        intent.putExtra("content",content);
        intent.putExtra("pic",pic);
        intent.putExtra("ifAllSee",ifAllSee);
        intent.putExtra("noteId",noteId);
        context.startActivity(intent);
    }

    //举报
    public static void goReportActivity(Context context,String userId,String discoverId) {
        // Sends userId and discoverId as separate extras so the target has both the reported user
        // and the item.
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("userId",userId);
        intent.putExtra("discoverId",discoverId);
        context.startActivity(intent);
    }

    //评论回复列表
    public static void goReplyAllActivity(Context context,String pid,String discoverCommentId) {
        // Sends pid and discoverCommentId; both are Strings, so the compiler does not catch
        // swapped arguments.
        Intent intent = new Intent(context, ReplyAllActivity.class);
        intent.putExtra("pid",pid);
        intent.putExtra("discoverCommentId",discoverCommentId);
        context.startActivity(intent);
    }
    /**
     * 充值界面
     */
    public static void goRechargeActivity(Context context) {
        // Starts RechargeActivity with no extras.
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }
    /**
     * 我的 - 我的邀请
     */
    public static void goInviteFriendsActivity(Context context) {
        // Starts InviteFriendsActivity with no extras.
        Intent intent = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的 - 我的邀请 - 设置真实姓名
     */
    public static void goSetRealNameActivity(Context context, String type,String content) {
        // Unlike the others, this helper casts context to Activity and starts the screen for a
        // result with request code 10. A non-Activity context throws ClassCastException at the
        // cast. The result returns to the caller's onActivityResult with requestCode 10, so the
        // caller must check that code.
        Intent intent = new Intent(context, SetRealNameActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("content", content);
        ((Activity) context).startActivityForResult(intent, 10);
    }

    /**
     * 等级列表
     */
    public static void goClassLevelListActivity(Context context, MineInfoBean mineInfoBean){
        // The bean goes under the key mineInfoBean. putExtra accepts it only as Parcelable or
        // Serializable, so the target receives a marshalled copy.
        Intent intent = new Intent(context, ClassLevelListActivity.class);
        intent.putExtra("mineInfoBean", mineInfoBean);
        context.startActivity(intent);
    }

    /**
     * 等级
     */
    public static void goClassLevelActivity(Context context, String classId, String className,String colockNum,String totalNum) {
        // Sends four String extras. colockNum and totalNum are Strings, so any arithmetic on them
        // is left to the target after parsing.
        Intent intent = new Intent(context, ClassLevelActivity.class);
        intent.putExtra("classId", classId);
        intent.putExtra("className", className);
        intent.putExtra("colockNum", colockNum);
        intent.putExtra("totalNum", totalNum);
        context.startActivity(intent);
    }

    /**
     * 我的消息
     */
    public static void goMyMessageActivity(Context context) {
        // The message helpers that follow take no arguments and send no extras.
        Intent intent = new Intent(context, MyMessageActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的消息 - 收到的评论
     */
    public static void goReceivedCommentsActivity(Context context) {
        Intent intent = new Intent(context, ReceivedCommentsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的消息 - 收到的赞
     */
    public static void goReceivedPrizeActivity(Context context) {
        Intent intent = new Intent(context, ReceivedPrizeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的消息 - 平台通知
     */
    public static void goPlatformAnnouncementActivity(Context context) {
        Intent intent = new Intent(context, PlatformAnnouncementActivity.class);
        context.startActivity(intent);
    }

    /**
     * 站内信详情
     * @param mContext
     */
    public static void goMessageDetailsActivity(Context mContext, TypeMessageListBean.RecordsDTO recordsDTO){
        // The record object goes under recordsDTO. putExtra accepts it only because RecordsDTO is
        // Parcelable or Serializable, and the target gets a marshalled copy.
        Intent intent = new Intent(mContext, MessageDetailsActivity.class);
        intent.putExtra("recordsDTO",recordsDTO);
        mContext.startActivity(intent);
    }

    /**
     * 我的邀请
     */
    public static void goMyInvitationActivity(Context context) {
        // Starts MyInvitationActivity with no extras.
        Intent intent = new Intent(context, MyInvitationActivity.class);
        context.startActivity(intent);
    }

    /**
     * 倒计时登录界面
     */
    public static void goTimeOutActivity(Context context,String timeLength) {
        // timeLength is passed as a String, not a number. A caller with an int must convert it,
        // and the target must parse it.
        Intent intent = new Intent(context, TimeOutActivity.class);
        intent.putExtra("timeLength", timeLength);
        context.startActivity(intent);
    }

    /**
     * 金币购买界面
     */
    public static void goGoldCoinPaymentActivity(Context context, String bookId,String bookType) {
        // Sends bookId and bookType; goBuyResultActivity below uses the same pair of keys.
        Intent intent = new Intent(context, GoldCoinPaymentActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookType", bookType);
        context.startActivity(intent);
    }

    /**
     * 购买结果界面
     */
    public static void goBuyResultActivity(Context context, String bookId,String bookType) {
        // Same bookId and bookType keys as the gold-coin payment helper, so the result screen can
        // be fed the values the payment screen received.
        Intent intent = new Intent(context, BuyResultActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookType", bookType);
        context.startActivity(intent);
    }

    /**
     * 人工客服界面
     */
    public static void goConnectServiceActivity(Context context) {
        // Starts ConnectServiceActivity with no extras.
        Intent intent = new Intent(context, ConnectServiceActivity.class);
        context.startActivity(intent);
    }

    public static void previewImageActivity(Context mContext, List<String> urlLists, int index) {
        Intent intent = new Intent(mContext, PictureSkimActivity.class);
        // putStringArrayListExtra requires an ArrayList, so the incoming List is copied element by
        // element into a new one. A null urlLists throws NullPointerException in the loop, and an
        // empty list is sent as an empty ArrayList.
        ArrayList<String> list=new ArrayList<>();
        for (String url: urlLists){
            list.add(url);
        }
        // Both keys are constants read from PictureSkimActivity, so the key strings are defined in
        // one place for writer and reader.
        intent.putStringArrayListExtra(PictureSkimActivity.EXTRA_IMAGE_URLS, list);
        // The index is sent as a String, so 2 becomes "2". The target must parse it and not use
        // getIntExtra, which would return its default. The index is not checked against the list
        // size here.
        intent.putExtra(PictureSkimActivity.EXTRA_IMAGE_INDEX, index + "");
        mContext.startActivity(intent);
    }

    /**
     * 购买结果界面
     */
    public static void goPaymentResultActivity(Context context, String payType,String payMoney,String bugGoldCoins) {
        // Sends payType, payMoney and bugGoldCoins as Strings, with the last key kept exactly as
        // spelt.
        Intent intent = new Intent(context, PaymentResultActivity.class);
        intent.putExtra("payType", payType);
        intent.putExtra("payMoney", payMoney);
        intent.putExtra("bugGoldCoins", bugGoldCoins);
        context.startActivity(intent);
    }

    /**
     * 绑定手机号
     */
    public static void goBindPhoneActivity(Context context,String openId,String platform) {
        // Sends openId and platform together so the target has both values it was given.
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("openId",openId);
        intent.putExtra("platform",platform);
        context.startActivity(intent);
    }

    /**
     * Starts PublicNoteSuccessActivity with no extras.
     */
    public static void goPublicNoteSuccessActivity(Context context) {
        Intent intent = new Intent(context, PublicNoteSuccessActivity.class);
        context.startActivity(intent);
    }
    /**
     * Sends the current phone number under the key phone. The value is forwarded as given, and
     * null reads back as null.
     */
    public static void goChangePhoneActivity(Context context,String phone) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }
}
