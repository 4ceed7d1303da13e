package controller.extensions;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Text for screen readers and buttons: codes read sign by sign, addresses without their scheme. */
public class CapitalizeTest {

    @Test
    public void screenReaderTextIsSpacedAndUrlsLoseSchemeAndSlash() {
        assertEquals("3 7 0 A", CapitalizeKt.forScreenReader("370A"));
        assertEquals("example.no/rabatt", CapitalizeKt.formatUrl("https://www.example.no/rabatt/"));
    }
}
