// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * The player. It only records the source, position and play-when-ready flag it is given.
 */
public class SimpleExoPlayer implements Player {

    private final List<EventListener> listeners = new ArrayList<>();
    private final List<MetadataOutput> metadataOutputs = new ArrayList<>();
    private MediaSource mediaSource;
    private long positionMs;
    private boolean playWhenReady;

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addMetadataOutput(MetadataOutput output) {
        metadataOutputs.add(output);
    }

    public void prepare(MediaSource source) {
        mediaSource = source;
    }

    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /** Current position: the last seek, as nothing plays. */
    public long getCurrentPosition() {
        return positionMs;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Drops the listeners; there is nothing else to free. */
    public void release() {
        listeners.clear();
        metadataOutputs.clear();
    }

    /** The source last passed to prepare(), for tests. */
    public MediaSource getMediaSource() {
        return mediaSource;
    }
}
