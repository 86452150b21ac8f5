package directory

import android.content.Context
import java.io.File
import java.io.FileNotFoundException

open class ExternalDirectory(private val appContext: Context) : DirectoryProvider {

    /**
     * Creates File object which is the given directory.
     *
     * @param folderName the name of the directory will be created.
     * @return a new File object which is the given directory.
     */
    override fun getDirectory(folderName: String): File {
        // Falls back to internal files, then cache, when external storage is unavailable; throws
        // only if all are null.
        val root = appContext.getExternalFilesDir(null)
            ?: appContext.filesDir
            ?: appContext.cacheDir
            ?: throw FileNotFoundException("Can not access external files.")

        // Missing parent folders are created too.
        return File(root, folderName).also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }
}
