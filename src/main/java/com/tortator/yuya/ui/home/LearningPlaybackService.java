/*
 * Keeps lesson playback alive as a foreground service while the screen is off, exposing it through
 * a media session and a one-button notification. start stores the caller's Controls bridge, owner
 * token and title in static fields that the running instance reads; stop or onTaskRemoved clears
 * them. Each start command enters the foreground, applies a play or pause action or requests audio
 * focus, and restarts a one-second poll. The poll mirrors controls.isPlaying() into the session
 * and notification and stops the service once the controls are gone.
 */
package com.tortator.yuya.ui.home;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

public class LearningPlaybackService extends Service {
    public interface Controls {
        boolean isPlaying();
        void play();
        void pause();
    }
    /**
     * These are static so the caller and the service instance share them. At most one owner holds
     * playback at a time, compared by reference.
     */
    private static Controls controls;
    private static Object owner;
    private static String title;
    private final Handler stateHandler = new Handler(Looper.getMainLooper());
    private MediaSession session;
    private AudioManager audio;
    private PowerManager.WakeLock wakeLock;
    private Boolean lastPlaying;

    /**
     * If a different owner is registered, its playback is paused before the new bridge replaces
     * it. On Android 8+ startForegroundService obliges the service to call startForeground soon,
     * which onStartCommand does on every path.
     */
    public static void start(Activity act, Object id, String lessonTitle, Controls bridge) {
        if (owner != null && owner != id && controls != null) controls.pause();
        owner = id;
        controls = bridge;
        title = lessonTitle;
        Intent i = new Intent(act, LearningPlaybackService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) act.startForegroundService(i); else act.startService(i);
    }

    /**
     * Ignored unless id is the current owner by reference, so a screen that already lost playback
     * cannot stop its successor.
     */
    public static void stop(Context ctx, Object id) {
        if (owner != id) return;
        controls = null;
        owner = null;
        ctx.stopService(new Intent(ctx, LearningPlaybackService.class));
    }

    @Override public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel("learning_loop", "学习播放", NotificationManager.IMPORTANCE_LOW));
        }
        session = new MediaSession(this, "learning_loop");
        // Media buttons and system controls reach the lesson through the same bridge, and the
        // published state is then refreshed.
        session.setCallback(new MediaSession.Callback() {
            @Override public void onPlay() { if (controls != null) controls.play(); updateState(); }
            @Override public void onPause() { if (controls != null) controls.pause(); updateState(); }
            @Override public void onStop() { if (controls != null) controls.pause(); updateState(); }
        });
        session.setActive(true);
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen is off; it is held for the
        // service's whole life and released in onDestroy.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getPackageName() + ":lesson_loop");
        wakeLock.acquire();
        IntentFilter noisy = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Android 13 added the export flag; a NOT_EXPORTED receiver still gets this system
        // broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(noisyReceiver, noisy, RECEIVER_NOT_EXPORTED);
        else registerReceiver(noisyReceiver, noisy);
    }

    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        // stop() or onTaskRemoved may clear the controls before this command arrives. Without
        // controls there is nothing to drive, so the service stops, after entering the foreground
        // that startForegroundService promised.
        if (controls == null) { startForeground(812, notification()); stopSelf(); return START_NOT_STICKY; }
        // Notification id 812 is reused by updateState, so each update replaces the foreground
        // notification instead of adding another one.
        startForeground(812, notification());
        // Intents with "play" or "pause" come from the notification button built by action(); a
        // plain start intent asks for audio focus instead.
        if (intent != null && "pause".equals(intent.getAction())) controls.pause();
        else if (intent != null && "play".equals(intent.getAction())) controls.play();
        else audio.requestAudioFocus(focus, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        session.setMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title == null ? "整课循环" : title)
                .build());
        // Removing the callback first keeps a single polling loop even when start commands repeat.
        stateHandler.removeCallbacks(stateRefresh);
        stateHandler.post(stateRefresh);
        updateState();
        return START_NOT_STICKY;
    }

    private final Runnable stateRefresh = new Runnable() {
        @Override
        public void run() {
            if (controls == null) {
                stopSelf();
                return;
            }
            boolean playing = controls.isPlaying();
            // lastPlaying starts null, so the first tick always publishes. After that, the session
            // and notification are rebuilt only when the playing flag changes.
            if (lastPlaying == null || lastPlaying != playing) {
                lastPlaying = playing;
                updateState();
            }
            stateHandler.postDelayed(this, 1000);
        }
    };

    private PendingIntent action(String id) {
        // Using the action's hashCode as the request code keeps the play and pause PendingIntents
        // distinct; a mutability flag is required from Android 12.
        Intent i = new Intent(this, LearningPlaybackService.class).setAction(id);
        return PendingIntent.getService(this, id.hashCode(), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shows a single action, pause while playing and play otherwise, at index 0 so the compact
     * media view shows it.
     */
    private Notification notification() {
        boolean playing = controls != null && controls.isPlaying();
        PendingIntent open = PendingIntent.getActivity(this, 0,
                getPackageManager().getLaunchIntentForPackage(getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, "learning_loop") : new Notification.Builder(this);
        return b.setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(title == null ? "整课循环" : title)
                .setContentText("整课循环 · 可熄屏播放")
                .setContentIntent(open)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setVisibility(Notification.VISIBILITY_PUBLIC)
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play,
                        playing ? "暂停" : "播放", action(playing ? "pause" : "play"))
                .setStyle(new Notification.MediaStyle().setMediaSession(session.getSessionToken())
                        .setShowActionsInCompactView(0))
                .build();
    }

    private void updateState() {
        if (session == null) return;
        session.setPlaybackState(new PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE | PlaybackState.ACTION_PLAY_PAUSE)
                .setState(controls != null && controls.isPlaying()
                                ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED,
                        PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build());
        getSystemService(NotificationManager.class).notify(812, notification());
    }

    private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (controls != null) controls.pause();
            updateState();
        }
    };

    /**
     * Negative values are the focus-loss kinds (permanent, transient, duck), and each of them
     * pauses playback; regaining focus does not resume it.
     */
    private final AudioManager.OnAudioFocusChangeListener focus = change -> {
        if (change < 0 && controls != null) {
            controls.pause();
            updateState();
        }
    };

    @Override public IBinder onBind(Intent intent) { return null; }
    /**
     * Swiping the app away pauses the lesson and clears the shared state, so a later start command
     * or poll tick finds no controls.
     */
    @Override public void onTaskRemoved(Intent rootIntent) { if (controls != null) controls.pause(); controls = null; owner = null; stopSelf(); }
    @Override public void onDestroy() {
        stateHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(noisyReceiver);
        if (audio != null) audio.abandonAudioFocus(focus);
        if (session != null) { session.setActive(false); session.release(); }
        if (wakeLock != null && wakeLock.isHeld()) wakeLock.release(); stopForeground(true); super.onDestroy();
    }
}
