package app.coroutines

import kotlinx.coroutines.CoroutineScope as q_2
import android.net.Uri
import android.view.InputEvent

internal class InputEventCoroutine(
    private val repository: Repository,
    private val uri: Uri,
    private val event: InputEvent
) : suspend (q_2) -> Unit {

    /**
     * Sends the event together with its uri; the scope argument is unused.
     */
    override suspend fun invoke(scope: q_2) {
        repository.client.registerSource(uri, event)
    }
}
