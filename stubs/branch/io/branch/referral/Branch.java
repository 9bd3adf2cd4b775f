// Stand-in for Branch's io.branch.referral.Branch (Branch deep-linking SDK). No Branch server here:
// a session's referring params are read from the opening link itself (its query parameters, plus
// "+clicked_branch_link"), and are empty when the app was not opened by a link.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;
    private JSONObject latestParams = new JSONObject();

    private Branch() { }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    public static synchronized Branch getInstance() { return instance; }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        try {
            params.put("+clicked_branch_link", data != null && data.isHierarchical() && !data.getQueryParameterNames().isEmpty());
            if (data != null && data.isHierarchical()) {
                for (String name : data.getQueryParameterNames()) params.put(name, data.getQueryParameter(name));
            }
        } catch (JSONException e) {
            if (callback != null) callback.onInitFinished(new JSONObject(), new BranchError(e.getMessage(), BranchError.ERR_BRANCH_INIT_FAILED));
            return false;
        }
        latestParams = params;
        if (callback != null) callback.onInitFinished(params, null);
        return true;
    }

    public JSONObject getLatestReferringParams() { return latestParams; }
}
