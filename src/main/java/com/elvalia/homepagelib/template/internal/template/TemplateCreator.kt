/*
 * Connects the JSON repository to the mapper: each template model the repository emits is mapped,
 * in order, into a HomePageTemplate.
 */
package com.elvalia.homepagelib.template.internal.template

import com.elvalia.homepagelib.template.HomePageTemplate
import com.elvalia.homepagelib.template.internal.json.repository.TemplateJsonRepository
import com.elvalia.homepagelib.template.internal.mapper.JsonDataToTemplateDataMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Turns each template the repository gives into a [HomePageTemplate].
 */
internal class TemplateCreator(
    private val repository: TemplateJsonRepository,
    private val mapper: JsonDataToTemplateDataMapper
) {
    /**
     * Each call builds a new flow chain, and nothing loads until that chain is collected.
     */
    fun getFlow(): Flow<HomePageTemplate> = repository.getTemplateJsonData().map { mapper.map(it) }
}
