package com.weldeza.maibu.util.jump;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.emar.util.JuLiYmUtils;
import com.emar.util.LogUtils;
import com.emar.util.StringUtils;
import com.emar.util.ToastUtils;
import com.emar.util.Utils;
import com.weldeza.maibu.McnApplication;
import com.weldeza.maibu.activity.ActWebActivity;
import com.weldeza.maibu.activity.MainActivity;
import com.weldeza.maibu.activity.MyWalletActivity;
import com.weldeza.maibu.activity.WalletForwardActivity;
import com.weldeza.maibu.activity.WebviewActivity;
import com.weldeza.maibu.business.drink.DrinkActivity;
import com.weldeza.maibu.business.drink.activity.DrinkCurveActivity;
import com.weldeza.maibu.business.fission.FissionRealizationActivity;
import com.weldeza.maibu.business.fuli.MeterTaskListActivity;
import com.weldeza.maibu.business.highreward.HighRewardListActivity;
import com.weldeza.maibu.business.highreward.RealNameAuthActivity;
import com.weldeza.maibu.business.highreward.ad.HighRewardAdHelper;
import com.weldeza.maibu.business.rank.GoldRankActivity;
import com.weldeza.maibu.business.tixianrank.TixianGoldRankActivity;
import com.weldeza.maibu.business.wallet.WithdrawDayToSignActivity;
import com.weldeza.maibu.invite.InviteActivity;
import com.weldeza.maibu.login.LoginHomeActivity;
import com.weldeza.maibu.partner.zfby.ZfbyLauncher;
import com.weldeza.maibu.thirdparty.moku.MokuLauncher;

/**
 * 页面跳转工具类：将 URL + Bundle 转换为 Intent 并执行跳转
 *
 * 职责：
 * - URL 参数提取
 * - Intent 构建（支持多种 maibu:// URL Scheme）
 * - Web Intent 构建
 * - 需要登录时先跳转登录页
 */
public class JumpUtils {

    public static String getUrlParam(String url, String key) {
        String result = "";
        if (TextUtils.isEmpty(key)) {
            return result;
        } else if (TextUtils.isEmpty(url)) {
            return result;
        } else {
            try {
                Uri data = Uri.parse(url);
                result = data.getQueryParameter(key);
                return result;
            } catch (Exception e) {
                return result;
            }
        }
    }

