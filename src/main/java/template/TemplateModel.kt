/*
 * Copies the five button references out of the item once, at construction, for binding code to
 * read.
 */
package template

/**
 * What the five-button group binds: the buttons of a [TemplateItem].
 */
class TemplateModel(item: TemplateItem) {
    val sideMain = item.sideMain
    val buttonOne = item.buttonOne
    val buttonTwo = item.buttonTwo
    val buttonThree = item.buttonThree
    val buttonFour = item.buttonFour
}
