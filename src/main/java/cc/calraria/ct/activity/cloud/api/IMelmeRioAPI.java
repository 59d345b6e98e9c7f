/*
 * Retrofit interface declaring one GET request for the feed, parsed into a ResponseVO.
 */
package cc.calraria.ct.activity.cloud.api;

import cc.calraria.ct.activity.cloud.vo.ResponseVO;

import io.reactivex.Flowable;

import retrofit2.http.GET;

public interface IMelmeRioAPI {

    @GET("/v1/users/self/media/recent/?access_token=YOUR_ACCESS_TOKEN")
    Flowable<ResponseVO> getIGPost();

}
