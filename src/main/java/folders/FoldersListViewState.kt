/*
 * Holds whether the folder list is shown and its rows.
 */
package folders

data class FoldersListViewState(
    val isShowing: Boolean,
    val items: List<FoldersListItemViewState>
)
