/*
 * Declares the Retrofit endpoints of the driver backend: reference data, registration and profile
 * updates, promo codes, tariffs, news, support, working state, nearby cars, order completion,
 * payments, link creation and routes. Retrofit turns these annotations into an implementation
 * whose methods each return an unstarted Call for the caller to execute or enqueue. Most endpoints
 * authenticate with a token header, many add a header map built by the caller, and many pass a
 * language query.
 */
package com.evdevo.api;

import com.evdevo.model.ApiError;
import com.evdevo.model.BranchResponse;
import com.evdevo.model.CarColor;
import com.evdevo.model.CarPositions;
import com.evdevo.model.CityModel;
import com.evdevo.model.CustomerComments;
import com.evdevo.model.DriverImagesModel;
import com.evdevo.model.DriverNewsModel;
import com.evdevo.model.GetPromoModel;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.Register;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.RequiredPhotoModel;
import com.evdevo.model.RoutesModel;
import com.evdevo.model.Support;
import com.evdevo.model.Tariff;
import com.evdevo.model.Transaction;
import com.evdevo.model.centrifug.SettingsCentrifuge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so this is a compile-time constant that
     * can be read as ApiService.staticToken.
     */
    String staticToken = "YOUR_STATIC_TOKEN";

    // GET CITIES
    @GET("api/city/getall")
    Call<CityModel> getCityTall(@Header("token") String token, @Query("language") String language);

    // GET REQUIRED PHOTOS
    @GET("api/driver/Requiredphotos")
    Call<RequiredPhotoModel> getRequiredPhotos(@Header("token") String token, @Query("language") String language);

    // GET DRIVER IMAGES
    @GET("api/driver/images")
    Call<DriverImagesModel> getDriverImages(@Header("token") String token, @Query("language") String language);

    // DRIVER REGISTRATION
    @Multipart
    @POST("api/driver/register?platform=android")
    Call<RegisterAndLoginModel> register(@HeaderMap Map<String, String> headerMap, @Part("photo\"; filename=\"pp.png\" ") RequestBody photo, @Part("name") RequestBody name, @Part("phoneNumber") RequestBody phoneNumber,
                                         @Part("password") RequestBody photoPass, @Part("email") RequestBody photoEmail,
                                         @Part("car") RequestBody photoCar, @Part("carNumber") RequestBody photoCarNumber,
                                         @Part("carType") RequestBody photoCarType, @Part("mobileToken") RequestBody photoMobileToken,
                                         @Part("promoCode") RequestBody photoPromoCode, @Part("carColor") RequestBody photoCarColor,
                                         @Part("cityId") RequestBody photoCityId, @Query("language") String lang);

    // DRIVER UPDATE EMAIL
    @Multipart
    @POST("api/driver/update")
    Call<Register> update(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Part("photo\"; filename=\"pp.png\" ") RequestBody photo, @Part("email") String photoEmail, @Query("language") String lang);

    // DRIVER ADD PHOTO
    @Multipart
    @POST("api/driver/addImage")
    Call<ApiError> addImage(@Header("token") String token, @Part("photo\"; filename=\"pp.jpg\" ") RequestBody photo, @Part("photoPurpose") RequestBody photoPurpose);

    // DRIVER PROFILE AND CHANGE PROFILE
    @Multipart
    @POST("api/driver/update")
    Call<Register> update(@HeaderMap Map<String, String> headerMap, @Header("token") String token,
                          @Part("photo\"; filename=\"pp.png\" ") RequestBody photo, @PartMap HashMap<String, String> paramsChange, @Query("language") String lang);

    /**
     * One of four update overloads that post to api/driver/update, and Java picks among them by
     * argument types; here every part is a RequestBody. The photo part name embeds a closing quote
     * and a filename, so the Content-Disposition header that Retrofit builds gains a filename
     * attribute of pp.png next to the name photo, and the server receives the photo as a file
     * upload.
     */
    @Multipart
    @POST("api/driver/update")
    Call<Register> update(@HeaderMap Map<String, String> headerMap, @Header("token") String token,
                          @Part("photo\"; filename=\"pp.png\" ") RequestBody photo, @Part("name") RequestBody name,
                          @Part("phoneNumber") RequestBody phoneNumber, @Part("password") RequestBody password, @Query("language") String lang);

    /**
     * Form-encoded variant, which overload resolution tells apart from the multipart versions
     * because it has no RequestBody parameter. Each map entry becomes a body field, and a null key
     * or value makes Retrofit throw while it builds the request.
     */
    @FormUrlEncoded
    @POST("api/driver/update")
    Call<Register> update(@HeaderMap Map<String, String> headerMap, @Header("token") String token,
                          @FieldMap HashMap<String, String> params, @Query("language") String language);

    // DRIVER UPDATE TOKEN
    @FormUrlEncoded
    @POST("api/driver/update")
    Call<Register> updateToken(@Header("token") String token, @FieldMap HashMap<String, String> params, @Query("language") String language);

    // DRIVER CHECK PROMO
    @FormUrlEncoded
    @POST("api/promo/check")
    Call<ApiError> checkPromoCode(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @FieldMap HashMap<String, String> params);

    // DRIVER ADD PROMO
    @FormUrlEncoded
    @POST("api/promo/add")
    Call<ApiError> promoAdd(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @FieldMap HashMap<String, String> params);

    // DRIVER GET PROMO
    @GET("api/promo/get")
    Call<GetPromoModel> getPromoCode(@HeaderMap Map<String, String> headerMap, @Header("token") String token);

    // GET DRIVE TARIF
    @GET("api/drivetariffs/get?platform=android")
    Call<Tariff> driveTariff(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("language") String language);

    // GET NEWS
    @GET("api/news/get")
    Call<DriverNewsModel> getDriverNews(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("language") String language);

    // DRIVER LEAVE COMMENT
    @FormUrlEncoded
    @POST("api/order/AddRatingCustomer")
    Call<ApiError> leaveComment(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @FieldMap HashMap<String, String> params);

    // GET SUPPORT
    @GET("api/support/get")
    Call<Support> support(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("cityId") int cityId, @Query("language") String language);

    // SET WORKING AND SHIFT
    @GET("api/driver/setworking?platform=android")
    Call<ApiError> setWorking(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("working") Integer working, @Query("osVersion") String osVersion, @Query("appVersion") String appVersion, @Query("deviceModel") String deviceModel, @Query("language") String language);

    // SETTINGS CENTRIFUGE
    @GET("api/settings/get")
    Call<SettingsCentrifuge> getSettingsCentrifuge(@Header("token") String token, @Query("language") String language);

    // GET NEREST CARS
    @GET("api/driver/get/location/{latitude},{longitude}/radius/{radius}?platform=android")
    Call<CarPositions> getNearestCars(@Header("token") String token, @Path("latitude") Double latitude, @Path("longitude") Double longitude, @Path("radius") Integer radius, @Query("language") String language);

    // DRIVER ENDORDER
    @FormUrlEncoded
    @POST("api/driver/endOrder/id/{id}?platform=android")
    Call<OrderWithError> endOrder(@HeaderMap Map<String, String> headerMap,
                                  @Header("token") String token,
                                  @Path("id") Integer orderId,
                                  @FieldMap HashMap<String, String> params,
                                  @Query("time") long time);

    // GET TRANSACTION
    @GET("api/payment/history")
    Call<Transaction> getTransaction(@Header("token") String token, @Query("language") String language);


    /**
     * The language fills a path segment while platform stays in the query, so "en" gives
     * api/carcolor/get/language/en?platform=android. The converter parses the body into a List
     * rather than a wrapper object.
     */
    @GET("api/carcolor/get/language/{language}?platform=android")
    Call<List<CarColor>> carColors(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Path("language") String language);

    /**
     * The link service's full URL comes from the caller (R.string.branch_link_url), so Retrofit
     * ignores the base URL for this call. No token parameter is declared. The map is written as
     * the request body by the configured converter.
     */
    @POST
    Call<BranchResponse> createLinkPassenger(@Url String url, @Body HashMap<String, Object> params);

    @GET
    Call<RoutesModel> getRoute(@Url String url,
                               @Query("steps") boolean steps,
                               @Query("alternatives") boolean alternatives);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * of the base URL is dropped, unlike the relative api/ paths. orderId is a primitive int and
     * is always sent.
     */
    @GET("/api/order/cancelrequest")
    Call<ApiError> cancelOrder(@Header("token") String token, @Query("orderId") int orderId);

    /**
     * Also resolved from the host root. All four values are sent, and customerId and page, as
     * primitives, can never be omitted.
     */
    @GET("/api/customer/getcomments")
    Call<CustomerComments> getCustomerComments(@Header("token") String token, @Query("customerId") int customerId, @Query("language") String language, @Query("page") int page);

    /**
     * All form fields come from the caller's map, and Retrofit rejects a null key or value while
     * building the request.
     */
    @FormUrlEncoded
    @POST("api/order/route")
    Call<ApiError> sendLogLocation(@Header("token") String token, @FieldMap HashMap<String, String> params);

    /**
     * orderId is a boxed Integer, so a null leaves idOrder out of the query, and a null via is
     * omitted in the same way.
     */
    @GET("api/driver/MarkOrderAsDelivered?platform=android")
    Call<ApiError> markOrderAsDelivered(@HeaderMap Map<String, String> headerMap, @Header("token") String token, @Query("idOrder") Integer orderId, @Query("via") String via);
}
