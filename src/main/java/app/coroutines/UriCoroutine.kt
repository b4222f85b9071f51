package app.coroutines

import kotlinx.coroutines.CoroutineScope as q_2
import android.net.Uri

internal class UriCoroutine(
    private val repository: Repository,
    private val uri: Uri
) : suspend (q_2) -> Unit {

    /**
     * Hands the uri to the repository client; the scope argument is unused.
     */
    override suspend fun invoke(scope: q_2) {
        repository.client.registerTrigger(uri)
    }
}
