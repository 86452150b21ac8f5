/*
 * Keeps the settings screen's view state in step with stored settings and pro status, and writes
 * home-page style toggles back to storage. On creation it combines the settings flow with the pro
 * flow and posts each snapshot to LiveData. A toggle reads the latest snapshot, flips the type and
 * saves it. The view model changes its own state only through the collected flow.
 */
package com.elvalia.homepagelib.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.elvalia.homepagelib.HomePageType
import appinfo.AppInfo
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val settingsDataSource: SettingsDataSource,
    private val settingsProProvider: SettingsProProvider
) : ViewModel() {
    private val mutableViewState = MutableLiveData<SettingsFragmentViewState>()
    val viewState: LiveData<SettingsFragmentViewState> = mutableViewState

    /**
     * Falls back to OLD until the first combined snapshot arrives.
     */
    val homePageType: HomePageType
        get() {
            return mutableViewState.value?.settingsData?.selectedHomePageType ?: HomePageType.OLD
        }

    init {
        viewModelScope.launch {
            settingsDataSource
                .getSettingsData()
                .combine(settingsProProvider.isAppProFlow) { settingsData, isAppPro ->
                    SettingsFragmentViewState(
                        settingsData,
                        AppInfo.getInstance().versionCode(),
                        isAppPro
                    )
                }
                .collect {
                    mutableViewState.value = it
                }
        }
    }

    fun onHomePageTypeToggled() {
        viewModelScope.launch {
            // A toggle made before the first snapshot arrives is dropped.
            val viewState = mutableViewState.value ?: return@launch
            val settingsData = viewState.settingsData
            // NEW becomes OLD; any other type becomes NEW.
            val newHomePageType = if (viewState.settingsData.selectedHomePageType ==
                HomePageType.NEW
            ) {
                HomePageType.OLD
            } else {
                HomePageType.NEW
            }
            val updatedSettingsData = settingsData.copy(
                selectedHomePageType = newHomePageType
            )
            // The state is not set here; the screen changes only if the collected settings flow
            // emits the saved data.
            settingsDataSource.saveSettingsData(settingsData = updatedSettingsData)
        }
    }

    companion object {
        val initializer = ViewModelInitializer(SettingsViewModel::class.java) {
            // The !! throws if the creation extras carry no Application.
            val application =
                this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!
            val appContext = application.applicationContext
            SettingsViewModel(
                settingsDataSource = SettingsDataSource.getInstance(appContext),
                settingsProProvider = SettingsProProvider(appContext)
            )
        }
    }
}
