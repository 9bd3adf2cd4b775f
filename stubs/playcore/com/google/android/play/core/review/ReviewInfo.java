// Stand-in for Play Core's ReviewInfo (com.google.android.play:review): the grant of one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() { }
}
