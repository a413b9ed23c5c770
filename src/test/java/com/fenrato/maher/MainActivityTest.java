/*
 * Robolectric tests that drive MainActivity through its views, listeners and lifecycle and check
 * what shows: song rows, playback, time texts, seek bar, dialogs, started intents and ad counters.
 * Each test gets a fresh activity from Launcher.launch, where the choreographer is paused and
 * every song lasts 2000 ms, so playback and animation move only as the looper clock is moved.
 * Store links reach their web fallbacks by letting only a browser resolve intents.
 */
package com.fenrato.maher;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import c.d.b.a.h.a.ho2;

import com.Mr.Robot.maher.R;
import com.google.android.gms.ads.AdView;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test launches its own activity and shares
     * no state with the others.
     */
    private final ActivityController<MainActivity> controller = Launcher.launch();
    private final MainActivity activity = controller.get();

    /** Moves the clock in 10 ms steps, so the paused choreographer gives frames as a screen would. */
    private static void idleFor(long millis) {
        // Small steps give each 10 ms its own frame; idleFor(7500) runs 750 of them.
        for (long step = 0; step < millis; step += 10) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private View row(int position) {
        ListAdapter adapter = activity.newsRecycler.getAdapter();
        return adapter.getView(position, null, activity.newsRecycler);
    }

    private static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Uri startedUri() {
        // Each call pops one started intent, so intents must be read in the order the clicks
        // started them.
        return shadowOf(activity).getNextStartedActivity().getData();
    }

    /** Makes market URIs unhandled, as on a device with no store app, while a browser opens web pages. */
    private void onlyBrowser() {
        // With checking on, startActivity throws ActivityNotFoundException for any intent that no
        // registered activity matches.
        shadowOf(activity.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts carry CATEGORY_DEFAULT, so the filter needs it; only https is accepted,
        // so market URIs still find nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    @Test
    public void launchListsSongsPreparesTheFirstAndStartsTheSdks() {
        // There are 57 rows, so 56 is the last; the first song is prepared but not started, and
        // its 2000 ms shows as 0:02.
        assertEquals(57, activity.newsRecycler.getAdapter().getCount());
        assertEquals("حب النبي Hubb Ennabi", ((TextView) row(0).findViewById(R.id.song_title)).getText().toString());
        assertEquals(R.drawable.aloud, iconOf(row(56).findViewById(R.id.song_image)));
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals("0:02", activity.totalDurationText.getText().toString());
        assertEquals("0:00", activity.currentTimeText.getText().toString());
        assertEquals(0, activity.seekBar.getProgress());

        TextView first = activity.findViewById(R.id.first);
        TextView second = activity.findViewById(R.id.second);
        // After 7.5 s of frames the title has moved about half its width, within a tenth, and the
        // second text trails it by exactly one width.
        idleFor(7500);
        assertEquals(first.getWidth() / 2f, first.getTranslationX(), first.getWidth() / 10f);
        assertEquals(first.getTranslationX() - first.getWidth(), second.getTranslationX(), 0.01f);

        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        assertTrue(ho2.e().f);
        assertEquals(activity.getString(R.string.admob_interstitial), activity.interstitialAd.unitId);
        assertEquals(1, activity.interstitialAd.requests);
        assertEquals("123456789012", OneSignal.projectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", OneSignal.appId);
    }

    @Test
    public void songThatCannotBeLoadedShowsSnackbar() {
        // Index 1 now names a file beyond the 57 listed, so next from index 0 fails to load it and
        // shows the message.
        activity.songs[1] = "m (58).ogg";
        click(R.id.btn_next);
        assertEquals("Cannot load audio file", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playButtonStartsAndPausesWithProgressUpdates() {
        activity.playFab.performClick();
        assertTrue(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, iconOf(activity.playFab));
        // At 1100 ms into the 2000 ms song the time reads 0:01; progress 5000 to 5500 of 10000 is
        // 1000 to 1100 ms, which allows the last update to lag.
        idleFor(1100);
        assertEquals("0:01", activity.currentTimeText.getText().toString());
        int progress = activity.seekBar.getProgress();
        assertEquals(5250, progress, 250);

        activity.playFab.performClick();
        assertFalse(activity.mediaPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, iconOf(activity.playFab));
        // A slack of 500 is 100 ms of song, so the bar barely moves while paused.
        idleFor(500);
        assertEquals(progress, activity.seekBar.getProgress(), 500);
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // Previous from index 0 wraps to the last song and starts it; next from index 56 wraps
        // back to 0.
        click(R.id.btn_prev);
        assertEquals("m (57).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_next);
        assertEquals(0, activity.songIndex);
        assertEquals("m (1).ogg", activity.currentSong);
        click(R.id.btn_next);
        assertEquals("m (2).ogg", activity.currentSong);
    }

    @Test
    public void tappingARowPlaysItsSongAndNextGoesOnFromThere() {
        // The tap also sets the index, so next continues at index 6 rather than from 0.
        row(5).performClick();
        assertEquals("m (6).ogg", activity.currentSong);
        assertTrue(activity.mediaPlayer.isPlaying());
        click(R.id.btn_next);
        assertEquals("m (7).ogg", activity.currentSong);
    }

    @Test
    public void draggingTheSeekBarMovesPlayback() {
        activity.playFab.performClick();
        // The listener is called directly with fromUser true, as no drag is simulated; 5000 of
        // 10000 seeks to 1000 ms, and 200 ms of playback allows 1000 to 1200 ms.
        shadowOf(activity.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.seekBar, 5000, true);
        idleFor(200);
        assertEquals(1100, activity.mediaPlayer.getCurrentPosition(), 100);
        assertEquals("0:01", activity.currentTimeText.getText().toString());
        assertEquals(5500, activity.seekBar.getProgress(), 500);
    }

    @Test
    public void shuffleAndRepeatExcludeEachOtherAndChooseTheNextSong() {
        ImageButton shuffle = activity.findViewById(R.id.btn_shuffle);
        ImageButton repeat = activity.findViewById(R.id.btn_repeat);
        // PorterDuffColorFilter equality compares colour and mode, so these match the lit and
        // unlit tints.
        PorterDuffColorFilter on = new PorterDuffColorFilter(activity.getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
        PorterDuffColorFilter off = new PorterDuffColorFilter(activity.getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);

        // Row 3 plays index 3; one song length later, completion moves on to 4.
        row(3).performClick();
        idleFor(Launcher.SONG_MILLIS);
        assertEquals(4, activity.songIndex);

        repeat.performClick();
        assertTrue(activity.repeatOn);
        assertEquals(on, repeat.getColorFilter());
        idleFor(Launcher.SONG_MILLIS);
        assertEquals(4, activity.songIndex);
        assertTrue(activity.mediaPlayer.isPlaying());

        shuffle.performClick();
        assertTrue(activity.shuffleOn);
        assertFalse(activity.repeatOn);
        assertEquals(on, shuffle.getColorFilter());
        assertEquals(off, repeat.getColorFilter());
        boolean jumped = false;
        // This passes if any of the five picks is not the plain successor; each pick equals it
        // with chance 1 in 57, so all five do with chance (1/57)^5.
        for (int n = 0; n < 5; n++) {
            int before = activity.songIndex;
            idleFor(Launcher.SONG_MILLIS);
            jumped |= activity.songIndex != (before + 1) % 57;
        }
        assertTrue(jumped);

        shuffle.performClick();
        assertFalse(activity.shuffleOn);
        assertEquals(off, shuffle.getColorFilter());
        // From the last index with both modes off, completion wraps 56 to 0.
        activity.songIndex = 56;
        activity.currentSong = activity.songs[56];
        idleFor(Launcher.SONG_MILLIS);
        assertEquals(0, activity.songIndex);
    }

    @Test
    public void moreMusicOpensThePublisherPageOrItsWebPage() {
        // With a store app the account market URI opens; with only a browser, the account web page
        // opens.
        click(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.marketAccount)), startedUri());
        onlyBrowser();
        click(R.id.moremusic);
        assertEquals(Uri.parse(activity.getString(R.string.urlMarkerAccount)), startedUri());
    }

    @Test
    public void moreDialogSharesOpensPrivacyAndCloses() {
        click(R.id.more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Share starts a chooser wrapping the send intent, whose text is this package's store web
        // link.
        dialog.findViewById(R.id.shareme).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.Mr.Robot.maher",
                share.getStringExtra(Intent.EXTRA_TEXT));
        dialog.findViewById(R.id.privacyluk).performClick();
        assertEquals(Uri.parse(activity.getString(R.string.privacyUrl)), startedUri());
        dialog.findViewById(R.id.back).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateDialogOpensTheAppPageOrItsWebPageAndCloses() {
        // The same OK button is clicked twice: first the market URI opens, then, with only a
        // browser, the web page.
        click(R.id.rate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(Uri.parse("market://details?id=com.Mr.Robot.maher"), startedUri());
        onlyBrowser();
        dialog.findViewById(R.id.okBu).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.Mr.Robot.maher"), startedUri());
        dialog.findViewById(R.id.txtclose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backKeyOpensAnExitDialogOnlyItsButtonsClose() {
        // Both non-exit buttons close the dialog without finishing, and the dialog is not
        // cancelable, so the back key can't close it.
        for (int button : new int[] {R.id.cancle, R.id.tryItId}) {
            activity.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsItemShowsItsTitleAndHomeFinishes() {
        RoboMenuItem item = new RoboMenuItem(R.id.more);
        item.setTitle("Settings");
        activity.onOptionsItemSelected(item);
        assertEquals("Settings", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialsComeEvery14thClickAndOnTimerSlotsInTheForeground() throws Exception {
        // Repeat clicks count toward ads: 13 clicks show none, the 14th shows one, and a new
        // interstitial is requested right after.
        for (int n = 0; n < 13; n++) {
            click(R.id.btn_repeat);
        }
        assertEquals(0, activity.interstitialAd.shown);
        click(R.id.btn_repeat);
        assertEquals(1, activity.interstitialAd.shown);
        idleFor(100);
        assertEquals(2, activity.interstitialAd.requests);

        // The ticks are set to the first interval and real time is let pass, so the timer's slot
        // comes due; it shows one ad and moves adIndex to 1.
        activity.adTimerTicks = activity.adIntervals[0];
        Thread.sleep(1200);
        idleFor(100);
        assertEquals(2, activity.interstitialAd.shown);
        assertEquals(1, activity.adIndex);

        // While paused, the next slot still moves adIndex to 2 but shows nothing.
        controller.pause();
        activity.adTimerTicks = activity.adIntervals[1];
        Thread.sleep(1200);
        idleFor(100);
        assertEquals(2, activity.interstitialAd.shown);
        assertEquals(2, activity.adIndex);
    }

    @Test
    public void pauseAndResumeGateAdsAndDestroyReleasesThePlayerAndTimer() throws Exception {
        activity.playFab.performClick();
        controller.pause();
        assertFalse(activity.isActive);
        controller.resume();
        assertTrue(activity.isActive);
        // After destroy the progress updater is no longer queued, the player is released to END,
        // and the ad ticks stay the same over 1.2 s.
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.progressUpdater));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.mediaPlayer).getState());
        int ticks = activity.adTimerTicks;
        Thread.sleep(1200);
        idleFor(100);
        assertEquals(ticks, activity.adTimerTicks);
    }
}
