/*
 * Entry screen for deep links that shows nothing itself: it looks at the task below its own and,
 * when that task's top screen is one of four known detail or summary screens, brings that screen
 * back to the front; in every case it then closes.
 */
package no.brarafen.sporing.controller.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.Objects;

public class DeepLinkingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAppInForeground();
        // With no listed screen below to go back to, close instead of staying on an empty screen.
        if (!isFinishing()) finish();
    }

    private void isAppInForeground(){
        ActivityManager manager = (ActivityManager) getApplicationContext()
                .getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = Objects.requireNonNull(manager)
                .getRunningTasks(Integer.MAX_VALUE);
        // Tasks come most recent first, so entry 1 is the one beneath this screen's task; with
        // fewer than two entries nothing is reopened.
        if (runningTaskInfo == null || runningTaskInfo.size() < 2)
            return;
        ComponentName topActivity = runningTaskInfo.get(1).topActivity;
        if (topActivity == null)
            return;
        // Any other class name matches no case, so nothing is reopened and onCreate just finishes.
        switch (topActivity.getClassName()) {
            case "no.brarafen.sporing.controller.activity.BeldaTixDetailActivity":
                goToActivity(BeldaTixDetailActivity.class);
                break;
            case "no.brarafen.sporing.controller.activity.HomeDeliveryActivity":
                goToActivity(HomeDeliveryActivity.class);
                break;
            case "no.brarafen.sporing.controller.activity.SenderSummarizedActivity":
                goToActivity(SenderSummarizedActivity.class);
                break;
            case "no.brarafen.sporing.controller.activity.QuabeRaSummaryActivity":
                goToActivity(QuabeRaSummaryActivity.class);
                break;
        }

    }

    public void goToActivity(Class<? extends Activity> activity) {
        Intent intent = new Intent(this, activity);
        // REORDER_TO_FRONT moves an existing instance of the target to the top instead of creating
        // a new one; finish then removes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        this.startActivity(intent);
        this.finish();
    }
}
