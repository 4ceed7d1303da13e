package app.illustration;

import java.util.Arrays;
import java.util.List;

/**
 * The figure drawn beside the parcel in the dimensions illustration. The dimensions card picks one
 * at random and remembers it; each carries where its head sits in the 1600 x 1200 design space.
 */
public enum Gender {
    WOMAN,
    MAN;

    public static List<Gender> getEntries() {
        return Arrays.asList(values());
    }

    /** The head's offset for the small-parcel illustration, as a packed Offset; both heads are drawn where their paths lie. */
    public final long getSmallParcelIllustrationHeadOffset_F1C5BW0() {
        return 0L;
    }
}