    /**
     * 构建 Intent（包含 Activity 和参数）
     */
    public static Intent buildIntent(Context context, String url, Bundle bundle) {
        // The replacement Bundle is local to this call; jumpWithData still holds the caller's
        // reference, which may be null.
        if (bundle == null){
            bundle = new Bundle();
        }
        Intent intent = null;
        if (url.contains("maibu://home")) {
            intent = MainActivity.createIntent(context, 1,"");
        } else if (url.contains("maibu://little_video")) {
            intent = MainActivity.createIntent(context, 2,"");
        } else if (url.contains("maibu://main_action")) {
            intent = MainActivity.createIntent(context, 3,"");
        } else if (url.contains("maibu://cmgame?Login=1")) {
            intent = MainActivity.createIntent(context, 4,"");
        } else if (url.contains("maibu://cmgame_baoqu?Login=1")) {
            intent = MainActivity.createIntent(context, 4,"");
            // Uses the same tab index as the plain cmgame entry; only this boolean extra, keyed by
            // the URL text itself, tells the two apart.
            intent.putExtra("maibu://cmgame_baoqu?Login=1", true);
        } else if (url.contains("maibu://my")) {
            intent = MainActivity.createIntent(context, 5,"");
        } else if (url.contains("maibu://wallet")) {
            intent = new Intent(context, MyWalletActivity.class);
            intent.putExtras(bundle);
        } else if (url.contains("maibu://drink?Login=1")) {
            intent = new Intent(context, DrinkActivity.class);
        } else if (url.contains("maibu://goldrank?Login=1")) {
            intent = new Intent(context, GoldRankActivity.class);
        } else if (url.contains("maibu://tixiangoldrank?Login=1")) {
            intent = new Intent(context, TixianGoldRankActivity.class);
        } else if (url.contains("maibu://healthMain?Login=1")) {
            intent = MainActivity.createIntent(context, 3,"");
        } else if (url.contains("maibu://drinkWaterCurve?Login=1")) {
            intent = new Intent(context, DrinkCurveActivity.class);
        } else if (url.contains("maibu://width_draw?Login=1")) {
            intent = new Intent(context, WalletForwardActivity.class);
        } else if (url.contains("maibu://coral_list?Login=1")) {
            intent = new Intent(context, MeterTaskListActivity.class);
        } else if (url.contains("maibu://high_reward?Login=1")) {
            intent = new Intent(context, HighRewardListActivity.class);
        } else if (url.contains("maibu://withdrawDayToSign?Login=1")) {
            intent = new Intent(context, WithdrawDayToSignActivity.class);
        } else if (url.contains("maibu://duoyou?Login=1")) {
            // 不跳转，返回 null
        } else if (url.contains("maibu://inviteHome?Login=1")) {
            intent = new Intent(context, InviteActivity.class);
        } else if (url.contains("maibu://realName?Login=1")) {
            intent = new Intent(context, RealNameAuthActivity.class);
        } else if(url.contains("maibu://fissionRealization?Login=1")){
            intent = FissionRealizationActivity.createIntent(context);
        } else if (url.contains("maibu://wechat")) {
            // The WeChat case opens a mini program as a side effect and leaves intent null, so
            // jumpWithData starts nothing.
            Uri uri = Uri.parse(url);
            String wxId = uri.getQueryParameter("wxId");
            String wxHome = uri.getQueryParameter("wxHome");
            //URL 里拿不到就从 bundle 里拿
            if (TextUtils.isEmpty(wxId)) {
                // When the URL has no wxId, both values come from the Bundle, so a wxHome given
                // only in the URL is dropped in that case.
                wxId = bundle.getString("wxId");
                wxHome = bundle.getString("wxHome");
                if (!TextUtils.isEmpty(wxId)) {
                    Utils.wxMiniProgram(context, wxId, wxHome);
                } else {
                    ToastUtils.showToast(context, "微信小程序配置异常");
                }
            } else {
                Utils.wxMiniProgram(context, wxId, wxHome);
            }
        } else if (url.contains("maibu://")) {
            intent = MainActivity.createIntent(context,1,"");
        } else {
            intent = buildWebIntent(context, url, bundle);
        }
        // hideback=true is matched as plain text anywhere in the URL, and it is skipped whenever
        // intent is null.
        if (intent != null && url.contains("hideback=true")) {
            intent.putExtra("hideBack", true);
        }
        return intent;
    }

    /**
     * 构建 Web Intent（用于加载 H5 页面）
     */
    private static Intent buildWebIntent(Context context, String url, Bundle bundle) {
        Intent intent = null;
        // An empty URL yields null, and no extras are copied.
        if(!TextUtils.isEmpty(url)){
            if (url.contains("wanzhuanmohe.")){
                // A taskId in the Bundle takes priority; the URL's taskId value is read only when
                // the Bundle has none.
                String taskId = bundle.getString("taskId");
                if (TextUtils.isEmpty(taskId)){
                    taskId = StringUtils.parseUrlKey(url,"taskId");
                }
                intent = ActWebActivity.createIntent(context, url,taskId);
            }else {
                String title = bundle.getString("title");
                intent = WebviewActivity.createIntent(context, url,title);
            }
        }
        if (intent != null) {
            // The whole Bundle is copied onto either web Intent, including the title or taskId
            // already read from it.
            intent.putExtras(bundle);
        }
        return intent;
    }

    /**
     * 检查 URL 是否需要登录
     */
    private static boolean isLoginRequired(String url) {
        // A plain case-sensitive substring test, so "Login=1" anywhere in the URL, inside the
        // query or not, requires sign-in.
        return url.contains("Login=1");
    }

