/*
 * String helpers that derive a cache key, a file name and an extension from a URL or path. md5
 * hashes the whole string into a fixed-length hex key. The two parsers split the last path segment
 * at its first dot, and each falls back when there is no dot.
 */
package urlinfo

import com.elvalia.filebox.core.FileType
import java.math.BigInteger
import java.security.MessageDigest

/**
 * This function creates md5 from given url
 * */
fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    // Kotlin's toByteArray encodes as UTF-8.
    val digest = messageDigest.digest(toByteArray())
    // Signum 1 keeps the value positive; toString(16) drops leading zeros, so padStart restores
    // the full 32 hex digits.
    val bigInt = BigInteger(1, digest).toString(16)
    return bigInt.padStart(32, '0')
}

/**
 * For a/b/photo.jpg this gives .jpg, dot included; for a/b/x.tar.gz it gives .tar.gz, because the
 * split is at the first dot.
 */
fun String.parseFileType(): FileType {
    return try {
        // Cuts after the last slash; with no slash lastIndexOf gives -1, so the whole string is
        // used. No dot throws and falls back to unknown.
        val afterSlash = substring(lastIndexOf("/") + 1)
        FileType(afterSlash.substring(afterSlash.indexOf(".")))
    } catch (exception: Exception) {
        FileType("unknown")
    }
}

/**
 * For a/b/photo.jpg this gives photo; for a/b/x.tar.gz it gives x.
 */
fun String.parseFileName(): String {
    return try {
        val afterSlash = substring(lastIndexOf("/") + 1)
        // No dot makes substring throw, so the URL's MD5 becomes the name.
        afterSlash.substring(0, afterSlash.indexOf("."))
    } catch (exception: Exception) {
        md5()
    }
}
