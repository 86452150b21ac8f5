/*
 * Keeps the current RewardedAndPlusViewState in a MutableStateFlow and exposes it read-only as
 * state. Each setter launches a coroutine in viewModelScope that copies the state with the changed
 * field and a fresh random hashCode. The new hashCode makes the copy unequal to the old value, so
 * StateFlow emits it even when the other fields did not change. canShow reads the current value
 * directly.
 */
package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.UUID

class RewardedAndPlusViewModel : ViewModel() {

    /**
     * Starts from the default state: empty module name, zero count and a non-premium selected
     * item.
     */
    private val stateFlow = MutableStateFlow(RewardedAndPlusViewState.createDefault())
    val state: StateFlow<RewardedAndPlusViewState> = stateFlow.asStateFlow()

    fun setModuleName(name: String) {
        viewModelScope.launch {
            // update retries the copy if another update changes the value at the same time, so
            // concurrent setters do not overwrite each other's fields.
            stateFlow.update {
                it.copy(
                    moduleName = name,
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

    /**
     * Returns false for the default state because isSelectedItemPremium starts false.
     */
    fun canShow(context: Context): Boolean {
        return stateFlow.value.isVisible(context)
    }

    /**
     * Changes only hashCode. This forces collectors to receive the state again when outside
     * conditions such as premium status have changed.
     */
    fun notifyDataChanged() {
        viewModelScope.launch {
            stateFlow.update {
                it.copy(
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

    /**
     * The count is stored without checks and is used only by getProItemCountText.
     */
    fun setProItemCount(count: Int) {
        viewModelScope.launch {
            stateFlow.update {
                it.copy(
                    proItemCount = count,
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }

    fun setSelectedItemPremium(isSelectedItemPremium: Boolean) {
        viewModelScope.launch {
            stateFlow.update {
                it.copy(
                    isSelectedItemPremium = isSelectedItemPremium,
                    hashCode = UUID.randomUUID().hashCode()
                )
            }
        }
    }
}
