package com.elvalia.homepagelib.template.internal.ui.widgets.items.features.loader

import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.ui.widgets.common.MediaContentLoader

/** Media of animated features. */
internal class FeatureStateAnimatedImageContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of static features. */
internal class FeatureStateStaticImageContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)

/** Media of before/after features. */
internal class FeatureStateBeforeAfterImageContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)
