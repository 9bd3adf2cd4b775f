package com.evdevo;

import com.evdevo.api.UpdateData;
import com.evdevo.model.LoginResp;
import com.evdevo.model.SubmitCodeResponse;
import com.evdevo.utils.SystemUtils;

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
        String session = Await.<LoginResp>answer(done -> UpdateData.getInstance().login(phone, "1", "35", "host", "hash", done))
                .getCode().getSessionId();
        String token = Await.<SubmitCodeResponse>answer(done -> UpdateData.getInstance().submitCode(Backend.smsCode(phone), session, done))
                .getData().getSessionToken();
        SystemUtils.setToken(token);
        return token;
    }
}
