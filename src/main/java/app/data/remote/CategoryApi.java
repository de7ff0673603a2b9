package app.data.remote;

import app.data.model.CategoryVideosResponse;
import app.data.model.VideoListResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Video API endpoints. count is the maximum number of items, sent as a string.
 */
public interface CategoryApi {

    /**
     * Videos of one category; a null category is left out of the request, which asks for all
     * videos.
     */
    @GET("videos")
    Call<VideoListResponse> getCategories(@Query("token") String token,
                                          @Query("category") String category,
                                          @Query("count") String count);

    /**
     * Trending videos, most viewed first.
     */
    @GET("trending")
    Call<VideoListResponse> getCategories(@Query("token") String token,
                                          @Query("count") String count);

    /**
     * Videos whose title contains query, ignoring case.
     */
    @GET("search")
    Call<CategoryVideosResponse> searchVideos(@Query("token") String token,
                                              @Query("query") String query,
                                              @Query("count") String count);
}
