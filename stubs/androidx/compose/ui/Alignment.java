// Stand-in for Jetpack Compose UI (androidx.compose.ui.Alignment): named values, no placement.
// Written in Java so that one type serves Kotlin (Alignment.Center), the Java files' real names
// (Alignment.Companion.getCenter()) and their short names (Alignment.a.e()).
package androidx.compose.ui;

/**
 * Horizontal and Vertical declare no align method here, unlike Compose, where they and Alignment
 * compute positions; the align extension does that from the name.
 */
public interface Alignment {
    interface Horizontal {}
    interface Vertical {}

    /**
     * Each value is a Named holding only its name, where Compose uses BiasAlignment with biases
     * from -1 to 1.
     */
    final class Named implements Alignment, Horizontal, Vertical {
        private final String name;
        Named(String name) { this.name = name; }
        @Override public String toString() { return name; }
    }

    Alignment TopStart = new Named("TopStart");
    Alignment TopCenter = new Named("TopCenter");
    Alignment TopEnd = new Named("TopEnd");
    Alignment CenterStart = new Named("CenterStart");
    Alignment Center = new Named("Center");
    Alignment CenterEnd = new Named("CenterEnd");
    Alignment BottomStart = new Named("BottomStart");
    Alignment BottomCenter = new Named("BottomCenter");
    Alignment BottomEnd = new Named("BottomEnd");
    Horizontal Start = new Named("Start");
    Horizontal CenterHorizontally = new Named("CenterHorizontally");
    Horizontal End = new Named("End");
    Vertical Top = new Named("Top");
    Vertical CenterVertically = new Named("CenterVertically");
    Vertical Bottom = new Named("Bottom");

    Companion Companion = new Companion();
    Companion a = Companion;

    final class Companion {
        private Companion() {}
        public Alignment getTopStart() { return TopStart; }
        public Alignment getTopCenter() { return TopCenter; }
        public Alignment getTopEnd() { return TopEnd; }
        public Alignment getCenterStart() { return CenterStart; }
        public Alignment getCenter() { return Center; }
        public Alignment getCenterEnd() { return CenterEnd; }
        public Alignment getBottomStart() { return BottomStart; }
        public Alignment getBottomCenter() { return BottomCenter; }
        public Alignment getBottomEnd() { return BottomEnd; }
        public Horizontal getStart() { return Start; }
        public Horizontal getCenterHorizontally() { return CenterHorizontally; }
        public Horizontal getEnd() { return End; }
        public Vertical getTop() { return Top; }
        public Vertical getCenterVertically() { return CenterVertically; }
        public Vertical getBottom() { return Bottom; }
        // short names of the getters
        public Vertical a() { return Bottom; }
        public Alignment b() { return BottomCenter; }
        public Alignment c() { return BottomEnd; }
        public Alignment d() { return BottomStart; }
        public Alignment e() { return Center; }
        public Alignment f() { return CenterEnd; }
        public Horizontal g() { return CenterHorizontally; }
        public Alignment h() { return CenterStart; }
        public Vertical i() { return CenterVertically; }
        public Horizontal j() { return End; }
        public Horizontal k() { return Start; }
        public Vertical l() { return Top; }
        public Alignment m() { return TopCenter; }
        public Alignment n() { return TopStart; }
        public Alignment o() { return TopEnd; }
    }
}
