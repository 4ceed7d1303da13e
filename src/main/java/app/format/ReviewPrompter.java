/*
 * Shows the Google Play in-app review dialog in two asynchronous steps. requestReviewFlow obtains
 * a ReviewInfo, and on success launchReviewFlow shows it over the given activity. A failed request
 * only leaves a logger breadcrumb with the exception, while a finished launch records the
 * "asked_for_rating" analytics event.
 */
package app.format;

import android.app.Activity;

import app.analytics.AnalyticsTracker;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewPrompter {
    public static final ReviewPrompter INSTANCE = new ReviewPrompter();

    private ReviewPrompter() {
    }

    public final void askForReview(final Activity activity) {
        final ReviewManager reviewManager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
        requestReviewFlow.addOnCompleteListener(new OnCompleteListener() {
            @Override
            public final void onComplete(Task task) {
                ReviewPrompter.askForReview$lambda$1(reviewManager, activity, task);
            }
        });
    }

    private static final void askForReview$lambda$1(final ReviewManager reviewManager, final Activity activity, Task task) {
        // launchReviewFlow needs the ReviewInfo from the first task, so the launch is attempted
        // only after a successful request.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Task<Void> launchReviewFlow = reviewManager.launchReviewFlow(activity, (ReviewInfo) result);
            launchReviewFlow.addOnCompleteListener(new OnCompleteListener() {
                @Override
                public final void onComplete(Task task2) {
                    ReviewPrompter.askForReview$lambda$1$lambda$0(task2);
                }
            });
            return;
        }
        AppLogger.companion.logMessage("Ask for google review failed", task.getException());
    }

    /**
     * Runs when the launch task completes, without checking its result, and then tracks the
     * analytics event.
     */
    private static final void askForReview$lambda$1$lambda$0(Task it) {
        AppLogger.LoggerCompanion.logDebug$default(AppLogger.companion, "Ask for google review successfully", null, 2, null);
        AnalyticsTracker.instance.trackEvent("asked_for_rating");
    }
}
