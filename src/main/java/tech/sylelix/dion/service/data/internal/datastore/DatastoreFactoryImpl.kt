/*
 * Creates one FileStore per id and keeps it in a map, so each id maps to a single store. Each
 * store is given a cipher-backed serializer flow, a lock pool shared by all stores and callbacks.
 * The callbacks create memory or file data sources, wrap sources in a memory cache, delete or
 * close files and record state snapshots. Configs marked encrypted get the Encrypted cipher flow
 * and all others get the Plain one. When a cleaner is present, wrapping a store registers its
 * release action by id and schedules the cleaner.
 */
package tech.sylelix.dion.service.data.internal.datastore

import D4.c_2
import L7.p0_2
import Zj.a_2
import android.content.Context
import c6.A_2
import com.google.gson.reflect.TypeToken
import crypto.CipherProvider
import datasource.StoreCleaner
import datasource.StoreConfig
import datastores.Datastore
import datastores.DatastoreFactory
import flowutils.retained
import flowutils.shared
import h8.q_2
import java.io.File
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import keys.Keyed
import keys.KeyedEntry
import keys.StoreKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import managed.CachePolicy
import managed.CachedStore
import managed.FileStore
import managed.MemoryCache
import managed.StoreSnapshot
import n2.g_2
import n2.k_2
import okio.Path.Companion.toOkioPath
import persistence.Clearable
import persistence.CorruptionHandler
import persistence.StoreContext
import persistence.StoreState
import reporting.ErrorReporter
import storage.EncryptedSerializer
import storage.JsonSerializer
import storage.MemoryStorage
import z5.p_2

