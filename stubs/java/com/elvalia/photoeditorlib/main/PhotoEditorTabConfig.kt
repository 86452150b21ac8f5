// Stand-in for the maker's photo editor (com.elvalia.photoeditorlib): which tabs the editor shows. The stand-in
// editor has no tabs, so the default config holds nothing.
package com.elvalia.photoeditorlib.main

class PhotoEditorTabConfig private constructor() {

    companion object {
        fun createDefault(): PhotoEditorTabConfig = PhotoEditorTabConfig()
    }
}
