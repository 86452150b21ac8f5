package com.elvalia.homepagelib.template.internal.ui.widgets.items.horizontals.loader

import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.ui.widgets.common.MediaContentLoader

/** Media of animated horizontal cards. */
internal class HorizontalStateAnimatedMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of static horizontal cards. */
internal class HorizontalStateStaticMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of before/after horizontal cards. */
internal class HorizontalStateBeforeAfterMediaItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)
