/*
 * Installs a process-wide uncaught exception handler from a content provider's creation callback
 * and serves no data. Android creates registered providers during process start, before
 * Application.onCreate, so the handler is set up early.
 */
package tech.sylelix.dion.rooms.app.crash

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import crash.UncaughtExceptionLogger

/**
 * Content provider that installs the default uncaught exception handler as soon as it is created
 */
class UncaughtExceptionHandlerContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // Replaces any earlier default handler for every thread in the process.
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionLogger(this))
        // Returning true tells Android the provider loaded successfully.
        return true
    }

    /**
     * Data operations do nothing: query, getType and insert return null, and delete and update
     * report zero rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?,
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?,
    ): Int = 0
}
