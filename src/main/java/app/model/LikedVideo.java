package app.model;

/**
 * A row of the liked-videos table, as VideoDatabaseHelper reads it.
 */
public class LikedVideo {
    public String videoId;
    public String videoTitle;
    public String videoPath;
    public String imagePath;
    public String download;
    public String liked;
    public String views;
}
