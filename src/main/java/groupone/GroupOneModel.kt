/*
 * Reads the four buttons from a GroupOneItem once, when the model is built.
 */
package groupone

/**
 * What the four-button group binds: the buttons of a [GroupOneItem].
 */
class GroupOneModel(item: GroupOneItem) {
    val buttonOne = item.buttonOne
    val buttonTwo = item.buttonTwo
    val buttonThree = item.buttonThree
    val buttonFour = item.buttonFour
}
