/*
 * Tests AdDisplayHelper's three entry points through one callback that writes results as "code
 * ready playing failed" and statuses by name. It also checks that AdManager keeps the first ad id
 * it records. Each test starts with a fresh AdManager.
 */
package com.weldeza.maibu.ad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.emar.util.enums.VideoAdStatus;
import com.weldeza.maibu.Vo.HomeTouTiaoAdConfigVo;
import com.weldeza.maibu.callback.AdCallback;
import com.weldeza.maibu.dialog.config.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Ad requests give their results in order, and the first code is recorded. */
@RunWith(RobolectricTestRunner.class)
public class AdDisplayHelperTest {
    /**
     * Shared log in arrival order, such as "first false false true" followed by "AD_ERROR".
     */
    private final List<String> calls = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onStatusChanged(VideoAdStatus status) {
            calls.add(status.name());
        }

        @Override
        public void onAdResult(String code, boolean adReady, boolean adPlaying, boolean adFailed) {
            calls.add(code + " " + adReady + " " + adPlaying + " " + adFailed);
        }
    };

    @Before
    public void clearRecordedCodes() throws Exception {
        // The singleton outlives a test, so its private static field is set to null by reflection
        // to forget earlier ids.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void availableActivityGetsTheFailedLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig dialogOn = new AdConfig();
        dialogOn.setOnoff("on");
        HomeTouTiaoAdConfigVo popupOn = new HomeTouTiaoAdConfigVo();
        popupOn.setOnoff("on");

        // Both switches are on and the id is empty; the expected result is a failure with an empty
        // code.
        AdDisplayHelper.showAd(activity, "", true, popupOn, dialogOn, null, callback);
        AdDisplayHelper.showLoadingAd(activity, "first", true, callback);
        AdDisplayHelper.tryLoadAd(activity, "second", false, "加载中", callback);

        // Each call gives one failed result and then AD_ERROR, in call order.
        assertEquals(List.of(" false false true", "AD_ERROR", "first false false true", "AD_ERROR",
                "second false false true", "AD_ERROR"), calls);
        // The empty id came first, yet "first" is recorded, so the empty id is not kept.
        assertEquals("first", AdManager.getInstance().getFirstUrl());
    }

    @Test
    public void unavailableActivityIsReset() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // A finishing activity counts as unavailable.
        controller.get().finish();

        AdDisplayHelper.showLoadingAd(controller.get(), "a", true, callback);
        // Destroyed before the next call, so tryLoadAd sees a destroyed activity.
        controller.destroy();
        AdDisplayHelper.tryLoadAd(controller.get(), "b", true, null, callback);
        AdDisplayHelper.showAd(null, "c", true, null, null, null, callback);

        // RESET appears once, before a's result; each unavailable call reports all flags false
        // with its id, and showAd with a null activity adds nothing.
        assertEquals(List.of("RESET", "a false false false", "b false false false"), calls);
        // "a" is recorded even though its activity was unavailable.
        assertEquals("a", AdManager.getInstance().getFirstUrl());
    }
}
