// Stand-in for Custom Tabs (androidx.browser.customtabs), which is not served and needs a browser
// that offers the custom tabs service: no such service is bound here, and a launched tab is a plain
// VIEW intent for the URL.
package androidx.browser.customtabs;

public class CustomTabsCallback {
}
