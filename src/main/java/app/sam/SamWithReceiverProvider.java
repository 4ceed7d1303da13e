package app.sam;

import app.sync.LockFactory;
import app.sync.StorageCache;

import f8.p_2;

public final class SamWithReceiverProvider implements SamWithReceiverResolver {
   private final StorageCache cache;
   private final Iterable samWithReceiverResolvers;

   public SamWithReceiverProvider(LockFactory storageManager, Iterable<? extends Object> samWithReceiverResolvers) {
      p_2.f(storageManager, "storageManager");
      p_2.f(samWithReceiverResolvers, "samWithReceiverResolvers");
      // The iterable is kept by reference, so later changes to it are seen by this provider.
      this.samWithReceiverResolvers = samWithReceiverResolvers;
      // Each provider gets its own cache, created by the supplied storage manager.
      this.cache = storageManager.createCache();
   }

}
