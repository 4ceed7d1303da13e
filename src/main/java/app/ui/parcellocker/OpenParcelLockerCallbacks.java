package app.ui.parcellocker;

import e8.p_2;

/**
 * Ten UI callbacks for the locker flow. Each one is passed through f8.p_2.f with its name at
 * construction, and getters return them unchanged.
 */
public final class OpenParcelLockerCallbacks {
    public OpenParcelLockerCallbacks(p_2 onRequestClose, p_2 onPostFeedback, e8.l_2 onStart, e8.l_2 onResume, e8.l_2 onShowHelp, e8.a_2 onProgress, e8.a_2 onReopenDoor, p_2 onNotifyCustomerService, e8.a_2 onResetError, e8.a_2 onUserCollectedParcel) {
        f8.p_2.f(onRequestClose, "onRequestClose");
        f8.p_2.f(onPostFeedback, "onPostFeedback");
        f8.p_2.f(onStart, "onStart");
        f8.p_2.f(onResume, "onResume");
        f8.p_2.f(onShowHelp, "onShowHelp");
        f8.p_2.f(onProgress, "onProgress");
        f8.p_2.f(onReopenDoor, "onReopenDoor");
        f8.p_2.f(onNotifyCustomerService, "onNotifyCustomerService");
        f8.p_2.f(onResetError, "onResetError");
        f8.p_2.f(onUserCollectedParcel, "onUserCollectedParcel");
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

    public final p_2 getNotifyCustomerService() {
        return this.notifyCustomerService;
    }

    public final p_2 getPostFeedback() {
        return this.postFeedback;
    }

    public final e8.a_2 getProgress() {
        return this.progress;
    }

    public final e8.a_2 getReopenDoor() {
        return this.reopenDoor;
    }

    public final p_2 getRequestClose() {
        return this.requestClose;
    }

    public final e8.a_2 getResetError() {
        return this.resetError;
    }

    public final e8.l_2 getResume() {
        return this.resume;
    }

    public final e8.l_2 getShowHelp() {
        return this.showHelp;
    }

    public final e8.l_2 getStart() {
        return this.start;
    }

    public final e8.a_2 getUserCollectedParcel() {
        return this.userCollectedParcel;
    }

    private final p_2 notifyCustomerService;
    private final p_2 postFeedback;
    private final e8.a_2 progress;
    private final e8.a_2 reopenDoor;
    /**
     * Unlike the other fields this one is not final, yet nothing in this class assigns it after
     * the constructor.
     */
    private p_2 requestClose;
    private final e8.a_2 resetError;
    private final e8.l_2 resume;
    private final e8.l_2 showHelp;
    private final e8.l_2 start;
    private final e8.a_2 userCollectedParcel;
}
