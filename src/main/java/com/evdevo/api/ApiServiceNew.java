/*
 * Declares a second set of Retrofit endpoints for version checks, registration and login, car
 * data, the order lifecycle, driver location, payments, history, order queueing and device info.
 * Paths here have no api/ prefix and resolve against whichever base URL the Retrofit instance
 * built from this interface uses. Most calls send a token header, but some send none or take
 * headers only from a map, such as checkVersion, submitCode and login.
 */
package com.evdevo.api;

import com.evdevo.model.ApiError;
import com.evdevo.model.CarBrand;
import com.evdevo.model.CarModel;
import com.evdevo.model.CheckVersionResponse;
import com.evdevo.model.DeviceInfoResponse;
import com.evdevo.model.EnableQueueResponse;
import com.evdevo.model.HighDemandHexResponse;
import com.evdevo.model.HistoryHeaderResponse;
import com.evdevo.model.LoginResp;
import com.evdevo.model.OrderNewApi;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.OrdersHistory;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.RegistrationBioResponse;
import com.evdevo.model.RegistrationCarResponse;
import com.evdevo.model.RegistrationDriverRequest;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.model.SubmitCodeResponse;
import com.evdevo.model.TariffTypesResponse;
import com.evdevo.model.TodayIncome;
import com.evdevo.model.UserCardResponse;
import com.evdevo.model.u421arTypesResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiServiceNew {
    /**
     * Only the version code is sent, so code 42 gives user/driver/check-version?code=42.
     */
    @GET("user/driver/check-version")
    Call<CheckVersionResponse> checkVersion(@Query("code") int code);

    /**
     * language travels in the query string, while cityId and name are form fields in the body.
     */
    @FormUrlEncoded
    @POST("user/driver/registration/bio")
    Call<RegistrationBioResponse> postRegistrationBio(@Header("token") String token, @Query("language") String language, @Field("cityId") int cityId, @Field("name") String name);

    /**
     * The configured converter writes the request object as the whole body, and no token header is
     * sent.
     */
    @POST("user/driver/register")
    Call<LoginResp> postRegistrationDriver(@Body RegistrationDriverRequest request);

    @FormUrlEncoded
    @POST("user/driver/login")
    Call<RegisterAndLoginModel> login(@HeaderMap Map<String, String> headerMap, @FieldMap HashMap<String, String> params);

    /**
     * Posts the same form to the same path as login and differs only in the type the response is
     * parsed into.
     */
    @FormUrlEncoded
    @POST("user/driver/login")
    Call<LoginResp> loginTest(@HeaderMap Map<String, String> headerMap, @FieldMap HashMap<String, String> params);

    /**
     * Sends only these two form fields, with no token or header map.
     */
    @FormUrlEncoded
    @POST("user/driver/submit-code")
    Call<SubmitCodeResponse> submitCode(@Field("sessionId") String sessionId, @Field("code") String code);

    /**
     * The radius is sent as text, and the header map supplies any other headers.
     */
    @FormUrlEncoded
    @POST("user/driver/set-radius")
    Call<RegisterAndLoginModel> setSearchRadius(@HeaderMap Map<String, String> headerMap, @Field("radius") String radius);

    /**
     * Map entries and carColor go into one form body, so a carColor key inside the map would be
     * sent as a second field of the same name.
     */
    @FormUrlEncoded
    @POST("user/driver/registration/car")
    Call<RegistrationCarResponse> postRegistrationCar(@Header("token") String token, @Query("language") String language, @FieldMap Map<String, String> carParams, @Field("carColor") int carColor);

    @GET("user/car/model?platform=android")
    Call<CarModel> carsModel(@Header("token") String token, @Query("id") int id);

    /**
     * Unlike ApiService.setWorking, which uses GET, this is a POST with no declared body, and
     * every value travels in the query string; null values are omitted.
     */
    @POST("user/driver/set-working?platform=android")
    Call<ApiError> setWorking(@Header("token") String token, @Query("working") Integer working, @Query("osVersion") String osVersion, @Query("appVersion") String appVersion, @Query("deviceModel") String deviceModel, @Query("language") String language);

    @GET("user/car/get?platform=android")
    Call<CarBrand> cars(@Header("token") String token);

    @GET("user/driver/me?platform=android")
    Call<RegisterAndLoginModel> driverMe(@Header("token") String token);

    /**
     * The order number fills the path, so 1234 gives order/get/1234.
     */
    @GET("order/get/{id}")
    Call<OrderWithError> getOrderById(@Header("token") String token, @Path("id") int orderNumber, @Query("language") String language);

    /**
     * Each Double in the map is written in its string form, so {latitude=41.31} becomes
     * latitude=41.31 in the form body, and a null value makes Retrofit throw.
     */
    @PUT("order/submit/{id}")
    @FormUrlEncoded
    Call<OrderWithError> submitOrder(@HeaderMap Map<String, String> headerMap,
                                               @Header("token") String token,
                                               @Path("id") Integer orderId,
                                               @Query("language") String language,
                                               @FieldMap Map<String, Double> params);

    /**
     * The coordinates go in the query string of a POST with no declared body.
     */
    @POST("user/driver/set-location")
    Call<SetDriverLocation> setDriverLocation(@Header("token") String token, @Query("latitude") double lat, @Query("longitude") double lng);

    @GET("user/service/drive-tariffs")
    Call<TariffTypesResponse> getTariffs(@Header("token") String token, @Query("cityId") int cityId, @Query("locale") String locale);

    /**
     * Same shape as submitOrder, with the id in the path and the coordinate map as form fields,
     * but the response is parsed as OrderNewApi.
     */
    @FormUrlEncoded
    @PUT("order/start/{id}")
    Call<OrderNewApi> startTrip(@HeaderMap Map<String, String> headerMap,
                                         @Header("token") String token,
                                         @Path("id") Integer orderId,
                                         @FieldMap Map<String, Double> params);

    @GET("order/active/driver")
    Call<OrderWithError> getActiveOrder(@Header("token") String token);

    /**
     * Matches startTrip apart from the path, with the order id in the path and coordinates sent as
     * form fields.
     */
    @FormUrlEncoded
    @PUT("order/arrived/{id}")
    Call<OrderNewApi> driverCame(@HeaderMap Map<String, String> headerMap,
                                          @Header("token") String token,
                                          @Path("id") Integer orderId,
                                          @FieldMap Map<String, Double> params);


    /**
     * Both field maps are merged into one form body in declaration order, so a key present in both
     * is sent twice. shouldForceClose is a query string and is omitted when null.
     */
    @FormUrlEncoded
    @PUT("order/cancel-driver/{id}")
    Call<OrderWithError> discardOrder(@Header("token") String token,
                                                @Path("id") int orderId,
                                                @FieldMap Map<String, String> params,
                                                @FieldMap Map<String, Double> location,
                                                @Query("shouldForceClose") String forceClose);

    @GET("payment/getUserCards")
    Call<UserCardResponse> getUserCards(@Header("token") String token);

    @POST("payment/deleteCard")
    Call<Object> deleteCardGoGo(@Header("token") String token, @Query("cardId") int cardId);

    /**
     * Uses DELETE with the card id in the query, while deleteCardGoGo posts to a different path;
     * both let the converter parse the response only as a generic Object.
     */
    @DELETE("payment/ckasaa-user/deactivateCard")
    Call<Object> deleteCard(@Header("token") String token, @Query("cardId") int cardId);

    @GET("payment/getTodayIncome")
    Call<TodayIncome> getTodayIncome(@Header("token") String token);

    /**
     * start is a primitive, so it is always sent as a query parameter alongside the caller's
     * header map.
     */
    @GET("user/driver/history/get")
    Call<OrdersHistory> updateOrderHistory(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("start") int start);

    @GET("user/driver/history-header/get")
    Call<HistoryHeaderResponse> getHistoryHeader(@Header("token") String token);

    /**
     * The converter parses the response body into a List rather than a wrapper object.
     */
    @GET("order/hex")
    Call<List<HighDemandHexResponse>> getHighDemandHex(@Header("token") String token);

    @GET("user/driver/car-types/get")
    Call<u421arTypesResponse> getCarTypes(@Header("token") String token);

    /**
     * The id goes in the path and enabled in the query, so id 3 with enabled 1 gives
     * user/driver/car-types/update/3?enabled=1.
     */
    @POST("user/driver/car-types/update/{id}")
    Call<ApiError> updateCarType(@Header("token") String token, @Path("id") int id, @Query("enabled") int enabled);

    @GET("order/active-next/driver")
    Call<OrderWithError> getNextActiveOrder(@Header("token") String token);

    /**
     * Enabling and disabling the queue use separate PUT paths with no body parameters, and only
     * the token is sent.
     */
    @PUT("order/queue/enable")
    Call<EnableQueueResponse> enableQueueOrder(@Header("token") String token);

    @PUT("order/queue/disable")
    Call<EnableQueueResponse> disableQueueOrder(@Header("token") String token);

    /**
     * Every payment value is sent in the query string of a POST with no declared body, and all the
     * int values are primitives that are always present.
     */
    @POST("payment/makePaymentCustomer")
    Call<ApiError> makePayment(@Header("token") String token,
                               @Query("chargeType") String chargeType,
                               @Query("creditCardId") int cardId,
                               @Query("amount") int amount,
                               @Query("cityId") int cityId);

    /**
     * Device details go in the query, and any null string is left out of the URL.
     */
    @POST("user/driver/set-deviceinfo")
    Call<DeviceInfoResponse> setDeviceInfo(@Header("token") String token,
                                                            @Query("appBuildVersion") String appBuildVersion,
                                                            @Query("os") String os,
                                                            @Query("osVersion") String osVersion,
                                                            @Query("phoneModel") String phoneModel);

    /**
     * The support request's fields come entirely from the map, and Retrofit rejects a null key or
     * value while building the request.
     */
    @FormUrlEncoded
    @POST("user/driver/support/send")
    Call<ApiError> sendSupportRequest(@Header("token") String token, @FieldMap HashMap<String, String> params);
}
