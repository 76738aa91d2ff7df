/*
 * Declares the app's server calls as a Retrofit service interface. Retrofit builds the
 * implementation, and the fragments reach it through RetrofitClient.getInstance().getApi() and run
 * each Call with enqueue. Paths are relative and are joined to the base URL of the client. The
 * POST methods are form-encoded, so each @Field becomes a name=value pair in the request body, and
 * each response body is parsed into the declared model type.
 */
package com.dream.cricket.football.beeeessttapps.api;

import com.dream.cricket.football.beeeessttapps.models.contestcode.ContestCodeDetails;
import com.dream.cricket.football.beeeessttapps.models.cricket.CricketResponse;
import com.dream.cricket.football.beeeessttapps.models.football.FootballResponse;
import com.dream.cricket.football.beeeessttapps.models.news.NewsResponse;
import com.dream.cricket.football.beeeessttapps.models.teamimages.TeamImageResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Api {

    /**
     * Sends the game id as the form field "id". TeamFragment parses that id from an intent string
     * before calling.
     */
    @POST("manage-all-news-cricket-team-banner-api.php")
    @FormUrlEncoded
    Call<TeamImageResponse> teamImageApi(@Field("id") int id);

    /**
     * All six fields go as strings in the form body, and the reply is parsed into the same
     * TeamImageResponse model that teamImageApi uses.
     */
    @FormUrlEncoded
    @POST("insertcontestcodes")
    Call<TeamImageResponse> insertContestCode(
                @Field("application_name") String application_name,
                @Field("contest_code") String contest_code,
                @Field("entry_code") String entry_code,
                @Field("winning_amount") String winning_amount,
                @Field("total_team") String total_team,
                @Field("total_winners") String total_winners
    );

    /**
     * Sends the single form field "dummy". CodesFragment passes the string "Dummy".
     */
    @FormUrlEncoded
    @POST("display-contest-code-api.php")
    Call<ContestCodeDetails> displayContestCode(@Field("dummy") String dummy);

    /**
     * The three GET calls send no parameters. Each is a plain request to its path.
     */
    @GET("manage-all-news-cricket-api.php")
    Call<CricketResponse> cricketApi();

    @GET("manage-all-news-football-api.php")
    Call<FootballResponse> footballApi();

    @GET("manage-all-news-detail-api.php")
    Call<NewsResponse> newsApi();



}
