/*
 * Suspending block that ignores its scope and passes the stored uri to the repository client's
 * registerTrigger.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import android.net.Uri

internal class UriCoroutine(
    private val repository: Repository,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.client.registerTrigger(uri)
    }
}
