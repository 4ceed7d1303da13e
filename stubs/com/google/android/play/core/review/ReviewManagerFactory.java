// Stand-in for Play in-app review (com.google.android.play.core.review). There is no Play Store
// here: the review flow is granted and completes without showing anything, as Play does once its
// quota is used up.
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}
