/*
 * Keeps the given resolvers and a memoized cache of e_2 to k0_2, created once from the storage
 * manager.
 */
package app.sam

import app.storage.MemoizedCache
import app.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.types.k0_2

class SamResolverHolder(
    storageManager: StorageManager,
    private val samWithReceiverResolvers: Iterable<Any>
): SamResolverSource {
    private val cache: MemoizedCache<e_2, k0_2> = storageManager.createMemoizedCache()
}
