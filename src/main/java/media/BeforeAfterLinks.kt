package media

/**
 * Media links of a before/after item: the before image, the after image and the after image shown
 * before the animation starts.
 */
data class BeforeAfterLinks(
    val before: String,
    val after: String,
    val previewAfter: String
)
