/*
 * Runs a single-screen audio player that plays bundled .ogg assets named in the songs array
 * through one MediaPlayer, and also loads banner and interstitial ads and starts push notification
 * setup. onCreate builds everything in a fixed order: ads, a one-second Timer that drives
 * interstitials, notification init, the scrolling title animation, the song list, and finally a
 * player prepared on the first asset. Navigation clicks go through controlClick, which moves
 * songIndex and calls playSong; playSong posts progressUpdater, which calls updateProgress every
 * 100 ms while the player is playing. Interstitials come from two separate counters, the timer
 * ticks and the control-click count, and only the timer path checks the isActive flag set in
 * onPause and onResume. onDestroy stops the updater, releases the player and cancels the timer.
 */
package com.fenrato.maher;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.PrivacyClickListener;
import com.music.player.DialogDismissListener;
import com.music.player.SeekBarListener;
import com.music.player.PlayButtonListener;
import com.music.player.TimeFormatter;
import com.music.player.Song;
import com.music.player.RateOkListener;
import com.music.player.RateCloseListener;
import com.music.player.ShareClickListener;
import com.music.player.PlaybackCompletionListener;
import com.music.player.SongAdapter;
import com.music.player.SongAdapter.SongAdapterListener;
import c.d.b.a.h.a.cb;
import c.d.b.a.h.a.gl;
import c.d.b.a.h.a.go2;
import c.d.b.a.h.a.ho2;
import c.d.b.a.h.a.io2;
import c.d.b.a.h.a.jo2;
import c.d.b.a.h.a.l0;
import c.d.b.a.h.a.sl2;
import c.d.b.a.h.a.wa;

