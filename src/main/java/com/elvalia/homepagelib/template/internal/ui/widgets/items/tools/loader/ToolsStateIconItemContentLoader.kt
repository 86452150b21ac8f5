package com.elvalia.homepagelib.template.internal.ui.widgets.items.tools.loader

import com.elvalia.homepagelib.template.internal.downloader.FileDownloader
import com.elvalia.homepagelib.template.internal.ui.widgets.common.MediaContentLoader

/** Icons of the tools row. */
internal class ToolsStateIconItemContentLoader(fileDownloader: FileDownloader) :
    MediaContentLoader(fileDownloader)
