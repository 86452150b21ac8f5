/*
 * Appends the element only when it is non-null; a null leaves the list unchanged.
 */
package com.elvalia.homepagelib.template.internal.utils.extensions

internal fun <T> MutableList<T>.addIfNotNull(element: T?) {
  if (element != null) {
    add(element)
  }
}
