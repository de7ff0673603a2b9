/*
 * Gson fills this class from the JSON body of a video-list answer: the status and data keys go
 * into the two private fields, and each object in the data array becomes a VideoItem. There are no
 * setters, so values come only from deserialisation and callers read them through the getters.
 */
package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the category and trending endpoints. Status 1 means success; data is a mutable list.
 */
public class VideoListResponse {

    /**
     * If the key is absent, Gson leaves status at 0, which is not the success value.
     */
    @SerializedName("status")
    private int status;

    /**
     * A missing or null data key leaves this null, not an empty list.
     */
    @SerializedName("data")
    private List<VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getData() {
        return data;
    }

    /**
     * One video as the server sends it. Every value is a string; url, thumb and download are
     * absolute URLs.
     */
    public static class VideoItem {

        /**
         * The JSON key id maps to videoId; the Java name differs from the wire name.
         */
        @SerializedName("id")
        private String videoId;

        @SerializedName("url")
        private String videoUrl;

        @SerializedName("thumb")
        private String thumbUrl;

        @SerializedName("title")
        private String videoTitle;

        @SerializedName("tag")
        private String videoTag;

        /**
         * liked arrives as a string, not a boolean.
         */
        @SerializedName("liked")
        private String liked;

        /**
         * The JSON key views is stored in the field view and read through getView.
         */
        @SerializedName("views")
        private String view;

        @SerializedName("category")
        private String category;

        @SerializedName("download")
        private String download;

        public String getVideoId() {
            return videoId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public String getVideoTag() {
            return videoTag;
        }

        public String getLiked() {
            return liked;
        }

        public String getView() {
            return view;
        }

        public String getCategory() {
            return category;
        }

        public String getDownload() {
            return download;
        }
    }
}
