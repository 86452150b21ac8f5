package com.elvalia.homepagelib

import buttonconfig.BottomButtonConfig
import groupone.GroupOneModel
import grouptwo.GroupTwoModel
import template.TemplateModel

/**
 * What view_home_page binds as `config`: the main button group that is shown (the one non-null
 * model), the bottom bar and the colour mode.
 */
data class HomePageLayoutConfig(
    val template: TemplateModel?,
    val groupOne: GroupOneModel?,
    val groupTwo: GroupTwoModel?,
    val bottomButtonConfig: BottomButtonConfig,
    val mode: Mode
)
