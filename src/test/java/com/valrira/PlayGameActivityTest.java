/*
 * Robolectric tests that launch PlayGameActivity and drive PayManager and AdManager, checking
 * outcomes through ShadowLog messages, the shadow activity's recorded permissions and intents, and
 * the view tree. LGAdManager answers each load from a runnable posted to the main looper, so tests
 * idle that looper wherever a load has to finish before an assertion. Only AdManager's singleton
 * is reset before each test.
 */
package com.valrira;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valrira.commonlib.interfaces.JsActions;
import com.valrira.policy.PrivacyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayGameActivityTest {
    private static final String POS_ID = Constants.DefaultConfigValue.VIDEO_POSITION_ID;

    /** The game's side of JsActions, recording what it is told. */
    private static class Game implements JsActions {
        /**
         * Kept in call order, so one list equality checks both which callbacks fired and their
         * sequence.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onRewardedVideoReady(boolean ready) {
            calls.add("ready:" + ready);
        }

        @Override
        public void onRewardedVideoClose(boolean rewarded) {
            calls.add("close:" + rewarded);
        }
    }

    @Before
    public void newAdManager() throws Exception {
        // AdManager is a process-wide singleton: each test starts from a new one.
        Field instance = AdManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The field is static, so set takes null as its target object.
        instance.set(null, null);
    }

    private static PlayGameActivity launch() {
        // setup() takes the activity through create, start and resume; the ready:true check right
        // after launch relies on the first video load having answered by then.
        return Robolectric.buildActivity(PlayGameActivity.class).setup().get();
    }

    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void appStartHandsTheBuiltConfigToLGSDKAndLogsInitSuccess() throws Exception {
        ChannelApplication application = (ChannelApplication) RuntimeEnvironment.getApplication();
        Field aid = ChannelApplication.class.getDeclaredField("aid");
        aid.setAccessible(true);

        // LGSDK logs "init " plus the LGConfig map's toString, entries written as key=value joined
        // by ", ". Matching each pair with its trailing comma stops a prefix match, so
        // "channel=jrtt" alone would also accept "channel=jrtt2". It also means none of the three
        // checked keys may be the last entry.
        String config = logged("LGSDK").get(0);
        assertTrue(config, config.contains("appID=" + aid.get(application) + ","));
        assertTrue(config, config.contains("channel=jrtt,"));
        assertTrue(config, config.contains("appName=来摸鱼啊,"));
        assertEquals(Collections.singletonList("onSdkInitSuccess"), logged(ChannelApplication.TAG));
    }

    @Test
    public void channelStartReportsOneToBothInitCalls() {
        launch();
        // Counted by frequency so that other lines under this tag, such as the ad callback logs,
        // don't affect the check.
        assertEquals(2, Collections.frequency(logged("PlayGameActivity"), "init result:1"));
    }

    @Test
    public void permissionsListedForThePrivacyPolicyAreRequested() {
        PlayGameActivity activity = launch();
        // Compared position by position with the last requestPermissions array.
        // LGSDK.requestPermissionIfNecessary passes the privacy callback's list in its own order.
        assertArrayEquals(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        }, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void rewardedVideoLoadsPlaysRewardsAndReloads() {
        launch();
        assertTrue(logged("PlayGameActivity").contains("onRewardedVideoReady:true"));
        AdManager ads = AdManager.getInstance();
        assertEquals(1, ads.getVideoCount(POS_ID));

        Game game = new Game();
        // LGRewardVideoAd.showRewardVideoAd runs show, complete, reward verify and close in one
        // call, so the game's callback has already run when this returns.
        ads.showRewardedVideo(POS_ID, game);
        // Readiness went to the JsActions given at init, so this Game only hears the close, with
        // the reward flag true.
        assertEquals(Collections.singletonList("close:true"), game.calls);

        // Showing used up the loaded video. Its reload is posted to the main looper, so the count
        // stays 0 until idle() runs it.
        assertEquals(0, ads.getVideoCount(POS_ID));
        shadowOf(getMainLooper()).idle();
        assertEquals(1, ads.getVideoCount(POS_ID));
    }

    @Test
    public void rewardedVideoWithNoAdOrARefusedLoadCallsNothingBack() {
        AdManager ads = AdManager.getInstance();
        Game game = new Game();
        ads.init(game);

        ads.showRewardedVideo(POS_ID, game);
        // No activity yet: the load is refused.
        assertEquals(0, ads.getVideoCount(POS_ID));
        // Idling delivers the refused load, and a refusal sends neither ready:false nor anything
        // else to the game.
        shadowOf(getMainLooper()).idle();
        assertEquals(0, ads.getVideoCount(POS_ID));
        assertTrue(game.calls.isEmpty());
    }

    @Test
    public void activityCreatedBeforeInitStillLoadsTheVideo() throws Exception {
        PlayGameActivity activity = launch();
        newAdManager();
        AdManager ads = AdManager.getInstance();
        ads.onCreate(activity);
        // Idling before init lets the load started by onCreate finish. Nothing is idled after
        // init, and LGAdManager always posts its answer, so a count of 1 must come from that
        // earlier load.
        shadowOf(getMainLooper()).idle();
        ads.init(new Game());
        assertEquals(1, ads.getVideoCount(POS_ID));
    }

    @Test
    public void bannerShowsAtTheBottomHidesAndShowsAgainWithoutANewLoad() {
        PlayGameActivity activity = launch();
        AdManager ads = AdManager.getInstance();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);

        ads.showBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        View banner = container.getChildAt(0);
        ads.hideBanner();
        assertEquals(View.GONE, container.getVisibility());
        ads.showBanner();
        // Any load a second show might post has run after idle(), so finding the same child proves
        // no new banner replaced it.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertSame(banner, container.getChildAt(0));
    }

    @Test
    public void hideBannerBeforeTheBannerLoadsKeepsItHidden() {
        // Built with create() only; the test relies on the banner load still being pending here,
        // so hideBanner comes before the banner view is added.
        PlayGameActivity activity = Robolectric.buildActivity(PlayGameActivity.class).create().get();
        AdManager.getInstance().hideBanner();
        shadowOf(getMainLooper()).idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = (FrameLayout) content.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void showPrivacyOpensThePrivacyPolicyText() {
        PlayGameActivity activity = launch();
        PayManager.getInstance().showPrivacy(activity);

        // Robolectric records the started intent instead of launching it, so the test builds
        // PrivacyActivity from that intent itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        assertEquals(privacy.getString(R.string.privacy_policy),
                ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void deviceIdIsNotEmptyAndStable() {
        String deviceId = PayManager.getInstance().getDeviceID();
        assertFalse(deviceId.isEmpty());
        assertEquals(deviceId, PayManager.getInstance().getDeviceID());
    }
}
