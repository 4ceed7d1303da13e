/*
 * Maps offsets between the digit text and its display with spaces after the fourth and sixth
 * digits: b adds one past offset 3 and two past 5, a removes them, e.g. b(6)=8, a(8)=6.
 */
package app.phone.input;

import androidx.compose.ui.text.input.OffsetMapping;

public final class PhoneOffsetMapping implements OffsetMapping {
    PhoneOffsetMapping() {
    }

    @Override
    public int a(int offset) {
        if (offset <= 4) {
            return offset;
        }
        if (offset <= 7) {
            return offset - 1;
        }
        return offset - 2;
    }

    @Override
    public int b(int offset) {
        if (offset <= 3) {
            return offset;
        }
        if (offset <= 5) {
            return offset + 1;
        }
        return offset + 2;
    }
}