    /**
     * Shortcut with no extras, so a login redirect from here carries a null jumpData.
     */
    public static void jump(Context context,String url) {
        jumpWithData(context,url,null);
    }
    /**
     * 统一的页面跳转入口方法
     */
    public static void jumpWithData(Context context,String url, Bundle bundle) {
        LogUtils.d("FunJumpUtils","jumpActivity---url="+url);
        // URLs starting with this prefix are handled by JuLiYmUtils as a task and never reach
        // buildIntent.
        String novelPrefix=context.getPackageName()+".novel";
        if(url.contains("maibu://moku?Login=1") || url.contains("maibu://juliym?Login=1") || url.startsWith(novelPrefix) || url.contains("maibu://zfby?Login=1")){

            // Novel URLs always require sign-in, whether or not they contain Login=1.
            if(url.startsWith(novelPrefix)){
                if(McnApplication.getInstance().isLoggedIn()){
                    JuLiYmUtils.getInstance().jumpJuLiYmOneTask(String.valueOf(McnApplication.getInstance().getLoginUserId()),url);
                }
                else{
                    Intent intent = LoginHomeActivity.createIntent(context, "functionJump", 0);
                    intent.putExtra("jumpUrl", url);
                    intent.putExtra("jumpData", bundle);
                    context.startActivity(intent);
                }
                return;
            }
            // Each of the three other patterns matched above contains Login=1, so this test passes
            // for every URL that reaches it.
            if(isLoginRequired(url)){
                if(McnApplication.getInstance().isLoggedIn()){
                    if(url.contains("maibu://moku?Login=1")){
                        MokuLauncher.launch(context);
                    }
                    else if (url.contains("maibu://juliym?Login=1")) {
                        JuLiYmUtils.getInstance().jumpJuLiYmHome(context, String.valueOf(McnApplication.getInstance().getLoginUserId()));
                    }
                    else if (url.contains("maibu://zfby?Login=1")) {
                        ZfbyLauncher.launch();
                    }
                }
                else{
                    // jumpData is the caller's Bundle as given, possibly null, since buildIntent
                    // is not called on this path.
                    Intent intent = LoginHomeActivity.createIntent(context, "functionJump", 0);
                    intent.putExtra("jumpUrl", url);
                    intent.putExtra("jumpData", bundle);
                    context.startActivity(intent);
                }
            }
        }
        else{
            // A null result, as for the WeChat or duoyou URLs, ends the jump with nothing started.
            Intent intent = buildIntent(context, url, bundle);
            if (intent != null) {
                // Only this branch runs inside try, so a failing start here is logged and
                // swallowed. The else branch lets it propagate and does no login or third_ad_id
                // handling.
                if (!TextUtils.isEmpty(intent.getComponent().getClassName())) {
                    try {
                        if (isLoginRequired(url)) {
                            startIntentAfterLogin(context, intent, url, bundle);
                        } else {
                            // A non-empty third_ad_id makes HighRewardAdHelper handle the jump and
                            // drops the built Intent; for example, a URL ending "?third_ad_id=9"
                            // passes "9" to openThirdAd.
                            String thirdAdId = getUrlParam(url, "third_ad_id");
                            if (!TextUtils.isEmpty(thirdAdId)) {
                                HighRewardAdHelper.openThirdAd(context, thirdAdId, url);
                            } else {
                                context.startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    context.startActivity(intent);
                }
            }
        }
    }

    /**
     * 已登录时启动 Intent，未登录时先跳转登录页
     */
    private static void startIntentAfterLogin(Context context, Intent intent, String url, Bundle bundle) {
        // When signed out, the built Intent is dropped and the login screen gets the URL and
        // Bundle instead.
        if(!McnApplication.getInstance().isLoggedIn()){
            Intent toIntent = LoginHomeActivity.createIntent(context, "functionJump", 0);
            toIntent.putExtra("jumpUrl", url);
            toIntent.putExtra("jumpData", bundle);
            context.startActivity(toIntent);
        }
        else{
            // When signed in, the same third_ad_id check as on the non-login path decides between
            // openThirdAd and starting the Intent.
            String thirdAdId = getUrlParam(url, "third_ad_id");
            if (!TextUtils.isEmpty(thirdAdId)) {
                HighRewardAdHelper.openThirdAd(context, thirdAdId, url);
            } else {
                context.startActivity(intent);
            }
        }
    }



}
