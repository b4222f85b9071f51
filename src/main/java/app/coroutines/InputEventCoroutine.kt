/*
 * Suspending block a coroutine can run directly; it ignores its scope and passes the stored uri
 * and input event to registerSource.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import android.net.Uri
import android.view.InputEvent

internal class InputEventCoroutine(
    private val repository: Repository,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.client.registerSource(uri, event)
    }
}
