package app.evveto;

/** The sizes the pick-up point screens share. */
public final class PickUpPointDimens {
    public static final PickUpPointDimens INSTANCE = new PickUpPointDimens();

    private PickUpPointDimens() {
    }

    /** The side of a photo thumbnail in the photo row, in dp. */
    public final float getPhotoSize() {
        return 96;
    }
}
