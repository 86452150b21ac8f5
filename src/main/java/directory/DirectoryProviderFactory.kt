package directory

import android.content.Context
import com.elvalia.filebox.core.DirectoryType

object DirectoryProviderFactory {

    /**
     * Creates a directory provider for the given directory type: [DirectoryType.EXTERNAL] or [DirectoryType.CACHE].
     * @param appContext a context for accessing system resources.
     * @param directoryType directory type: [DirectoryType.EXTERNAL] or [DirectoryType.CACHE].
     * @return a directory provider for the given directory type.
     */
    fun createProvider(appContext: Context, directoryType: DirectoryType): DirectoryProvider =
        when (directoryType) {
            // There is no else branch, so adding a DirectoryType value fails to compile until it
            // is mapped here.
            DirectoryType.EXTERNAL -> ExternalDirectory(appContext)
            DirectoryType.CACHE -> CacheDirectory(appContext)
        }
}
