/*
 * Wraps the app's HTTP API as one process-wide client and turns each server call into an
 * asynchronous request whose result reaches a caller-supplied callback. The constructor builds
 * Retrofit services for two base URLs. Each URL gets a regular client and a "limited" client, and
 * both share one connection pool. Most public methods fill a map of device headers, enqueue a call
 * and route the reply through handleResponse, handleRegularResponse or their own checks. Failures
 * go through handleFailure, which logs the error, empties the connection pool and reports code 0.
 * The tariff, support and news calls also rewrite local Realm tables before or after notifying the
 * caller.
 */
package com.evdevo.api;

import android.location.Location;
import android.util.Log;

import androidx.core.util.Pair;

import com.evdevo.App;
import com.evdevo.R;
import com.evdevo.flavor.Flavor;
import com.evdevo.model.ApiError;
import com.evdevo.model.BranchResponse;
import com.evdevo.model.CarBrand;
import com.evdevo.model.CarColor;
import com.evdevo.model.CarModel;
import com.evdevo.model.CarPositions;
import com.evdevo.model.CheckPhoneResponse;
import com.evdevo.model.CheckVersionResponse;
import com.evdevo.model.CityModel;
import com.evdevo.model.CustomerComments;
import com.evdevo.model.DeviceInfoResponse;
import com.evdevo.model.DriverImagesModel;
import com.evdevo.model.DriverNewsEntity;
import com.evdevo.model.DriverNewsModel;
import com.evdevo.model.EnableQueueResponse;
import com.evdevo.model.GeoCityPath;
import com.evdevo.model.GetPromoModel;
import com.evdevo.model.HighDemandHexResponse;
import com.evdevo.model.HistoryHeaderResponse;
import com.evdevo.model.LoginResp;
import com.evdevo.model.OrderEntity;
import com.evdevo.model.OrderNewApi;
import com.evdevo.model.OrderWithError;
import com.evdevo.model.OrdersHistory;
import com.evdevo.model.Register;
import com.evdevo.model.RegisterAndLoginModel;
import com.evdevo.model.RegistrationBioResponse;
import com.evdevo.model.RegistrationCarResponse;
import com.evdevo.model.RegistrationDriverRequest;
import com.evdevo.model.RequiredPhotoModel;
import com.evdevo.model.ResetCodeModel;
import com.evdevo.model.RoutesModel;
import com.evdevo.model.SetDriverLocation;
import com.evdevo.model.SubmitCodeResponse;
import com.evdevo.model.Support;
import com.evdevo.model.Tariff;
import com.evdevo.model.TariffEntity;
import com.evdevo.model.TodayIncome;
import com.evdevo.model.Transaction;
import com.evdevo.model.Trip;
import com.evdevo.model.UserCardResponse;
import com.evdevo.model.centrifug.SettingsCentrifuge;
import com.evdevo.model.u421arTypesResponse;
import com.evdevo.services.DataService;
import com.evdevo.utils.Loger;
import com.evdevo.utils.SystemUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.Realm;
import io.realm.RealmObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdateData {
    /**
     * Used only by validateResponse, to parse error bodies into ApiError; the Retrofit services
     * use their own Gson, built in the constructor.
     */
    private final Gson gson;
    /**
     * Static, so each construction overwrites it, and other code reading UpdateData.BASE_URL sees
     * the URL of whichever constructor ran last.
     */
    public static String BASE_URL;
    private final String BASE_URL_NEW;
    private final String GOGO_ROUTES_URL;
    /**
     * Retrofit interface bound to BASE_URL over the regular client; it is public, so other classes
     * can issue calls without going through the callback helpers here.
     */
    public final ApiService apiService;
    /**
     * Same interface and URL as apiService, but it runs on the limited client; endOrder and
     * leaveComment go through it.
     */
    private final ApiService apiServiceLimited;
    /**
     * Interface bound to BASE_URL_NEW; most driver and order calls use it.
     */
    private final ApiServiceNew apiServiceNew;
    /**
     * BASE_URL_NEW interface over the limited client, used by submitOrder, startTrip and both
     * getActiveOrder variants.
     */
    private final ApiServiceNew apiServiceNewLimited;
    private final Retrofit retrofit;
    /**
     * Every service shares the connection pool of this client, so evictAll on it also drops the
     * idle connections of the limited clients.
     */
    public OkHttpClient okHttpClient;
    private static final String TAG = "UpdateData";

    /**
     * Volatile, so a thread that reads a non-null reference outside the lock in getInstance sees a
     * fully built object.
     */
    private static volatile UpdateData _instance;

    /**
     * Holds the raw locale language, not the en/uk/ru mapping of getLanguageCode. For a German
     * locale it is "de", while getLanguageCode() returns "ru". getNearestCars, postRegistrationBio
     * and postCarInfo send this field.
     */
    private static String LanguageCode = "ru";

    /**
     * Production constructor: it reads the three endpoints from string resources, so
     * App.getInstance() must already exist when getInstance() is first called.
     */
    private UpdateData() {
        gson = new Gson();

        BASE_URL = App.getInstance().getString(R.string.host_url);

        BASE_URL_NEW = App.getInstance().getString(R.string.host_new_url);

        GOGO_ROUTES_URL = App.getInstance().getString(R.string.routes_url);

        // Read once here, so a later change of the device locale does not reach the methods that
        // send LanguageCode; getLanguageCode re-reads the locale on every call.
        LanguageCode = Locale.getDefault().getLanguage();

        // The exclusion strategy applies to both request and response conversion for every service
        // built below.
        final GsonConverterFactory gsonConverter = GsonConverterFactory.
                create(new GsonBuilder()
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                // Drops fields declared directly on RealmObject, so model classes
                                // that extend it are converted with only their own fields. Fields
                                // of subclasses are kept because their declaring class differs.
                                return f.getDeclaringClass().equals(RealmObject.class);
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                return false;
                            }
                        }).create());

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Keeps at most 5 idle connections and closes each one after it has been idle for 30
        // seconds.
        ConnectionPool connectionPool = new ConnectionPool(5, 30, TimeUnit.SECONDS);

        okHttpClient = builder
                .connectionPool(connectionPool)//разрешает повторное подключение к серваку
                .build();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);

        // Copies the regular client and adds 30-second write, read and whole-call timeouts.
        // Because the pool is shared, the limited and regular services reuse each other's
        // connections.
        OkHttpClient limitedHttpClient = okHttpClient.newBuilder()
                .connectionPool(connectionPool)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .callTimeout(30, TimeUnit.SECONDS).build();

        // Base Retrofit for BASE_URL. retrofitNew and both limited builds derive from it, and
        // updateOrderHistory hands it to its callback.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(gsonConverter)
                .client(okHttpClient)
                .build();


        // apiService and apiServiceLimited differ only in the client they run on.
        apiService = retrofit.create(ApiService.class);
        apiServiceLimited = retrofit.newBuilder()
                .addConverterFactory(gsonConverter)
                .client(limitedHttpClient)
                .build()
                .create(ApiService.class);

        // newBuilder keeps the converter and replaces only the client and the base URL, so the
        // new-API services parse JSON exactly like the old ones.
        final Retrofit retrofitNew = retrofit.newBuilder()
                .client(okHttpClient)
                .baseUrl(BASE_URL_NEW)
                .addConverterFactory(gsonConverter).build();

        apiServiceNew = retrofitNew.create(ApiServiceNew.class);

        apiServiceNewLimited = retrofitNew.newBuilder()
                .addConverterFactory(gsonConverter)
                .client(limitedHttpClient)
                .build().create(ApiServiceNew.class);
    }

    /**
     * Construction path for getMockInstance: the endpoints are given directly instead of read from
     * resources. The pool keeps idle connections for 1 minute, and the limited client adds no
     * timeouts, so limited and regular services behave alike here.
     */
    private UpdateData(String baseUrl, String baseUrlNew, String goRoutesUrl) {
        gson = new Gson();

        BASE_URL = baseUrl;

        BASE_URL_NEW = baseUrlNew;

        GOGO_ROUTES_URL = goRoutesUrl;

        LanguageCode = Locale.getDefault().getLanguage();

        final GsonConverterFactory gsonConverter = GsonConverterFactory.
                create(new GsonBuilder()
                        .setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                return f.getDeclaringClass().equals(RealmObject.class);
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                return false;
                            }
                        }).create());

        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        ConnectionPool connectionPool = new ConnectionPool(5, 1, TimeUnit.MINUTES);

        okHttpClient = builder
                .connectionPool(connectionPool)//разрешает повторное подключение к серваку
                .build();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequests(1);

        // Unlike the production constructor, no timeouts are set, so the limited services keep
        // OkHttp's defaults.
        OkHttpClient limitedHttpClient = okHttpClient.newBuilder()
                .connectionPool(connectionPool).build();

        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(gsonConverter)
                .client(okHttpClient)
                .build();


        apiService = retrofit.create(ApiService.class);
        apiServiceLimited = retrofit.newBuilder()
                .addConverterFactory(gsonConverter)
                .client(limitedHttpClient)
                .build()
                .create(ApiService.class);

        final Retrofit retrofitNew = retrofit.newBuilder()
                .client(okHttpClient)
                .baseUrl(BASE_URL_NEW)
                .addConverterFactory(gsonConverter).build();

        apiServiceNew = retrofitNew.create(ApiServiceNew.class);

        apiServiceNewLimited = retrofitNew.newBuilder()
                .addConverterFactory(gsonConverter)
                .client(limitedHttpClient)
                .build().create(ApiServiceNew.class);
    }

    /**
     * Double-checked lazy singleton. The volatile read outside the lock skips locking once the
     * instance exists, and the second read inside the lock stops two threads from both
     * constructing it.
     */
    public static UpdateData getInstance() {
        UpdateData localInstance = _instance;
        if (localInstance == null) {
            synchronized (UpdateData.class) {
                localInstance = _instance;
                if (localInstance == null) {
                    // Assigns the field and the local in one step; the method returns the local,
                    // so it does one volatile read on the fast path.
                    _instance = localInstance = new UpdateData();
                }
            }
        }
        return localInstance;
    }

    /**
     * Shares the singleton slot with getInstance. The URLs take effect only if no instance exists
     * yet; otherwise they are ignored and the existing instance, with its original endpoints, is
     * returned.
     */
    public static UpdateData getMockInstance(String url, String urlNew, String goRoutesUrl) {
        UpdateData localInstance = _instance;
        if (localInstance == null) {
            synchronized (UpdateData.class) {
                localInstance = _instance;
                if (localInstance == null) {
                    _instance = localInstance = new UpdateData(url, urlNew, goRoutesUrl);
                }
            }
        }
        return localInstance;
    }

    /**
     * Closes every idle connection in the shared pool on a new thread and returns at once, without
     * waiting for the eviction to finish.
     */
    public void evictAll() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                okHttpClient.connectionPool().evictAll();
            }
        });

        t.start();
    }


    /**
     * Runs on its own thread: it evicts pooled connections first, so the login request opens a new
     * connection, then sends the phone and device hash with the build, OS and model as headers.
     * The callback fires on Retrofit's callback thread, not on the caller's thread.
     */
    public void login(String phone, String appBuildVersion, String osVersion, String phoneModel
            , String androidHash, CallbackGeneric<LoginResp> callback) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                okHttpClient.connectionPool().evictAll();
                Map<String, String> headers = new HashMap<>();
                headers.put("appBuildVersion", appBuildVersion);
                headers.put("os", "android");
                headers.put("osVersion", osVersion);
                headers.put("phoneModel", phoneModel);

                HashMap<String, String> map = new HashMap<>();
                // Only spaces are removed: "+7 900 123 45 67" becomes "+79001234567". Dashes and
                // brackets are kept.
                map.put("phoneNumber", phone.replaceAll(" ", ""));
                map.put("androidHash", androidHash);
                apiServiceNew.loginTest(headers, map).enqueue(new Callback<LoginResp>() {
                    @Override
                    public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                        LoginResp register = response.body();
                        // The first else belongs to the inner if. So a body with its error flag
                        // set reports the HTTP message and code, and a missing body reports
                        // "Response is null" plus the message.
                        if (register != null) if (!register.getError())
                            callback.onSuccess(register);
                        else
                            callback.onError(response.message(), response.code());
                        else
                            callback.onError("Response is null " + response.message(),
                                    response.code());
                    }

                    @Override
                    public void onFailure(Call<LoginResp> call, Throwable t) {
                        handleFailure(t, callback, call);
                    }
                });
            }
        });

        t.start();
    }

    /**
     * Sends the registration form as separate request-body parts taken from params by key; a key
     * missing from the map yields null for that part. Unlike most methods here, it returns the
     * enqueued Call, so the caller can hold it and cancel it.
     */
    public Call<RegisterAndLoginModel> register(HashMap<String, RequestBody> params, RequestBody companyId
            , final CallbackGeneric<RegisterAndLoginModel> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());


        Call<RegisterAndLoginModel> value = apiService.register(headers
                , companyId
                , params.get("name")
                , params.get("phoneNumber")
                , params.get("password")
                , params.get("email")
                , params.get("car")
                , params.get("carNumber")
                , params.get("carType")
                , params.get("mobileToken")
                , params.get("promoCode")
                , params.get("carColor")
                , params.get("cityId")
                , getLanguageCode());



        // handleResponse routes both HTTP errors and bodies flagged as errors to onError, so
        // onSuccess receives only a valid, non-error body.
        value.enqueue(new Callback<RegisterAndLoginModel>() {
            @Override
            public void onResponse(Call<RegisterAndLoginModel> call, Response<RegisterAndLoginModel> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<RegisterAndLoginModel> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });

        return value;
    }

    /**
     * The token parameter is the push token stored under "mobileToken". Authentication always uses
     * the stored session token read from SystemUtils.
     */
    public void updateProfile(HashMap<String, String> params, String token, RequestBody companyId
            , final CallbackGeneric<Register> callback) {

        String localToken = SystemUtils.getToken();

        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());



        // Writes into the caller's map, so after this call the caller's params also contains
        // mobileToken when a token was given.
        if (token != null) {
            params.put("mobileToken", token);
        }

        Call<Register> call;
        // With a companyId only that id and the "email" entry are sent, and every other entry of
        // params, mobileToken included, is dropped. Without one, the whole map is sent.
        if (companyId != null) {
            call = apiService.update(headers, localToken, companyId, params.get("email"), getLanguageCode());
        } else {
            call = apiService.update(headers, localToken, params, getLanguageCode());
        }

        call.enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Fire-and-forget push-token upload: no result reaches the caller, and a transport failure
     * still empties the connection pool through handleFailure.
     */
    public void updateToken(String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mobileToken", token);
        apiService.updateToken(SystemUtils.getToken(), map, getLanguageCode()).enqueue(new Callback<Register>() {
            @Override
            public void onResponse(Call<Register> call, Response<Register> response) {
                // Runs for every HTTP response, successful or not; on success errorBody() is null,
                // so the log line shows null.
                Loger.prntFormat("error (%s)", response.errorBody());
            }

            @Override
            public void onFailure(Call<Register> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
            }
        });
    }

    /**
     * Car brands from the new API. handleResponse requires a successful status and a body whose
     * error flag is clear.
     */
    public void getCars(final CallbackGeneric<CarBrand> callback) {

        apiServiceNew.cars(SystemUtils.getToken()).enqueue(new Callback<CarBrand>() {
            @Override
            public void onResponse(Call<CarBrand> call, Response<CarBrand> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<CarBrand> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Fetches the city list with a fixed partner token rather than the session token, so it can
     * run before login.
     */
    public void getCityTall(final CallbackGeneric<CityModel> callback) {
        apiService.getCityTall(
                "YOUR_PARTNER_TOKEN",
                getLanguageCode()).enqueue(new Callback<CityModel>() {
            @Override
            public void onResponse(Call<CityModel> call, Response<CityModel> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<CityModel> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Sends the location and the constant 2 along with the raw LanguageCode. A successful reply
     * with a null body invokes neither callback method, so the caller may get no answer at all.
     */
    public void getNearestCars(final Location location, CallbackGeneric<CarPositions> apiCallbacks) {
        apiService.getNearestCars(SystemUtils.getToken(), location.getLatitude(), location.getLongitude(), 2, LanguageCode)
                .enqueue(new Callback<CarPositions>() {
                    @Override
                    public void onResponse(Call<CarPositions> call, Response<CarPositions> response) {
                        Log.i("TAG", response.body() + "");
                        if (response.body() != null) {
                            apiCallbacks.onSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<CarPositions> call, Throwable t) {
                        handleFailure(t, null, call);
                        // On failure, handleFailure only logs and evicts. The callback then
                        // receives onError once with 404.
                        apiCallbacks.onError(t.getMessage(), 404);
                        Log.i("TAG", call + "");
                    }
                });
    }

    /**
     * idCar is the brand id sent to the models endpoint; the result passes the same checks as
     * getCars.
     */
    public void getCarModels(int idCar, final CallbackGeneric<CarModel> callback) {
        apiServiceNew.carsModel(SystemUtils.getToken(), idCar).enqueue(new Callback<CarModel>() {
            @Override
            public void onResponse(Call<CarModel> call, Response<CarModel> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<CarModel> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Uses handleRegularResponse, because SetDriverLocation is not checked through the ApiError
     * flag: any 2xx with a body counts as success, and a non-2xx passes the raw error text to
     * onError with code 0.
     */
    public void setDriverLocation(double lat, double lng, CallbackGeneric<SetDriverLocation> callback) {
        apiServiceNew.setDriverLocation(SystemUtils.getToken(), lat, lng).enqueue(new Callback<SetDriverLocation>() {
            @Override
            public void onResponse(Call<SetDriverLocation> call, Response<SetDriverLocation> response) {
                handleRegularResponse(response, callback);
            }

            @Override
            public void onFailure(Call<SetDriverLocation> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Carries device headers and the partner token instead of a session token; the reply is a
     * plain list, so only the HTTP status and a non-null body are checked.
     */
    public void getCarColors(final CallbackGeneric<List<CarColor>> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());


        apiService.carColors(headers, "YOUR_PARTNER_TOKEN"
                , getLanguageCode()).enqueue(new Callback<List<CarColor>>() {
            @Override
            public void onResponse(Call<List<CarColor>> call, Response<List<CarColor>> response) {
                handleRegularResponse(response, callback);
            }

            @Override
            public void onFailure(Call<List<CarColor>> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Loads the driver's own profile with the session token and reports it through the standard
     * ApiError checks.
     */
    public void profileMe(final CallbackGeneric<RegisterAndLoginModel> callback) {
        apiServiceNew.driverMe(SystemUtils.getToken()).enqueue(new Callback<RegisterAndLoginModel>() {
            @Override
            public void onResponse(Call<RegisterAndLoginModel> call, Response<RegisterAndLoginModel> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<RegisterAndLoginModel> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Hands the same profile call to ApiHelper.enqueueWithRetry; the caller supplies a plain
     * Retrofit Callback, so none of this class's error mapping applies.
     */
    public void profileMeWithRetry(final Callback<RegisterAndLoginModel> callback) {
        Call<RegisterAndLoginModel> call = apiServiceNew.driverMe(SystemUtils.getToken());
        ApiHelper.INSTANCE.enqueueWithRetry(call, callback);
    }

    /**
     * Device data goes as call parameters, not as headers. A 2xx with a null body invokes no
     * callback. A non-2xx reports "Response is not successful" with code 404, whatever the real
     * status was.
     */
    public void setDeviceInfo(final CallbackGeneric<DeviceInfoResponse> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());


        apiServiceNew.setDeviceInfo(SystemUtils.getToken(), SystemUtils.appVersion(), SystemUtils.os(), SystemUtils.osVersion(), SystemUtils.deviceModel())
                .enqueue(new Callback<DeviceInfoResponse>() {
                    @Override
                    public void onResponse(Call<DeviceInfoResponse> call, Response<DeviceInfoResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                callback.onSuccess(response.body());
                            }
                        } else {
                            callback.onError("Response is not successful", 404);
                        }
                    }

                    @Override
                    public void onFailure(Call<DeviceInfoResponse> call, Throwable t) {
                        handleFailure(t, null, call);
                        // As in getNearestCars, failure reaches onError once, with 404.
                        callback.onError("Response is not successful", 404);
                    }
                });
    }

    /**
     * Pages through order history from offset. The caller receives the raw Response and must check
     * the status and the body itself.
     */
    public void updateOrderHistory(final String token, int offset, final CallBackOrdersHistory callBackComplete) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());


        apiServiceNew.updateOrderHistory(headers, token, offset).enqueue(new Callback<OrdersHistory>() {
            @Override
            public void onResponse(Call<OrdersHistory> call, Response<OrdersHistory> response) {
                // Hands over the Retrofit built for BASE_URL, together with its converter, even
                // though this call went to BASE_URL_NEW.
                callBackComplete.complete(response, retrofit);
            }

            @Override
            public void onFailure(Call<OrdersHistory> call, Throwable t) {
                // The callback's error runs before handleFailure, so the pool eviction starts
                // after the caller has been told.
                Loger.prntFormat("error (%s)", t.getMessage());
                callBackComplete.error(t);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * A body with its error flag set, a missing body and a transport failure all reach error().
     * Only the transport path carries the real cause; the other two get a fixed "Error : true"
     * Throwable.
     */
    public void getHistoryHeader(String token, final CallBackOrdersHistoryHeader callBackComplete) {
        apiServiceNew.getHistoryHeader(token).enqueue(new Callback<HistoryHeaderResponse>() {
            @Override
            public void onResponse(Call<HistoryHeaderResponse> call, Response<HistoryHeaderResponse> response) {
                if (response.body() != null && !response.body().getError()) {
                    callBackComplete.complete(response);
                } else {
                    callBackComplete.error(new Throwable("Error : true"));
                }
            }

            @Override
            public void onFailure(Call<HistoryHeaderResponse> call, Throwable t) {
                Loger.prntFormat("error (%s)", t.getMessage());
                callBackComplete.error(t);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * The boolean goes to the server as 1 or 0, together with OS version, app version and model as
     * plain parameters.
     */
    public void setWorking(boolean available, final CallbackGeneric<ApiError> callback) {
        String token = SystemUtils.getToken();
        apiServiceNew.setWorking(token, available ? 1 : 0, SystemUtils.osVersion(), SystemUtils.appVersion(),
                SystemUtils.deviceModel(), getLanguageCode()).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Accepts an order on the limited new-API client and sends the driver's position when
     * getDriverPosition has a usable fix. completeWithError is called exactly once on every path,
     * but its argument can be null.
     */
    public void submitOrder(final OrderCallBackComplete callBackComplete, final String token, final Integer id) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());



        // With no usable fix the map is sent empty rather than left out, so the endpoint always
        // receives a position argument.
        Map<String, Double> position = new HashMap<String, Double>();
        Location location = getDriverPosition(); 
        if (location != null) {
            position.put("latitude", location.getLatitude());
            position.put("longitude", location.getLongitude());
        }

        apiServiceNewLimited.submitOrder(headers, token, id, getLanguageCode(), position).enqueue(new Callback<OrderWithError>() {
            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                OrderWithError response1 = response.body();
                // This nested if has no else. A non-null body is passed on unchanged. With a null
                // body, the error JSON's "description" field becomes a synthetic error. If that
                // JSON cannot be read or has no description, response1 stays null, and null is
                // passed on.
                if (response1 == null) if (response.errorBody() != null)
                    try {
                        JSONObject json = new JSONObject(response.errorBody().string());
                        response1 = new OrderWithError();
                        response1.setError(true);
                        response1.setDescription(json.getString("description"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                // A successful body whose error flag is set is passed on as is; the callback has
                // to check isError itself.
                callBackComplete.completeWithError(response1);


            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                Loger.prntFormat("error (%s)", t.getMessage());
                // Builds a synthetic error carrying the exception message, so a network failure
                // takes the same callback path as a server-side rejection.
                OrderWithError orderWithError = new OrderWithError();
                orderWithError.setError(true);
                orderWithError.setDescription(t.getMessage());
                callBackComplete.completeWithError(orderWithError);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Reports arrival at pickup with the current position if one is valid. Success needs both a
     * body and its data. Anything else, including a transport failure, calls failed(), which
     * carries no reason.
     */
    public void driverCame(Integer id, final OrderComplete orderComplete) {

        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        Map<String, Double> position = new HashMap<String, Double>();
        Location location = getDriverPosition();
        if (location != null) {
            position.put("latitude", location.getLatitude());
            position.put("longitude", location.getLongitude());
        }

        apiServiceNew.driverCame(headers, SystemUtils.getToken(), id, position).enqueue(new Callback<OrderNewApi>() {
            @Override
            public void onResponse(Call<OrderNewApi> call, Response<OrderNewApi> response) {
                OrderWithError orderWithError = new OrderWithError();
                // The order data from the OrderNewApi reply is rewrapped in an OrderWithError with
                // its error flag cleared, so the caller gets the same type as from submitOrder.
                if (response.body() != null && response.body().getData() != null) {
                    orderWithError.setData(response.body().getData());
                    orderWithError.setError(false);
                    orderComplete.completeWithError(orderWithError);
                } else {
                    orderComplete.failed();

                }
            }

            @Override
            public void onFailure(Call<OrderNewApi> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
                orderComplete.failed();
            }
        });
    }

    /**
     * Starts the trip on the limited client. Unlike driverCame, only the body is required to be
     * non-null, so completeWithError can receive an OrderWithError whose data is null.
     */
    public void startTrip(Integer id, final OrderComplete orderComplete) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        final Map<String, Double> position = new HashMap<String, Double>();
        Location location = getDriverPosition();
        if (location != null) {
            position.put("latitude", location.getLatitude());
            position.put("longitude", location.getLongitude());
        }

        apiServiceNewLimited.startTrip(headers, SystemUtils.getToken(), id, position).enqueue(new Callback<OrderNewApi>() {
            @Override
            public void onResponse(Call<OrderNewApi> call, Response<OrderNewApi> response) {
                if (response.body() != null) {
                    OrderWithError orderWithError = new OrderWithError();
                    orderWithError.setData(response.body().getData());
                    orderWithError.setError(false);
                    orderComplete.completeWithError(orderWithError);
                } else {
                    orderComplete.failed();
                }
            }

            @Override
            public void onFailure(Call<OrderNewApi> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
                orderComplete.failed();
            }
        });
    }

    /**
     * Closes the order on the old API's limited client. The reply body goes to completeWithError
     * unchanged, even when it is null or flagged as an error; failed() fires only on a transport
     * failure.
     */
    public void endOrder(int id, OrderEntity orderEntity, Trip trip, final long time, final OrderComplete orderComplete) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        HashMap<String, String> body = new HashMap<>();

        // Without a trip the body map is sent empty and orderEntity is never touched. With a trip,
        // orderEntity must be non-null, because the cost is computed from it.
        if (trip != null) {
            body.put("distance", Float.toString(trip.getDistance().floatValue()));
            // The times are cut to whole numbers and then written as floats, so a fullTime of
            // 125.7 is sent as "125.0". The distance keeps its fraction: 3.42 stays "3.42".
            body.put("fullTime", Float.toString(trip.getFullTime().intValue()));
            body.put("stayTime", Float.toString(trip.getStopTime().intValue()));
            // The price is computed on the device by the order entity from the recorded trip; the
            // server receives it as a decimal string.
            body.put("cost", Double.toString(orderEntity.calculatePrice(trip)));
        }

        apiServiceLimited.endOrder(headers, SystemUtils.getToken(), id, body, time).enqueue(new Callback<OrderWithError>() {
            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                orderComplete.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                handleFailure(t, null, call);
                orderComplete.failed();
            }
        });
    }

    /**
     * Loads the current order on the limited client. A missing body and a body flagged as an error
     * both become an ApiError passed to onError. The description falls back to "body===null" when
     * no body came back.
     */
    public void getActiveOrder(final CallbackActiveOrder callbackActiveOrder) {
        apiServiceNewLimited.getActiveOrder(SystemUtils.getToken()).enqueue(new Callback<OrderWithError>() {
            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                if (response.body() == null || response.body().isError())
                    {
                        ApiError error = new ApiError();
                        error.setDescription(response.body() != null ? response.body().getDescription() : "body===null");
                        error.setError(true);
                        callbackActiveOrder.onError(error);
                    }
                else
                    callbackActiveOrder.onResult(response.body());
            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                ApiError error = new ApiError();
                error.setDescription(t.getMessage());
                error.setError(true);
                callbackActiveOrder.onError(error);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * A transport failure here reaches onError with code 0 but skips handleFailure, so it is
     * neither logged nor followed by a pool eviction.
     */
    public void getNextActiveOrder(final CallbackGeneric<OrderWithError> callback) {
        apiServiceNew.getNextActiveOrder(SystemUtils.getToken()).enqueue(new Callback<OrderWithError>() {
            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                if (response.body() == null || response.body().isError()) {
                    ApiError error = new ApiError();
                    error.setDescription(response.body() != null ? response.body().getDescription() : "body===null");
                    error.setError(true);
                    // The ApiError is built locally and its code is never set, so the code passed
                    // on is the model's default, not one from the server.
                    callback.onError(error.getDescription(), error.getCode());
                } else
                    callback.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                callback.onError(t.getMessage(), 0);
            }
        });
    }

    /**
     * A thin relay: the caller gets Retrofit's own onResponse and onFailure and must check the
     * status and the body itself.
     */
    public void getOrderById(int orderId, Callback<OrderWithError> callback) {
        apiServiceNew.getOrderById(SystemUtils.getToken(), orderId, getLanguageCode()).enqueue(
                new Callback<OrderWithError>() {
                    @Override
                    public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                        callback.onResponse(call, response);
                    }

                    @Override
                    public void onFailure(Call<OrderWithError> call, Throwable t) {
                        callback.onFailure(call, t);
                    }
                }
        );
    }

    /**
     * Same request as getActiveOrder, but retries are left to ApiHelper and the caller receives
     * raw Retrofit callbacks.
     */
    public void getActiveOrderWithRetry(final Callback<OrderWithError> callback) {
        Call<OrderWithError> call = apiServiceNewLimited.getActiveOrder(SystemUtils.getToken());
        ApiHelper.INSTANCE.enqueueWithRetry(call, callback);
    }

    /**
     * Refreshes the local tariff and city-area tables from the server. The callback fires only
     * when a body exists; a transport failure is logged and the caller is never notified.
     */
    public void updateTariff(final CallBackComplete callBackComplete) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.driveTariff(headers, SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<Tariff>() {
            @Override
            public void onResponse(Call<Tariff> call, final Response<Tariff> response) {

                // The local tables are rewritten only for a body with its error flag clear; an
                // error body still goes to the caller below.
                if (response.body() != null && !response.body().isError()) {
                    Realm realm = null;
                    try {
                        realm = Realm.getDefaultInstance();


                        // executeTransaction cancels the whole transaction if any step throws. The
                        // two deletes therefore commit only together with the new rows, and the
                        // old tariffs stay in place if copying fails.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.delete(TariffEntity.class);
                                realm.delete(GeoCityPath.class);
                                realm.copyToRealmOrUpdate(response.body().getData().getTariff());
                                realm.copyToRealmOrUpdate(response.body().getData().getGeoCityPath());
                            }
                        });
                    } catch (Exception e) {
                        Loger.LogException(e);
                    } finally {
                        // The Realm is closed in finally, so the instance is released even when
                        // the transaction throws.
                        if (realm != null) {
                            try {
                                realm.close();
                            } catch (Exception e) {
                                Loger.LogException(e);
                            }
                        }
                    }
                }
                if (response.body() != null) {
                    callBackComplete.completeWithError(response.body());
                }
            }

            @Override
            public void onFailure(Call<Tariff> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
            }
        });
    }

    /**
     * Same refresh as updateTariff, but the callback always fires: with the body, possibly null,
     * on a response, and with a synthetic error on a transport failure.
     */
    public void getAvailableTariffs(final CallBackComplete callback) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.driveTariff(headers, SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<Tariff>() {
            @Override
            public void onResponse(Call<Tariff> call, Response<Tariff> response) {

                if (response.body() != null && !response.body().isError()) {
                    // try-with-resources closes the Realm after the synchronous transaction has
                    // committed or been cancelled.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> {
                            r.delete(TariffEntity.class);
                            r.delete(GeoCityPath.class);

                            r.copyToRealmOrUpdate(response.body().getData().getTariff());
                            r.copyToRealmOrUpdate(response.body().getData().getGeoCityPath());
                        });
                    } catch (Exception e) {
                        Loger.LogException(e);
                    }
                }

                callback.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<Tariff> call, Throwable t) {
                handleFailure(t, null, call);
                ApiError error = new ApiError();
                error.setError(true);
                error.setDescription(t.getMessage());
                callback.completeWithError(error);
            }
        });
    }

    /**
     * Fetches the same tariff payload but replaces only the GeoCityPath table; stored TariffEntity
     * rows stay as they were.
     */
    public void updateGeoCityPath(final CallBackComplete callBackComplete) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.driveTariff(headers, SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<Tariff>() {
            @Override
            public void onResponse(Call<Tariff> call, Response<Tariff> response) {

                if (response.body() != null && !response.body().isError()) {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(r -> {
                            r.delete(GeoCityPath.class);

                            r.copyToRealmOrUpdate(response.body().getData().getGeoCityPath());
                        });
                    } catch (Exception e) {
                        Loger.LogException(e);
                    }

                }
                callBackComplete.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<Tariff> call, Throwable t) {
                handleFailure(t, null, call);
                ApiError error = new ApiError();
                error.setError(true);
                error.setDescription(t.getMessage());
                callBackComplete.completeWithError(error);
            }
        });
    }

    /**
     * Returns the city-area list to the caller and, in the background, also replaces the stored
     * copy.
     */
    public void getGeoCityPath(final CallbackGeneric<List<GeoCityPath>> callback) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.driveTariff(headers, SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<Tariff>() {
            @Override
            public void onResponse(Call<Tariff> call, Response<Tariff> response) {

                if (response.body() != null && !response.body().isError()) {
                    try (Realm realm = Realm.getDefaultInstance()) {

                        // executeTransactionAsync queues the write and returns without waiting, so
                        // the Realm is closed right after queueing, and the write can still be
                        // pending when onSuccess runs.
                        realm.executeTransactionAsync(r -> {
                            r.delete(GeoCityPath.class);

                            r.insertOrUpdate(response.body().getData().getGeoCityPath());
                        });

                        // The list handed back comes straight from the parsed response, not from
                        // the database, so the caller does not depend on the async write having
                        // finished.
                        callback.onSuccess(response.body().getData().getGeoCityPath());
                    } catch (Exception e) {
                        Loger.LogException(e);
                    }

                } else {
                    // Reached both for a missing body and for a body flagged as an error, so the
                    // message "Response is NULL" is not always literal.
                    callback.onError("Response is NULL", 0);
                }
            }

            @Override
            public void onFailure(Call<Tariff> call, Throwable t) {
                handleFailure(t, null, call);
                ApiError error = new ApiError();
                error.setError(true);
                error.setDescription(t.getMessage());
                callback.onError(error.getDescription(), 0);
            }
        });
    }

    /**
     * The caller supplies the session token and the language, unlike most methods, which read them
     * from SystemUtils and getLanguageCode. The reason goes in the body and the position map is
     * sent even when empty.
     */
    public void discardOrder(String token, int id, String reason, String lang, final OrderCallBackComplete callBackComplete) {
        Map<String, String> body = new HashMap<>();
        body.put("reason", reason);
        Map<String, Double> position = new HashMap<String, Double>();
        Location location = getDriverPosition();
        if (location != null) {
            position.put("latitude", location.getLatitude());
            position.put("longitude", location.getLongitude());
        }

        apiServiceNew.discardOrder(token, id, body, position, lang).enqueue(new Callback<OrderWithError>() {


            @Override
            public void onResponse(Call<OrderWithError> call, Response<OrderWithError> response) {
                // The body is passed on unchanged, null included. On a transport failure
                // completeWithError is never called.
                callBackComplete.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<OrderWithError> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
            }
        });
    }

    /**
     * No callback: the server's reply is ignored, and only a transport failure is logged and
     * followed by a pool eviction.
     */
    public void markOrderAsDelivered(int orderId, String kitchenPin) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.markOrderAsDelivered(headers, SystemUtils.getToken(), orderId, kitchenPin).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {

            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, null, call);
                Loger.prntFormat("error (%s)", t.getMessage());
            }
        });
    }

    /**
     * Checks a promo code for the logged-in driver; the standard ApiError checks decide between
     * onSuccess and onError.
     */
    public void checkPromoCode(String promoCode, final CallbackGeneric<ApiError> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("code", promoCode);

        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.checkPromoCode(headers, SystemUtils.getToken(), body).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * companyId is sent as a plain string. Only a non-null body reaches the caller, so null bodies
     * and transport failures both leave it without an answer.
     */
    public void getPromo(final String companyId, final CallBackGetPromo promo) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.getPromoCode(headers, companyId).enqueue(new Callback<GetPromoModel>() {
            @Override
            public void onResponse(Call<GetPromoModel> call, Response<GetPromoModel> response) {

                if (response.body() != null)
                    promo.getPromo(response.body());
            }

            @Override
            public void onFailure(Call<GetPromoModel> call, Throwable t) {
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Asks the link service for an invite link: the key from resources and a data map holding the
     * promo code form the body. The caller hears back only when a body arrives.
     */
    public void createLinkPassenger(String promoCode, final CallbackBranch callback) {
        HashMap data = new HashMap<String, String>();
        data.put("promoCode", promoCode);

        HashMap<String, Object> body = new HashMap<>();
        body.put("branch_key", App.getInstance().getString(R.string.branch_invite_passenger_key));
        body.put("data", data);

        apiService.createLinkPassenger(App.getInstance().getString(R.string.branch_link_url), body).enqueue(new Callback<BranchResponse>() {
            @Override
            public void onResponse(Call<BranchResponse> call, Response<BranchResponse> response) {
                BranchResponse res = response.body();
                if (res != null)
                    callback.onResult(res);

            }

            @Override
            public void onFailure(Call<BranchResponse> call, Throwable t) {
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Fetches support contact data for the given company. The caller is told first, and on success
     * the payload is then also saved to Realm.
     */
    public void support(int companyId, final CallbackGeneric<Support> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.support(headers, SystemUtils.getToken(), companyId, getLanguageCode()).enqueue(new Callback<Support>() {
            @Override
            public void onResponse(final Call<Support> call, final Response<Support> response) {

                // Wraps the caller's callback, so that a validated success can also be written to
                // the database after it is forwarded.
                handleResponse(response, new CallbackGeneric<Support>(){

                    @Override
                    public void onSuccess(Support object) {
                        callback.onSuccess(object);

                        // Runs after callback.onSuccess has returned, so the caller's code runs
                        // before the Realm write. An exception from the copy is caught inside the
                        // transaction, which then commits without the support data.
                        try (Realm db = Realm.getDefaultInstance()) {
                            db.executeTransaction(realm -> {
                                try {
                                    realm.copyToRealmOrUpdate(response.body().getData());
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String errorMsg, int errorCode) {
                        callback.onError(errorMsg, errorCode);
                    }
                });
            }

            @Override
            public void onFailure(Call<Support> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Syncs the driver news feed into Realm without a callback. The whole table is replaced by the
     * server's list, but each item's read flag is kept from the local copy.
     */
    public void getDriverNews() {
        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        apiService.getDriverNews(headers, SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<DriverNewsModel>() {
            @Override
            public void onResponse(Call<DriverNewsModel> call, Response<DriverNewsModel> response) {

                // No body or no data leaves the stored news untouched, so an empty reply does not
                // wipe the table.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }

                Realm realm = Realm.getDefaultInstance();

                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {

                        try {
                            // The read flags are collected before the delete below, because
                            // deleted objects can no longer be read.
                            List<DriverNewsEntity> drNews = new ArrayList<>(realm.where(DriverNewsEntity.class).findAll());
                            HashMap<Integer, Integer> hash = new HashMap<Integer, Integer>();
                            for (DriverNewsEntity entity : drNews) {
                                hash.put(entity.getId(), entity.getRead());
                            }

                            // Clears every stored item, so news the server no longer sends
                            // disappear. For example, stored id 7 with read=1 and a reply holding
                            // ids 7 and 9 leaves id 7 read=1, with id 9 taking the server's value.
                            realm.delete(DriverNewsEntity.class);
                            // keep the read state of news that were already stored
                            for (DriverNewsEntity e : response.body().getData()) {
                                Integer read = hash.get(e.getId());
                                if (read != null) {
                                    e.setRead(read);
                                }
                                // Any exception in this loop is caught inside the transaction, so
                                // the delete and the items copied so far still commit.
                                realm.copyToRealmOrUpdate(e);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                realm.close();
            }

            @Override
            public void onFailure(Call<DriverNewsModel> call, Throwable t) {
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Loads the driver's transaction list and applies the standard ApiError checks.
     */
    public void getTransactions(final CallbackGeneric<Transaction> callback) {
        apiService.getTransaction(SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<Transaction>() {
            @Override
            public void onResponse(Call<Transaction> call, Response<Transaction> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<Transaction> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * All fields are sent as strings. A rating of 4.5 becomes "4.5", and a whole rating of 5
     * becomes "5.0" because it is formatted as a float.
     */
    public void leaveComment(int id, float rating, String comment, final CallbackGeneric<ApiError> callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("id", String.valueOf(id));
        body.put("rating", String.valueOf(rating));
        body.put("ratingComment", comment);

        Map<String, String> headers = new HashMap<>();
        headers.put("appBuildVersion", SystemUtils.appVersion());
        headers.put("os", "android");
        headers.put("osVersion", SystemUtils.osVersion());
        headers.put("phoneModel", SystemUtils.deviceModel());

        // Runs on the old API's limited client, so in the production build the request is cut off
        // after 30 seconds.
        apiServiceLimited.leaveComment(headers, SystemUtils.getToken(), body).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    public void getSettingCentrifuge(final CallbackGeneric<SettingsCentrifuge> callback) {
        apiService.getSettingsCentrifuge(SystemUtils.getToken(), getLanguageCode()).enqueue(new Callback<SettingsCentrifuge>() {
            @Override
            public void onResponse(Call<SettingsCentrifuge> call, Response<SettingsCentrifuge> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<SettingsCentrifuge> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Uploads a recorded route for an order; the order id and status are converted to strings for
     * the form body.
     */
    public void sendRoute(String route, int orderId, int status, final CallbackGeneric<ApiError> generic) {
        HashMap<String, String> body = new HashMap<>();
        body.put("orderId", String.valueOf(orderId));
        body.put("route", route);
        body.put("status", String.valueOf(status));

        apiService.sendLogLocation(SystemUtils.getToken(), body).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                handleResponse(response, generic);
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, generic, call);
            }
        });
    }

    /**
     * The caller provides the token and ready-made request bodies. The reply body reaches
     * completeWithError unchanged, even when null, and a transport failure yields a synthetic
     * ApiError.
     */
    public void addImage(String token, RequestBody image, RequestBody orderId, final CallbackAddImage callbackAddImage) {
        apiService.addImage(token, image, orderId).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                callbackAddImage.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, null, call);
                ApiError error = new ApiError();
                error.setDescription(t.getMessage());
                error.setError(true);
                callbackAddImage.completeWithError(error);
            }
        });
    }

    /**
     * A null body is reported as onFailure with the message "body==null", so the caller always
     * gets exactly one callback.
     */
    public void getRequiredPhotos(String token, final CallbackRequiredPhotos callback) {
        apiService.getRequiredPhotos(token, getLanguageCode()).enqueue(new Callback<RequiredPhotoModel>() {
            @Override
            public void onResponse(Call<RequiredPhotoModel> call, Response<RequiredPhotoModel> response) {
                RequiredPhotoModel body = response.body();
                if (body != null)
                    callback.onResponse(body);
                else
                    callback.onFailure(new Throwable("body==null"));
            }

            @Override
            public void onFailure(Call<RequiredPhotoModel> call, Throwable t) {
                callback.onFailure(t);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * As getRequiredPhotos, but a null body produces a Throwable without a message.
     */
    public void getDriverImages(String token, final CallbackGetDriverImages callbackGetDriverImages) {
        apiService.getDriverImages(token, getLanguageCode()).enqueue(new Callback<DriverImagesModel>() {
            @Override
            public void onResponse(Call<DriverImagesModel> call, Response<DriverImagesModel> response) {
                DriverImagesModel body = response.body();
                if (body != null)
                    callbackGetDriverImages.onResponse(body);
                else
                    callbackGetDriverImages.onFailure(new Throwable());
            }

            @Override
            public void onFailure(Call<DriverImagesModel> call, Throwable t) {
                callbackGetDriverImages.onFailure(t);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Cancels the order with the session token and reports the result through the standard
     * ApiError checks.
     */
    public void cancelOrder(int orderId, final CallbackGeneric<ApiError> callback) {
        apiService.cancelOrder(SystemUtils.getToken(), orderId).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Only a body with a clear error flag reaches the caller. Error bodies, null bodies and
     * transport failures leave it without any callback.
     */
    public void getCustomerComments(String token, int id, int limit, final CallbackCustomerComments callbackCustomerComments) {
        apiService.getCustomerComments(token, id, getLanguageCode(), limit).enqueue(new Callback<CustomerComments>() {
            @Override
            public void onResponse(Call<CustomerComments> call, Response<CustomerComments> response) {
                if (response.body() != null && !response.body().isError())
                    callbackCustomerComments.onResult(response.body());
            }

            @Override
            public void onFailure(Call<CustomerComments> call, Throwable t) {
                Loger.Log(t.getMessage());
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Builds an absolute URL instead of using a base URL. A trip from latitude 55.75, longitude
     * 37.61 to 55.76, 37.62 becomes GOGO_ROUTES_URL + "37.61,55.75;37.62,55.76", with nothing
     * between the prefix and the first number.
     */
    public void getRoute(double fromLat, double fromLng, double toLat, double toLng, final CallbackRoute callbackRoute) {
        // the routes service takes "lng,lat;lng,lat"
        String url = GOGO_ROUTES_URL + fromLng + "," + fromLat + ";" + toLng + "," + toLat;
        apiService.getRoute(url, true, true).enqueue(new Callback<RoutesModel>() {
            @Override
            public void onResponse(Call<RoutesModel> call, Response<RoutesModel> response) {
                // Only a null body counts as failure here; a non-2xx reply with a body still goes
                // to onRouteSuccess.
                if (response.body() != null) {
                    callbackRoute.onRouteSuccess(response.body());
                } else {
                    callbackRoute.onRouteFailed();
                }
            }

            @Override
            public void onFailure(Call<RoutesModel> call, Throwable t) {
                callbackRoute.onRouteFailed();
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Loads saved cards for the logged-in driver: a null body and a transport failure both call
     * onFailed.
     */
    public void getUserCards(final CallbackUserCards callback) {
        String token = SystemUtils.getToken();
        apiServiceNew.getUserCards(token).enqueue(new Callback<UserCardResponse>() {
            @Override
            public void onResponse(Call<UserCardResponse> call, Response<UserCardResponse> response) {
                if (response.body() != null) {
                    callback.onUserCardsLoaded(response.body());
                }
                else {
                    callback.onFailed();
                }
            }

            @Override
            public void onFailure(Call<UserCardResponse> call, Throwable t) {
                callback.onFailed();
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * The card endpoint depends on the build flavor; either way the outcome is only logged, and no
     * callback exists.
     */
    public void deleteCard(int id) {
        String token = SystemUtils.getToken();
        Call<Object> call = Flavor.getInstance().isGoGo() ?
                apiServiceNew.deleteCardGoGo(token, id) : apiServiceNew.deleteCard(token, id);

        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Logged for any HTTP response, including error statuses, so the message does not
                // prove the card was deleted.
                Loger.Log("Card has been removed successfully " + id);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                Loger.Log("Failed to remove card " + id);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Sends the fixed role "customer", the company and item ids, and the stored city id. The reply
     * body is passed on unchanged, possibly null, and a transport failure becomes a synthetic
     * ApiError.
     */
    public void makePayment(int companyId, int id, final CallBackComplete callback) {
        String token = SystemUtils.getToken();
        apiServiceNew.makePayment(token, "customer", companyId, id, SystemUtils.getCityId()).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                callback.completeWithError(response.body());
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                ApiError error = new ApiError();
                error.setError(true);
                error.setDescription(t.getMessage());
                callback.completeWithError(error);
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Fetches today's earnings: a null body and a transport failure both call onFailure, which
     * carries no detail.
     */
    public void getTodayIncome(final CallbackTodayIncome callback) {
        String token = SystemUtils.getToken();
        apiServiceNew.getTodayIncome(token).enqueue(new Callback<TodayIncome>() {
            @Override
            public void onResponse(Call<TodayIncome> call, Response<TodayIncome> response) {
                if (response.body() != null) {
                    callback.onTodayIncome(response.body());
                }
                else {
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<TodayIncome> call, Throwable t) {
                callback.onFailure();
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Only a non-null body reaches the caller, and failures are logged and evicted without
     * notifying it.
     */
    public void getCarTypes(final CallbackCarTypes callback) {
        apiServiceNew.getCarTypes(SystemUtils.getToken()).enqueue(new Callback<u421arTypesResponse>() {
            @Override
            public void onResponse(Call<u421arTypesResponse> call, Response<u421arTypesResponse> response) {
                if (response.body() != null) {
                    callback.carTypes(response.body());
                }
            }

            @Override
            public void onFailure(Call<u421arTypesResponse> call, Throwable t) {
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * The flag is sent as 1 or 0. Success needs a body with its error flag clear; anything else,
     * including a transport failure, calls the separate error callback.
     */
    public void updateCarType(int carType, boolean enabled, final CallbackSuccess callbackSuccess, final CallbackError callbackError) {
        apiServiceNew.updateCarType(SystemUtils.getToken(), carType, enabled ? 1 : 0).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                ApiError error = response.body();
                if (error != null && !error.isError()) {
                    callbackSuccess.onSuccess();
                }
                else {
                    callbackError.onError();
                }
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                callbackError.onError();
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Sends the confirmation code with the driver id instead of a session token, so it works
     * before login.
     */
    public void submitCode(String code, String driverId, final CallbackGeneric<SubmitCodeResponse> callback) {
        apiServiceNew.submitCode(driverId, code).enqueue(new Callback<SubmitCodeResponse>() {
            @Override
            public void onResponse(Call<SubmitCodeResponse> call, Response<SubmitCodeResponse> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<SubmitCodeResponse> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * A missing body, an error flag and a transport failure all call onSupportFailed, which
     * carries no reason.
     */
    public void sendSupportRequest(String text, CallbackSupportRequest callback) {
        HashMap<String, String> body = new HashMap<>();
        body.put("body", text);

        apiServiceNew.sendSupportRequest(SystemUtils.getToken(), body).enqueue(new Callback<ApiError>() {
            @Override
            public void onResponse(Call<ApiError> call, Response<ApiError> response) {
                ApiError resp = response.body();
                if (resp != null && !resp.isError()) {
                    callback.onSupportSuccess();
                }
                else {
                    callback.onSupportFailed();
                }
            }

            @Override
            public void onFailure(Call<ApiError> call, Throwable t) {
                callback.onSupportFailed();
                handleFailure(t, null, call);
            }
        });
    }

    /**
     * Puts the token in a header map and declares a form-encoded body by hand; the radius goes as
     * text, so 2.5 km is sent as "2.5".
     */
    public void setSearchRadius(double km, final CallbackGeneric<RegisterAndLoginModel> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("token", SystemUtils.getToken());
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        apiServiceNew.setSearchRadius(headers, Double.toString(km)).enqueue(new Callback<RegisterAndLoginModel>() {
            @Override
            public void onResponse(Call<RegisterAndLoginModel> call, Response<RegisterAndLoginModel> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<RegisterAndLoginModel> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Sends the app's version number with no token and applies the standard ApiError checks to the
     * reply.
     */
    public void checkVersion(int version, final CallbackGeneric<CheckVersionResponse> callback) {
        apiServiceNew.checkVersion(version).enqueue(new Callback<CheckVersionResponse>() {
            @Override
            public void onResponse(Call<CheckVersionResponse> call, Response<CheckVersionResponse> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<CheckVersionResponse> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Uploads the image string with the raw LanguageCode, not getLanguageCode, so an unmapped
     * locale such as "de" goes to the server as is.
     */
    public void postRegistrationBio(int driverId, String image, final CallbackGeneric<RegistrationBioResponse> callback) {
        apiServiceNew.postRegistrationBio(SystemUtils.getToken(), LanguageCode, driverId, image).enqueue(new Callback<RegistrationBioResponse>() {
            @Override
            public void onResponse(Call<RegistrationBioResponse> call, Response<RegistrationBioResponse> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<RegistrationBioResponse> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Posts the registration request without a token and reuses the same three-way result mapping
     * as login: success, error flag, or null body.
     */
    public void postDriverRegister(RegistrationDriverRequest requestBody, final CallbackGeneric<LoginResp> callback) {
        apiServiceNew.postRegistrationDriver(requestBody).enqueue(new Callback<LoginResp>() {
            @Override
            public void onResponse(Call<LoginResp> call, Response<LoginResp> response) {
                LoginResp register = response.body();
                if (register != null) if (!register.getError())
                    callback.onSuccess(register);
                else
                    callback.onError(response.message(), response.code());
                else
                    callback.onError("Response is null " + response.message(),
                            response.code());
            }

            @Override
            public void onFailure(Call<LoginResp> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * The car and the plate go in a map, while the category id and the raw LanguageCode go as
     * separate arguments.
     */
    public void postCarInfo(String car, String carNumber, int driverCarCategoryId, final CallbackGeneric<RegistrationCarResponse> callback) {
        Map<String, String> carInfo = new HashMap<>();
        carInfo.put("car", car);
        carInfo.put("carNumber", carNumber);

        apiServiceNew.postRegistrationCar(SystemUtils.getToken(), LanguageCode, carInfo, driverCarCategoryId).enqueue(new Callback<RegistrationCarResponse>() {
            @Override
            public void onResponse(Call<RegistrationCarResponse> call, Response<RegistrationCarResponse> response) {
                handleResponse(response, callback);
            }

            @Override
            public void onFailure(Call<RegistrationCarResponse> call, Throwable t) {
                handleFailure(t, callback, call);
            }
        });
    }

    /**
     * Success needs a 2xx status and a non-null list. A transport failure reaches onError with
     * code 0 but skips handleFailure, so no log and no pool eviction.
     */
    public void getHighDemandHex(final CallbackGeneric<List<HighDemandHexResponse>> callbackGeneric) {
            apiServiceNew.getHighDemandHex(SystemUtils.getToken()).enqueue(new Callback<List<HighDemandHexResponse>>() {
                @Override
                public void onResponse(Call<List<HighDemandHexResponse>> call, Response<List<HighDemandHexResponse>> listResponse) {
                    if (listResponse.isSuccessful() && listResponse.body() != null) {
                        callbackGeneric.onSuccess(listResponse.body());
                    } else callbackGeneric.onError("Response == null", 0);
                }

                @Override
                public void onFailure(Call<List<HighDemandHexResponse>> call, Throwable error) {
                    callbackGeneric.onError(error.getMessage(), 0);
                }
            });
    }

    /**
     * Same result mapping as disableReceivingQueue. An empty or non-2xx reply gives "Response ==
     * null" with code 0, whatever the status.
     */
    public void enableReceivingQueue(final CallbackGeneric<EnableQueueResponse> callbackGeneric) {
        apiServiceNew.enableQueueOrder(SystemUtils.getToken()).enqueue(new Callback<EnableQueueResponse>() {
            @Override
            public void onResponse(Call<EnableQueueResponse> call, Response<EnableQueueResponse> response) {
                if (response.isSuccessful() && response.body() != null)
                    callbackGeneric.onSuccess(response.body());
                else
                    callbackGeneric.onError("Response == null", 0);
            }

            @Override
            public void onFailure(Call<EnableQueueResponse> call, Throwable t) {
                callbackGeneric.onError(t.getMessage(), 0);
            }
        });
    }

    /**
     * Mirror of enableReceivingQueue for the disable endpoint, with identical success and error
     * handling.
     */
    public void disableReceivingQueue(final CallbackGeneric<EnableQueueResponse> callbackGeneric) {
        apiServiceNew.disableQueueOrder(SystemUtils.getToken()).enqueue(new Callback<EnableQueueResponse>() {
            @Override
            public void onResponse(Call<EnableQueueResponse> call, Response<EnableQueueResponse> response) {
                if (response.isSuccessful() && response.body() != null)
                    callbackGeneric.onSuccess(response.body());
                else
                    callbackGeneric.onError("Response == null", 0);
            }

            @Override
            public void onFailure(Call<EnableQueueResponse> call, Throwable t) {
                callbackGeneric.onError(t.getMessage(), 0);
            }
        });
    }

    /**
     * Shared failure path: it wraps and logs the Throwable, empties the connection pool, and, when
     * a callback is given, reports the exception message with code 0. Callers pass null when they
     * notify their own callback.
     */
    private <T> void handleFailure(Throwable t, CallbackGeneric<T> generic, Call<T> call) {
        Loger.LogException(new Exception(t));
        // Eviction happens on a background thread, so the next request opens a new connection
        // instead of reusing one that may have gone stale.
        evictAll();
        if (generic != null) {

            generic.onError(t.getMessage(), 0);
        }
    }

    /**
     * Bridges validateResponse to a callback: a null result means onSuccess with the body, and any
     * pair means a logged onError.
     */
    private <T extends ApiError> void handleResponse(Response<T> response, CallbackGeneric<T> generic) {
        Pair<Integer, String> error = validateResponse(response);
        if (error == null) {
            generic.onSuccess(response.body());
        } else {
            Loger.LogException(new Exception("handleResponse: onError " + error));

            // The server's code can be null, so 0 stands in for it before it is passed as an int.
            generic.onError(error.second, error.first != null ? error.first : 0);
        }
    }

    /**
     * For reply types that are not ApiError. A 2xx with a body succeeds, a 2xx without one yields
     * the formatted server-error message, and a non-2xx passes the raw error body text. The code
     * is 0 in each error case.
     */
    private <T> void handleRegularResponse(Response<T> response, CallbackGeneric<T> generic) {
        if (response.isSuccessful()) {
            T body = response.body();
            if (body == null) {
                generic.onError(App.getInstance()
                        .getString(R.string.server_error, response.code(), response.message()), 0);
            } else {
                generic.onSuccess(body);
            }
        } else {
            try {
                // Reads the error stream once; if reading fails, the IOException message is
                // reported instead.
                generic.onError(response.errorBody().string(), 0);
            } catch (IOException e) {
                e.printStackTrace();
                generic.onError(e.getMessage(), 0);
            }
        }
    }

    // returns null when the response is valid, otherwise (code, description)
    private <T extends ApiError> Pair<Integer, String> validateResponse(Response<T> response) {
        // A non-2xx reply is parsed as ApiError JSON. Any exception while reading or parsing,
        // including a body that parses to nothing, gives code 0 and the exception's message.
        if (!response.isSuccessful()) {
            try {
                String error = response.errorBody().string();
                ApiError apiError = gson.fromJson(error, ApiError.class);
                // With no description, the server-error string is formatted from the parsed code
                // and the null description, and the code is reported as 0.
                if (apiError.getDescription() != null) {
                    return new Pair<>(apiError.getCode(), apiError.getDescription());
                } else {
                    return new Pair<>(0, App.getInstance()
                            .getString(R.string.server_error, apiError.getCode(), apiError.getDescription()));
                }
            } catch (Exception e) {
                Loger.LogException(e);
                return new Pair<>(0, e.getMessage());
            }
        } else {
            T body = response.body();
            // For a 2xx with an empty body, the message is built from the HTTP status and reason.
            // For example, 204 with "No Content" fills the server_error template.
            if (body == null) {
                return new Pair<>(0, App.getInstance()
                        .getString(R.string.server_error, response.code(), response.message()));
            }
            // A 2xx whose body sets the error flag is still an error, and the server's code and
            // description are passed on as they are.
            if (body.isError()) {
                return new Pair<>(body.getCode(), body.getDescription());
            }
        }

        return null;
    }

    /**
     * Base for the two history callbacks, which share the error path.
     */
    public interface CallBack {
        void error(Throwable t);
    }

    public interface CallBackOrdersHistoryHeader extends CallBack {
        void complete(Response<HistoryHeaderResponse> response);
    }

    public interface CallBackOrdersHistory extends CallBack {
        void complete(Response<OrdersHistory> response, Retrofit retrofit);
    }

    /**
     * Two-outcome callback used by most methods. The error code is 0 for transport failures, for
     * validation failures without a server code, and for handleRegularResponse errors.
     */
    public interface CallbackGeneric<T> {
        void onSuccess(T object);

        void onError(String errorMsg, int errorCode);
    }

    public interface CallbackCheckPhone {
        void onError(Throwable t);

        void onSuccess(CheckPhoneResponse resp);
    }

    /**
     * One entry point for success and failure: the argument's error flag tells them apart, and
     * some callers may pass null.
     */
    public interface CallBackComplete {
        void completeWithError(ApiError apiError);
    }

    public interface OrderCallBackComplete {
        void completeWithError(OrderWithError orderWithError);
    }

    /**
     * completeWithError carries an order result, and failed() signals that no usable order came
     * back.
     */
    public interface OrderComplete {
        void completeWithError(OrderWithError orderWithError);

        void failed();
    }

    /**
     * onError always receives an ApiError built on the device, with its error flag set and a
     * description.
     */
    public interface CallbackActiveOrder {
        void onError(ApiError error);

        void onResult(OrderWithError orderWithError);
    }

    public interface CallbackAddImage {
        void completeWithError(ApiError apiError);
    }

    /**
     * Exactly one of the two methods is called per request.
     */
    public interface CallbackRequiredPhotos {
        void onResponse(RequiredPhotoModel model);

        void onFailure(Throwable t);
    }

    public interface CallbackGetDriverImages {
        void onFailure(Throwable t);

        void onResponse(DriverImagesModel model);
    }

    public interface CallbackBranch {
        void onResult(BranchResponse value);
    }

    public interface CallbackCustomerComments {
        void onResult(CustomerComments comment);
    }

    /**
     * onRouteFailed carries no reason, and it covers both a transport failure and a missing body.
     */
    public interface CallbackRoute {
        void onRouteSuccess(RoutesModel route);

        void onRouteFailed();
    }

    public interface CallBackGetPromo {
        void getPromo(GetPromoModel model);
    }

    public interface CallBackPassReset {
        void passReset(ResetCodeModel model);
    }

    public interface CallbackUserCards {
        void onUserCardsLoaded(UserCardResponse response);

        void onFailed();
    }

    public interface CallbackTodayIncome {
        void onTodayIncome(TodayIncome todayIncome);

        void onFailure();
    }

    public interface CallbackCarTypes {
        void carTypes(u421arTypesResponse carTypes);
    }

    public interface CallbackSuccess {
        void onSuccess();
    }

    public interface CallbackError {
        void onError();
    }

    public interface CallbackSupportRequest {
        void onSupportSuccess();
        void onSupportFailed();
    }

    /**
     * Returns the last known location from DataService, or null when there is none or when its
     * latitude or longitude is exactly 0. A fix at 0.0, 37.6 is treated as missing, and callers
     * then send an empty position map.
     */
    private Location getDriverPosition() {
        try {
            if (DataService.getLocation() != null
                    && DataService.getLocation().getLatitude() != 0
                    && DataService.getLocation().getLongitude() != 0) {
                return DataService.getLocation();
            } else {
                // The exception is thrown only so the catch below logs the bad fix; callers only
                // see null.
                throw new Exception("Invalid location");
            }
        } catch (Exception e) {
            Loger.LogException(e);
            return null;
        }
    }

    /**
     * Maps the current locale to one of the three languages the server accepts: "en" and "uk" pass
     * through, and any other language, for example "de" or "fr", becomes "ru". The locale is read
     * on every call, so it follows changes made while the app runs.
     */
    public String getLanguageCode() {
        final String currentLanguage = Locale.getDefault().getLanguage();
        String languageCode;
        switch (currentLanguage) {
            case "en":
                languageCode = "en";
                break;
            case "uk":
                languageCode = "uk";
                break;
            default:
                languageCode = "ru";
        }
        return languageCode;
    }
}
