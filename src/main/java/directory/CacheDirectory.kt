package directory

import android.content.Context
import java.io.File

open class CacheDirectory(private val appContext: Context) : DirectoryProvider {

    /**
     * Creates File object which is the given directory.
     *
     * @param folderName the name of the directory will be created.
     * @return a new File object which is the given directory.
     */
    override fun getDirectory(folderName: String): File {
        // Creates the folder, with any missing parents, under the app cache directory when absent.
        return File(appContext.cacheDir, folderName).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }
}
