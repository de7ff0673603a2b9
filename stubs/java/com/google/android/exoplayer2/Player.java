// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package com.google.android.exoplayer2;

public interface Player {

    /**
     * A player listener; the stand-in never calls it.
     */
    interface EventListener {
    }
}
