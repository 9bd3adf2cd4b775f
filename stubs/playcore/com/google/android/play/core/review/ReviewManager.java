// Stand-in for Play Core's ReviewManager (com.google.android.play:review). There is no app store
// on this host: the review flow is granted and then completes without showing anything, which the
// real API also allows (it never tells whether a review was shown).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {
    ReviewManager() { }

    public Task<ReviewInfo> requestReviewFlow() { return Tasks.forResult(new ReviewInfo()); }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) { return Tasks.forResult(null); }
}
