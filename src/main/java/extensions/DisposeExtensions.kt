/*
 * Guards dispose with an isDisposed check, so repeated calls do nothing after the first.
 */
package extensions

import io.reactivex.disposables.CompositeDisposable

/**
 * Disposes everything added so far; a disposable that was already disposed is left alone.
 */
fun disposeSafely(disposables: CompositeDisposable) {
    if (!disposables.isDisposed) disposables.dispose()
}
