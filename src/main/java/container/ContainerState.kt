/*
 * Keeps the background colour of the last loaded template in a state flow. Collectors get the
 * current value at once and then each change, and the initial null is filtered out.
 */
package container

import com.elvalia.homepagelib.template.HomePageTemplate.HomePageTemplateContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The page background: a colour resource.
 */
internal data class ContainerState(val color: Int)

/**
 * Holds the latest [ContainerState]; nothing is emitted before the first template is loaded.
 */
internal class ContainerStateLoader {
    private val state = MutableStateFlow<ContainerState?>(null)

    fun getState(): Flow<ContainerState> = state.filterNotNull()

    suspend fun loadSync(container: HomePageTemplateContainer) {
        state.value = ContainerState(container.color)
    }
}
