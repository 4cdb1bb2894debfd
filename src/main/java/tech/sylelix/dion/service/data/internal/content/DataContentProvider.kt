/*
 * Serves entries found by ContentSource to other apps through a content provider, moving their
 * bytes over pipes. openFile resolves the uri and returns one end of a reliable pipe, while a
 * coroutine on the injected scope copies between the pipe's other end and the entry's store. query
 * and getType resolve the same uri to report the display name, size and MIME type. The fields are
 * filled by dependency injection in attachInfo, so any provider call needs that injection to have
 * finished first.
 */
package tech.sylelix.dion.service.data.internal.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.webkit.MimeTypeMap
import errors.ErrorHandler
import injection.ComponentHolder
import injection.DataProviderComponent
import java.net.URLConnection
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import mime.fileSignatures
import okio.buffer
import okio.sink
import okio.source
import sources.ContentSource
import tracing.callCounter

/**
 * Exposes entries resolved by [ContentSource] to other apps through pipes.
 */
class DataContentProvider: ContentProvider() {

    /**
     * Turns a uri into a (store, entry) pair for openFile, query and getType; a null result means
     * the uri is not served.
     */
    lateinit var source: ContentSource
    /**
     * Runs the copy coroutines, so openFile can return a descriptor before any bytes have moved.
     */
    lateinit var scope: CoroutineScope
    lateinit var errorHandler: ErrorHandler

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * super.attachInfo already calls onCreate, so onCreate runs before injection and must not
     * touch the lateinit fields.
     */
    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)
        context.getSystemService(Any::class.java)
        val component = ComponentHolder.component.get() as DataProviderComponent
        component.inject(this)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // A running call number, logged so that the lines of one openFile call can be told apart.
        val call = callCounter++
        Logger.tag("DataProvider").debug("openFile %s %s %s", call, uri, mode)

        // Only the exact modes "r" and "w" are served; any other mode string, such as "rw", gets
        // null.
        return when (mode) {
            "r" -> {
                // The caller receives the read end, and the coroutine fills the write end from the
                // entry.
                val (pin, pout) = ParcelFileDescriptor.createReliablePipe()

                scope.launch {
                    runCatching {
                        (source
                            .find(uri)
                            ?.let { (store, entry) ->
                                store
                                    .source(entry)
                                    .buffer()
                            }
                            ?: run {
                                // Closing with an error lets the reader see a failure rather than
                                // an empty file, and return@launch skips the copy.
                                pout.closeWithError("not found")
                                return@launch
                            })
                            // The write end is closed normally only after the whole entry is
                            // copied; after a failure it stays open for closeWithError below.
                            .use { src -> ParcelFileDescriptor.AutoCloseOutputStream(pout).sink().buffer().let { sink -> src.readAll(sink); sink.close() } }
                    }.onFailure { th ->
                        if (!th.message.orEmpty().contains("EPIPE")) {
                            // A message containing EPIPE means the reader closed its end early, so
                            // that failure is not reported, though the pipe is still closed with
                            // its message.
                            errorHandler.report(th, false, true)
                        }

                        pout.closeWithError(th.message)
                    }
                }

                pin
            }
            "w" -> {
                // Mirrors "r": the caller receives the write end, and the coroutine drains the
                // read end into the entry's sink.
                val (pin, pout) = ParcelFileDescriptor.createReliablePipe()

                scope.launch {
                    runCatching {
                        (source
                            .find(uri)
                            ?.let { (store, entry) -> store.sink(entry).buffer() }
                            ?: run { pin.closeWithError("not found"); return@launch })
                            .use { sink ->
                                // As in "r", the read end is closed normally only after the whole
                                // entry is written, so a failed write reaches the writer as an error.
                                ParcelFileDescriptor.AutoCloseInputStream(pin).source().buffer().let { src -> sink.writeAll(src); src.close() }
                            }
                    }.onFailure { th ->
                        if (!th.message.orEmpty().contains("EPIPE")) {
                            errorHandler.report(th, false, true)
                        }

                        // Closing the read end with an error tells the writer that the entry was
                        // not found or not fully stored.
                        pin.closeWithError(th.message)
                    }
                }

                pout
            }
            else -> null
        }
    }

    /**
     * Inserts, deletes and updates do nothing; entries change only through openFile in "w" mode.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String?>?
    ): Int {
        return 0
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        bundle: Bundle?,
        signal: CancellationSignal?,
    ): Cursor? {
        // An unknown uri yields no cursor at all rather than an empty one.
        val (store, entry) = source.find(uri)
            ?: return null

        val name = entry.segments.lastOrNull()
        // The size is -1 when the store has no metadata for the entry.
        val size = store.metadataOrNull(entry)?.size ?: -1

        // A null projection asks for both the display name and the size.
        val resolveColumns = projection ?: arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE)
        val resolveValues = arrayOfNulls<Any>(resolveColumns.size)
        val indexName = resolveColumns.indexOf(android.provider.OpenableColumns.DISPLAY_NAME)
        if (indexName != -1) {
            resolveValues[indexName] = name
        }
        val indexSize = resolveColumns.indexOf(android.provider.OpenableColumns.SIZE)
        if (indexSize != -1) {
            resolveValues[indexSize] = size
        }

        // Always one row, and requested columns other than the two known ones stay null; for
        // example, a projection of [SIZE, "x"] gives the row [size, null].
        return MatrixCursor(resolveColumns, 1)
            .also { it.addRow(resolveValues) }
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?
    ): Cursor? {
        // The legacy overloads ignore selection and sort order and pass no bundle.
        return query(uri, projection, null, null)
    }

    override fun query(
        uri: Uri,
        projection: Array<out String?>?,
        selection: String?,
        selectionArgs: Array<out String?>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?
    ): Cursor? {
        return query(uri, projection, null, cancellationSignal)
    }

    override fun openFile(uri: Uri, mode: String, signal: CancellationSignal?): ParcelFileDescriptor? {
        // The cancellation signal is not used by the copy.
        return openFile(uri, mode)
    }

    override fun getType(uri: Uri): String? {
        val (store, entry) = source.find(uri)
            ?: return null

        val name = entry.segments.lastOrNull().orEmpty()
        // With no dot in the name, the extension looked up is empty; "notes.txt" is looked up as
        // "txt".
        val regularType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substringAfterLast('.', ""))
        if (regularType != null) {
            return regularType
        }

        // try to determine file type by header
        val header = ByteArray(16)
        // A single read may fill fewer than 16 bytes, and any bytes it does not fill stay zero.
        store.source(entry)
            .buffer()
            .inputStream()
            .use { it.read(header) }

        // The JDK guess comes first, and fileSignatures is tried only if it returns null, with the
        // first matching signature winning.
        return URLConnection.guessContentTypeFromStream(header.inputStream())
            ?: fileSignatures.firstNotNullOfOrNull { (magic, offset, type) ->
                // compare the magic bytes against the header at the given offset
                val matches = if (Build.VERSION.SDK_INT >= 33) {
                    // Both branches compare magic against the header bytes from offset to offset +
                    // magic.size.
                    Arrays.equals(magic, 0, magic.size, header, offset, offset + magic.size)
                } else {
                    magic.contentEquals(header.copyOfRange(offset, offset + magic.size))
                }
                type.takeIf { matches }
            }
    }

    override fun getTypeAnonymous(uri: Uri): String {
        // Callers get a fixed generic type without the uri being resolved.
        return "application/octet-stream"
    }
}
