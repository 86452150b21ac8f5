/*
 * Reads the two buttons from a GroupTwoItem once, when the model is built.
 */
package grouptwo

/**
 * What the two-button group binds: the buttons of a [GroupTwoItem].
 */
class GroupTwoModel(item: GroupTwoItem) {
    val buttonOne = item.buttonOne
    val buttonTwo = item.buttonTwo
}
