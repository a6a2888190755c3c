/*
 * Drives JumpUtils with links from a bare activity and checks the resulting started intent, toast
 * or log line. In-app links map to screens and extras, web links open the web page, and Login=1
 * links go through login until a user id is saved. Where both the bundle and the link give a
 * value, the bundle's value is used.
 */
package com.weldeza.maibu.util.jump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weldeza.maibu.McnApplication;
import com.weldeza.maibu.activity.ActWebActivity;
import com.weldeza.maibu.activity.MainActivity;
import com.weldeza.maibu.activity.WebviewActivity;
import com.weldeza.maibu.business.drink.DrinkActivity;
import com.weldeza.maibu.login.LoginHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Links from a running screen reach their screens, toasts and partner launches. */
@RunWith(RobolectricTestRunner.class)
public class JumpUtilsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A fresh activity per test, so next() sees only that test's launches.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void logIn() {
        // Writes the same preference that getLoginUserId reads; commit finishes the write before
        // the next jump.
        McnApplication.getInstance().getSharedPreferences("user", Activity.MODE_PRIVATE).edit().putLong("userId", 42).commit();
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void linksOpenTheirScreens() {
        // This link opens tab 2, and its hideback parameter becomes the boolean extra hideBack.
        JumpUtils.jump(activity, "maibu://little_video?hideback=true");
        Intent tab = next();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(2, tab.getIntExtra("tab", 0));
        assertTrue(tab.getBooleanExtra("hideBack", false));

        // An https link with a title in the bundle opens the web page with that title.
        JumpUtils.jumpWithData(activity, "https://example.test/page", bundle("title", "活动"));
        Intent web = next();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        // Building the page checks that WebviewActivity really applies the title and the url.
        assertEquals("活动", page.getTitle());
        // The WebView is the content root's only child, since it was passed to setContentView.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.test/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void loginGateKeepsTheLinkUntilSignedIn() {
        // While signed out, the link goes to login unchanged as the jumpUrl extra.
        JumpUtils.jump(activity, "maibu://drink?Login=1");
        Intent login = next();
        assertEquals(LoginHomeActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("maibu://drink?Login=1", login.getStringExtra("jumpUrl"));

        logIn();
        // With user 42 saved, the same link opens the drink screen.
        JumpUtils.jump(activity, "maibu://drink?Login=1");
        assertEquals(DrinkActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void thirdAdIdOpensTheAdInstead() {
        // A third_ad_id parameter opens an ad instead of the screen; the ad fails here, so the
        // failure toast shows and no activity starts.
        JumpUtils.jump(activity, "maibu://home?third_ad_id=ad7");
        assertNull(next());
        assertEquals("广告加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bundleTaskIdWinsOverTheLinks() {
        // The link carries taskId 7 and the bundle carries 9.
        String url = "https://h5.wanzhuanmohe.test/task?taskId=7";
        JumpUtils.jumpWithData(activity, url, bundle("taskId", "9"));
        Intent fromBundle = next();
        assertEquals(ActWebActivity.class.getName(), fromBundle.getComponent().getClassName());
        // The bundle's 9 wins over the link's 7.
        assertEquals("9", fromBundle.getStringExtra("taskId"));

        JumpUtils.jump(activity, url);
        // With no bundle, the link's 7 is used.
        assertEquals("7", next().getStringExtra("taskId"));
    }

    @Test
    public void weChatReadsTheBundleWhenTheLinkHasNoId() {
        Bundle bundle = bundle("wxId", "gh_1");
        bundle.putString("wxHome", "pages/home");
        // The bundle supplies both ids, so the link's wxHome value is ignored; the launch is only
        // logged under tag Utils.
        JumpUtils.jumpWithData(activity, "maibu://wechat?wxHome=ignored", bundle);
        assertEquals("wxMiniProgram wxId=gh_1 wxHome=pages/home", ShadowLog.getLogsForTag("Utils").get(0).msg);
        assertNull(next());

        // No id in either place gives the configuration error toast.
        JumpUtils.jump(activity, "maibu://wechat");
        assertEquals("微信小程序配置异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partnerLaunchesNeedTheSavedUser() {
        // The login gate runs first, so nothing is logged before a user is saved.
        JumpUtils.jump(activity, "maibu://juliym?Login=1");
        assertEquals(LoginHomeActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("JuLiYmUtils").isEmpty());

        logIn();
        JumpUtils.jump(activity, "maibu://juliym?Login=1");
        // A path-style link with the novel prefix goes to the task launcher along with the full
        // link.
        String novel = "com.weldeza.maibu.novel/task/3";
        JumpUtils.jump(activity, novel);
        // Both launches log the saved user id 42, in call order.
        assertEquals("jumpJuLiYmHome userId=42", ShadowLog.getLogsForTag("JuLiYmUtils").get(0).msg);
        assertEquals("jumpJuLiYmOneTask userId=42 url=" + novel, ShadowLog.getLogsForTag("JuLiYmUtils").get(1).msg);
        // These launches only log here and start no activity.
        assertNull(next());
    }
}
