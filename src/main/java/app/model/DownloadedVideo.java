package app.model;

/**
 * A row of the downloaded-videos table, as VideoDatabaseHelper reads it.
 */
public class DownloadedVideo {
    public String videoId;
    public String videoTitle;
    public String videoPath;
    public String imagePath;
    public String download;
    public String liked;
    public String views;
}
