package config

/**
 * The app's start-up settings that the application hands to the libraries: whether the app opens
 * with a loading screen, and the app's id with the maker's services.
 */
data class AppConfig(val isLoadingOpen: Boolean, val appId: Int)
