package app.video.listener;

/**
 * Callback the controller keeps for the video view; it declares no methods.
 */
public interface VideoListener {
}
