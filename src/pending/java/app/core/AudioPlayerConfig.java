/*
 * Bundles an Android context, an audio sink and a player into one immutable holder whose public
 * final fields are set once by the constructor.
 */
package app.core;

import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.DefaultAudioSink;

import android.annotation.SuppressLint;
import android.content.Context;


/**
 * RestrictedApi lint is suppressed because the media2 exoplayer classes used here are
 * library-restricted.
 */
@SuppressLint("RestrictedApi")
public final class AudioPlayerConfig {
    public final Context context;
    public final AudioSink audioSink;
    public final androidx.media2.player.g0 player;

    /**
     * Accepts only the concrete DefaultAudioSink but stores it in the broader AudioSink field.
     */
    public AudioPlayerConfig(Context context, DefaultAudioSink audioSink, androidx.media2.player.g0 player) {
        this.context = context;
        this.audioSink = audioSink;
        this.player = player;
    }
}
