package app.phone.input;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.collections.CollectionsKt;

import android.telephony.PhoneNumberUtils;
import android.text.Selection;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.ArrayList;
import java.util.List;

public final class PhoneVisualTransformation implements VisualTransformation {
  private final AsYouTypeFormatter formatter;

  public PhoneVisualTransformation(String regionCode) {
    Intrinsics.checkNotNullParameter(regionCode, "regionCode");
    this.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
  }

  private final String formatChar(char ch, boolean rememberPosition) {
    return rememberPosition ? formatter.inputDigitAndRememberPosition(ch) : formatter.inputDigit(ch);
  }

  private final Transformation formatWithCursor(CharSequence input, int cursorPosition) {
    char ch;
    formatter.clear();
    int i = 0;
    char pendingDigit = '\u0000';
    String lastFormatted = null;
    boolean rememberPosition = false;
    // each digit is fed to the formatter once the next one is seen; the digit at the cursor remembers its position
    while (true) {
      int next = i + 1;
      if (i >= input.length()) {
        break;
      }
      ch = input.charAt(i);
      if (PhoneNumberUtils.isNonSeparator(ch)) {
        if (pendingDigit != 0) {
          lastFormatted = formatChar(pendingDigit, rememberPosition);
          rememberPosition = false;
        }
        pendingDigit = ch;
      }
      if (i == cursorPosition - 1) {
        rememberPosition = true;
      }
      i = next;
    }
    String formatted = pendingDigit != 0 ? formatChar(pendingDigit, rememberPosition) : lastFormatted;
    ArrayList originalToTransformed = new ArrayList();
    ArrayList transformedToOriginal = new ArrayList();
    int separatorCount = 0;
    int index = 0;
    if (formatted != null) {
      while (true) {
        int next = index + 1;
        if (index >= formatted.length()) {
          break;
        }
        char formattedChar = formatted.charAt(index);
        if (!PhoneNumberUtils.isNonSeparator(formattedChar)) {
          separatorCount++;
        } else {
          originalToTransformed.add(Integer.valueOf(next - 1));
        }
        transformedToOriginal.add(Integer.valueOf((next - 1) - separatorCount));
        index = next;
      }
    }
    Integer lastTransformed = (Integer) CollectionsKt.lastOrNull((List) originalToTransformed);
    originalToTransformed.add(Integer.valueOf(lastTransformed != null ? lastTransformed.intValue() + 1 : 0));
    Integer lastOriginal = (Integer) CollectionsKt.lastOrNull((List) transformedToOriginal);
    transformedToOriginal.add(Integer.valueOf(lastOriginal != null ? lastOriginal.intValue() + 1 : 0));
    return new Transformation(formatted, originalToTransformed, transformedToOriginal);
  }

  @Override
  public TransformedText filter(AnnotatedString text) {
    Intrinsics.checkNotNullParameter(text, "text");
    Transformation transformation = formatWithCursor(text, Selection.getSelectionEnd(text));
    String formatted = transformation.getFormatted();
    if (formatted == null) {
      formatted = "";
    }
    return new TransformedText(new AnnotatedString(formatted, null, null, 6, null), new TransformationOffsetMapping(transformation));
  }

  static final class Transformation {
    private final String formatted;
    private final List originalToTransformed;
    private final List transformedToOriginal;

    public Transformation(String str, List<Integer> originalToTransformed, List<Integer> transformedToOriginal) {
      Intrinsics.checkNotNullParameter(originalToTransformed, "originalToTransformed");
      Intrinsics.checkNotNullParameter(transformedToOriginal, "transformedToOriginal");
      this.formatted = str;
      this.originalToTransformed = originalToTransformed;
      this.transformedToOriginal = transformedToOriginal;
    }

    public final String getFormatted() {
      return this.formatted;
    }

    public final List getOriginalToTransformed() {
      return this.originalToTransformed;
    }

    public final List getTransformedToOriginal() {
      return this.transformedToOriginal;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof Transformation)) {
        return false;
      }
      Transformation transformation = (Transformation) other;
      if (!Intrinsics.areEqual(this.formatted, transformation.formatted)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.originalToTransformed, transformation.originalToTransformed)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.transformedToOriginal, transformation.transformedToOriginal)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String str = this.formatted;
      return ((((str == null ? 0 : str.hashCode()) * 31) + this.originalToTransformed.hashCode()) * 31) + this.transformedToOriginal.hashCode();
    }

    @Override
    public String toString() {
      String str = this.formatted;
      List list = this.originalToTransformed;
      return "Transformation(formatted=" + str + ", originalToTransformed=" + list + ", transformedToOriginal=" + this.transformedToOriginal + ")";
    }
  }

  public static final class TransformationOffsetMapping implements OffsetMapping {
    final Transformation transformation;

    TransformationOffsetMapping(Transformation transformation) {
      this.transformation = transformation;
    }

    @Override
    public int transformedToOriginal(int offset) {
      return ((Number) this.transformation.getTransformedToOriginal().get(offset)).intValue();
    }

    @Override
    public int originalToTransformed(int offset) {
      return ((Number) this.transformation.getOriginalToTransformed().get(offset)).intValue();
    }
  }
}
