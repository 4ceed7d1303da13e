package app.tls;

import platform.TlsPlatform;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.X509TrustManager;

/**
 * A cleaner for a list of X509 certificates.
 */
public abstract class CertificateChainCleaner {
	public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
	
	/**
	 * Cleans the certificate chain presented for the given host name.
	 */
	public abstract List cleanChain(List chain, String hostname);
	
	public static final class Companion {
		private Companion() { }
		
		/**
		 * The implementation comes from the current TlsPlatform, so the same trust manager may get
		 * a different cleaner on another platform.
		 */
		public final CertificateChainCleaner forTrustManager(X509TrustManager trustManager) {
			Intrinsics.checkNotNullParameter(trustManager, "trustManager");
			return TlsPlatform.Companion.get().buildCertificateChainCleaner(trustManager);
		}
		
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
