package com.elvalia.homepagelib.template.internal.ui.widgets.items.carousel.loader

import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.ui.widgets.common.MediaContentLoader

/** Media of static carousel items. */
internal class CarouselStateStaticMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of animated carousel items. */
internal class CarouselStateAnimatedMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of before/after carousel items. */
internal class CarouselStateBeforeAfterMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of cross promotion carousel items. */
internal class CarouselStateCrossPromoItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)
