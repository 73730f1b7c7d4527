/*
 * Retrofit interface declaring one call that posts a GenericRequestModel as JSON to the
 * Genericselect endpoint and expects a JSON list of GenericResponseModel back.
 */
package com.melbenix.stampsandregis.network;

import com.melbenix.stampsandregis.model.GenericRequestModel;
import com.melbenix.stampsandregis.model.GenericResponseModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiInterface {

    @Headers("Content-Type: application/json")
    @POST("Genericselect")
    Call<List<GenericResponseModel>> version_check(@Body GenericRequestModel body);

    }
