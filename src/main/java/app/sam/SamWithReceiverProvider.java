/*
 * Holds an Iterable of resolvers and a cache, both set once at construction.
 */
package app.sam;

import app.sync.LockFactory;
import app.sync.StorageCache;

import kotlin.jvm.internal.Intrinsics;

public final class SamWithReceiverProvider implements SamWithReceiverResolver {
   private final StorageCache cache;
   private final Iterable samWithReceiverResolvers;

   public SamWithReceiverProvider(LockFactory storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
      Intrinsics.checkNotNullParameter(storageManager, "storageManager");
      Intrinsics.checkNotNullParameter(samWithReceiverResolvers, "samWithReceiverResolvers");
      this.samWithReceiverResolvers = samWithReceiverResolvers;
      // The cache comes from the factory's createCache, so the factory decides its kind. The
      // factory itself is not kept.
      this.cache = storageManager.createCache();
   }

}
