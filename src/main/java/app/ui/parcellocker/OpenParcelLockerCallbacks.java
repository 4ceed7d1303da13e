/*
 * Bundles the handlers that the locker screens call into, holding no logic beyond storage. They
 * group by arity. Close, feedback and customer-service notification take two arguments. Start,
 * resume and help take one. Progress, reopen door, reset error and the collected-parcel signal
 * take none. The code that builds an instance decides what each handler does.
 */
package app.ui.parcellocker;

import kotlin.jvm.functions.Function2;

/**
 * Ten UI callbacks for the locker flow. Each one is passed through Intrinsics.checkNotNullParameter with its name at
 * construction, and getters return them unchanged.
 */
public final class OpenParcelLockerCallbacks {
    /**
     * The Function types here are raw, so the arguments each handler receives are fixed only by
     * the code that invokes it and by the lambda supplied.
     */
    public OpenParcelLockerCallbacks(Function2 onRequestClose, Function2 onPostFeedback, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onResume, kotlin.jvm.functions.Function1 onShowHelp, kotlin.jvm.functions.Function0 onProgress, kotlin.jvm.functions.Function0 onReopenDoor, Function2 onNotifyCustomerService, kotlin.jvm.functions.Function0 onResetError, kotlin.jvm.functions.Function0 onUserCollectedParcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onRequestClose, "onRequestClose");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPostFeedback, "onPostFeedback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStart, "onStart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResume, "onResume");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onShowHelp, "onShowHelp");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onProgress, "onProgress");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onReopenDoor, "onReopenDoor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNotifyCustomerService, "onNotifyCustomerService");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResetError, "onResetError");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onUserCollectedParcel, "onUserCollectedParcel");
        // Each onX parameter is stored in a field named x, and the getters follow the field names,
        // so getRequestClose returns onRequestClose.
        this.requestClose = onRequestClose;
        this.postFeedback = onPostFeedback;
        this.start = onStart;
        this.resume = onResume;
        this.showHelp = onShowHelp;
        this.progress = onProgress;
        this.reopenDoor = onReopenDoor;
        this.notifyCustomerService = onNotifyCustomerService;
        this.resetError = onResetError;
        this.userCollectedParcel = onUserCollectedParcel;
    }

    public final Function2 getNotifyCustomerService() {
        return this.notifyCustomerService;
    }

    public final Function2 getPostFeedback() {
        return this.postFeedback;
    }

    public final kotlin.jvm.functions.Function0 getProgress() {
        return this.progress;
    }

    public final kotlin.jvm.functions.Function0 getReopenDoor() {
        return this.reopenDoor;
    }

    public final Function2 getRequestClose() {
        return this.requestClose;
    }

    public final kotlin.jvm.functions.Function0 getResetError() {
        return this.resetError;
    }

    public final kotlin.jvm.functions.Function1 getResume() {
        return this.resume;
    }

    public final kotlin.jvm.functions.Function1 getShowHelp() {
        return this.showHelp;
    }

    public final kotlin.jvm.functions.Function1 getStart() {
        return this.start;
    }

    public final kotlin.jvm.functions.Function0 getUserCollectedParcel() {
        return this.userCollectedParcel;
    }

    private final Function2 notifyCustomerService;
    private final Function2 postFeedback;
    private final kotlin.jvm.functions.Function0 progress;
    private final kotlin.jvm.functions.Function0 reopenDoor;
    /**
     * Unlike the other fields it is not final, though no member of this class reassigns it after
     * construction.
     */
    private Function2 requestClose;
    private final kotlin.jvm.functions.Function0 resetError;
    private final kotlin.jvm.functions.Function1 resume;
    private final kotlin.jvm.functions.Function1 showHelp;
    private final kotlin.jvm.functions.Function1 start;
    private final kotlin.jvm.functions.Function0 userCollectedParcel;
}
