package com.evdevo;

import com.evdevo.api.UpdateData;
import com.evdevo.model.LoginResp;
import com.evdevo.model.SubmitCodeResponse;
import com.evdevo.utils.SystemUtils;

import static org.junit.Assert.assertTrue;

/**
 * A driver for the tests: set up on the backend stand-in as an operator would (activated, city, car,
 * photos, balance), then logged in through the app's own login and code check, with the token stored
 * as the confirmation screen stores it.
 */
public final class Driver {
    private Driver() {
    }

    public static String loggedIn(String phone, double balance) {
        Backend.start();
        Backend.call("POST", "/admin/driver", "{\"phone\": \"" + phone + "\", \"balance\": " + balance + "}");
        String[] session = new String[1];
        UpdateData.getInstance().login(phone, "1", "35", "host", "hash", new UpdateData.CallbackGeneric<LoginResp>() {
            @Override
            public void onSuccess(LoginResp result) {
                session[0] = result.getCode().getSessionId();
            }

            @Override
            public void onError(String message, int code) {
                throw new AssertionError(message);
            }
        });
        assertTrue(Await.until(() -> session[0] != null));
        String[] token = new String[1];
        UpdateData.getInstance().submitCode(Backend.smsCode(phone), session[0], new UpdateData.CallbackGeneric<SubmitCodeResponse>() {
            @Override
            public void onSuccess(SubmitCodeResponse result) {
                token[0] = result.getData().getSessionToken();
            }

            @Override
            public void onError(String message, int code) {
                throw new AssertionError(message);
            }
        });
        assertTrue(Await.until(() -> token[0] != null));
        SystemUtils.setToken(token[0]);
        return token[0];
    }
}
