// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package com.google.android.exoplayer2.trackselection;

/**
 * Track selector.
 */
public class DefaultTrackSelector {
}
