/*
 * Provides the TLS platform used on Android API 29 and later. The constructor builds a fixed,
 * ordered list of socket adapters and keeps only those whose b() returns true.
 * configureTlsExtensions and getSelectedProtocol each pick the first kept adapter that accepts the
 * socket through a(), and quietly do nothing or return null when none does. Certificate chain
 * cleaning comes from ed.d_2 when it yields one, otherwise from the superclass. Cleartext
 * permission per host comes from Android's NetworkSecurityPolicy.
 */
package tls.platform;

import kotlin.collections.CollectionsKt;

import android.os.Build;
import android.security.NetworkSecurityPolicy;

import ed.k_2;
import ed.l_2;
import ed.m_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class Android10Platform extends Platform {
    public static final Companion Companion = new Companion(null);
    /**
     * Evaluated once at class load, this needs both Platform.Companion.h() and SDK_INT of at least
     * 29. For example, SDK 28 gives false whatever h() returns.
     */
    private static final boolean isSupported = Platform.Companion.h() && Build.VERSION.SDK_INT >= 29;
    private final List socketAdapters;

    public Android10Platform() {
        Iterable candidates;
        // listOfNotNull drops a null first entry, and the filter below keeps the survivors in
        // their original order. That order sets which adapter wins when several accept the same
        // socket.
        candidates = CollectionsKt.listOfNotNull(new m_2[]{ed.c_2.a.a(), new l_2(ed.h_2.f.d()), new l_2(k_2.a.a()), new l_2(ed.i_2.a.a())});
        ArrayList arrayList = new ArrayList();
        Iterator it = candidates.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((m_2) next).b()) {
                arrayList.add(next);
            }
        }
        this.socketAdapters = arrayList;
    }

    public static final boolean isSupported() {
        return isSupported;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        Intrinsics.checkNotNullParameter(trustManager, "trustManager");
        // A null result from ed.d_2 falls back to the superclass cleaner, so this method returns
        // whatever the superclass would when no specific cleaner is found.
        CertificateChainCleaner cleaner = ed.d_2.d.a(trustManager);
        if (cleaner == null) {
            cleaner = super.buildCertificateChainCleaner(trustManager);
        }
        return cleaner;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Object match;
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        // Only the first adapter whose a(sslSocket) is true is used. With no match the socket is
        // left unconfigured and no error is raised.
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            } else {
                match = it.next();
                if (((m_2) match).a(sslSocket)) {
                    break;
                }
            }
        }
        m_2 adapter = (m_2) match;
        if (adapter != null) {
            adapter.d(sslSocket, hostname, protocols);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        Object match;
        Intrinsics.checkNotNullParameter(sslSocket, "sslSocket");
        Iterator it = this.socketAdapters.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            } else {
                match = it.next();
                if (((m_2) match).a(sslSocket)) {
                    break;
                }
            }
        }
        // With no matching adapter this returns null, the same as when no protocol was selected.
        m_2 adapter = (m_2) match;
        if (adapter != null) {
            return adapter.c(sslSocket);
        }
        return null;
    }

    @Override
    public boolean isCleartextTrafficPermitted(String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns null when isSupported is false, so no instance exists below API 29 or when the
         * base check fails.
         */
        public final Platform buildIfSupported() {
            if (isSupported()) {
                return new Android10Platform();
            }
            return null;
        }

        public final boolean isSupported() {
            return Android10Platform.isSupported();
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
