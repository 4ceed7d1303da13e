/*
 * Helpers that always throw IllegalStateException; failDefault replaces the message with a fixed
 * one when bit 0 of i is set.
 */
package util.failure;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public abstract class Failures {
	private static final ConcurrentHashMap<Object, Object> cache = new ConcurrentHashMap();

	public static Void failDefault(String msg, int i, Object o) {
		// For example, i = 1 ignores msg, while i = 0 throws with msg.
		return fail((i & 1) != 0 ? "should not be called" : msg);
	}

	public static final Void fail(String msg) {
		Intrinsics.checkNotNullParameter(msg, "message");
		throw new IllegalStateException(msg.toString());
	}
}