import com.Mr.Robot.maher.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Handles its own header buttons through onClick; the playback controls reach controlClick, and
 * the list, seek bar and play button use separate listener objects that are given this activity.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public RecyclerView newsRecycler;
    public List<Song> songList;

    public ImageButton moreButton, rateButton;
    public TextView moreMusicText;
    /**
     * Created when the activity is constructed on the main thread, so everything posted to it,
     * including progressUpdater, runs on the UI thread and may touch views.
     */
    public Handler handler = new Handler();
    public MediaPlayer mediaPlayer;
    /**
     * Self-rescheduling tick: it refreshes the time labels and seek bar, then posts itself again
     * 100 ms later only while the player is still playing, so the chain ends by itself on pause or
     * completion. playSong restarts it.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mediaPlayer.isPlaying()) {
                handler.postDelayed(this, 100);
            }
        }
    };
    public View parentView;
    public AppCompatSeekBar seekBar;
    public FloatingActionButton playFab;
    public TextView totalDurationText, currentTimeText;
    public TimeFormatter timeFormatter;
    /**
     * Shuffle and repeat are kept mutually exclusive by controlClick; turning one on always turns
     * the other off.
     */
    public boolean shuffleOn = false, repeatOn = false;


    /**
     * Index into songs for the track in currentSong; controlClick wraps it so it stays within 0 to
     * songs.length - 1.
     */
    public int songIndex = 0;
    /**
     * Counts calls to maybeShowAd; it reaches 6 and the next call shows an interstitial and resets
     * it.
     */
    public int adCounter = 0;
    /**
     * Alternates between 0 and 1 on each control click, so maybeShowAd runs on every second click.
     */
    public int clickCounter = 0;
    /**
     * Seconds elapsed since the last timer-driven interstitial attempt, incremented once per Timer
     * tick.
     */
    public int adTimerTicks = 0;

    public static final int ZERO = 0;


    /**
     * Position in adIntervals for the wait currently being counted; it cycles 0, 1, 2, 0 and so
     * on.
     */
    public int adIndex= 0;
    /**
     * Tick thresholds for successive timer interstitials. The test is strictly greater than, so
     * with ticks every second the first attempt comes on tick 56, the next 66 ticks later, then
     * 46, and then the cycle repeats.
     */
    public int[] adIntervals = {55, 65, 45};

    public AdView adView;

    public InterstitialAd interstitialAd;

    /**
     * Read only by the Timer path; maybeShowAd ignores it.
     */
    public boolean isActive = true;

    public Timer timer;

    /**
     * Asset file names opened with getAssets().openFd; the position in this array is the songIndex
     * used by next and previous.
     */
    public String[] songs = {
            "m (1).ogg", "m (2).ogg", "m (3).ogg", "m (4).ogg", "m (5).ogg", "m (6).ogg",
            "m (7).ogg", "m (8).ogg", "m (9).ogg", "m (10).ogg", "m (11).ogg", "m (12).ogg",
            "m (13).ogg", "m (14).ogg", "m (15).ogg", "m (16).ogg", "m (17).ogg", "m (18).ogg",
            "m (19).ogg", "m (20).ogg", "m (21).ogg", "m (22).ogg", "m (23).ogg", "m (24).ogg",
            "m (25).ogg", "m (26).ogg", "m (27).ogg", "m (28).ogg", "m (29).ogg", "m (30).ogg",
            "m (31).ogg", "m (32).ogg", "m (33).ogg", "m (34).ogg", "m (35).ogg", "m (36).ogg",
            "m (37).ogg", "m (38).ogg", "m (39).ogg", "m (40).ogg", "m (41).ogg", "m (42).ogg",
            "m (43).ogg", "m (44).ogg", "m (45).ogg", "m (46).ogg", "m (47).ogg", "m (48).ogg",
            "m (49).ogg", "m (50).ogg", "m (51).ogg", "m (52).ogg", "m (53).ogg", "m (54).ogg",
            "m (55).ogg", "m (56).ogg", "m (57).ogg"
    };

    /**
     * Starts on the first asset and is set again in onCreate before the player is prepared.
     */
    public String currentSong = songs[0];


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The cases cover the three header views that onCreate registers with this listener; any
        // other id falls through without action.
        switch (view.getId()) {
            case R.id.moremusic:
                try {
                    // Tries the store URI first; if no app can handle it,
                    // ActivityNotFoundException sends the same request to the web URL instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.marketAccount))));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(getString(R.string.urlMarkerAccount))));
                }
                break;
            case R.id.more:
                // Builds a fresh dialog on each tap; the share, privacy and back handlers are
                // given this activity, and the back handler also gets the dialog so it can close
                // it.
                final Dialog dialog = new Dialog(MainActivity.this);
                dialog.setContentView(R.layout.custompopupads);

                ImageView privacyluk=dialog.findViewById(R.id.privacyluk);
                ImageView shareme=dialog.findViewById(R.id.shareme);
                Button back=dialog.findViewById(R.id.back);
                shareme.setOnClickListener(new ShareClickListener(this));
                privacyluk.setOnClickListener(new PrivacyClickListener(this));
                back.setOnClickListener(new DialogDismissListener(this , dialog));
                dialog.show();

                break;
            case R.id.rate:
                // The OK handler receives only the activity, while the close text receives the
                // dialog as well so it can dismiss it.
                final Dialog diaRate=new Dialog(MainActivity.this);
                diaRate.setContentView(R.layout.costumpopup_rate);
                final TextView textRate=diaRate.findViewById(R.id.txtclose);
                final Button ok=diaRate.findViewById(R.id.okBu);
                ok.setOnClickListener(new RateOkListener(this));
                textRate.setOnClickListener(new RateCloseListener(this,diaRate));
                diaRate.show();
                break;



        }
    }

    @Override
    public void onBackPressed() {
        // Shown instead of the default back behaviour, so back never leaves the screen directly;
        // setCancelable(false) means neither the back key nor an outside tap closes this dialog,
        // only its buttons.
        final Dialog dialog=new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);
        Button cancel=dialog.findViewById(R.id.cancle);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel and try-it both just close the dialog and leave the activity running.
                dialog.cancel();
            }
        });
        Button exit=dialog.findViewById(R.id.exit);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity closes this task's activities below this one too; finish and
                // cancel follow so the activity and dialog are closed as well.
                finishAffinity();
                finish();
                dialog.cancel();
            }
        });
        Button tryIt=dialog.findViewById(R.id.tryItId);
        tryIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        // The banner declared in the layout gets an ad request here.
        adView = findViewById(R.id.adView);

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());

        // Passed to the SDK start-up below; its body is empty, so completion triggers nothing in
        // this activity.
        OnInitializationCompleteListener initializationCompleteCallback = new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        };

        // Initialize the Mobile Ads SDK.
        ho2 manager = ho2.e();
        // The block runs under the manager's lock so only one caller can take the start-up branch;
        // later calls with the first flag already set just queue the callback, and the set-up
        // calls run only in the final else branch.
        synchronized (manager.c_4) {
            if (manager.e) {
                ho2.e().b.add(initializationCompleteCallback);
            } else if (manager.f) {
                manager.a();
            } else {
                manager.e = true;
                ho2.e().b.add(initializationCompleteCallback);
                try {
                    if (wa.a == null) {
                        wa.a = new wa();
                    }
                    wa.a.a(this, null);
                    manager.d(this);
                    manager.d.u1(manager.new a_2(null));
                    manager.d.L2(new cb());
                    manager.d.G0();
                    manager.d.M6(null, new c.d.b.a.f.b_2<>(new go2(manager, this)));
                    l0.a(this);
                    // When this check fails, the callback is posted to the main-thread handler
                    // instead of waiting for the SDK's own completion signal.
                    if (!sl2.a.g.a(l0.a3) && !manager.b().endsWith("0")) {
                        c.d.b.a.d.a_2.M2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.i = new io2(manager);
                        gl.a.post(new jo2(manager, initializationCompleteCallback));
                    }
                } catch (RemoteException exception) {
                    // A RemoteException only logs; the activity continues and still requests ads
                    // below.
                    c.d.b.a.d.a_2.z2("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        // ----------- Start Interstitioal Admob-------//
        interstitialAd= new InterstitialAd(this);

        // The unit id comes from string resources; loading starts now so an ad may be ready when
        // the timer first crosses its threshold.
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        timer = new Timer();
        // Fires every 1000 ms starting after 1000 ms. Timer runs on its own thread, so the work is
        // passed to runOnUiThread and all the counters and the interstitial are only touched from
        // the UI thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        adTimerTicks++;

                        // The timer keeps ticking while the activity is paused; if a threshold is
                        // crossed then, nothing is shown but the ticks still reset, so time spent
                        // paused uses up the current wait.
                        if (adTimerTicks > adIntervals[adIndex]) {
                            if (isActive)
                            {
                                // If no ad is loaded yet this attempt is skipped; the counters
                                // still advance and the next try waits for the next interval.
                                if(interstitialAd.isLoaded()) {

                                    if(isActive)  //check again before showing
                                        interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }

                            adTimerTicks = ZERO;

                            // Wraps after the last entry: index 2 becomes 3, which equals the
                            // length, so it returns to 0.
                            adIndex++;
                            if(adIndex >= adIntervals.length)
                                adIndex = ZERO;
                        }
                    }
                });
            }
        }, 1000, 1000);

        // ----------- End Interstitioal Admob-------//
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Requests a new ad as soon as one is closed, so the next timer or click attempt
                // has something to show.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // configure and start the notification SDK from the manifest meta-data
        OneSignal.Builder initBuilder = new OneSignal.Builder(this, null);
        // The builder is stored globally on OneSignal, its context is taken out and the field
        // cleared, and that context is then used to read the app's manifest meta-data.
        initBuilder.e = 3;
        initBuilder.d = true;
        OneSignal.H = initBuilder;
        Context context = initBuilder.a;
        initBuilder.a = null;
        try {
            ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // If the value is longer than 4 characters its first 4 are dropped, so a 10-character
            // value keeps its last 6; shorter or missing values pass through unchanged.
            String projectNumber = bundle.getString("onesignal_google_project_number");
            if (projectNumber != null && projectNumber.length() > 4)
                projectNumber = projectNumber.substring(4);

            String appId = bundle.getString("onesignal_app_id");

            // Any failure, including missing meta-data where the bundle is null, is caught and
            // only printed, so notification setup never stops onCreate.
            OneSignal.init(context, projectNumber, appId, OneSignal.H.b, OneSignal.H.c);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        moreButton = findViewById(R.id.more);
        moreMusicText = findViewById(R.id.moremusic);
        rateButton = findViewById(R.id.rate);
        final TextView first=findViewById(R.id.first);
        final TextView second=findViewById(R.id.second);
        // Scrolls the two title views endlessly, one 15-second pass per cycle. Both use the width
        // of first: with width 300 and progress 0.5, first sits at 150 and second at -150, so
        // second trails exactly one width behind and fills the gap as first slides out.
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration( 15000 );
        anim.addUpdateListener( new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate( ValueAnimator animation )
            {
                float progress = ( float ) animation.getAnimatedValue();
                first.setTranslationX( ( progress * first.getWidth() ) );
                second.setTranslationX( ( progress * first.getWidth() ) - first.getWidth() );
            }
        } );
        anim.start();

        // The three header views share this activity's onClick, which tells them apart by view id.
        moreButton.setOnClickListener(this);
        moreMusicText.setOnClickListener(this);
        rateButton.setOnClickListener(this);
        newsRecycler = findViewById(R.id.news_rv);
        songList = new ArrayList<>();
        // Ids are given in insertion order starting at 0, so each entry's id matches its position
        // in the list; there are 57 entries, the same as in songs.
        int id = 0;
        songList.add(new Song("حب النبي Hubb Ennabi",id++,(R.drawable.aloud)));
        songList.add(new Song("ليتك معنا Laytaka Ma’ana",id++,(R.drawable.aloud)));
        songList.add(new Song("هو أحمد Huwa Ahmadun",id++,(R.drawable.aloud)));
        songList.add(new Song("قلبي سجد Qalbi Sajad",id++,(R.drawable.aloud)));
        songList.add(new Song("نور على نور Nour Ala Nour",id++,(R.drawable.aloud)));
        songList.add(new Song("أنت السلام Antassalam",id++,(R.drawable.aloud)));
        songList.add(new Song("بالذكر BilThikr",id++,(R.drawable.aloud)));
        songList.add(new Song("لولاك Lawlaka",id++,(R.drawable.aloud)));
        songList.add(new Song("أُمي Ummi",id++,(R.drawable.aloud)));
        songList.add(new Song("يا الله YaKhuda",id++,(R.drawable.aloud)));
        songList.add(new Song("بِكَ مُلهِمي Bika Moulhimi",id++,(R.drawable.aloud)));
        songList.add(new Song("هو القرآن Huwa AlQuran",id++,(R.drawable.aloud)));
        songList.add(new Song("كُن رحمة Kun Rahma",id++,(R.drawable.aloud)));
        songList.add(new Song("الصبح بدا Assubhu",id++,(R.drawable.aloud)));
        songList.add(new Song("أُمتي Ummati",id++,(R.drawable.aloud)));
        songList.add(new Song("جنة Jannah",id++,(R.drawable.aloud)));
        songList.add(new Song("على نهجك مشيت Ala Nahjik",id++,(R.drawable.aloud)));
        songList.add(new Song("سامح Samih",id++,(R.drawable.aloud)));
        songList.add(new Song("الحب يسود Alhubbu Yasood",id++,(R.drawable.aloud)));
        songList.add(new Song("أحبك ربي Ouhibbuka Rabbee",id++,(R.drawable.aloud)));
        songList.add(new Song("رقت عيناي شوقا Assalamu Alayka",id++,(R.drawable.aloud)));
        songList.add(new Song("وحشنا Waheshna",id++,(R.drawable.aloud)));
        songList.add(new Song("ان شاء الله Insha Allah",id++,(R.drawable.aloud)));
        songList.add(new Song("أنت نور الله فجراً Ya Nabi Salam",id++,(R.drawable.aloud)));
        songList.add(new Song("مولاي Mawlaya",id++,(R.drawable.aloud)));
        songList.add(new Song("رضيت بالله ربا Radhitu",id++,(R.drawable.aloud)));
        songList.add(new Song("رمضان Ramadan",id++,(R.drawable.aloud)));
        songList.add(new Song("تدرون Tadtoon",id++,(R.drawable.aloud)));
        songList.add(new Song("ناس بتشبهلنا Nas Teshbehlena",id++,(R.drawable.aloud)));
        songList.add(new Song("مدينة Medina",id++,(R.drawable.aloud)));
        songList.add(new Song("الله يا مولانا Allah Ya Moulana",id++,(R.drawable.aloud)));
        songList.add(new Song("أعمارنا أعمالنا A'marona A'malona",id++,(R.drawable.aloud)));
        songList.add(new Song("أجمل فرحة Masha Allah",id++,(R.drawable.aloud)));
        songList.add(new Song("ربي يبارك Rabee Yebarik",id++,(R.drawable.aloud)));
        songList.add(new Song("بارك الله لكما Baraka Allahu",id++,(R.drawable.aloud)));
        songList.add(new Song("المصطفى The Chosen One",id++,(R.drawable.aloud)));
        songList.add(new Song("رمضان جانا Ramadan Gana",id++,(R.drawable.aloud)));
        songList.add(new Song("Number One For Me",id++,(R.drawable.aloud)));
        songList.add(new Song("Peace Be Upon You",id++,(R.drawable.aloud)));
        songList.add(new Song("Paradise",id++,(R.drawable.aloud)));
        songList.add(new Song("In Shaa Allah",id++,(R.drawable.aloud)));
        songList.add(new Song("By My Side",id++,(R.drawable.aloud)));
        songList.add(new Song("Let It Go",id++,(R.drawable.aloud)));
        songList.add(new Song("Thank You Allah",id++,(R.drawable.aloud)));

        songList.add(new Song("The Chosen One",id++,(R.drawable.aloud)));
        songList.add(new Song("True Love",id++,(R.drawable.aloud)));
        songList.add(new Song("Good Day",id++,(R.drawable.aloud)));

        songList.add(new Song("The Power",id++,(R.drawable.aloud)));
        songList.add(new Song("Subhana Allah",id++,(R.drawable.aloud)));
        songList.add(new Song("Freedom",id++,(R.drawable.aloud)));
        songList.add(new Song("Open Your Eyes",id++,(R.drawable.aloud)));
        songList.add(new Song("Love Will Prevail",id++,(R.drawable.aloud)));
        songList.add(new Song("Guide Me All The Way",id++,(R.drawable.aloud)));
        songList.add(new Song("For The Rest Of My Life",id++,(R.drawable.aloud)));
        songList.add(new Song("Palestine Will Be Free",id++,(R.drawable.aloud)));
        songList.add(new Song("Allah Allah Kiya Karo",id++,(R.drawable.aloud)));
        songList.add(new Song("Always Be There",id++,(R.drawable.aloud)));




        // The listener passed in overrides nothing here, so the adapter gets no extra callbacks
        // from this activity.
        final SongAdapter songAdapter = new SongAdapter(MainActivity.this, songList, new SongAdapterListener() {


        });
        newsRecycler.setAdapter(songAdapter);
        newsRecycler.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));

        parentView = findViewById(R.id.parent_view);
        seekBar = findViewById(R.id.seek_song_progressbar);
        playFab = findViewById(R.id.btn_play);

        // The seek bar works in ten-thousandths of the track; updateProgress scales the playback
        // position into this 0 to 10000 range.
        seekBar.setProgress( 0 );
        seekBar.setMax( 10000 );

        currentTimeText = findViewById(R.id.tv_song_current_duration);
        totalDurationText = findViewById(R.id.total_duration);

        currentSong = songs[0];
        songIndex = 0;
        // The player is prepared on the first asset but not started; playback begins through the
        // play button listener or playSong.
        mediaPlayer = new MediaPlayer();

        // The completion listener receives the activity so it can act on songIndex, the shuffle
        // and repeat flags, and playSong.
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
        try {

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(currentSong);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer keeps its own reference to the data once setDataSource returns, so the
            // descriptor is closed straight away.
            afd.close();
            mediaPlayer.prepare();

            mediaPlayer.getAudioSessionId();
        } catch(Exception exception) {
            // Any failure opening or preparing the asset shows a short message instead of
            // crashing; the player is left unprepared.
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
        timeFormatter = new TimeFormatter();

        seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
        playFab.setOnClickListener(new PlayButtonListener(this));

        // Fills in both time labels and the seek bar once before anything plays, so the first
        // track's length shows right away.
        updateProgress();

    }

    /**
     * Reads duration and position in milliseconds from the player, formats both for the labels and
     * sets the seek bar to position over duration times 10000. Example: position 30000 and
     * duration 120000 give 0.25, so progress 2500.
     */
    public final void updateProgress() {
        long duration = mediaPlayer.getDuration();
        long position = mediaPlayer.getCurrentPosition();
        totalDurationText.setText(timeFormatter.formatTime(duration));
        currentTimeText.setText(timeFormatter.formatTime(position));

        // Doing the division in double means a zero duration raises no exception; 0 / 0 gives NaN,
        // which intValue turns into 0.
        double currentPosition = position;
        double totalDuration = duration;
        // the seek bar runs from 0 to 10000
        int progress = Double.valueOf(currentPosition / totalDuration * 10000).intValue();

        seekBar.setProgress(progress);
    }

    /**
     * Every control click counts toward ads, whichever button it was: clickCounter sends every
     * second click to maybeShowAd, and maybeShowAd shows on every seventh call, so an interstitial
     * attempt happens on the 14th control click and every 14 after that.
     */
    public void controlClick(View view) {
        if (clickCounter > ZERO)
        {
            maybeShowAd();
            clickCounter = ZERO;
        }
        else
            clickCounter++;
        switch (view.getId())
        {

            case R.id.btn_next:

                // Next wraps from the last asset back to the first, so with 57 songs index 56
                // becomes 0.
                if (songIndex == songs.length-1)
                {
                    songIndex = 0;
                }
                else
                    songIndex++;

                currentSong = songs[songIndex];
                playSong(currentSong);
                break;
            case R.id.btn_prev:
                // Previous wraps by first jumping to songs.length and then decrementing, so index
                // 0 becomes 57 and then 56, the last asset.
                if (songIndex == 0)
                {
                    songIndex = songs.length;
                }

                songIndex--;
                currentSong = songs[songIndex];
                playSong(currentSong);
                break;
            case R.id.btn_shuffle:
                // setButtonSelected flips the button's highlight on its own, so each toggle here
                // must call it exactly once per state change to keep the highlight matching the
                // flag.
                if (shuffleOn)
                {
                    setButtonSelected((ImageButton) view);
                    shuffleOn = false;
                }
                else {
                    shuffleOn = true;
                    // Looked up here because only the shuffle button arrives as the clicked view.
                    ImageButton repeatButton = findViewById(R.id.btn_repeat);
                    setButtonSelected((ImageButton) view);
                    // only clear the repeat highlight when repeat was on
                    if (repeatOn)
                        setButtonSelected(repeatButton);
                    repeatOn = false;
                }
                break;
            case R.id.btn_repeat:
                if (repeatOn)
                {
                    setButtonSelected((ImageButton) view);
                    repeatOn = false;
                }
                else {
                    repeatOn = true;
                    setButtonSelected((ImageButton) view);
                    ImageButton shuffleButton= findViewById(R.id.btn_shuffle);
                    // only clear the shuffle highlight when shuffle was on
                    if (shuffleOn)
                        setButtonSelected(shuffleButton);
                    shuffleOn = false;
                }
                break;



        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The updater is removed before the player is released, so no queued tick calls
        // getDuration or isPlaying on a released player.
        handler.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        // Stops the one-second ad ticks, which would otherwise keep running on the Timer thread
        // after the activity is gone.
        timer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the activity; any other menu item only shows its title. Both
        // paths still return the result of the superclass.
        int id = item.getItemId();
        if (id == android.R.id.home)
            finish();
        else
            Snackbar.make(parentView, item.getTitle(), Snackbar.LENGTH_SHORT).show();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        isActive = false; //no interstitials while the activity is paused
    }



    @Override
    public void onResume()
    {
        super.onResume();

        isActive = true; //the activity is still in the foreground
    }





    /**
     * Toggles a highlight by using a tag stored under the button's own id as the marker. A present
     * tag means it was selected, so it is cleared and the orange filter applied, returning false;
     * otherwise the tag is set and the yellow filter applied, returning true. The return value is
     * the new selected state.
     */
    public final boolean setButtonSelected(ImageButton button) {
        String tag = (String)button.getTag(button.getId());
        if (tag != null) {
            button.setColorFilter(getResources().getColor(R.color.colorDarkOrange), PorterDuff.Mode.SRC_ATOP);
            button.setTag(button.getId(), null);
            return false;
        } else {
            button.setTag(button.getId(), "selected");
            button.setColorFilter(getResources().getColor(R.color.colorYellow), PorterDuff.Mode.SRC_ATOP);
            return true;
        }
    }

    /**
     * Shows an interstitial on every seventh call: adCounter goes 0 to 6 over six calls, and the
     * seventh finds it above 5, tries to show and resets it. The reset happens even when no ad was
     * loaded, so that attempt is lost.
     */
    public final void maybeShowAd()
    {
        if (adCounter > 5) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
            adCounter = ZERO;
        }
        else {
            adCounter++;
        }
    }


    /**
     * Plays the named asset from the start and resets the progress display. Each step can throw,
     * and any failure shows a short message instead of crashing.
     */
    public void playSong(String song) {
        try{
            // reset returns the player to its idle state so setDataSource is allowed whatever
            // state the previous track left it in.
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            AssetFileDescriptor afd = getAssets().openFd(song);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // prepare blocks until the asset is ready, so start right after it can begin playback
            // at once.
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.getAudioSessionId();

            // The play button icon switches to pause because playback is now running; the seek bar
            // returns to 0 on the same 0 to 10000 scale.
            playFab.setImageResource(R.drawable.ic_pause);
            seekBar.setProgress( 0 );
            seekBar.setMax( 10000 );
            // Restarts the progress ticks; the previous chain ended if playback had stopped, and
            // this one runs until the new track stops playing.
            handler.post(progressUpdater);

        } catch(Exception exception){
            Snackbar.make(parentView, "Cannot load audio file", Snackbar.LENGTH_SHORT).show();
        }
    }


}
