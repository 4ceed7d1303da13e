/*
 * Provides a TLS platform built on the JDK 9 SSLParameters application-protocol API. Availability
 * is decided once at class load: from java.specification.version when it parses as an integer,
 * otherwise by a reflective lookup of SSLSocket.getApplicationProtocol. configureTlsExtensions
 * writes the requested protocol names into the socket's parameters. getSelectedProtocol maps a
 * null result, an empty result or an unsupported call to null.
 */
package tls.platform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class Jdk9Platform extends Platform {
    public static final Companion Companion = new Companion(null);
    private static final boolean isAvailable;

    static {
        // A value of "17" parses, and 17 is at least 9, so the platform is available. A value of
        // "1.8" does not parse, and neither does a missing property, so both fall to the
        // reflection check instead.
        String property = System.getProperty("java.specification.version");
        boolean z = true;
        Integer intOrNull = property != null ? StringsKt.toIntOrNull(property) : null;
        if (intOrNull != null) {
            if (intOrNull.intValue() < 9) {
                z = false;
            }
        } else {
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", new Class[0]);
            } catch (NoSuchMethodException unused) {
                z = false;
            }
        }
        isAvailable = z;
    }

    public static final boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        // The list from Platform.Companion.b(protocols) is copied into an array for
        // setApplicationProtocols. The parameters must then be set back on the socket, because
        // changes to the fetched copy do not reach the socket by themselves.
        List names = Platform.Companion.b(protocols);
        Collection collection = (Collection) names;
        sslParameters.setApplicationProtocols((String[]) collection.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        try {
            String applicationProtocol = sslSocket.getApplicationProtocol();
            if (applicationProtocol == null) {
                return null;
            }
            // An empty string from getApplicationProtocol means no application protocol was
            // negotiated, so it is reported as null, just like null itself.
            if (Intrinsics.areEqual(applicationProtocol, "")) {
                return null;
            }
            return applicationProtocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final Jdk9Platform buildIfSupported() {
            if (isAvailable()) {
                return new Jdk9Platform();
            }
            return null;
        }

        public final boolean isAvailable() {
            return Jdk9Platform.isAvailable();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