class DatastoreFactoryImpl(
    private val context: StoreContext,
    private val cleaner: Optional<StoreCleaner>,
    private val scope: CoroutineScope,
    private val androidContext: Context,
    private val logger: ErrorReporter,
    encrypter: CipherProvider,
    serializer: z5.j_2
) : DatastoreFactory, Clearable {
  companion object {
    @JvmStatic
    fun buildStore(
        impl: DatastoreFactoryImpl,
        id: String,
        file: g_2,
        inMemoryCache: CachePolicy
    ): CachedStore {
      // The same MemoryCache goes into the CachedStore and into the registered release action, so
      // cleanup frees the cache that this store holds.
      val actualInMemoryCache = MemoryCache(file, inMemoryCache, impl.logger)
      val store = CachedStore(file, inMemoryCache, impl.logger, actualInMemoryCache)
      // Without a cleaner nothing is registered. A second call for the same id replaces the
      // earlier release action in sharedStores.
      impl.cleaner.orElse(null)?.also {
        impl.sharedStores[id] = { store.release(actualInMemoryCache) }
        it.schedule()
      }
      return store
    }

    @JvmStatic
    fun createMemoryDataSource(id: String): MemoryStorage<*, *> {
      a_2.j("DataSourceFactory")
      a_2.f("creating memory %s", id)
      return MemoryStorage<Any, Any>()
    }

    @JvmStatic
    fun createFileDataSource(
        impl: DatastoreFactoryImpl,
        id: String,
        file: File,
        serializer: p2.d_2,
        scope: CoroutineScope
    ): k_2<Any> {
      a_2.j("DataSourceFactory")
      a_2.f("creating %s", id)
      // Every corruption error is passed to the logger instead of being thrown.
      val corruptionHandler = CorruptionHandler({ error -> impl.logger.report(error) }, 1)
      // The lambda supplies the okio form of the given file as the backing path.
      return k_2(
          p2.f_2(q_2.n, serializer) { file.toOkioPath() },
          listOf(n2.d_2(A_2.n, null)),
          corruptionHandler,
          scope)
    }

    suspend fun destroyStore(impl: DatastoreFactoryImpl, store: Datastore, id: String) {
      a_2.j("DataSourceFactory")
      a_2.f("destroy %s", id)
      // Only FileStore instances have their file deleted. A failed delete is reported and does not
      // stop the method.
      if (store is FileStore<*>) {
        store
            .runCatching { file.delete() }
            .onFailure { impl.logger.report(it) }
        // Suspends for 16 milliseconds after the delete attempt, before returning to the caller.
        delay(16)
      }
    }

    fun closeStore(impl: DatastoreFactoryImpl, store: Datastore, id: String) {
      a_2.j("DataSourceFactory")
      a_2.f("close %s", id)
      // The cleaner is scheduled for every close, before the store type is checked.
      impl.cleaner.orElse(null)?.schedule()
      if (store is FileStore<*>) {
        // A failure while cancelling the store's scope is reported rather than thrown.
        store
            .runCatching { scope.cancel(null) }
            .onFailure { impl.logger.report(it) }
      }
    }

    fun captureStore(reference: AtomicReference<StoreSnapshot>, store: StoreState?) {
      // A null state stores a snapshot whose datastore is null.
      reference.set(StoreSnapshot(store?.datastore))
    }
  }

  private val storeBuilder = N0.j_2().also { it.n = serializer }
  /**
   * One lock pool is shared by every store this factory creates.
   */
  private val lockPool = c_2(4)
  private val jsonSerializer =
      JsonSerializer<Map<String, p_2>> {
        // The anonymous TypeToken subclass keeps the generic Map<String, p_2> type at runtime for
        // Gson.
        serializer to object : TypeToken<Map<String, p_2>>() {}.type
      }
  /**
   * Each keyed cipher pair from the Plain kind becomes a serializer that runs JSON through the
   * decrypt and encrypt functions. The key stays attached to the serializer.
   */
  private val decryptedEntries: Flow<Keyed<EncryptedSerializer<Map<String, p_2>>>> =
      encrypter
          .ciphers(StoreKind.Plain)
          .map {
            val key = it.key
            val ciphers = it.value
            KeyedEntry(
                EncryptedSerializer(
                    ciphers.decrypter::decrypt, ciphers.encrypter::encrypt, jsonSerializer),
                key)
          }
          .shared(scope, p0_2.a_2.b)
          .retained()
  /**
   * Same mapping as above, but built from the Encrypted cipher kind.
   */
  private val encryptedEntries: Flow<Keyed<EncryptedSerializer<Map<String, p_2>>>> =
      encrypter
          .ciphers(StoreKind.Encrypted)
          .map {
            val key = it.key
            val ciphers = it.value
            KeyedEntry(
                EncryptedSerializer(
                    ciphers.decrypter::decrypt, ciphers.encrypter::encrypt, jsonSerializer),
                key)
          }
          .shared(scope, p0_2.a_2.b)
          .retained()
  private val stores = ConcurrentHashMap<String, Datastore>()
  // cleanup actions of the stores registered with the cleaner, by store id
  private val sharedStores = ConcurrentHashMap<String, () -> Unit>()

  /**
   * computeIfAbsent builds the store only for an unseen id. For example, create("a", c1) followed
   * by create("a", c2) returns the first store, and c2 is ignored.
   */
  override fun create(id: String, config: StoreConfig): Datastore {
    return stores.computeIfAbsent(id) {
      // The FileStore and its onState callback share this reference, so the callback's captured
      // state is visible through the snapshot.
      val snapshot = AtomicReference<StoreSnapshot>()
      FileStore(
          id = id,
          config = config,
          parentScope = scope,
          androidContext = androidContext,
          entries = if (config.encrypted) encryptedEntries else decryptedEntries,
          lock = lockPool,
          builder = storeBuilder,
          snapshot = snapshot,
          createMemory = { createMemoryDataSource(id) },
          createFile = { file, fileSerializer, storeScope ->
            createFileDataSource(this, id, file, fileSerializer, storeScope)
          },
          wrap = { dataStore, policy -> buildStore(this, id, dataStore, policy) },
          onDestroy = { store -> destroyStore(this, store, id) },
          onClose = { store -> closeStore(this, store, id) },
          onState = { state -> captureStore(snapshot, state) })
    }
  }

  override fun clear(): Unit {
    return Unit
  }
}
