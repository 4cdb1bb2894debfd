package tech.sylelix.dion.rooms.tcca.core

import android.content.Context
import android.widget.Toast
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Shows the error's message to the user as a toast, then runs its action when it has one.
 */
class ErrorHandlerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : ErrorHandler {
    /**
     * This switches to Main because a toast must be shown from the UI thread. The action runs
     * after the toast, on that same thread.
     */
    override suspend fun handleError(errorData: ErrorData) = withContext(Dispatchers.Main) {
        Toast.makeText(context, context.getString(errorData.messageResId), Toast.LENGTH_LONG).show()
        errorData.action?.invoke()
        // Returns Unit so the block's type matches the interface's return type.
        Unit
    }
}
