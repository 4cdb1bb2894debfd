/*
 * Concrete AnalyticsDatabase backed by one table, pending_event. f() wraps a callback object in an
 * s_2 adapter and passes it with values from config to config.c.a, returning that result. The
 * callback's hooks create or drop the table, notify registered callbacks after opening, and
 * compare the stored schema with the expected one. The DAO is created lazily and reused for every
 * pendingEventDao() call.
 */
package tech.sylelix.dion.analytics.internal.db

import M2.g_2
import M2.m_2
import M2.p_2
import M2.s_2
import dao.PendingEventDao
import dao.PendingEventDao_Impl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class AnalyticsDatabase_Impl : AnalyticsDatabase() {
  /**
   * Built on first access with this database as its argument. Kotlin's default lazy mode is
   * synchronized, so concurrent first calls still share one DAO instance.
   */
  private val lazyDatabase: Lazy<PendingEventDao> = lazy {
    PendingEventDao_Impl(this)
  }

  /**
   * Only pending_event is named here, and both maps are empty.
   */
  public override fun e(): m_2 {
    return m_2(this, HashMap(0), HashMap(0), "pending_event")
  }

  public override fun f(config: g_2): Q2.c_2 {
    // The first hex string passed after the callback object is the same value that a() writes into
    // room_master_table.
    val adapter: s_2 = s_2(config, object : s_2.a_2(1) {
      public override fun a(db: Q2.b_2): Unit {
        // Six NOT NULL columns: an autoincrementing integer id and five TEXT fields. IF NOT EXISTS
        // makes running this hook again harmless when the table is already present.
        db.q("CREATE TABLE IF NOT EXISTS `pending_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT NOT NULL, `userId` TEXT NOT NULL, `date` TEXT NOT NULL, `version` TEXT NOT NULL, `payload` TEXT NOT NULL)")
        db.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps exactly one row at this id, overwriting any earlier value.
        db.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f34183b379080ced52e003864680e41')")
      }

      public override fun b(db: Q2.b_2): Unit {
        // Dropping the table discards every pending event. The callback loop after it does nothing
        // for any entry.
        db.q("DROP TABLE IF EXISTS `pending_event`")
        val _callbacks: ArrayList<p_2.b_2>? = this@AnalyticsDatabase_Impl.g as ArrayList<p_2.b_2>?
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // callbacks take no action on destructive migration
          }
        }
      }

      // Walks the callbacks in g without acting on any of them.
      public override fun c(): Unit {
        val _callbacks: ArrayList<p_2.b_2>? = this@AnalyticsDatabase_Impl.g as ArrayList<p_2.b_2>?
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            // callbacks take no action on create
          }
        }
      }

      // The database is stored in field a and passed to m before any callback receives it, so
      // callbacks run only after both steps.
      public override fun d(db: Q2.b_2): Unit {
        this@AnalyticsDatabase_Impl.a = db
        this@AnalyticsDatabase_Impl.m(db)
        val _callbacks: ArrayList<p_2.b_2>? = this@AnalyticsDatabase_Impl.g as ArrayList<p_2.b_2>?
        if (_callbacks != null) {
          _callbacks.forEach { it ->
            it.a(db)
          }
        }
      }

      public override fun e(db: Q2.b_2): Unit {
        O2.b_2.a(db)
      }

      // Builds the expected description of pending_event and compares it with the one read from
      // db. For example, a stored table missing payload yields a different column map, so the
      // result carries a message with Expected and Found sections and false. A match returns null
      // and true.
      public override fun f(db: Q2.b_2): s_2.b_2 {
        val _columnsPendingEvent: HashMap<String, O2.c_2.a_2> = hashMapOf(Pair("id", O2.c_2.a_2("id", "INTEGER", true, 1, null, 1)), Pair("event", O2.c_2.a_2("event", "TEXT", true, 0, null, 1)), Pair("userId", O2.c_2.a_2("userId", "TEXT", true, 0, null, 1)), Pair("date", O2.c_2.a_2("date", "TEXT", true, 0, null, 1)), Pair("version", O2.c_2.a_2("version", "TEXT", true, 0, null, 1)), Pair("payload", O2.c_2.a_2("payload", "TEXT", true, 0, null, 1)))
        val _infoPendingEvent: O2.c_2 = O2.c_2("pending_event", _columnsPendingEvent, HashSet(0), HashSet(0))
        val _existingPendingEvent: O2.c_2 = O2.c_2.b_2.a(db, "pending_event")
        if (!_infoPendingEvent.equals(_existingPendingEvent)) {
          return s_2.b_2("pending_event(tech.sylelix.dion.analytics.internal.db.entity.PendingEventDb).\n"
                  + " Expected:\n" + _infoPendingEvent + "\n"
                  + " Found:\n" + _existingPendingEvent, false)
        }
        return s_2.b_2(null, true)
      }
    }, "6f34183b379080ced52e003864680e41", "4a668ffde3e325fb3c88061a9aafcc2c")
    val sqliteConfig: Q2.c_2.b_2 = Q2.c_2.b_2(config.a, config.b, adapter, false, false)
    return config.c.a(sqliteConfig)
  }

  /**
   * Returns a new empty list on every call. i() below likewise returns a new empty set.
   */
  public override fun g(): List<Any?> {
    return ArrayList()
  }

  public override fun i(): Set<Class<Any>> = HashSet()

  /**
   * PendingEventDao is the only key, and it maps to an empty list.
   */
  public override fun j(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = hashMapOf()
    _typeConvertersMap.put(PendingEventDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * Every call returns the same lazily built PendingEventDao_Impl.
   */
  override fun pendingEventDao(): PendingEventDao = lazyDatabase.value
}
