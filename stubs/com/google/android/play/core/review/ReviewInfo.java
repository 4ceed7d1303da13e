// Stand-in for Play's ReviewInfo (see ReviewManagerFactory.java).
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
