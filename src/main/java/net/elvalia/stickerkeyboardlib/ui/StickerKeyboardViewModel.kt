/*
 * Base view model giving subclasses one shared CompositeDisposable, which onCleared disposes
 * through disposeSafely before calling the parent's cleanup.
 */
package net.elvalia.stickerkeyboardlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import extensions.disposeSafely
import io.reactivex.disposables.CompositeDisposable

open class StickerKeyboardViewModel(application: Application) : AndroidViewModel(application) {

    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        disposeSafely(disposables)
        super.onCleared()
    }

}
