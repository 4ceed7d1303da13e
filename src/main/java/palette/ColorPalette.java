package palette;

import java.util.Arrays;
import java.util.List;

/** Color pairs by position; each position is one role of the control the palette colors. */
public final class ColorPalette {
    private final List<ColorPairs> pairs;

    ColorPalette(ColorPairs[] pairs) {
        this.pairs = Arrays.asList(pairs.clone());
    }

    public ColorPairs get(int position) {
        return pairs.get(position);
    }

    public int size() {
        return pairs.size();
    }
}
