// Stand-in for Google Play services' SmsRetrieverClient (play-services-auth-api-phone). This host
// receives no SMS, so no SMS_RETRIEVED broadcast follows: the start succeeds and the code is typed.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    SmsRetrieverClient(Context context) { }

    public Task<Void> startSmsRetriever() { return Tasks.forResult(null); }
}
