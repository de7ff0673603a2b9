// Stand-in for the media engine; decodes nothing, keeps the state the app sets and reads.
package com.google.android.exoplayer2.metadata;

/**
 * Receives a player's metadata; the stand-in never sends any.
 */
public interface MetadataOutput {
}
