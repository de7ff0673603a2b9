package app.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the search endpoint; same shape as VideoListResponse.
 */
public class CategoryVideosResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("data")
    private List<VideoListResponse.VideoItem> data;

    public int getStatus() {
        return status;
    }

    public List<VideoListResponse.VideoItem> getData() {
        return data;
    }
}
