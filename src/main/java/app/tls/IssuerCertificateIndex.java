/*
 * Groups CA certificates by their subject principal and answers issuer lookups from that grouping.
 * For a given certificate it returns the first certificate filed under the certificate's issuer
 * principal whose public key verifies the certificate's signature, or null if there is none.
 * Equality and hash code come from the grouping map alone, so two indexes holding the same
 * certificates compare equal whatever order they were built in.
 */
package app.tls;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Represents an index of issuer certificates.
 *
 * Will find the valid issuer certificate in the index for a given certificate.
 */
public final class IssuerCertificateIndex implements IssuerLookup {
	private final Map certsBySubject;
	
	public IssuerCertificateIndex(final X509Certificate... caCerts) {
		Intrinsics.checkNotNullParameter(caCerts, "caCerts");
		
		Map m = new LinkedHashMap();
		
		// Certificates that share a subject go into one insertion-ordered set, so they are tried
		// in the order given. An exact duplicate is stored once.
		for(X509Certificate cert : caCerts) {
			X500Principal subject = cert.getSubjectX500Principal();
			Intrinsics.checkNotNullExpressionValue(subject, "caCert.subjectX500Principal");
			Set certSet = (Set) m.get(subject);
			if(certSet == null) {
				certSet = new LinkedHashSet();
				m.put(subject, certSet);
			}
			
			certSet.add(cert);
		}

		this.certsBySubject = m;
	}
	
	@Override
	public X509Certificate findIssuer(final X509Certificate cert) {
		Intrinsics.checkNotNullParameter(cert, "cert");

		X500Principal principal = cert.getIssuerX500Principal();
		// A null result here means no CA certificate has this issuer as its subject.
		Set certs = (Set) this.certsBySubject.get(principal);
		if(certs == null) {
			return null;
		} else {
			boolean shouldRetry = true;
			Object candidate = null;
			Iterator iterator = certs.iterator();
			
			while(shouldRetry && iterator.hasNext()) {
				X509Certificate possibleIssuer = (X509Certificate) iterator.next();
				
				// verify throws when the key does not match. Any exception is swallowed and the
				// next candidate is tried. The first success ends the loop, and if none succeeds
				// the method returns null.
				try {
					cert.verify(possibleIssuer.getPublicKey());
					
					candidate = possibleIssuer;
					shouldRetry = false;
				} catch(Exception e) { }
			}
			
			return (X509Certificate) candidate;
		}
	}
	
	public boolean equals(final Object other) {
		return other == this || (other instanceof IssuerCertificateIndex &&
				Intrinsics.areEqual(((IssuerCertificateIndex) other).certsBySubject, this.certsBySubject));
	}
	
	public int hashCode() {
		return certsBySubject.hashCode();
	}
}
