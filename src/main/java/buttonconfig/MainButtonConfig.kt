package buttonconfig

/**
 * The main button layout of the home page: a TemplateItem (five buttons), a GroupOneItem (four)
 * or a GroupTwoItem (two). The home page shows exactly one of them.
 */
interface MainButtonConfig
