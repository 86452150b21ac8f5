package net.elvalia.stickerkeyboardlib.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import disposables.DisposableContainer
import disposeutils.DisposeUtils

open class StickerKeyboardViewModel(application: Application) : AndroidViewModel(application) {

    protected val disposables = DisposableContainer()

    override fun onCleared() {
        // Disposes subclass subscriptions before the superclass finishes clearing.
        DisposeUtils.dispose(disposables)
        super.onCleared()
    }

}
